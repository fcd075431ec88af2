/*
 * Click handler for a DeepLinkedAppDetail row that starts the row's stored intent and then logs a
 * settings click under the lowercased app name.
 */
package com.sylavel.app.view;

import android.content.ActivityNotFoundException;
import android.view.View;

import com.sylavel.api.client.analytics.ActionFeatureMap;
import com.sylavel.api.client.analytics.ActionFeatureMap.ActionType;
import com.sylavel.api.client.analytics.AnalyticsAction;
import com.sylavel.api.client.analytics.AnalyticsTracker;

final class DeepLinkedAppDetail$1 implements View.OnClickListener {
    final DeepLinkedAppDetail detail;

    DeepLinkedAppDetail$1(DeepLinkedAppDetail deeplinkedappdetail) {
        detail = deeplinkedappdetail;
    }

    @Override
    public final void onClick(View view) {
       try {
           detail.context.startActivity(detail.launchIntent);
       } catch (ActivityNotFoundException e) {
           return;
       }
            	
    	if (detail.appName != null) AnalyticsTracker.getInstance().logAction(
    			AnalyticsAction.SETTINGS,
				ActionFeatureMap.create(
						"settings_apps_"+detail.appName.toLowerCase(),
						ActionFeatureMap.ActionType.CLICK));
    }
}
