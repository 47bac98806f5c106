/*
 * Feeds birthday rows from a Realm result set into a list, one birthday_cell view per row. getView
 * reuses recycled cells through a ViewHolder kept in the view's tag. It fills in the name and
 * formatted date, sets the default avatar and then has Picasso load the stored one, and shows the
 * info icon only when the row has info text. dataRows is public so the owning screen can swap in a
 * new result set and then call notifyDataSetChanged.
 */
package com.dradator.copybook.Screens.Birthday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradator.copybook.MyApplication;
import com.dradator.copybook.R;
import com.dradator.copybook.Realm.BirthdayDB;
import com.dradator.copybook.Utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import io.realm.RealmResults;

public class BirthdayAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;

	public RealmResults<BirthdayDB> dataRows;

	public BirthdayAdapter(Context context, RealmResults<BirthdayDB> birthdaysDB) {

		super();

		this.context = context;
		this.dataRows = birthdaysDB;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() { return dataRows.size(); }

	public Object getItem(int position) { return dataRows.get(position); }

	/**
	 * The id is the row's position in dataRows, which the birthday screen uses to index back into
	 * its own result set on click.
	 */
	public long getItemId(int position) { return position; }

	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		BirthdayDB birthdayDB = dataRows.get(position);

		// Inflation and the findViewById lookups happen only for a fresh cell; a recycled cell
		// reuses the holder stored in its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.birthday_cell, parent, false);

			holder = new ViewHolder();
			holder.avatarImageView = convertView.findViewById(R.id.avatarImageView);
			holder.infoImageView = convertView.findViewById(R.id.infoImageView);
			holder.nameLabel = convertView.findViewById(R.id.nameLabel);
			holder.dateLabel = convertView.findViewById(R.id.dateLabel);

			convertView.setTag(holder);

		} else { holder = (ViewHolder) convertView.getTag(); }

		holder.nameLabel.setText(birthdayDB.name);
		holder.dateLabel.setText(Utils.shared().getDateFor(birthdayDB));
		// Resetting to the default avatar first matters for recycled cells: without it, a row with
		// no avatar would keep the previous row's picture.
		holder.avatarImageView.setImageResource(R.mipmap.avatar);
		if (!birthdayDB.avatar.isEmpty()) {
			Picasso.with(MyApplication.context).load(Utils.shared().getAvatar(birthdayDB.avatar)).into(holder.avatarImageView);
		}

		// Both branches set visibility because a recycled cell may carry either state.
		if (birthdayDB.info.isEmpty()) { holder.infoImageView.setVisibility(View.GONE);
		} else { holder.infoImageView.setVisibility(View.VISIBLE); }

		return convertView;
	}

	private static class ViewHolder {
		public RoundedImageView avatarImageView;
		public ImageView infoImageView;
		public TextView nameLabel;
		public TextView dateLabel;
	}
}
