/*
 * Wraps an indeterminate progress dialog that show and hide display and dismiss. The dialog is not
 * cancelable, so the user cannot close it with Back; only hide closes it. Built with a null
 * context, no dialog exists and both calls do nothing.
 */
package com.dradator.copybook.Managers;

import android.app.ProgressDialog;
import android.content.Context;

public class ActivityIndicatorManager {

    private ProgressDialog progressDialog;

    // Without a window (context == null) there is nothing to show
    public ActivityIndicatorManager(Context context) {
        if (context != null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
    }

    public void show() {
        if (progressDialog != null) progressDialog.show();
    }

    public void hide() {
        if (progressDialog != null) progressDialog.dismiss();
    }
}
