/*
 * Base class for the app's screens. Each time a screen starts, it sets a shared static flag, and
 * subclasses check that flag in onCreate to tell whether any screen has started in this process
 * yet. Subclasses also get two helpers. goTo swaps the fragment in the activity's content
 * container for the screen named by an enum value and keeps the previous screen on the back stack.
 * share hands plain text to the system share sheet.
 */
package com.dradator.copybook.Screens;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Screens.Birthday.BirthdayFragment;
import com.dradator.copybook.Screens.ReadBible.ReadBibleFragment;
import com.dradator.copybook.Screens.Week.WeekFragment;

public class BaseFragment extends Fragment {

    @Override
    public void onStart() {
        super.onStart();

        // Subclasses treat a null value here in onCreate as "no screen has started since the
        // process began" and redirect to the week screen. This is the only shown place that sets
        // the flag.
        MyApplication.forDetectAppTerminated = "ok";
    }

    public void goTo(MyApplication.Screen from) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Starts as a plain BaseFragment with an empty back-stack name, and each listed case of
        // the switch replaces both.
        BaseFragment nextFragment = new BaseFragment();
        String name = "";

        switch (from) {
            case week:
                nextFragment = new WeekFragment();
                name = "week";
                break;
            case birthday:
                nextFragment = new BirthdayFragment();
                name = "birthday";
                break;
            case settings:
                nextFragment = new SettingsFragment();
                name = "settings";
                break;
            case menu:
                nextFragment = new MenuFragment();
                name = "menu";
                break;
            case edification:
                nextFragment = new EdificationFragment();
                name = "edification";
                break;
            case catechism:
                nextFragment = new CatechismFragment();
                name = "catechism";
                break;
            case readBible:
                nextFragment = new ReadBibleFragment();
                name = "readBible";
                break;
            case homeGroup:
                nextFragment = new HomeGroupFragment();
                name = "homeGroup";
                break;
            case youthMinistry:
                nextFragment = new YouthMinistryFragment();
                name = "youthMinistry";
                break;
            case sundayMinistry:
                nextFragment = new SundayMinistryFragment();
                name = "sundayMinistry";
                break;
            case prayerNotes:
                nextFragment = new PrayerNotesFragment();
                name = "prayerNotes";
                break;
            case bible:
                nextFragment = new BibleFragment();
                name = "bible";
                break;
            case internetLink:
                nextFragment = new InternetLinkFragment();
                name = "internetLink";
                break;
            case feedback:
                nextFragment = new FeedbackFragment();
                name = "feedback";
                break;
                default:break;
        }
        // replace removes whatever fragment is in R.id.content. addToBackStack under the screen
        // name lets the back button restore it; for example, goTo(bible) pushes an entry named
        // "bible".
        transaction.replace(R.id.content, nextFragment);
        transaction.addToBackStack(name);
        transaction.commit();
    }

    /**
     * Wraps the text in an ACTION_SEND intent and opens a chooser titled from the share_info
     * string, so the user picks the receiving app each time.
     */
    public void share(String content) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, content);
        String title = getResources().getString(R.string.share_info);
        Intent chooser = Intent.createChooser(sendIntent, title);
        startActivity(chooser);
    }
}
