/*
 * Shows the page at the static url in a WebView under the up-button toolbar. Callers assign url
 * before navigating here. The field is shared by every instance and is read only in onCreateView,
 * so a later change affects only the next view built. onCreate applies the same
 * forDetectAppTerminated check as the other screens.
 */
package com.dradator.copybook.Screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;

public class InternetLinkFragment extends UpButtonFragment {
    //OUTLETS
    WebView webView;
    //DATA
    public static String url;

    public InternetLinkFragment() {
        // Required empty public constructor
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (MyApplication.forDetectAppTerminated == null) {
            goTo(MyApplication.Screen.week);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_internet_link, container, false);

        webView = view.findViewById(R.id.webView);
        // keeps the page's own links inside the screen
        webView.setWebViewClient(new WebViewClient());
        // The value read here is whatever the last caller stored in the static field when this
        // view is built.
        webView.loadUrl(url);

        return view;
    }
}
