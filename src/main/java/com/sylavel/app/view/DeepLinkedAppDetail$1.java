package com.sylavel.app.view;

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
       // Uses the intent from the most recent refreshInstallState.
       detail.context.startActivity(detail.launchIntent);
            	
    	// The event name is settings_apps_ followed by the lowercased app name.
    	AnalyticsTracker.getInstance().logAction(
    			AnalyticsAction.SETTINGS,
				ActionFeatureMap.create(
						"settings_apps_"+detail.appName.toLowerCase(),
						ActionFeatureMap.ActionType.CLICK));
    }
}
