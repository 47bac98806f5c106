/*
 * Hosts the app's screens in one content container and switches among the week, birthday and menu
 * fragments from a bottom navigation bar. onCreate sets the shared context, starts Realm and wires
 * the toolbar and bar. On a first open or a launch from a Firebase message it then shows the week
 * screen. darkenCovers fades a header cover in or out, and tab changes are blocked while it is
 * shown. Back on the week screen sends the app to the home screen instead of unwinding the stack.
 */
package com.dradator.copybook.Screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dradator.copybook.Managers.NotificationManager;
import com.dradator.copybook.Models.CommonModel;
import com.dradator.copybook.Models.FirebaseModel;
import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Realm.RealmModel;
import com.dradator.copybook.Screens.Birthday.BirthdayFragment;
import com.dradator.copybook.Screens.Week.WeekFragment;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private BottomNavigationView navigation;

    private RelativeLayout headCoverView;

    private boolean isDarkedWindow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is stored as the app-wide context before Realm or any model is used, so
        // code that reads MyApplication.context gets a live activity.
        MyApplication.context = this;

        RealmModel.initInstance();

        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar must be set as the support action bar first, or getSupportActionBar here
        // returns null.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        headCoverView = findViewById(R.id.headCoverView);

        // Both flags are cleared at once, so later onCreate calls on this process skip this block
        // and load no fragment here.
        if (CommonModel.shared().isFirstOpen || CommonModel.shared().isFromFirebaseMessage) {
            CommonModel.shared().isFirstOpen = false;
            CommonModel.shared().isFromFirebaseMessage = false;

            // on the very first run enable push and daily notifications
            if (!CommonModel.shared().getIsFirstRun()) {
                CommonModel.shared().setIsFirstRun(true);
                FirebaseModel.shared().subscribeOnFirebaseCommonTopic(true);
                NotificationManager.shared().dailyEnable();
            }

            goTo(MyApplication.Screen.week);
        }

    }

    // Bottom Navigation
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Returning false rejects the selection, so the bar keeps its old item highlighted
            // while the cover is shown.
            if (isDarkedWindow) {
                return false;
            }
            switch (item.getItemId()) {
                case R.id.bottom_navigation_birthday:
                    goTo(MyApplication.Screen.birthday);
                    return true;

                case R.id.bottom_navigation_week:
                    goTo(MyApplication.Screen.week);
                    return true;

                case R.id.bottom_navigation_menu:
                    goTo(MyApplication.Screen.menu);
                    return true;

            }
            return false;
        }
    };

    /**
     * true fades the cover in and makes it clickable so it absorbs taps behind it; false fades it
     * out and lets taps through. The flag also gates the bottom navigation listener.
     */
    public void darkenCovers(boolean value) {
        isDarkedWindow = value;

        Techniques technique = Techniques.FadeOut;
        headCoverView.setClickable(false);
        if (value) {
            technique = Techniques.FadeIn;
            headCoverView.setClickable(true);
        }

        YoYo.with(technique).duration(300).playOn(headCoverView);
    }

    /**
     * Any screen value other than week, birthday or menu falls through with a plain BaseFragment
     * and an empty back-stack tag.
     */
    private void goTo(MyApplication.Screen nextScreen) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        BaseFragment fragment = new BaseFragment();
        String tag = "";

        switch (nextScreen){

            case week: {
                fragment = new WeekFragment();
                tag = "week";
                break;
            }
            case birthday: {
                fragment = new BirthdayFragment();
                tag = "birthday";
                break;
            }
            case menu: {
                fragment = new MenuFragment();
                tag = "menu";
                break;
            }
        }

        fragmentTransaction.replace(R.id.content, fragment);
        // Each switch is pushed on the back stack, so back returns to the previous screen. For
        // example, going week, then menu, then birthday and pressing back shows menu.
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content);

        // On the week screen, back launches the home screen, so the app moves to the background
        // and the fragment stack stays intact.
        if (currentFragment instanceof WeekFragment) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }

    }

}
