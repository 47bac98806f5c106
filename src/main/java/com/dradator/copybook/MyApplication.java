/*
 * Runs once when the app process starts: it starts crash reporting and shake-triggered bug
 * reporting, keeps the application context in a static field for other code, sets up the Realm
 * database, loads default common and settings state, logs the device language as an analytics
 * event, and then builds a ContentManager.
 */
package com.dradator.copybook;

import android.app.Application;
import android.content.Context;

import com.dradator.copybook.Managers.ContentManager;
import com.dradator.copybook.Models.CommonModel;
import com.dradator.copybook.Models.FirebaseModel;
import com.dradator.copybook.Models.SettingsModel;
import com.dradator.copybook.Realm.RealmModel;
import com.dradator.copybook.Utils.Utils;
import com.buglife.sdk.Buglife;
import com.buglife.sdk.InvocationMethod;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

public class MyApplication extends Application {
    public static Context context;
    public static String forDetectAppTerminated;

    public enum Screen {
        week,
        birthday,
        settings,
        menu,
        edification,
        catechism,
        readBible,
        homeGroup,
        youthMinistry,
        sundayMinistry,
        prayerNotes,
        bible,
        internetLink,
        feedback
    }

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseCrashlytics.getInstance();
        this.bugLifeSetup();

        // Set before the Realm setup, the model defaults and the analytics call, so any of them
        // that read this static field, and the analytics call that passes it, see the application
        // context.
        context = this;
        this.initRealm();

        CommonModel.shared().initDefault();
        SettingsModel.shared().initDefault();
        Map<String, String> params = new HashMap<>();
        params.put("language", Utils.shared().currentLanguage());
        FirebaseModel.shared().sendAnalytics(context, "UserUseLanguage", params);


        // Only the constructor's work matters here, because the new instance is not stored.
        new ContentManager();
    }

    private void initRealm() {
        RealmModel realmModel = new RealmModel();
        realmModel.initConfig(this);
    }

    // Bug life
    private void bugLifeSetup() {
        // Set up Buglife before using it
        Buglife.initWithApiKey(this, "YOUR_BUGLIFE_API_KEY");
        // Trigger the Buglife SDK when the user shakes their device
        Buglife.setInvocationMethod(InvocationMethod.SHAKE);
    }
}
