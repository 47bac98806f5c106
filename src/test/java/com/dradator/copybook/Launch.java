package com.dradator.copybook;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradator.copybook.Screens.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

// Starts the app as Android would (MyApplication, then MainActivity) and prints what its first screen shows.
// Run with: mvn -B test -Dtest=Launch
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class Launch {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted to the main looper, so the views print with the text they end up
        // with.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("---- " + activity.getString(R.string.app_name) + " ----");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // only what is on screen: not hidden views, nor the pager's neighbouring pages
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        // Empty text views are skipped, so no blank lines are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // Children print depth first, in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
