/*
 * On a BOOT_COMPLETED broadcast, restarts daily notification scheduling by disabling and then
 * re-enabling it. Any other broadcast, including one with a null action, is passed to
 * sendDailyNotification with its context and intent.
 */
package com.dradator.copybook.Receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dradator.copybook.Managers.NotificationManager;

public class NotificationRebootReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        if(intent.getAction() != null && context != null && intent.getAction().equalsIgnoreCase("android.intent.action.BOOT_COMPLETED")) {
            NotificationManager.shared().dailyDisable();
            NotificationManager.shared().dailyEnable();
        } else {
            NotificationManager.shared().sendDailyNotification(context, intent);
        }
    }
}
