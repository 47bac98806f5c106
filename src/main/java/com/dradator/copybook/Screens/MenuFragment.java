/*
 * Shows the menu screen. Its buttons open settings, feedback or web pages through goTo, open the
 * store listing, share a text or show an issue dialog, and a label shows the app version.
 * onCreateView inflates the layout, then looks up the views, attaches the click handlers and fills
 * the label, in that order.
 */
package com.dradator.copybook.Screens;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Utils.Utils;

public class MenuFragment extends BaseFragment {

    Button settingsButton, rateButton, shareButton, feedbackButton, bugReporterButton, policyButton, einesapsButton;
    TextView versionLabel;

    public MenuFragment() {
        // Keeps this fragment instance across configuration changes instead of recreating it.
        setRetainInstance(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When MyApplication.forDetectAppTerminated is null, the fragment navigates straight to
        // the week screen instead of staying on the menu.
        if (MyApplication.forDetectAppTerminated == null) {
            goTo(MyApplication.Screen.week);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);

        // The order matters: initClicks and fillData use the fields that initViews assigns and
        // would hit null views if run first.
        initViews(view);
        initClicks();
        fillData();

        return view;
    }

    private void initViews(View view) {
        settingsButton = view.findViewById(R.id.settingsButton);
        rateButton = view.findViewById(R.id.rateButton);
        shareButton = view.findViewById(R.id.shareButton);
        feedbackButton = view.findViewById(R.id.feedbackButton);
        bugReporterButton = view.findViewById(R.id.bugReporterButton);
        policyButton = view.findViewById(R.id.policyButton);
        einesapsButton = view.findViewById(R.id.einesapsButton);

        versionLabel = view.findViewById(R.id.versionLabel);
    }

    private void initClicks() {
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTo(MyApplication.Screen.settings);
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: scheme opens this package's store page. When no installed app
                // handles it, startActivity throws and a short toast is shown instead.
                Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
                Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(gotoMarket);
                } catch (ActivityNotFoundException exc) {
                    Toast.makeText(getContext(), R.string.please_try_later, Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(getResources().getString(R.string.share_app_text));
            }
        });

        feedbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTo(MyApplication.Screen.feedback);
            }
        });

        bugReporterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.found_issue)
                        .setMessage(R.string.found_issue_text)
                        .setNegativeButton(R.string.ok, new FoundIssueOkListener(this))
                        .setCancelable(true)
                        .show();
            }
        });

        policyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://app.studio.example/policy";
                // InternetLinkFragment.url is a static field shared with the next screen, so it
                // must be set before goTo to show this page.
                InternetLinkFragment.url = url;
                goTo(MyApplication.Screen.internetLink);
            }
        });

        einesapsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current language code is appended as the path, so each language gets its own
                // page.
                String url = "http://www.studio.example/" + Utils.shared().currentLanguage();
                InternetLinkFragment.url = url;
                goTo(MyApplication.Screen.internetLink);
            }
        });
    }

    private void fillData() {
        // The label reads the localized word for version, a space, then the version from Utils.
        versionLabel.setText(getResources().getString(R.string.version) + " " + Utils.shared().getCurrentVersion());
    }

}
