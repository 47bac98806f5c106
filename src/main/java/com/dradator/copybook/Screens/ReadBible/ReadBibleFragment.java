/*
 * Lists the selected week's Bible readings and opens the Bible screen for a tapped reading.
 * onCreate loads the week's WeekDB. onCreateView hands its bibleReading list to ReadBibleAdapter.
 * The click handler writes the reading's verse and the isForReading flag into BibleFragment's
 * static fields and then navigates. Those statics are the only channel to the next screen, so they
 * are assigned before goTo.
 */
package com.dradator.copybook.Screens.ReadBible;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dradator.copybook.Models.CommonModel;
import com.dradator.copybook.Models.WeekModel;
import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Realm.WeekDB;
import com.dradator.copybook.Screens.BibleFragment;
import com.dradator.copybook.Screens.UpButtonFragment;

public class ReadBibleFragment extends UpButtonFragment {
    //OUTLETS
    ListView readBibleListView;
    //DATA
    private WeekDB weekDB;

    public ReadBibleFragment() {
        // Required empty public constructor
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (MyApplication.forDetectAppTerminated == null) {
            goTo(MyApplication.Screen.week);
            return;
        }
        weekDB = WeekModel.shared().getOneBy(CommonModel.shared().getWeekSelectedID());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_read_bible, container, false);

        readBibleListView = view.findViewById(R.id.readBibleListView);
        // The adapter is given the week's own bibleReading list, so list positions line up with
        // indices into that list.
        readBibleListView.setAdapter(new ReadBibleAdapter(getContext(), weekDB.bibleReading));
        readingTouch();

        return view;
    }

    private void readingTouch() {
        readBibleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BibleFragment.isForReading = true;
                // The position indexes bibleReading directly. This holds because the list has no
                // header rows and the adapter wraps the same list.
                BibleFragment.link = weekDB.bibleReading.get(position).verse;
                goTo(MyApplication.Screen.bible);
            }
        });
    }
}
