/*
 * A CydeNexView whose click sends its feed object to the host activity's download service as a
 * click request. It also supplies a fixed height ratio of 4.5.
 */
package com.dorvinor.newspaper.view;

import android.content.Context;
import android.util.AttributeSet;

import com.dorvinor.newspaper.activity.NewsLimitedFeedActivity;
import com.dorvinor.newspaper.service.DownloadService;

public class MagazineFeedView extends CydeNexView {
    public MagazineFeedView(Context context) {
        super(context);

    }

    public MagazineFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    protected void onClick() {

        NewsLimitedFeedActivity anc = (NewsLimitedFeedActivity) this.host_activity;
        // The host must be a NewsLimitedFeedActivity whose service is already available, and
        // newsFeedObj must be set.
        anc.getService().requestChange(newsFeedObj, DownloadService.RequestEvent.click);
    }

    protected float getRatioOfHeight() {
        return (float) 4.5;
    }

}
