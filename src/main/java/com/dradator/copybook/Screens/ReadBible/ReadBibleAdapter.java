/*
 * Lists Bible reading entries from a Realm list, one read_bible_cell per entry, showing the verse
 * text and a checkbox image that reflects isRead. Cells are recycled through a ViewHolder stored
 * in the view's tag. The data list is set once in the constructor and is not replaced afterwards.
 */
package com.dradator.copybook.Screens.ReadBible;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradator.copybook.R;
import com.dradator.copybook.Realm.BibleReadingDB;

import io.realm.RealmList;

public class ReadBibleAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;

	private RealmList<BibleReadingDB> dataRows;

	public ReadBibleAdapter(Context context, RealmList<BibleReadingDB> bibleReadingDB) {

		super();

		this.context = context;
		this.dataRows = bibleReadingDB;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() { return dataRows.size(); }

	public Object getItem(int position) { return dataRows.get(position); }

	/**
	 * The row position doubles as the item id.
	 */
	public long getItemId(int position) { return position; }

	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		BibleReadingDB bibleReadingDB = dataRows.get(position);

		// Views are inflated and looked up only for a fresh cell; a recycled cell reuses its
		// stored holder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.read_bible_cell, parent, false);

			holder = new ViewHolder();
			holder.verseLabel = convertView.findViewById(R.id.verseLabel);
			holder.checkboxImageView = convertView.findViewById(R.id.checkboxImageView);

			convertView.setTag(holder);
		} else { holder = (ViewHolder) convertView.getTag(); }

		holder.verseLabel.setText(bibleReadingDB.verse);

		// Both images are set explicitly so a recycled cell never keeps the previous entry's
		// checkbox state.
		if (bibleReadingDB.isRead) {
			holder.checkboxImageView.setImageResource(R.drawable.checkbox_selected);
		} else { holder.checkboxImageView.setImageResource(R.drawable.checkbox); }

		return convertView;
	}

	private static class ViewHolder {
		public TextView verseLabel;
		public ImageView checkboxImageView;
	}
}
