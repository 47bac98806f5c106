// Stand-in for the Buglife SDK (com.buglife.sdk), not served by any registry: only logs the calls; see README.
package com.buglife.sdk;

import android.app.Application;
import android.util.Log;

public class Buglife {
    private static final String TAG = "Buglife";

    private Buglife() {
    }

    public static void initWithApiKey(Application application, String apiKey) {
        // Only logs; the Buglife SDK sets up bug reporting here.
        Log.i(TAG, "initWithApiKey");
    }

    public static void setInvocationMethod(InvocationMethod method) {
        Log.i(TAG, "setInvocationMethod " + method);
    }
}
