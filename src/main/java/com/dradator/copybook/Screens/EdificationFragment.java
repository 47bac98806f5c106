/*
 * Shows a fixed layout under the up-button toolbar and keeps no data. If
 * MyApplication.forDetectAppTerminated is null when it is created, onCreate navigates to the week
 * screen instead.
 */
package com.dradator.copybook.Screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;

// No data field holds edification content: the screen shows its own text (R.string.edification_text)
public class EdificationFragment extends UpButtonFragment {

    /**
     * Keeps this fragment instance across configuration changes such as rotation, rather than
     * creating a new one.
     */
    public EdificationFragment() {
        // Required empty public constructor
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (MyApplication.forDetectAppTerminated == null) {
            goTo(MyApplication.Screen.week);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edification, container, false);
    }
}
