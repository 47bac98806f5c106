/*
 * Shows the selected week's home-group topic and an editable notes field. The topic is either a
 * free theme, shown as a fixed panel, or a Bible reference that opens the passage when tapped.
 * Notes come from the week record, with a placeholder string shown when none are saved, and each
 * edit is written straight back to the record. The share item sends the reference, if there is
 * one, followed by the saved notes.
 */
package com.dradator.copybook.Screens;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradator.copybook.Models.CommonModel;
import com.dradator.copybook.Models.FirebaseModel;
import com.dradator.copybook.Models.WeekModel;
import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Realm.WeekDB;

public class HomeGroupFragment extends BaseFragment {
    //OUTLETS
    LinearLayout verseLinkView;
    EditText notesTextView;
    LinearLayout freeThemeView;
    TextView verseLinkLabel;
    //DATA
    private WeekDB weekDB;

    public HomeGroupFragment() {
        // Required empty public constructor
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Redirects to the week screen when no screen has started in this process, and skips the
        // rest of the setup.
        if (MyApplication.forDetectAppTerminated == null) {
            goTo(MyApplication.Screen.week);
            return;
        }
        setHasOptionsMenu(true);
        FirebaseModel.shared().sendAnalytics(getContext(), "openHomeGroup", null);
        // The record loaded here is read by fillData, the share text, the verse tap and the notes
        // watcher, so all of them rely on this load having run.
        weekDB = WeekModel.shared().getOneBy(CommonModel.shared().getWeekSelectedID());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_home_group, container, false);

        initViews(view);
        // fillData runs before the watcher is attached, so filling the field with saved notes or
        // the placeholder does not write anything back.
        fillData();
        verseLinkButtonTouch();
        initTextChangedListener();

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
        // Uses the same menu resource as the catechism screen, for its share item.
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
                return super.onOptionsItemSelected(item);
        }
    }

    //PRIVATE
    //init
    private void initViews(View view) {
        verseLinkView = view.findViewById(R.id.verseLinkView);
        notesTextView = view.findViewById(R.id.notesTextView);
        freeThemeView = view.findViewById(R.id.freeThemeView);
        verseLinkLabel = view.findViewById(R.id.verseLinkLabel);
    }

    //data
    private void fillData() {
        // Exactly one of the two panels is made visible, chosen by the free-topic flag.
        if (weekDB.isHomeGroupFreeTopic) {
            freeThemeView.setVisibility(View.VISIBLE);
        } else {
            verseLinkView.setVisibility(View.VISIBLE);
            verseLinkLabel.setText(weekDB.homeGroupVerse);
        }
        // When no notes are saved, the default_notes placeholder is shown instead.
        if (weekDB.homeGroupNotes.isEmpty()) {
            notesTextView.setText(R.string.default_notes);
        } else {
            notesTextView.setText(weekDB.homeGroupNotes);
        }
    }

    private String prepareContentForShare() {
        String link = "";
        // Free topics have no reference, so the share text then goes straight from the heading to
        // the notes.
        if (!weekDB.isHomeGroupFreeTopic) {
            link = "\n" + weekDB.homeGroupVerse;
        }
        return getResources().getString(R.string.share_text_source) + "\n\n" +
                getResources().getString(R.string.home_group).toUpperCase() + link + "\n\n" +
                weekDB.homeGroupNotes + "\n\n" +
                getResources().getString(R.string.share_text_einesaps) + "\n" +
                getResources().getString(R.string.share_text_install) ;
    }

    private void verseLinkButtonTouch() {
        verseLinkView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // BibleFragment reads both statics in onCreate, so they are set before
                        // goTo. Setting isForReading to false keeps its reading checkbox hidden.
                        BibleFragment.isForReading = false;
                        BibleFragment.link = weekDB.homeGroupVerse;
                        goTo(MyApplication.Screen.bible);
                    }
                }
        );
    }

    private void shareTouch() {
        share(prepareContentForShare());
    }

    private void initTextChangedListener() {
        notesTextView.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Runs after every edit, so typing "Hi" saves "H" and then "Hi".
                        String text = s.toString();
                        // the placeholder text is not saved as notes
                        if (text.equals(getResources().getString(R.string.default_notes))) {
                            text = "";
                        }
                        // The placeholder is saved as an empty string, so the next fillData shows
                        // the placeholder again rather than storing it as real notes.
                        weekDB.setProperty(WeekDB.Properties.homeGroupNotes, text);
                    }
                }
        );
    }
}
