/*
 * Feeds the section menu list with one row per section in the list given at construction, each
 * showing the logo the edition returns for that section's title, loaded through PicassoHelper.
 * Rows are recycled through a view holder, and each is tinted and coloured to mark the activity's
 * current section. Each row then gets a fresh click listener that changes section.
 */
package com.sylavel.app.menu;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sylavel.api.client.content.Section;
import com.sylavel.api.layout.gelcap.EditionT3;
import com.sylavel.app.EditionActivity;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.theaustralian.R;

import java.util.LinkedList;

public class CinqSectionAdapter extends BaseAdapter {
	/**
	 * Shared with the click listener, which reads the tapped section from it.
	 */
	LinkedList<Section> sections;
	CinqArticleAdapter articleAdapter;
	Context context;
	EditionT3 edition;
	Section section;

	public CinqSectionAdapter(Context context, Section section, LinkedList<Section> topNavList,EditionT3 currentEdition, CinqArticleAdapter adapter) {
		super();
		this.context = context;
		this.edition = currentEdition;
		this.sections = topNavList;
		this.articleAdapter = adapter;
		this.section = section;
	}

	@Override
	public int getCount() {
		return sections.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the section title rather than the Section itself.
		return sections.get(position).getTitle();
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View row, ViewGroup parent) {
		CinqSectionViewHolder holder;
		if (row == null) {
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			row = inflater.inflate(R.layout.sections, null);
			// The holder is stored as the row's tag, so a recycled row skips the inflate and
			// lookup.
			holder = new CinqSectionViewHolder(this);
			holder.image = (ImageView) row.findViewById(R.id.nav_section_image);
			row.setTag(holder);
		} else {
			holder = (CinqSectionViewHolder) row.getTag();
		}

		String url = edition.getSectionLogo(sections.get(position).getTitle());

		PicassoHelper.with(context).load(url).into(holder.image);

		final EditionActivity activity = ((EditionActivity) context);

		// The selected row is found by the current section's index in the edition's own section
		// list, not in sections, so both lists must share order for the highlight to land on the
		// right row.
		if (position == edition.getSections().indexOf(activity.getCurrentSection())) {
			holder.image.setColorFilter(context.getResources().getColor(R.color.nav_footer_button_selected_text), PorterDuff.Mode.SRC_IN);
			row.setBackgroundColor(context.getResources().getColor(R.color.white));
		} else {
			holder.image.setColorFilter(context.getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
			row.setBackgroundColor(context.getResources().getColor(R.color.nav_background_grey));
		}

		// A new listener is set on every bind because a recycled row may now stand at another
		// position.
		row.setOnClickListener(new CinqSectionAdapter$1(this, position, activity));

		return row;
	}
}
