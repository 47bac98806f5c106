/*
 * Shows the catechism entry of the currently selected week: a "Q-" number, the question, a
 * supporting verse with its reference, and the answer. onCreate loads the week record from the
 * stored selected-week ID and logs an open event, and onCreateView fills the fields from that
 * record. The action bar gets a share item whose handler builds a plain-text message from the same
 * record and passes it to share. The up arrow is shown while the screen is resumed and hidden
 * again on pause.
 */
package com.dradator.copybook.Screens;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dradator.copybook.Models.CommonModel;
import com.dradator.copybook.Models.FirebaseModel;
import com.dradator.copybook.Models.WeekModel;
import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Realm.WeekDB;

public class CatechismFragment extends BaseFragment {
    //OUTLETS
    TextView qLabel;
    /**
     * These four fields are EditTexts; hideKeyboardForFields keeps focus on them from opening the
     * keyboard.
     */
    EditText questionLabel;
    EditText verseLabel;
    EditText verseLinkLabel;
    EditText answerLabel;
    //DATA
    private WeekDB weekDB;

    public CatechismFragment() {
        // Required empty public constructor
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Same restart check as the other screens. Returning early skips the menu, the analytics
        // event and the record load.
        if (MyApplication.forDetectAppTerminated == null) {
            goTo(MyApplication.Screen.week);
            return;
        }
        // Without this call, onCreateOptionsMenu is never invoked for the fragment and the share
        // item does not appear.
        setHasOptionsMenu(true);
        FirebaseModel.shared().sendAnalytics(getContext(), "openCatechism", null);
        // Loads the week chosen elsewhere, using the ID that CommonModel stores. Both fillData and
        // the share text read from this record.
        weekDB = WeekModel.shared().getOneBy(CommonModel.shared().getWeekSelectedID());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_catechism, container, false);

        initViews(view);
        hideKeyboardForFields();
        fillData();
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

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the action_bar_catechism menu, which supplies the R.id.share item handled
        // below.
        inflater.inflate(R.menu.action_bar_catechism, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemID = item.getItemId();
        switch (itemID) {
            case R.id.share:
                shareTouch();
                return true;
            default:
                // Items other than share fall through to the default handling, and its result is
                // returned.
                return super.onOptionsItemSelected(item);
        }
    }

    //PRIVATE
    //init
    private void initViews(View view) {
        qLabel = view.findViewById(R.id.qLabel);
        questionLabel = view.findViewById(R.id.questionLabel);
        verseLabel = view.findViewById(R.id.verseLabel);
        verseLinkLabel = view.findViewById(R.id.verseLinkLabel);
        answerLabel = view.findViewById(R.id.answerLabel);
    }

    //data
    private void fillData() {
        // The week number is prefixed, so week 12 shows as "Q-12".
        qLabel.setText("Q-" + weekDB.number);
        questionLabel.setText(weekDB.catechismQuestion);
        verseLabel.setText(weekDB.catechismVerse);
        verseLinkLabel.setText(weekDB.catechismVerseLink);
        answerLabel.setText(weekDB.catechismAnswer);
    }

    private String prepareContentForShare() {
        // Sections are separated by blank lines, and each is headed by an upper-cased string
        // resource. The order is: a source line, the catechism number, the question, the answer,
        // the verse with its reference on the next line, then two closing lines.
        return getResources().getString(R.string.share_text_source) + "\n\n" +
                getResources().getString(R.string.catechism).toUpperCase() + "\n" + "Q-" + weekDB.number + "\n\n" +
                getResources().getString(R.string.question).toUpperCase() + "\n" + weekDB.catechismQuestion + "\n\n" +
                getResources().getString(R.string.answer).toUpperCase() + "\n" + weekDB.catechismAnswer + "\n\n" +
                getResources().getString(R.string.bible).toUpperCase() + "\n" + weekDB.catechismVerse + "\n" + weekDB.catechismVerseLink + "\n\n" +
                getResources().getString(R.string.share_text_einesaps) + "\n" +
                getResources().getString(R.string.share_text_install) ;
    }

    private void shareTouch() {
        share(prepareContentForShare());
    }

    private void hideKeyboardForFields() {
        // setShowSoftInputOnFocus exists from API 21; earlier versions fall back to making the
        // text selectable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            questionLabel.setShowSoftInputOnFocus(false);
            verseLabel.setShowSoftInputOnFocus(false);
            verseLinkLabel.setShowSoftInputOnFocus(false);
            answerLabel.setShowSoftInputOnFocus(false);
        } else {
            questionLabel.setTextIsSelectable(true);
            verseLabel.setTextIsSelectable(true);
            verseLinkLabel.setTextIsSelectable(true);
            answerLabel.setTextIsSelectable(true);
        }
    }
}
