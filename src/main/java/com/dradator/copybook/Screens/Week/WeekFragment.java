/*
 * Pages through weeks in a ViewPager, with previous and next buttons and a slide-up NumberPicker
 * listing every week's date. onCreate loads all weeks, keys them 0 to n-1 in weeks, builds the
 * picker labels in the same order, and sets index to the position of the week id saved in
 * CommonModel. Swipes, buttons and the picker all end in complite. It writes the current week's id
 * back to CommonModel, updates the date label and moves the picker to match. onCreate also sets
 * the marker that the birthday screen checks.
 */
package com.dradator.copybook.Screens.Week;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.dradator.copybook.Models.CommonModel;
import com.dradator.copybook.Models.FirebaseModel;
import com.dradator.copybook.Models.WeekModel;
import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Realm.WeekDB;
import com.dradator.copybook.Screens.BaseFragment;
import com.dradator.copybook.Screens.MainActivity;
import com.dradator.copybook.Utils.Utils;
import com.dradator.copybook.Views.BugReporter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;

public class WeekFragment extends BaseFragment {

	ViewPager viewPager;
	TextView dateLabel;
	Button goToBeforeButton, goToAfterButton;
	NumberPicker pickerView;
	LinearLayout conteinerPickerView;
	RelativeLayout bgPickerView;

	MenuItem listWeeks;

	private RealmResults<WeekDB> weeksDB;

	/**
	 * Maps page position to week; the same positions index weeksForPicker and the picker values,
	 * so all three follow the order of weeksDB.
	 */
	private Map<Integer, WeekDB> weeks = new HashMap<>();
	private String[] weeksForPicker;
	/**
	 * Position of the shown week; goTo keeps it within 0 to weeks.size() - 1.
	 */
	private int index = 0;
	private boolean isPickerShowed = false;

