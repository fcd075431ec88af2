/*
 * Opens a page's web link: a tap starts the link box screen with the link target under the
 * extra_url key.
 */
package com.dorvinor.newspaper.view.floatview;

import android.content.Context;
import android.content.Intent;

import com.dorvinor.newspaper.activity.LinkBoxActivity;
import com.dorvinor.newspaper.util.PageUrl;

public class UrlFloatView extends FloatView {

	public UrlFloatView(Context context, PageUrl url) {
		super(context, url);
	}

	@Override
	public void handleTap(){
		PageUrl pageUrl = (PageUrl) mPageLink;
		Intent intent = new Intent(mContext, LinkBoxActivity.class);
		intent.putExtra("extra_url", pageUrl.getTarget());
		mContext.startActivity(intent);
	}
}
