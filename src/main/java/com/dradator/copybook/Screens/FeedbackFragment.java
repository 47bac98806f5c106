/*
 * Lets the user type a message and send it by email through a chooser. The send button rejects an
 * empty message with a short toast. Otherwise the text gets a footer with the app version, device
 * model and Android release, and goes into an email intent with a fixed recipient and subject. If
 * no app can take the intent, a long toast says no email client is installed.
 */
package com.dradator.copybook.Screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Utils.Utils;
import com.jaredrummler.android.device.DeviceName;

public class FeedbackFragment extends BaseFragment {
    //OUTLETS
    Button sendButton;
    TextView messageTextView;

    public FeedbackFragment() {
        // Required empty public constructor
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null flag means no screen has started in this process, so the user is redirected to
        // the week screen.
        if (MyApplication.forDetectAppTerminated == null) {
            goTo(MyApplication.Screen.week);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);

        initViews(view);
        sendTouch();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();

        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    //PRIVATE
    private void initViews(View view) {
        sendButton = view.findViewById(R.id.sendButton);
        messageTextView = view.findViewById(R.id.messageTextView);
    }

    private void sendTouch() {
        sendButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String message = messageTextView.getText().toString();
                        // isEmpty is checked on the raw text, so only a completely empty field is
                        // rejected here.
                        if (message.isEmpty()) {
                            Toast.makeText(MyApplication.context, R.string.message_empty, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        sendFeedback();
                    }
                }
        );
    }

    private void sendFeedback() {
        String buildNumber = Utils.shared().getCurrentVersion();
        String osVersion = android.os.Build.VERSION.RELEASE;
        String deviceModel = DeviceName.getDeviceName();
        // The footer is separated from the user's text by a blank line and a row of tildes, and
        // each value then sits on its own labelled line.
        String messageText = messageTextView.getText().toString() +
                "\n\n~~~~~~~~~~~~~~~~~~~~ \napp version: " + buildNumber +
                "\ndevise model: " + deviceModel +
                "\nAndroid: " + osVersion + "\n";

        Intent send = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email messages.
        send.setType("message/rfc822");
        String emailAddress = "feedback@copybook.example";
        // EXTRA_EMAIL expects an array of recipients; here the array holds one fixed address.
        send.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
        String subject = "Письмо от ~Awake Copybook~";
        send.putExtra(Intent.EXTRA_SUBJECT, subject);
        send.putExtra(Intent.EXTRA_TEXT, messageText);

        try {
            String title = getResources().getString(R.string.send_mail);
            startActivity(Intent.createChooser(send, title));
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), getResources().getString(R.string.there_are_no_email_clients_installed),
                    Toast.LENGTH_LONG).show();
        }
    }
}
