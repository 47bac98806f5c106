/*
 * Shows one Bible passage as styled text, and in reading mode adds a checkbox that marks the
 * passage read. Callers set the static link and isForReading before navigating here, and onCreate
 * loads the record for that link. fillData turns the stored content into HTML: newlines become
 * line breaks, tabs become five non-breaking spaces, and each span between @ markers is coloured
 * with the verse colour. Tapping the checkbox flips and saves the read state, logs an analytics
 * event when it becomes read, and returns to the previous screen.
 */
package com.dradator.copybook.Screens;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dradator.copybook.Models.BibleModel;
import com.dradator.copybook.Models.BibleReadingModel;
import com.dradator.copybook.Models.FirebaseModel;
import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Realm.BibleDB;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BibleFragment extends BaseFragment {
    //OUTLETS
    TextView titleLabel;
    EditText bibleTextView;
    RelativeLayout forReadingView;
    ImageView readingImageView;
    //DATA
    public static String link;
    public static boolean isForReading;
    BibleDB bibleDB;
    /**
     * Mirrors the stored read flag: fillReading loads it and each checkbox tap flips it.
     */
    boolean wasRead = false;

    public BibleFragment() {
        // Required empty public constructor
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null flag means no screen has started in this process. The user is sent to the week
        // screen and bibleDB stays null, a case fillData returns early on.
        if (MyApplication.forDetectAppTerminated == null) {
            goTo(MyApplication.Screen.week);
            return;
        }
        bibleDB = BibleModel.shared().getOneBy(link);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_bible, container, false);

        initViews(view);
        hideKeyboardForFields();
        fillData();
        fillReading();
        readingTouch();

        // The reading row is only made visible when the caller asked for reading mode.
        if (isForReading) {
            forReadingView.setVisibility(View.VISIBLE);
        }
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

    //init
    private void initViews(View view) {
        titleLabel = view.findViewById(R.id.titleLabel);
        bibleTextView = view.findViewById(R.id.bibleTextView);
        forReadingView = view.findViewById(R.id.forReadingView);
        readingImageView = view.findViewById(R.id.readingImageView);
    }

    //data
    private void fillData() {
        titleLabel.setText(link);

        if (bibleDB == null) {
            return;
        }

        //highlighting verses
        Pattern pattern = Pattern.compile("@([^@])*@");
        // Raw newlines and tabs are converted to HTML first, because Html.fromHtml collapses plain
        // whitespace.
        String input = bibleDB.content.replaceAll("\\n", "<br/>");
        input = input.replaceAll("\\t", "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
        // The pattern matches an @, any run of non-@ characters, and the closing @; for example,
        // in "@3@ Blessed" it matches "@3@".
        Matcher matcher = pattern.matcher(input);
        StringBuffer stringBuffer = new StringBuffer(input.length());
        // getColor returns an ARGB int. Masking with 0x00ffffff drops the alpha byte, so
        // 0xFF3366CC becomes "#3366cc" for the font tag.
        String currentColor = "#" + Integer.toHexString(ContextCompat.getColor(MyApplication.context, R.color.colorVerse) & 0x00ffffff );
        while (matcher.find()) {
            // Each match is wrapped whole, markers included, as in <font
            // color="#3366cc">@3@</font>. appendReplacement also copies the unmatched text that
            // lies between matches.
            matcher.appendReplacement(stringBuffer, "<font color=\"" + currentColor +"\">" + matcher.group()+"</font>");
        }
        matcher.appendTail(stringBuffer);
        String htmlText= stringBuffer.toString();
        // Strips every remaining @, including the markers inside the coloured spans, so "@3@
        // Blessed" ends up as a coloured 3 followed by Blessed.
        htmlText = htmlText.replaceAll("@", "");
        bibleTextView.setText(Html.fromHtml(htmlText));
    }

    private void fillReading(){
        if (!isForReading) {
            return;
        }
        // Reads the saved state for the same link, so the checkbox opens already ticked if the
        // passage was marked before.
        wasRead = BibleReadingModel.shared().getOneBy(link).isRead;
        setReadingImageState();
    }

    private void setReadingImageState() {
        if (wasRead) {
            readingImageView.setImageResource(R.drawable.checkbox_selected);
        } else {
            readingImageView.setImageResource(R.drawable.checkbox);
        }
    }

    private void readingTouch() {
        forReadingView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The local flag is flipped first so that the saved value, the icon and
                        // the analytics check all see the new state.
                        wasRead = !wasRead;
                        BibleReadingModel.shared().setIsRead(link, wasRead);
                        setReadingImageState();

                        if (wasRead) {
                            FirebaseModel.shared().sendAnalytics(getContext(), "tapOnReadBible", null);
                        }
                        // Leaves the screen after every tap, whether the passage was just marked
                        // or unmarked.
                        getFragmentManager().popBackStack();
                    }
                }
        );
    }

    private void hideKeyboardForFields() {
        // From API 21 the field can take focus and selection without raising the soft keyboard.
        // Older versions only make the text selectable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bibleTextView.setShowSoftInputOnFocus(false);
        } else {
            bibleTextView.setTextIsSelectable(true);
        }
    }
}
