/*
 * Opens the menu tab and checks each of its entries: the version label, the rate and share
 * intents, the bug report dialog, and the settings, feedback and two web screens, each left with
 * back. It ends by making intents with no matching activity fail, so rate is expected to fall back
 * to a toast.
 */
package com.dradator.copybook;

import android.content.Intent;
import android.webkit.WebView;

import com.dradator.copybook.Screens.FeedbackFragment;
import com.dradator.copybook.Screens.InternetLinkFragment;
import com.dradator.copybook.Screens.MenuFragment;
import com.dradator.copybook.Screens.SettingsFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuTest extends AppTestCase {

    @Test
    public void menuShowsVersionRatesSharesAndOpensItsScreens() {
        start();
        tap(R.id.bottom_navigation_menu);
        assertEquals(activity.getString(R.string.version) + " 1.0", text(R.id.versionLabel));

        tap(R.id.rateButton);
        assertEquals("market://details?id=com.dradator.copybook", started().getDataString());
        tap(R.id.shareButton);
        // The share intent is read from EXTRA_INTENT of the started one, where a chooser intent
        // carries the intent it offers.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_app_text), share.getStringExtra(Intent.EXTRA_TEXT));
        tap(R.id.bugReporterButton);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        tap(R.id.settingsButton);
        assertTrue(screen() instanceof SettingsFragment);
        back();
        tap(R.id.feedbackButton);
        assertTrue(screen() instanceof FeedbackFragment);
        back();
        assertTrue(screen() instanceof MenuFragment);
        tap(R.id.policyButton);
        assertTrue(screen() instanceof InternetLinkFragment);
        assertEquals("http://app.studio.example/policy", shadowOf((WebView) shown(R.id.webView)).getLastLoadedUrl());
        back();
        tap(R.id.einesapsButton);
        assertEquals("http://www.studio.example/en", shadowOf((WebView) shown(R.id.webView)).getLastLoadedUrl());
        back();

        // With checkActivities(true), Robolectric throws ActivityNotFoundException when no
        // activity resolves a started intent; the market link has none here, so the
        // please_try_later toast is expected.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(R.id.rateButton);
        assertEquals(activity.getString(R.string.please_try_later), toast());
    }
}
