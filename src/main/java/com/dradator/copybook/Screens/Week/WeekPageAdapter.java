/*
 * Supplies one WeekPageContentFragment per week for the week ViewPager, built from that week's id.
 * Positions map straight to the keys of the shared weeks map, which run from 0 to count minus one.
 */
package com.dradator.copybook.Screens.Week;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dradator.copybook.Realm.WeekDB;

import java.util.Map;

public class WeekPageAdapter extends FragmentPagerAdapter {

	private Map<Integer, WeekDB> weeks;

	public WeekPageAdapter(FragmentManager fragmentManager, Map<Integer, WeekDB> weeks) {

		super(fragmentManager);
		this.weeks = weeks;
	}

	@Override
	public Fragment getItem(int position) {

		// The count and the map keys must match, or a position would find no week.
		return WeekPageContentFragment.newInstance(weeks.get(position).id);
	}

	@Override
	public int getCount() { return weeks.size(); }
}
