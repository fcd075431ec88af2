/*
 * Binds the activity's two view fields after the parent binding has run. Each view is looked up by
 * id in the source view and cast to its type, and the quoted field name appears in the error if
 * the view is missing or has the wrong type.
 */
package com.sylavel.theaustralian;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.sylavel.theaustralian.ui.activities.TausWebviewActivity_ViewBinding;

public class NielsenSettingActivity_ViewBinding<T extends NielsenSettingActivity>
        extends TausWebviewActivity_ViewBinding<T>
{
    public NielsenSettingActivity_ViewBinding(T target, View source)
    {
        super(target, source);

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }
}
