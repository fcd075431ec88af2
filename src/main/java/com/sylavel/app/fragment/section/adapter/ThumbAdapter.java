/*
 * Feeds a sticky-header list of one section's articles, grouping rows under headers keyed by
 * subsection title. Each row is a cell whose layout depends on the image found for its article.
 * The constructor walks the articles once to record where each title run starts and where the
 * first differing subsection begins; getHeaderView and getHeaderId read that state for the sticky
 * list. getView asks the base adapter first. When the base adapter yields nothing, createView
 * picks an image, then reuses or inflates a cell and tags its holder on the view. render reads
 * that holder to fill the text, section tag, image, date or kicker, and timestamp.
 */
package com.sylavel.app.fragment.section.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.SubSection;
import com.sylavel.api.layout.gelcap.T3Dictionary;
import com.sylavel.app.SearchContentActivity;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType;
import com.sylavel.app.fragment.section.TypeImageListOverrider;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.Fonts;
import com.sylavel.app.view.TextFormatter;
import com.sylavel.app.view.TextFormatter;
import com.sylavel.app.view.TextFormatterType;
import com.sylavel.theaustralian.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ThumbAdapter extends NewsAdapter implements StickyListHeadersAdapter
{

	public ThumbAdapter(Context context, ArticleFragmentGroupViewType.OnListArticleSelected l,
			NewsAdapter$AdapterListener adapterListener)
	{
		super(context, l, adapterListener);
		headerPositions = new HashMap<>();
		inflater = LayoutInflater.from(context);
		headerPositions = new HashMap<Long, Integer>();
		String previousTitle = "";
		boolean isSubSectionFound = false;
		// Single pass over the section's articles. A header entry is recorded wherever the
		// subsection title changes, mapping the title's hash to the index where that run begins. A
		// title that reappears later overwrites its earlier entry: titles A, A, B, A give A→3 and
		// B→2. A null title records nothing, but the next non-null title after it counts as a
		// change.
		for(int i=0; i < l.getArticles(adapterListener.getSection()).size(); ++i){
            Article a = l.getArticle(adapterListener.getSection(), i);
            // Every article is expected to carry a subsection here, since its title is read
            // without a null check.
            SubSection subSection = a.subSection;
			String title = subSection.getTitle();
            if (title != null && !title.equals(previousTitle)){
				headerPositions.put(getHeaderId(i), i);
			}

            // Only the first article whose subsection is not the section's own sets
            // subSectionStart. If articles 0–2 match and article 3 differs, it becomes 2; if
            // article 0 already differs, it becomes -1. If no article differs, the field keeps its
            // default of 0.
            if (!isSubSectionFound && !isSubSectionSameAsSectionName(adapterListener.getSection(), subSection)) {
                subSectionStart = i - 1;
                isSubSectionFound = true;
            }

            previousTitle = title;
		}
	}

    // Position just before the first article whose subsection differs from the section
    private int subSectionStart;

	private LayoutInflater inflater;
	/**
	 * Maps a header id (the subsection title hash) to the index where that title's run begins. It
	 * is filled once in the constructor and read when a header is shown.
	 */
	private HashMap<Long, Integer> headerPositions;

	@Override
    /**
     * Gets the header to display, based on the position of the article.
     * The header is hidden when the article's subsection matches the first article's subsection.
     */
    public View getHeaderView(int position, View convertView, ViewGroup parent)
    {
    	// The holder is created and tagged only for a freshly inflated header; recycled headers
    	// reuse the one already on their tag.
    	ThumbAdapter$HeaderViewHolder holder;
        if (convertView == null) 
        {
            holder = new ThumbAdapter$HeaderViewHolder(this);
            convertView = inflater.inflate(R.layout.sticky_header, parent, false);
            holder.contentWrapper = convertView.findViewById(R.id.sticky_header_content_wrapper);
            holder.titleView = (TextView) convertView.findViewById(R.id.sticky_header_text);
            convertView.setTag(holder);
        } 
        else 
        {
            holder = (ThumbAdapter$HeaderViewHolder) convertView.getTag();
        }
        
        // The first article's subsection is the reference every header is compared with. Both
        // subsections are read without null checks.
        Article currentArticle = mListener.getArticle(adapterListener.getSection(), position);

        SubSection articleSubsection = currentArticle.subSection;
        SubSection firstArticleSubsection = mListener.getArticle(adapterListener.getSection(), 0).subSection;

        // The first article's title is only lowercased, while the current title is mapped through
        // the dictionary's subsection name lookup before lowercasing. A null on either side
        // becomes "", so two missing names compare equal and hide the header.
        String normalStoreFrontName = (firstArticleSubsection.getTitle() != null) ? firstArticleSubsection.getTitle().toLowerCase() : "";

        String subsectionName = T3Dictionary.GetInstance().getSubSectionName(articleSubsection.getTitle()) != null ? T3Dictionary.GetInstance().getSubSectionName(articleSubsection.getTitle()).toLowerCase() : "";

        // Hide the header when the subsection matches the first article's or the position is at
        // or before the subsection start; otherwise update it
        if (subsectionName.equals(normalStoreFrontName)) {
            hideHeader(holder, position);
        } else if (position > subSectionStart) {
            // show header

        	String title = articleSubsection.getTitle();

            if (title != null) {
                holder.titleView.setText(title);
                long headerId = getHeaderId(position);
                // Points the holder at the start of this title's run, or 0 when the constructor
                // recorded no entry for this id.
                holder.position = headerPositions.containsKey(headerId) ? headerPositions.get(headerId) : 0;
                holder.titleView.setVisibility(View.VISIBLE);
                // The two background cells are made visible only on this path; hideHeader does not
                // change them.
                convertView.findViewById(R.id.background_cell_1).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.background_cell_2).setVisibility(View.VISIBLE);
                if (holder.contentWrapper != null)
                    holder.contentWrapper.setVisibility(View.VISIBLE);
            } else {
                hideHeader(holder, position);
            }
        } else {
            hideHeader(holder, position);
        }

        return convertView;
    }

    /**
     * Blanks and collapses the title and the wrapper, and records the row's own position rather
     * than a run start.
     */
    private static void hideHeader(ThumbAdapter$HeaderViewHolder holder, int position) {
        holder.titleView.setText("");
        holder.position = position;
        holder.titleView.setVisibility(View.GONE);
        if (holder.contentWrapper != null) {
            holder.contentWrapper.setVisibility(View.GONE);
        }
    }

	/**
	 * Articles sharing a subsection title share an id, namely the title's String hashCode. A
	 * missing article, subsection or title gives 0, so every untitled row falls under one id.
	 */
	@Override
	public long getHeaderId(int position)
	{
		String id = null;
		Article a = mListener.getArticle(adapterListener.getSection(), position);
		if(a != null && a.subSection != null)
			id= a.subSection.getTitle();
		return (id != null)?id.hashCode():0;
	}

	/**
	 * Defers to the base adapter first. Only when that returns null does this build a cell for the
	 * article at this position and call renderItem on it.
	 */
	@Override
	public View getView(int position, View view, ViewGroup parent) 
	{
		View v = super.getView(position, view, parent);
		if(v == null){
			Article a = mListener.getArticle(adapterListener.getSection(), position);
			v = createView(view, parent, a);
			this.renderItem(v, parent, a);
		}
		return v;
	}
	
	
	/**
	 * Returning false tells the base adapter that this list wants no footer.
	 */
	@Override
	protected boolean showFooter()
	{
		return false;
	}

	@Override
	protected View createView(View convertView, ViewGroup parent, Article a) 
	{
        // The related-content image serves the SMALL case, and a null article gives none. The 100
        // by 200 size is kept only when no image is found.
        Article imageArticle = (a != null)?a.getRelatedContentImage():null;
		String imageUrl = null;
		int iHeight = 100, iWidth = 200;
		
		ThumbAdapter$TypeImage typeImage = ThumbAdapter$TypeImage.NONE;
		// LARGE is the default request, and a context implementing TypeImageListOverrider replaces
		// it.
		ThumbAdapter$TypeImage imageSize = ThumbAdapter$TypeImage.LARGE;
		if(parent.getContext() instanceof TypeImageListOverrider)
		{
			imageSize = ((TypeImageListOverrider)parent.getContext()).getTypeImageOverride();
		}
		
		// Cases fall through when no image is found. LARGE uses the cover image; without one, the
		// break is skipped and SMALL tries the related image; without that too, NONE is set. A
		// SMALL request never looks at the cover, and NONE never picks an image. Height and width
		// are cast from the image article's values as Integers.
		switch (imageSize) {
		case LARGE:{
				Article coverImage = a.getCoverImage(false);
				if(coverImage != null){
					iHeight = (Integer)coverImage.get(Article.Keys.IMAGE_HEIGHT);
					iWidth = (Integer)coverImage.get(Article.Keys.IMAGE_WIDTH);
					imageUrl = (String) coverImage.get(Article.Keys.IMAGE);
					typeImage = ThumbAdapter$TypeImage.LARGE;
					break;
				}
			}
		case SMALL:
			if(imageArticle != null){
				iHeight = (Integer)imageArticle.get(Article.Keys.IMAGE_HEIGHT);
				iWidth = (Integer)imageArticle.get(Article.Keys.IMAGE_WIDTH);
				imageUrl = (String) imageArticle.get(Article.Keys.IMAGE);
				typeImage = ThumbAdapter$TypeImage.SMALL;
				break;
			}
		case NONE:
			typeImage = ThumbAdapter$TypeImage.NONE;
			break;
		}
		
		ThumbAdapter$Holder hold = null;
		if(convertView != null && convertView.getTag() != null)
			hold = (ThumbAdapter$Holder) convertView.getTag();
		
		// A recycled view is kept only if it carries a holder of the same image type. Otherwise a
		// fresh cell is inflated, cell_stgv for either image type and cell_stgv_small_none when
		// there is no image, and a new holder caches its views.
		if(convertView == null || convertView.getTag() == null || hold.imageType != typeImage)
		{
			if(typeImage == ThumbAdapter$TypeImage.LARGE || typeImage == ThumbAdapter$TypeImage.SMALL)
				convertView = LayoutInflater.from(context).inflate(R.layout.cell_stgv, parent, false);
			else
				convertView = LayoutInflater.from(context).inflate(R.layout.cell_stgv_small_none, parent, false);
			
			hold = new ThumbAdapter$Holder();
			hold.image = (ImageView) convertView.findViewById(R.id.img_content);
			hold.info = (TextView) convertView
					.findViewById(R.id.tv_info);
			hold.title = (TextView) convertView
					.findViewById(R.id.textViewTitle);
			hold.category = (TextView) convertView
					.findViewById(R.id.includeCategory);
			hold.background = convertView.findViewById(R.id.background_cell);
			hold.kicker = (TextView) convertView.findViewById(R.id.textViewKicker);
			hold.date = (TextView) convertView.findViewById(R.id.textViewDate);
			// The date and timestamp views get the article body font once, when the holder is
			// created.
			Fonts.setFont(hold.date, parent.getContext().getString(R.string.article_body_font));
			hold.sectionTag = (TextView) convertView.findViewById(R.id.sectionTag);
			// The size is recorded only for a new holder; a reused holder keeps the values from
			// when it was made.
			hold.img_height = iHeight;
			hold.img_width = iWidth;
			hold.imageType = typeImage;
			hold.timestamp = (TextView) convertView.findViewById(R.id.textViewTimestamp_latestnews);
			Fonts.setFont(hold.timestamp, parent.getContext().getString(R.string.article_body_font));
		}
		// Set on every call because a reused holder may have served another article; render reads
		// it to decide whether to load an image.
		hold.imageUrl = imageUrl;
		
		convertView.setTag(hold);
		
		return convertView;
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	protected void render(View view, ViewGroup parent, Article a) 
	{
		// Does nothing unless the view carries a holder from createView and an article is given.
		if(view == null)
			return;
		final ThumbAdapter$Holder hold;
		if (view.getTag() != null) {
			hold = (ThumbAdapter$Holder) view.getTag();
		} 
		else return;
		if (hold == null || a == null)
			return;
		
		// Render info text view -------------------------------------
		StringBuilder informationBuilder = new StringBuilder();
		
		String standFirst = (String)a.get(Article.Keys.STAND_FIRST);
		
		Object byline = a.get(Article.Keys.BYLINE);
		
		// The info text is the byline in upper case followed by a line break, then the
		// stand-first. A byline of staff with stand-first Text gives STAFF, a line break, then
		// Text. A byline that is empty or not a String is left out.
		if(byline != null && byline instanceof String){
			if(((String)byline).length()> 0)
				informationBuilder.append(((String)byline).toUpperCase()).append("\n");
		}
		
		if(standFirst != null){
			informationBuilder.append(standFirst);
		}
		String desc = informationBuilder.toString();
		
		TextFormatterType tf2; 
		// The formatter receives the byline as stored, not the upper-case copy, along with the
		// text colour, and is applied across the whole combined string.
		tf2 = new TextFormatter.ByLineWithTextFormatter(desc, (byline != null)? byline.toString():"", hold.info.getResources().getColor(R.color.text));
		hold.info.setText(tf2.format(0, desc.length()));
		
		// Section tag ------------------------------------------------
		if(adapterListener.getSection() != null && hold.sectionTag != null && hold.sectionTag.getVisibility() == View.VISIBLE)
		{
			String sectionTitle2 = a.subSection.getTitle();
			Integer kickerColor = T3Dictionary.GetInstance().getKickerColor(adapterListener.getSection().getTitle());
			
			hold.sectionTag.setText(sectionTitle2);
			hold.sectionTag.setTypeface(Fonts.getFont(context, context.getString(R.string.article_title_font)));
			if(kickerColor != null)
			{	
				hold.sectionTag.setBackgroundColor(kickerColor);
				hold.sectionTag.setTextColor(context.getResources().getColor(R.color.white));
			}
			else
			{
				hold.sectionTag.setBackgroundColor(context.getResources().getColor(R.color.catalog_background));
				hold.sectionTag.setTextColor(context.getResources().getColor(R.color.section_headings));
			}
		}
		
		
		// Render the headline.
		String headline = (String)a.get(Article.Keys.TITLE);
		TextFormatter.SectionTitleTextFormatter tf = new TextFormatter.SectionTitleTextFormatter(headline);
		hold.title.setText(tf.format());
		
		// Render category tag
		
		setUpSubSection(hold.category, adapterListener.getSection(), a.subSection);
		
		// Render the article image if available -------------------------------------
		if(hold.image != null)
		{
			// Picasso loads the URL chosen in createView; with no URL the image view is collapsed.
			if(hold.imageUrl != null)
			{
				hold.image.setVisibility(View.VISIBLE);
				PicassoHelper.with(context).load(hold.imageUrl).into(hold.image);
			}
			else
			{
				hold.image.setVisibility(View.GONE);
			}
		}
		
		// Render date ------------------------------------------------
		if(parent.getContext() instanceof SearchContentActivity)
		{
			// In search results the update time appears as a full date with month name, day and
			// year, and elsewhere the kicker appears instead. The stored value must be a Long of
			// epoch milliseconds for the cast and the Date constructor.
			Object articleDate = a.get(Article.Keys.DATE_ORIGIN_UPDATED);
			if(hold.date != null)
			{
				if(articleDate != null)
				{
					Date date = new Date(((long)articleDate));
					// SimpleDateFormat uses the device's default locale and time zone, so the
					// month name follows the locale.
					SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
					hold.date.setText(dateFormat.format(date));
					hold.date.setVisibility(View.VISIBLE);
				}
				else hold.date.setVisibility(View.GONE);
			}
		}
		else
		{
			// A missing kicker collapses the view rather than leaving the previous article's text
			// on a recycled cell.
			Object kicker = a.get(Article.Keys.KICKER);
			if(hold.kicker != null)
			{
				if(kicker != null && hold.kicker != null)
				{
					hold.kicker.setText(kicker.toString());
					hold.kicker.setVisibility(View.VISIBLE);
				}
				else hold.kicker.setVisibility(View.GONE);
			}
		}
		
		// Latest News timestamp
		Object updatedDate = a.get(Article.Keys.DATE_ORIGIN_UPDATED);
		// The timestamp shows the time of day only: an update at 3:05 in the afternoon reads 3:05
		// PM after upper-casing.
		String updated = null;
		if(updatedDate != null)
		{
			Date date = new Date((long) updatedDate);
			SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");
			updated = timeFormat.format(date);
		}
		// Shown only for articles whose id contains latestnews in any letter case; any other
		// article, or one with no update time, has the timestamp collapsed. The article id is
		// expected to be present, since toString is called on it.
		if(hold.timestamp != null && a.get(Article.Keys.ID).toString().toLowerCase().contains("latestnews"))
		{
			if(updated != null && hold.timestamp != null)
			{
				hold.timestamp.setText(updated.toUpperCase());
				hold.timestamp.setVisibility(View.VISIBLE);
			}
			else hold.timestamp.setVisibility(View.GONE);
		}
		else hold.timestamp.setVisibility(View.GONE);
	}

}
