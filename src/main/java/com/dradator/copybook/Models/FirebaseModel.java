/*
 * Wraps Firebase Cloud Messaging topic subscription and Firebase Analytics event logging behind a
 * lazily created singleton. Subscription runs asynchronously, and its outcome is not reported back
 * to the caller.
 */
package com.dradator.copybook.Models;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Map;

public class FirebaseModel {

    private static FirebaseModel instance = null;
    public static FirebaseModel shared() {
        if (instance == null) instance = new FirebaseModel();
        return instance;
    }

    private FirebaseModel() {

    }

    /**
     * Chooses subscribe or unsubscribe by the flag; both calls return before the server confirms.
     */
    private void subscribe(boolean isSubscribe, String topic) {
        if (isSubscribe) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        boolean isSuccess = task.isSuccessful();
                    }
                });
        }
        else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        boolean isSuccess = task.isSuccessful();
                    }
                });
        }
    }

    public void subscribeOnFirebaseCommonTopic(boolean isSubscribe) {
        // Devices share the single topic allDevices, so messages sent to it reach every subscribed
        // install.
        subscribe(isSubscribe, "allDevices");
    }

    public void sendAnalytics(Context context, String eventName, Map<String, String> params) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        // A null map logs the event with an empty bundle; otherwise each entry becomes a string
        // parameter under its key.
        if (params != null)
            for (String key : params.keySet())
                bundle.putString(key, params.get(key));

        firebaseAnalytics.logEvent(eventName, bundle);
    }

}
