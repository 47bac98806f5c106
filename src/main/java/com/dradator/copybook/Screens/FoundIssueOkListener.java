/*
 * Serves as the OK button handler for a dialog and keeps a reference to the view click listener
 * passed in when it was built.
 */
package com.dradator.copybook.Screens;

import android.content.DialogInterface;
import android.view.View;

class FoundIssueOkListener implements DialogInterface.OnClickListener {

    final View.OnClickListener owner;

    FoundIssueOkListener(View.OnClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