	public WeekFragment() { setRetainInstance(true); }

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);

		// Marks that the app went through the week screen since it was started
		MyApplication.forDetectAppTerminated = "ok";


		FirebaseModel.shared().sendAnalytics(getContext(), "openWeek", null);

		weeksDB = WeekModel.shared().getAll();

		if (weeksDB != null) {

			// If no week matches the saved id, index stays 0 and the first week is shown.
			Integer id = CommonModel.shared().getWeekSelectedID();
			int count = 0;

			weeksForPicker = new String[weeksDB.size()];

			for (WeekDB weekDB : weeksDB) {

				weeks.put(count, weekDB);
				weeksForPicker[count] = Utils.shared().getDateFor(weekDB);

				// For example, if the saved id belongs to the third week returned, index becomes
				// 2.
				if ((int) weekDB.id == id) {index = count;}

				count++;
			}
		}


	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_week, container, false);

		initViews(view);
		initViewPager(view);
		initPickerView(view);
		initClicks();

		complite();


		BugReporter.present(view);

		return view;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		inflater.inflate(R.menu.action_bar_week, menu);
		listWeeks = menu.findItem(R.id.listWeeks);

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {

		switch (item.getItemId()) {

			case R.id.listWeeks:
				listWeeksTouch();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}


	private void initViews(View view) {
		viewPager = view.findViewById(R.id.viewPager);
		dateLabel = view.findViewById(R.id.dateLabel);
		goToBeforeButton = view.findViewById(R.id.goToBeforeButton);
		goToAfterButton = view.findViewById(R.id.goToAfterButton);
		conteinerPickerView = view.findViewById(R.id.conteinerPickerView);
		pickerView = view.findViewById(R.id.pickerView);
		bgPickerView = view.findViewById(R.id.bgPickerView);

		// Hides the picker container right away at start
		YoYo.with(Techniques.SlideInUp).duration(10).onEnd(new YoYo.AnimatorCallback() {
			@Override
			public void call(Animator animator) {
				conteinerPickerView.setVisibility(View.GONE);
			}
		}).playOn(bgPickerView);
	}

	private void initViewPager(View view) {
		// The adapter shares the weeks map filled in onCreate, so onCreate must have run first.
		WeekPageAdapter weekPageAdapter = new WeekPageAdapter(getChildFragmentManager(), weeks);
		viewPager.setAdapter(weekPageAdapter);

		setListenerOnChangeFragment(view);

		// The page is set after the listener is registered, so moving away from page 0 also
		// reaches complite through onPageSelected.
		viewPager.setCurrentItem(index);
	}

	private void initPickerView(View view) {

		pickerView.setMinValue(0);
		// The range 0 to size - 1 matches the keys of weeks, and weeksForPicker supplies exactly
		// one label per value.
		pickerView.setMaxValue(weeks.size() - 1);

		pickerView.setDisplayedValues(weeksForPicker);
		// Blocking descendant focus keeps the picker's text field from taking focus and opening
		// the keyboard.
		pickerView.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

		pickerView.setValue(index);

		pickerView.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				// newVal is a position, turned into a week id here; showSelected then looks that
				// id back up to get index.
				CommonModel.shared().setWeekSelectedID(weeks.get(newVal).id);
				showSelected();
			}
		});
	}

	private void complite() {
		// The id is stored first because selectPickerRow reads it back from CommonModel.
		CommonModel.shared().setWeekSelectedID(weeks.get(index).id);
		setDate(Utils.shared().getDateFor(weeks.get(index)));
		selectPickerRow();


	}

	private void setDate(String date) { dateLabel.setText(date); }

	/**
	 * Finds the picker row by the stored week id rather than by index.
	 */
	private void selectPickerRow() {

		Integer id = CommonModel.shared().getWeekSelectedID();
		int count = 0;

		for (WeekDB weekDB : weeksDB) {
				if ((int) weekDB.id == id) { pickerView.setValue(count); }
			++count;
		}
	}

	private void showSelected() {

		Integer id = CommonModel.shared().getWeekSelectedID();
		int count = 0;

		for (WeekDB weekDB : weeksDB) {
			if ((int) weekDB.id == id) {index = count;}
			++count;
		}

		// ViewPager reports onPageSelected only when the page actually changes, so complite is
		// also called directly to refresh the label and stored id in every case.
		viewPager.setCurrentItem(index);
		complite();
	}

	private void showPicker(boolean isShow) {

		isPickerShowed = isShow;

		// The defaults describe hiding; the branch below switches them to showing.
		int visibility = View.GONE;
		Techniques techniquesCont = Techniques.FadeOut;
		Techniques techniquesBg = Techniques.SlideOutDown;

		if (isShow) {
			visibility = View.VISIBLE;
			techniquesCont = Techniques.FadeIn;
			techniquesBg = Techniques.SlideInUp;
			// The container is made visible before fading in so the animation can be seen. When
			// hiding, it becomes GONE only in the end callback, after the fade-out.
			conteinerPickerView.setVisibility(visibility);
		}

		// The cast requires the host activity to be MainActivity, which darkens its covers while
		// the picker is shown.
		MainActivity mainActivity = (MainActivity) getActivity();
		mainActivity.darkenCovers(isShow);

		final int finalVisibility = visibility;

		YoYo.with(techniquesCont).duration(300).onEnd(new YoYo.AnimatorCallback() {
			@Override
			public void call(Animator animator) {
				conteinerPickerView.setVisibility(finalVisibility);
			}
		}).playOn(conteinerPickerView);

		YoYo.with(techniquesBg).duration(300).playOn(bgPickerView);
	}


	private void setListenerOnChangeFragment(View view) {

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

			// Swipes update index and then run complite.
			public void onPageSelected(int position) {index = position; complite(); }

			public void onPageScrollStateChanged(int state) {}
		});
	}

	private void initClicks() {

		goToBeforeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToBeforeTouch();
			}
		});

		goToAfterButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goToAfterTouch();
			}
		});

		conteinerPickerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				conteinerPickerTouch();
			}
		});
	}

	private enum Direction {before, after}

	private void goTo(Direction direction) {

		switch (direction) {

			case before:
				--index;
				break;

			case after:
				++index;
				break;
		}

		// Clamping keeps index in range: with 5 weeks, tapping next at index 4 gives 5, reset to
		// 4, so the pager stays on the last page and complite still runs.
		if (index < 0) {index = 0;}
		if (index > weeks.size() - 1) {index = weeks.size() - 1;}

		viewPager.setCurrentItem(index);
		complite();
	}

	private void goToBeforeTouch() { goTo(Direction.before); }

	private void goToAfterTouch() { goTo(Direction.after); }

	private void listWeeksTouch() {

		// Toggles the picker; a tap on its container also closes it through conteinerPickerTouch.
		if (isPickerShowed) { showPicker(false); }
		else { showPicker(true); }
	}

	private void conteinerPickerTouch() { showPicker(false); }

}
