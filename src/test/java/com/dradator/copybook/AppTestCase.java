package com.dradator.copybook;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dradator.copybook.Models.CommonModel;
import com.dradator.copybook.Screens.MainActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

// Starts the app as Android does (the manifest's MyApplication, then MainActivity) and acts as a user.
// The app keeps its state in static singletons, so each test class runs in a fresh JVM (see pom.xml).
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected MainActivity activity;

    protected void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets posted work from startup run before the test looks at the screen.
        idle();
    }

    // launch, then tap away the first-run overlays (bug reporter, week helper) as a user does
    protected void start() {
        launch();
        // Both overlays use R.id.conteinerView, hence the same tap twice.
        tap(shown(R.id.conteinerView));
        tap(shown(R.id.conteinerView));
    }

    protected void idle() {
        // Runs the main looper 2 seconds ahead, so posted and briefly delayed work has run before
        // the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    protected void tap(View view) {
        view.performClick();
        idle();
    }

    protected void tap(int id) {
        tap(shown(id));
    }

    protected void menu(int id) {
        shadowOf(activity).clickMenuItem(id);
        idle();
    }

    protected void back() {
        activity.onBackPressed();
        idle();
    }

    protected void type(int id, String text) {
        ((TextView) shown(id)).setText(text);
        idle();
    }

    protected String text(int id) {
        return ((TextView) shown(id)).getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected Intent started() {
        // Each call takes the next started intent off the queue. It returns null when nothing was
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    // the shown view with this id: on the week screen, the selected week's page
    protected <T extends View> T shown(int id) {
        Fragment screen = screen();
        // The week screen keeps several week pages alive at once, so only the selected week's page
        // is searched. Otherwise the same id could match another week's page.
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            // Every child fragment of the current screen must carry arguments, or getArguments()
            // is null here.
            if (page.getArguments().getInt("weekID") == CommonModel.shared().getWeekSelectedID()) {
                View found = find(page.getView(), id);
                if (found != null) return (T) found;
            }
        }
        // Falls back to the whole activity window and returns the first shown match in depth-first
        // order.
        return (T) find(activity.getWindow().getDecorView(), id);
    }

    private static View find(View view, int id) {
        // A hidden view hides its whole subtree, so views on hidden pages or dismissed overlays
        // are never returned.
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
