package com.dorvinor.newspaper.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;

import com.dorvinor.newspaper.R;
import com.dorvinor.newspaper.model.ClippingItem;
import com.dorvinor.newspaper.util.LOG;

class MainPDFActivity$11
    implements android.view.View.OnClickListener
{

    MainPDFActivity$11(MainPDFActivity mainpdfactivity, PopupWindow popupwindow)
    {
        activity = mainpdfactivity;
        clippingListWindow = popupwindow;
    }

    public void onClick(View view)
    {
        // When the list is empty nothing happens and the popup stays open; mClippingList must be
        // non-null here because size() is called on it directly.
        if(activity.mClippingList.size() > 0)
        {
            StringBuilder stringbuilder = new StringBuilder(String.format(activity.getString(R.string.smedia_text_share_clipping_head), new Object[] {
                activity.mDateInfo
            }));
            activity.mClippingList.size();
            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
            ArrayList<Uri> uris = new ArrayList<Uri>();
            intent.setType("text/html");
            intent.putExtra("android.intent.extra.EMAIL", new String[] {
                ""
            });
            intent.putExtra("android.intent.extra.SUBJECT", "");
            for(int i = 0; i < activity.mClippingList.size(); i++)
            {
                ClippingItem clippingitem = activity.mClippingList.get(i);
                stringbuilder.append((new StringBuilder("\n")).append(clippingitem.getTitleString()).toString());
                stringbuilder.append((new StringBuilder("\n")).append(clippingitem.getContentString()).append("\n").toString());
                LOG.d("MainPDFActivity", "the path of uri is %s", new Object[] {
                    clippingitem.getUriPath()
                });
                uris.add(Uri.parse((new StringBuilder("file://")).append(clippingitem.getUriPath()).toString()));
            }

            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
            intent.putExtra("android.intent.extra.TEXT", stringbuilder.append(activity.getString(R.string.text_copyright)).toString());
            activity.startActivity(Intent.createChooser(intent, "Send mail..."));
            // The popup is dismissed only after the chooser has been started.
            clippingListWindow.dismiss();
        }
    }

    final MainPDFActivity activity;
    final PopupWindow clippingListWindow;
}
