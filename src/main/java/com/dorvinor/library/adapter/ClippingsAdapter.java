/*
 * Fills a list with clipping rows (thumbnail, title, content) from a list of ClippingItem, and
 * shows a delete area on at most one row at a time. A caller turns delete mode on for one position
 * with setDeleteMode(true, position), and getView then shows that row's delete area and sets its
 * click handler. A click removes the item from the list and from the database, posts an
 * UPDATE_CLIPPINGS event, and saves the shorter list to the file named by the parent activity. It
 * then turns delete mode off, which redraws the rows. The context passed in must be a
 * SmediaReader.
 */
package com.dorvinor.library.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melviza.zhao.db.SmediaCropDatabaseHelper;
import com.melviza.zhao.eventbus.MessageEvent;
import com.dorvinor.library.R;
import com.dorvinor.library.SmediaReader;
import com.dorvinor.newspaper.model.ClippingItem;
import com.dorvinor.library.util.LocalPersistence;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClippingsAdapter extends ArrayAdapter<ClippingItem>{
		
		List<ClippingItem> clippingList;
		private SmediaCropDatabaseHelper db;
		SmediaReader parentActivity;
		ClippingsAdapter adapter;
		boolean deleteMode = false;
		int deletePosition = 0;
		LinearLayout deleteArea;

		//初始化ArrayAdapter
		public ClippingsAdapter(Context context,  List<ClippingItem> clippingList) {
			super(context, R.layout.list_item_clipping, clippingList);
			this.clippingList = clippingList;
			// The cast throws ClassCastException for any other context; the activity supplies the
			// file name used when the list is saved after a delete.
			parentActivity = (SmediaReader) context;
			adapter = this;
			db = new SmediaCropDatabaseHelper(context);
		}

		@Override
		public int getItemViewType(int position){
			return 0;
		}

		//初始化每一項選項
		//convertView : 存放每個item的layout
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				//透過layoutinflater將list_item_clipping.xml宣告成物件
				LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.list_item_clipping, parent, false);
			}

			ImageView thumb = (ImageView) convertView.findViewById(R.id.clipping_thumb);
			TextView title = (TextView) convertView.findViewById(R.id.clipping_title);
			TextView content = (TextView) convertView.findViewById(R.id.clipping_content);
			deleteArea = (LinearLayout) convertView.findViewById(R.id.delete_area);
			final ClippingItem clippingItem = clippingList.get(position);

			// The decoded bitmap is stored on the item, so after the first decode, later binds of
			// that item reuse it; inSampleSize 4 decodes at a quarter of the width and height,
			// e.g. a 2000x1600 file becomes 500x400.
			if (clippingItem.getClippingImage() == null) {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 4;
				clippingItem.setClippingImage(BitmapFactory.decodeFile(clippingList.get(position).getUriPath(), options));
			}
			thumb.setImageBitmap(clippingItem.getClippingImage());
			title.setText(clippingList.get(position).getTitleString());
			content.setText(clippingList.get(position).getContentString());

			if(deleteMode && deletePosition == position){
				deleteArea.setVisibility(View.VISIBLE);
				deleteArea.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The position captured when this row was bound selects the item to
						// remove; the list is the one handed to the ArrayAdapter superclass, so
						// the adapter's count drops with it.
						clippingList.remove(position);
						db.deleteClippingItem(clippingItem);
						EventBus.getDefault().post(new MessageEvent(MessageEvent.EventTask.UPDATE_CLIPPINGS));
						LocalPersistence.writeObjectToFile(null, clippingList, parentActivity.getClippingInfoName());
						setDeleteMode(false);
					}
				});
			}
			else{
				deleteArea.setVisibility(View.GONE);
			}

			return convertView;
		}

		@Override
		public int getViewTypeCount() {
			return 1;
		}

		public void setDeleteMode(boolean deleteMode){
			this.deleteMode = deleteMode;
			notifyDataSetChanged();
		}

		/**
		 * Only one delete position is held, so opening delete mode on a new row closes it on the
		 * previous row when the list redraws.
		 */
		public void setDeleteMode(boolean deleteMode, int position){
			this.deleteMode = deleteMode;
			this.deletePosition = position;
			notifyDataSetChanged();
		}
	}
