/*
 * Base class for a week's free-text notes screens. Subclasses supply the title resource, the
 * WeekDB property to write and the current notes string. onCreate loads the selected week through
 * WeekModel and CommonModel. onCreateView shows that week's notes, or the default_notes
 * placeholder when they are empty, and then attaches a watcher that writes each edit back through
 * setProperty. The watcher turns the placeholder text into an empty string, so a placeholder left
 * untouched or typed back is stored as no notes.
 */
package com.dradator.copybook.Screens;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dradator.copybook.Models.CommonModel;
import com.dradator.copybook.Models.WeekModel;
import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Realm.WeekDB;

// Youth ministry, Sunday ministry and prayer notes: notes of the selected week, kept as the home group's are
public abstract class NotesFragment extends UpButtonFragment {
    //OUTLETS
    TextView titleLabel;
    EditText notesTextView;
    //DATA
    protected WeekDB weekDB;

    public NotesFragment() {
        // Required empty public constructor
        setRetainInstance(true);
    }

    protected abstract int getTitle();

    /**
     * Names the WeekDB field that afterTextChanged writes. It must be the same field that getNotes
     * reads, or the saved edits would not be the notes shown next time.
     */
    protected abstract WeekDB.Properties getProperty();

    /**
     * Reads from weekDB, so it is valid only after onCreate has loaded the week.
     */
    protected abstract String getNotes();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (MyApplication.forDetectAppTerminated == null) {
            goTo(MyApplication.Screen.week);
            // Returns before loading the week, leaving weekDB null.
            return;
        }
        weekDB = WeekModel.shared().getOneBy(CommonModel.shared().getWeekSelectedID());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notes, container, false);

        titleLabel = view.findViewById(R.id.titleLabel);
        notesTextView = view.findViewById(R.id.notesTextView);
        fillData();
        // The watcher is attached after fillData, so setting the initial text does not write it
        // back to the store.
        initTextChangedListener();

        return view;
    }

    private void fillData() {
        titleLabel.setText(getTitle());
        if (getNotes().isEmpty()) {
            notesTextView.setText(R.string.default_notes);
        } else {
            notesTextView.setText(getNotes());
        }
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
                        String text = s.toString();
                        // the placeholder text is not saved as notes
                        if (text.equals(getResources().getString(R.string.default_notes))) {
                            // For example, if the field shows exactly the default_notes string, an
                            // empty string is stored and the next fillData shows the placeholder
                            // again.
                            text = "";
                        }
                        weekDB.setProperty(getProperty(), text);
                    }
                }
        );
    }
}
