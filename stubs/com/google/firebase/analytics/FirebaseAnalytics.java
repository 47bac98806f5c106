// Stand-in for Firebase Analytics (com.google.firebase.analytics), not served by any registry: logs events; see README.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Only logs, sending nothing; null params throw here, though Firebase accepts null.
     */
    public void logEvent(String name, Bundle params) {
        StringBuilder message = new StringBuilder(name);
        for (String key : params.keySet()) {
            message.append(' ').append(key).append('=').append(params.get(key));
        }
        Log.i(TAG, message.toString());
    }
}
