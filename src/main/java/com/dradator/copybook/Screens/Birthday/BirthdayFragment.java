/*
 * Shows the birthday list with a header and footer, and lets the action bar toggle between two
 * filter modes and between two sort orders. Each toggle flips a flag, re-queries through setData,
 * hands the new result set to the adapter and shows a toast naming the new mode. Tapping a row
 * that has info text fills and opens a popup. setData must run in onCreate before onCreateView,
 * because initListView builds the adapter from birthdaysDB.
 */
package com.dradator.copybook.Screens.Birthday;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dradator.copybook.Models.BirthdayModel;
import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Realm.BirthdayDB;
import com.dradator.copybook.Screens.BaseFragment;
import com.dradator.copybook.Views.PopupForBirthday;

import io.realm.RealmResults;

public class BirthdayFragment extends BaseFragment {

	ListView tableView;

	/**
	 * Filter and sort flags passed to the model query; they survive activity recreation because
	 * the instance is retained.
	 */
	private boolean isCurrentBirthday = false;
	private boolean isSortByName = false;
	private PopupForBirthday popupForBirthday;

	private RealmResults<BirthdayDB> birthdaysDB;

	private BirthdayAdapter birthdayAdapter;

	public BirthdayFragment() { setRetainInstance(true); }

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);

		// The week screen sets this marker; without it the app was restarted, so go back there
		if (MyApplication.forDetectAppTerminated == null) {
			goTo(MyApplication.Screen.week);
		} else { setData(); }
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_birthday, container, false);

		initViews(view);
		initListView();
		initSelectedListViewItem();


		popupForBirthday = new PopupForBirthday();
		popupForBirthday.present(view);


		return view;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		inflater.inflate(R.menu.action_bar_birthday, menu);

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {

		switch (item.getItemId()) {

			case R.id.sortBirthday:
				sortBirthdayTouch();
				return true;

			case R.id.currentBirthday:
				currentBirthdayTouch();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	private void initViews(View view) { tableView = view.findViewById(R.id.tableView); }

	private void initListView() {

		birthdayAdapter = new BirthdayAdapter(getContext(), birthdaysDB);

		View listHeader = createListHeader();
		// Adding a header shifts ListView positions by one, which is why the click handler uses
		// the adapter id instead of the position.
		tableView.addHeaderView(listHeader);

		View listFooter = createListFooter();
		tableView.addFooterView(listFooter);

		tableView.setAdapter(birthdayAdapter);
	}

	private View createListHeader() {

		View listHeader = getLayoutInflater().inflate(R.layout.birthday_list_header, null);
		return listHeader;
	}

	private View createListFooter() {

		View listFooter = getLayoutInflater().inflate(R.layout.birthday_list_footer, null);
		return listFooter;
	}

	private void reloadData() {

		// The adapter's rows are swapped before notifying, since setData assigns a new result
		// object to birthdaysDB rather than changing the old one.
		birthdayAdapter.dataRows = birthdaysDB;
		birthdayAdapter.notifyDataSetChanged();
	}

	private void initSelectedListViewItem() {

		tableView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Header and footer rows report a negative id
				if (id < 0) { return; }

				// The id is the adapter's own row index, while position counts the header. Tapping
				// the first birthday gives position 1 but id 0, which is the right index here.
				BirthdayDB birthdayDB = birthdaysDB.get((int) id);

				// Rows without info text ignore taps, matching the adapter hiding their info icon.
				if (!birthdayDB.info.isEmpty()) {

					popupForBirthday.setData(birthdayDB);
					popupForBirthday.show(true);
				}
			}
		});
	}

	private void currentBirthdayTouch() {

		isCurrentBirthday = !isCurrentBirthday;

		setData();
		reloadData();

		// An empty result gets its own toast and skips the mode message.
		if (birthdaysDB.size() == 0) {
			Toast.makeText(MyApplication.context, R.string.no_birthday, Toast.LENGTH_SHORT).show();
			return;
		}

		if (isCurrentBirthday) {
			Toast.makeText(MyApplication.context, R.string.birthday_on_week, Toast.LENGTH_SHORT).show();
		} else { Toast.makeText(MyApplication.context, R.string.birthday_all, Toast.LENGTH_SHORT).show(); }
	}

	private void sortBirthdayTouch() {

		isSortByName = !isSortByName;

		setData();
		reloadData();

		if (isSortByName) {
			Toast.makeText(MyApplication.context, R.string.by_alphabet, Toast.LENGTH_SHORT).show();
		} else { Toast.makeText(MyApplication.context, R.string.by_date, Toast.LENGTH_SHORT).show(); }
	}

	/**
	 * Only replaces birthdaysDB; the list shows the new rows only after reloadData.
	 */
	private void setData() { birthdaysDB = BirthdayModel.shared().getAllUseFilter(isCurrentBirthday, isSortByName); }
}
