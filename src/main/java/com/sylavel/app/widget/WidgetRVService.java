/*
 * Service the widget host binds to for list rows; each binding intent, with its widget id, goes to
 * a new WidgetRemoteViewsFactory.
 */
package com.sylavel.app.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class WidgetRVService extends RemoteViewsService  {
    public WidgetRVService() {
        super();
    }

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return (new WidgetRemoteViewsFactory(getApplicationContext(), intent));
    }
}
