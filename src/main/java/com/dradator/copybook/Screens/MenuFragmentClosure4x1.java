package com.dradator.copybook.Screens;

import android.content.DialogInterface;
import android.view.View;

class MenuFragmentClosure4x1 implements DialogInterface.OnClickListener {

    final View.OnClickListener owner;

    MenuFragmentClosure4x1(View.OnClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
