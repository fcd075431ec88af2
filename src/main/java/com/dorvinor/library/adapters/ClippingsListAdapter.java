package com.dorvinor.library.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinor.library.R;
import com.dorvinor.library.model.ClippingItem;

import java.util.List;

/**
 * The reader's clippings list: each clipping's picture, title and subtitle. A long press marks a
 * row (its check area shows) until the check boxes are hidden again.
 */
public class ClippingsListAdapter extends ArrayAdapter<ClippingItem> {
	private List<ClippingItem> clippings;
	private boolean[] selected;
	private boolean checkBoxesHidden = true;

	public ClippingsListAdapter(Context context, List<ClippingItem> clippings) {
		super(context, R.layout.list_item_clipping, clippings);
		this.clippings = clippings;
		this.selected = new boolean[clippings.size()];
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_clipping, parent, false);
		}
		ClippingItem item = clippings.get(position);
		ImageView thumb = (ImageView) convertView.findViewById(R.id.clipping_thumb);
		if (item.getThumbnail() == null && item.getPath() != null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 4;
			item.setThumbnail(BitmapFactory.decodeFile(item.getPath(), options));
		}
		thumb.setImageBitmap(item.getThumbnail());
		((TextView) convertView.findViewById(R.id.clipping_title)).setText(item.getTitle());
		((TextView) convertView.findViewById(R.id.clipping_content)).setText(item.getSubtitle());
		convertView.findViewById(R.id.delete_area).setVisibility(
				!checkBoxesHidden && selected[position] ? View.VISIBLE : View.GONE);
		return convertView;
	}

	/** Shows the check boxes and reverses the mark of a row (when toggle is set). */
	public void toggleItemSelection(boolean toggle, int position) {
		checkBoxesHidden = false;
		if (toggle) selected[position] = !selected[position];
		notifyDataSetChanged();
	}

	/** Hiding the check boxes clears the marks. */
	public void setCheckBoxesHidden(boolean hidden) {
		checkBoxesHidden = hidden;
		if (hidden) selected = new boolean[clippings.size()];
		notifyDataSetChanged();
	}
}
