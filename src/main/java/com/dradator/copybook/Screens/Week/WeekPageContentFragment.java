/*
 * Shows one week's page. onCreate loads a WeekDB record by the id given in the fragment arguments.
 * onCreateView then builds the layout from that record: it greys out and disables the home group
 * and youth ministry buttons when the week has none, shows an icon beside each section that has
 * notes, and prints how many Bible readings are done out of the total. Each button calls goTo with
 * its own MyApplication.Screen value. Every view step reads weekDB, so onCreate must have filled
 * it before onCreateView runs.
 */
package com.dradator.copybook.Screens.Week;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradator.copybook.Models.WeekModel;
import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Realm.BibleReadingDB;
import com.dradator.copybook.Realm.WeekDB;
import com.dradator.copybook.Screens.BaseFragment;

public class WeekPageContentFragment extends BaseFragment {

    /**
     * Filled once in onCreate and read by initButtonState and fillData. It must be non-null by the
     * time the view is built, or the first field access throws.
     */
    private WeekDB weekDB;

    Button edificationButton;
    Button catechismButton;
    Button readBibleButton;
    Button homeGroupButton;
    Button youthMinistryButton;
    Button sundayMinistryButton;
    Button prayerNotesButton;
    TextView bibleReadinglabel;

    ImageView homeGroupImageView;
    ImageView youthMinistryImageView;
    ImageView sundayMinistryImageView;
    ImageView prayerNotesImageView;


    /**
     * A retained fragment keeps this instance across configuration changes. onCreate, and with it
     * the weekDB lookup, is then not repeated, while onCreateView still rebuilds the views.
     */
    public WeekPageContentFragment() {
        setRetainInstance(true);
    }

    /**
     * Stores the id under the "weekID" key that onCreate reads back. The Integer is auto-unboxed
     * by putInt, so a null id throws here.
     */
    public static WeekPageContentFragment newInstance(Integer weekID) {
        WeekPageContentFragment fragment = new WeekPageContentFragment();

        Bundle b = new Bundle();
        b.putInt("weekID", weekID);

        fragment.setArguments(b);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 when the key is absent, so an instance not made through newInstance
        // looks up week 0.
        Integer weekID = getArguments().getInt("weekID");
        weekDB = WeekModel.shared().getOneBy(weekID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_week_page_content, container, false);

        // initViews must run first, because every later step reads the view fields it assigns.
        initViews(fragmentView);
        initButtonState();
        initClicks();
        fillData();

        return fragmentView;
    }


    private void initViews(View rootView) {
        edificationButton = rootView.findViewById(R.id.edificationButton);
        catechismButton = rootView.findViewById(R.id.catechismButton);
        readBibleButton = rootView.findViewById(R.id.readBibleButton);
        homeGroupButton = rootView.findViewById(R.id.homeGroupButton);
        youthMinistryButton = rootView.findViewById(R.id.youthMinistryButton);
        sundayMinistryButton = rootView.findViewById(R.id.sundayMinistryButton);
        prayerNotesButton = rootView.findViewById(R.id.prayerNotesButton);

        bibleReadinglabel = rootView.findViewById(R.id.bibleReadinglabel);

        homeGroupImageView = rootView.findViewById(R.id.homeGroupImageView);
        youthMinistryImageView = rootView.findViewById(R.id.youthMinistryImageView);
        sundayMinistryImageView = rootView.findViewById(R.id.sundayMinistryImageView);
        prayerNotesImageView = rootView.findViewById(R.id.prayerNotesImageView);
    }

    private void initButtonState() {
        // A disabled button still gets a listener in initClicks, but a disabled view delivers no
        // clicks, so the homeGroup screen cannot be opened for such a week.
        if (!weekDB.isHomeGroup) {
            homeGroupButton.setText(R.string.no_home_group);
            homeGroupButton.setTextColor(getResources().getColor(R.color.colorAluminum));
            homeGroupButton.setEnabled(false);
        }

        // Same treatment as the home group button, keyed on isMolodezhka.
        if (!weekDB.isMolodezhka) {
            youthMinistryButton.setText(R.string.no_youth_ministry);
            youthMinistryButton.setTextColor(getResources().getColor(R.color.colorAluminum));
            youthMinistryButton.setEnabled(false);
        }
    }

    private void initClicks() {
        edificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTo(MyApplication.Screen.edification);
            }
        });

        catechismButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTo(MyApplication.Screen.catechism);
            }
        });

        readBibleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTo(MyApplication.Screen.readBible);
            }
        });

        homeGroupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTo(MyApplication.Screen.homeGroup);
            }
        });

        youthMinistryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTo(MyApplication.Screen.youthMinistry);
            }
        });

        sundayMinistryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTo(MyApplication.Screen.sundayMinistry);
            }
        });

        prayerNotesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goTo(MyApplication.Screen.prayerNotes);
            }
        });
    }

    private void fillData() {

        // The icons are only ever switched to VISIBLE here. With empty notes, the view keeps
        // whatever visibility the layout gives it.
        if (!weekDB.homeGroupNotes.isEmpty()) {
            homeGroupImageView.setVisibility(android.view.View.VISIBLE);
        }

        if (!weekDB.molodezhkaNotes.isEmpty()) {
            youthMinistryImageView.setVisibility(android.view.View.VISIBLE);
        }

        if (!weekDB.sundayNotes.isEmpty()) {
            sundayMinistryImageView.setVisibility(android.view.View.VISIBLE);
        }

        if (!weekDB.prayNotes.isEmpty()) {
            prayerNotesImageView.setVisibility(android.view.View.VISIBLE);
        }

        // Counts the finished readings. For example, five readings of which three have isRead set
        // give the label "3/5", and an empty list gives "0/0".
        Integer read = 0;
        for (BibleReadingDB bible: weekDB.bibleReading) {
            if (bible.isRead) {
                read++;
            }
        }

        bibleReadinglabel.setText(String.valueOf(read) + "/" + weekDB.bibleReading.size());
    }
}
