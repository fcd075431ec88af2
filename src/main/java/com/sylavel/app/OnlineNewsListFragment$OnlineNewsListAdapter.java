/*
 * List adapter for the news rows. Positions below the size of the fragment's defcon content get a
 * freshly inflated defcon layout with an overlay headline, kicker and live animation. All later
 * positions reuse a recycled regular row when it has a standfirst view. Each row keeps its views
 * in a ViewHolder tag, and bindView fills the headline, kicker, selection colours, thumbnail and
 * local update time from the NewsStory at that position. Every item is cast to NewsStory, so the
 * list must hold only stories.
 */
package com.sylavel.app;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.api.client.VelmenixUtil;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.ContentType;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageType;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.ReferenceType;
import com.sylavel.api.content.model.Video;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.Fonts;
import com.sylavel.app.view.LiveAnimationView;
import com.sylavel.theaustralian.R;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class OnlineNewsListFragment$OnlineNewsListAdapter extends BaseAdapter {
	/**
	 * getView treats the first defConContent.size() positions of this list as defcon rows.
	 */
	private List<Content>	items;
	/**
	 * One video thumbnail URL shared by all rows; it is null until the first lookup answers, and
	 * until then each video fallback in bindView starts its own lookup.
	 */
	String thumbnailUrl;
	final OnlineNewsListFragment	fragment;

	public OnlineNewsListFragment$OnlineNewsListAdapter(OnlineNewsListFragment fragment, List items) {
		super();
		this.fragment = fragment;
		this.items = items;
	}

	@Override
	public int	getCount() {
		return items.size();
	}

	@Override
	public Object	getItem(int i) {
		return items.get(i);
	}

	@Override
	public long	getItemId(int i) {
		// The position serves as the item id.
		return i;
	}

	@Override
	public View	getView(int i, View convertView, ViewGroup viewGroup) {
		View view = null;
		// Every defcon row is freshly inflated and shows its own story.
		if(fragment.defConContent != null && i < fragment.defConContent.size()) {
			view = inflateItemView(R.layout.online_news_list_item_defcon);
			ViewHolder defConVh = (ViewHolder)view.getTag();
			// inflateItemView already filled the overlays from item 0; this call overwrites them
			// with the story at position i.
			populateDefConHeadline(defConVh.headlineOverlay, defConVh.kickerOverlay, defConVh.liveAnimation, (NewsStory)getItem(i));
			// hideVideo is true only for defcon rows, so only those rows may fall back to a video
			// thumbnail.
			bindView(view, i , true);
		} else {
			// A recycled view is reused only when it contains the standfirst view; a null or any
			// other view gets a newly inflated regular row.
			if(convertView == null || convertView.findViewById(R.id.newsLiveStandfirst) == null) {
				view = inflateItemView(R.layout.online_news_list_item);		
			} else {
				view =  convertView;
			}
			bindView(view, i, false);				
		}
		return view;
	}

	/**
	 * Inflates a row layout, attaches a new ViewHolder as its tag and looks up its views. A lookup
	 * returns null when the layout lacks that view, which is why kicker, standfirst and the
	 * overlays are null-checked. Fonts are applied once here rather than on each bind.
	 */
	private View inflateItemView(int resId) {
		ViewHolder vh = new ViewHolder(this);
		LayoutInflater i = LayoutInflater.from(fragment.getActivity());
		View view = i.inflate(resId, null);
		view.setTag(vh);
		vh.thumbnail = (ImageView)view.findViewById(R.id.onlineNewsListImage);
		vh.headline = (TextView)view.findViewById(R.id.onlineNewsListText);			
		Fonts.setFont(vh.headline, fragment.getResources().getString(R.string.online_news_list_heading_font));
		vh.date = (TextView)view.findViewById(R.id.onlineNewsDate);			
		vh.kicker = (TextView)view.findViewById(R.id.onlineNewsKicker);
		if(vh.kicker != null) {
			Fonts.setFont(vh.kicker, fragment.getResources().getString(R.string.article_kicker_font));
		}			
		vh.standfirst = (TextView)view.findViewById(R.id.newsLiveStandfirst);
		if(vh.standfirst != null) {
			Fonts.setFont(vh.standfirst, fragment.getResources().getString(R.string.article_body_font));
		}

		vh.headlineOverlay = (TextView)view.findViewById(R.id.headline_overlay);
		vh.kickerOverlay = (TextView)view.findViewById(R.id.kicker_overlay);
		vh.liveAnimation = (LiveAnimationView)view.findViewById(R.id.liveAnimation);
		// Runs for every layout; populateDefConHeadline skips null views, so a layout without
		// overlays is unaffected.
		populateDefConHeadline(vh.headlineOverlay, vh.kickerOverlay, vh.liveAnimation, (NewsStory)getItem(0));

		return view;
	}

	/**
	 * Each view may be null and is then skipped. Rolling coverage shows "LIVE" with the animation
	 * visible; other stories show their kicker with the animation gone. The animation is toggled
	 * only when a kicker view exists.
	 */
	private void populateDefConHeadline(TextView headline, TextView kicker, LiveAnimationView animation, NewsStory story) {
		if(headline != null) {
			Fonts.setFont(headline, fragment.getResources().getString(R.string.online_news_list_heading_font));
			headline.setText(story.getTitle());
		}
		if(kicker != null) {
			Fonts.setFont(kicker, fragment.getResources().getString(R.string.article_kicker_font));
			if (story.isRollingCoverage()) {
				if (animation != null) {
					animation.setVisibility(View.VISIBLE);
				}
				kicker.setText("LIVE");
			} else {
				kicker.setText(story.getKicker());
				if (animation != null) {
					animation.setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Fills a row's holder from the story at position; a null item leaves the row as it was.
	 * Standfirst and kicker are set only when isLokEnabled is true.
	 */
	private void bindView(View view, int position, boolean hideVideo) {
		ViewHolder vh = (ViewHolder)view.getTag();
		NewsStory story = (NewsStory)getItem(position);
		if (null != story) {
			vh.id = story.getId().getValue();
			vh.headline.setText(story.getTitle());
			BaseApplicationHelper.isLokEnabled();
			if(BaseApplicationHelper.isLokEnabled()) {
				if(vh.standfirst != null) {
					vh.standfirst.setText(story.getStandfirst());
				}
				if(vh.kicker != null) {
					// Rolling coverage replaces the kicker with "LIVE"; a null or empty kicker
					// hides the kicker view.
					String text = story.isRollingCoverage() ? "LIVE" : story.getKicker();
					if (text != null && !text.equals("")) {
						vh.kicker.setText(text);
						vh.kicker.setVisibility(View.VISIBLE);
						// Both branches set text and background colour, so a recycled view never
						// keeps the other style: live rows get red text on transparent, others
						// white text on red.
						if(story.isRollingCoverage())
						{
							vh.liveAnimation.setVisibility(View.VISIBLE);					
							vh.kicker.setTextColor(fragment.getResources().getColor(R.color.red));
							vh.kicker.setBackgroundColor(Color.TRANSPARENT);
						}
						else
						{
							vh.liveAnimation.setVisibility(View.GONE);
							vh.kicker.setTextColor(fragment.getResources().getColor(R.color.white));
							vh.kicker.setBackgroundColor(fragment.getResources().getColor(R.color.red));		
						}

					} else {
						vh.kicker.setVisibility(View.GONE);
					}
				}
			}
			// In two-pane mode the selected row gets white text on the selection colour. Every
			// other row is reset to black and grey on white because views are recycled.
			if (fragment.twoPane && position == fragment.selectedPosition) {																				
				vh.headline.setTextColor(Color.WHITE);
				vh.date.setTextColor(Color.WHITE);
				view.setBackgroundColor(fragment.getResources().getColor(R.color.selected_news_bg_color));
			} else {
				vh.headline.setTextColor(Color.BLACK);
				vh.date.setTextColor(Color.GRAY);
				view.setBackgroundColor(Color.WHITE);
			}

			// thumbNailFound blocks the video fallback once a primary image is loaded; video ends
			// up as the last video item seen before the loop stops.
			boolean	thumbNailFound	= false;
			Video video = null;
			if (story.getRelatedContent() != null && story.getRelatedContent().size() > 0) {				
				// find the image which is set as primary														
				if (story.getRelatedContent().size() > 0) {
					List<Content> content = story.getRelatedContent();
					for (int i = 0; i < content.size(); i++) {
						Content c = content.get(i);
						if (c.getType() == ContentType.IMAGE) {
							Image img = (Image) c;
							// An image qualifies when its image type is PRIMARY, or when it is a
							// plain IMAGE referenced as PRIMARY; the first qualifying image wins
							// and ends the loop.
							if ((img.getImageType() == ImageType.PRIMARY)
									|| (img.getImageType() == ImageType.IMAGE && img.getReferenceType() == ReferenceType.PRIMARY)) {
								thumbNailFound	= true;	
								vh.thumbnail.setVisibility(View.VISIBLE);
								PicassoHelper.with(fragment.getActivity()).load(img.getLink()).into(vh.thumbnail);
								break;
							} else {
								// Non-qualifying items hide the thumbnail, so a recycled row's old
								// image stays hidden unless a later item qualifies.
								vh.thumbnail.setVisibility(View.GONE);
							}
						} else if (c.getType() == ContentType.VIDEO) {
							video = (Video)c;
							vh.thumbnail.setVisibility(View.GONE);
						}
						else {
							vh.thumbnail.setVisibility(View.GONE);
						}
					}
				}
			} else {
				vh.thumbnail.setVisibility(View.GONE);
			}
			// Video fallback applies only to defcon rows with no primary image. The first such row
			// asks VelmenixUtil asynchronously, and the answer is stored in thumbnailUrl for later
			// rows.
			if (!thumbNailFound && video != null && hideVideo && video.getType() == ContentType.VIDEO) {															
				if (thumbnailUrl == null) {
					VelmenixUtil.extractThumbnail(fragment.getActivity(), video.getVelmenixId(),
							new OnlineNewsListFragment$OnlineNewsListAdapter$1(this, vh));
				} else {
					PicassoHelper.with(fragment.getActivity()).load(thumbnailUrl).into(vh.thumbnail);
					vh.thumbnail.setVisibility(View.VISIBLE);
				}
			}

			try {
				// An unparseable date clears the text the recycled view already showed.
				Date date = fragment.utcFormat.parse(story.getDateUpdated());
				// The timestamp is parsed as UTC and shown in Sydney time using the two formats
				// set up in the fragment's onCreate.
				vh.date.setText(fragment.timeFormat.format(date));
			} catch (ParseException e) {
				e.printStackTrace();
				vh.date.setText("");
			}
		}
	}
}
