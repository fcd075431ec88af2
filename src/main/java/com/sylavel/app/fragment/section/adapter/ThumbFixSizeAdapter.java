/*
 * Supplies fixed-size article cells for a section list, with the base adapter's footer turned on.
 * getView asks the base adapter first and otherwise builds a cell itself. createView picks one of
 * three layouts by the image the article has and keeps the chosen URL on the holder tagged on the
 * view. render reads that holder to fill the description, stand-first, headline, domain icon,
 * category, image and a relative update time.
 */
package com.sylavel.app.fragment.section.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Article;
import com.sylavel.app.fragment.ArticleFragmentGroupViewType;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.theaustralian.R;

import org.json.JSONArray;

public class ThumbFixSizeAdapter extends NewsAdapter
{
	
	
	public ThumbFixSizeAdapter(Context context, ArticleFragmentGroupViewType.OnListArticleSelected l,
			NewsAdapter$AdapterListener adapterListener)
	{
		super(context, l, adapterListener);
	}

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
	
	@Override
	protected boolean showFooter()
	{
		// Returning true tells the base adapter this list wants its footer.
		return true;
	}
	
	@Override
	protected View createView(View convertView, ViewGroup parent, Article a)
	{

        // A related-content image gives LARGE with its own size; each dimension it lacks keeps the
        // 100 by 200 default.
        Article imageArticle = a.getRelatedContentImage();
		String imageUrl = null;

		int iHeight = 100, iWidth = 200;

		ThumbFixSizeAdapter$TypeImage typeImage = ThumbFixSizeAdapter$TypeImage.NONE;
		
		// Article's image
		if(imageArticle != null)
		{
			iHeight = imageArticle.get(Article.Keys.IMAGE_HEIGHT) != null ? (Integer)imageArticle.get(Article.Keys.IMAGE_HEIGHT) : iHeight;
			iWidth = imageArticle.get(Article.Keys.IMAGE_WIDTH) != null ? (Integer)imageArticle.get(Article.Keys.IMAGE_WIDTH) : iWidth;
			imageUrl = (String) imageArticle.get(Article.Keys.IMAGE);
			typeImage = ThumbFixSizeAdapter$TypeImage.LARGE;
		}

		// Without a URL from the related image, the article's own image is tried, and its size
		// replaces the earlier one, again defaulting to 100 by 200. That image is used only when
		// its URL ends in jpg, which gives SMALL. A related image with no URL plus a non-jpg own
		// image leaves LARGE with no URL; with neither image the type stays NONE.
		if (imageUrl == null) {
			String articleImageUrl = (String) a.get(Article.Keys.IMAGE);
			iHeight = (int) (a.get(Article.Keys.IMAGE_HEIGHT) != null ? a.get(Article.Keys.IMAGE_HEIGHT): 100);
			iWidth = (int) (a.get(Article.Keys.IMAGE_WIDTH) != null ? a.get(Article.Keys.IMAGE_WIDTH): 200);
			boolean isJpeg = articleImageUrl != null ? articleImageUrl.endsWith("jpg") : false;
			if (isJpeg) {
				typeImage = ThumbFixSizeAdapter$TypeImage.SMALL;
				imageUrl = articleImageUrl;
			}
		}
		
		ThumbFixSizeAdapter$Holder hold = null;
		if(convertView != null && convertView.getTag() != null)
			hold = (ThumbFixSizeAdapter$Holder) convertView.getTag();
		
		// A recycled view is reused only when its holder's image type matches. Otherwise the
		// layout for that type is inflated, and a new holder tagged on the view caches its views.
		if(convertView == null || convertView.getTag() == null || hold.imageType != typeImage)
		{
			if(typeImage == ThumbFixSizeAdapter$TypeImage.LARGE)
			convertView = LayoutInflater.from(context).inflate(R.layout.cell_stgv_fix, parent, false);
			else if(typeImage == ThumbFixSizeAdapter$TypeImage.SMALL)
				convertView = LayoutInflater.from(context).inflate(R.layout.cell_stgv_small_fix, parent, false);
			else if(typeImage == ThumbFixSizeAdapter$TypeImage.NONE)
				convertView = LayoutInflater.from(context).inflate(R.layout.cell_stgv_small_none_fix, parent, false);

			hold = new ThumbFixSizeAdapter$Holder();
			hold.image = (ImageView) convertView.findViewById(R.id.img_content);

			hold.domainIcon = (ImageView) convertView.findViewById(R.id.icon_domain);
			hold.info = (TextView) convertView
					.findViewById(R.id.tv_info);
			
			hold.time = (TextView) convertView
					.findViewById(R.id.textViewTime);
			hold.title = (TextView) convertView
					.findViewById(R.id.textViewTitle);
			hold.search = (TextView) convertView
					.findViewById(R.id.includeCategory);
			hold.background = convertView.findViewById(R.id.background_cell);
			hold.description = (TextView) convertView.findViewById(R.id.tv_desc);
			hold.imageType = typeImage;
			convertView.setTag(hold);
		}
		// Set on every call, since a reused holder may have served another article.
		hold.url = imageUrl;
		
		return convertView;
	}

	@Override
	protected void render(View view, ViewGroup parent, Article a) 
	{
		// Relies on the view carrying the holder that createView tagged on it.
		final ThumbFixSizeAdapter$Holder hold;
		if (view != null && view.getTag() != null) {
			hold = (ThumbFixSizeAdapter$Holder) view.getTag();
		} 
		else hold = null;
		
		if(hold.description != null)
		{
			// Only layouts that contain a description view receive the formatted body.
			String body = a.getFormattedBody(true);
			
			hold.description.setText(body);
		}
		
		hold.info.setText((String)a.get(Article.Keys.STAND_FIRST));
		hold.title.setText((String)a.get(Article.Keys.TITLE));
		
		if(a.get(Article.Keys.DOMAINS) != null)
		{
			try
			{
				// DOMAINS holds a JSON array string. Its first entry is passed through
				// newskite.getDomainIcon, and the result is loaded into the domain icon. Any
				// failure, such as bad JSON or an empty array, is printed and leaves the icon
				// unchanged.
				JSONArray iconsJSON = new JSONArray((String)a.get(Article.Keys.DOMAINS));
				String domainUrl = iconsJSON.getString(0);
				domainUrl = newskite.getDomainIcon(domainUrl);
				PicassoHelper.with(context).load(domainUrl).into(hold.domainIcon);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}

		setUpSubSection(hold.search, adapterListener.getSection(), a.subSection);
		
		// With no URL the drawable is cleared, so a recycled cell does not keep the previous
		// article's picture.
		if(hold.url != null) PicassoHelper.with(context).load(hold.url).into(hold.image);
		else if(hold.image != null) hold.image.setImageDrawable(null);

        Object timeObj = a.get(Article.Keys.DATE_ORIGIN_UPDATED);
		// Shown relative to the current time with abbreviated units. With no update time, the
		// text is cleared.
		if(timeObj != null)
		{
			// The stored update value is unboxed as a Long of epoch milliseconds and compared with
			// the current clock.
			String time = (String) DateUtils.getRelativeTimeSpanString((long)a.get(Article.Keys.DATE_ORIGIN_UPDATED), System.currentTimeMillis(), DateUtils.FORMAT_ABBREV_ALL);
			hold.time.setText(time);
		}
		else hold.time.setText("");
	}
}
