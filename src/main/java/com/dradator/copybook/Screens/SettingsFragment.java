/*
 * Shows two switches for push and daily notifications, loads their state from SettingsModel and
 * writes each change back. Turning push on or off changes the Firebase common topic subscription.
 * Turning daily on or off enables or disables NotificationManager's daily notifications. While
 * resumed, the screen shows the toolbar's up arrow, which MainActivity routes to back.
 */
package com.dradator.copybook.Screens;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dradator.copybook.Managers.NotificationManager;
import com.dradator.copybook.Models.FirebaseModel;
import com.dradator.copybook.Models.SettingsModel;
import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;

public class SettingsFragment extends BaseFragment {

    Switch pushSwitch, dailySwitch;

    public SettingsFragment(){
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When MyApplication.forDetectAppTerminated is null, it goes to the week screen rather
        // than showing settings.
        if (MyApplication.forDetectAppTerminated == null) {
            goTo(MyApplication.Screen.week);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        // fillData runs before the listeners are attached, so setting the stored initial states
        // does not fire subscribe or schedule calls.
        initViews(view);
        initStyle();
        fillData();
        pushTouch();
        dailyTouch();

        return view;
    }

    /**
     * Casts the host to MainActivity and shows the up arrow while this screen is visible; onPause
     * hides it again so other screens don't show it.
     */
    @Override
    public void onResume() {
        super.onResume();

        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();

        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    private void initViews(View view) {
        pushSwitch = view.findViewById(R.id.pushSwitch);
        dailySwitch = view.findViewById(R.id.dailySwitch);
    }

    private void initStyle() {
        // The thumbs are tinted with the snow color; SRC_IN keeps each thumb's shape and replaces
        // its color.
        pushSwitch.getThumbDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorSnow), PorterDuff.Mode.SRC_IN);
        dailySwitch.getThumbDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.colorSnow), PorterDuff.Mode.SRC_IN);
    }

    private void fillData() {
        pushSwitch.setChecked(SettingsModel.shared().getPushNotificationEnabled());
        dailySwitch.setChecked(SettingsModel.shared().getDailyNotificationEnabled());
    }

    private void pushTouch() {
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The subscription changes first and the stored preference second, so fillData
                // reflects the switch on the next visit.
                if (isChecked) {
                    FirebaseModel.shared().subscribeOnFirebaseCommonTopic(true);
                } else {
                    FirebaseModel.shared().subscribeOnFirebaseCommonTopic(false);
                }
                SettingsModel.shared().setPushNotificationEnabled(isChecked);
            }
        });
    }

    private void dailyTouch() {
        dailySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This switch saves the preference before enabling or disabling the daily
                // notifications, the reverse of the push switch's order.
                SettingsModel.shared().setDailyNotificationEnabled(isChecked);
                if (isChecked) {
                    NotificationManager.shared().dailyEnable();
                } else {
                    NotificationManager.shared().dailyDisable();
                }
            }
        });
    }

}
