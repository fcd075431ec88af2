/*
 * Plain holder for one widget row: headline text plus an optional thumbnail, kicker and update
 * time. The one-argument constructor builds message rows such as the network error row, and leaves
 * the optional fields null, which getViewAt takes to mean "don't show".
 */
package com.sylavel.app.widget;

import android.graphics.Bitmap;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WidgetItem {
    public String list_view_text;
    public Bitmap thumbnail;
    public String article_kicker;
    public String time;
    public java.util.Date timestamp;

    public WidgetItem(String list_view_text) {
        this.list_view_text = list_view_text;
        article_kicker=null;
        thumbnail=null;
    }


    public WidgetItem(String text,Bitmap thumbnail,String kicker,Long timestamp) {
        this.list_view_text = text;
        this.thumbnail = thumbnail;
        this.article_kicker = kicker;
        // The Long is read as epoch milliseconds; getTime renders it as 24-hour hours and minutes
        // in the default time zone, for example 09:05.
        this.timestamp = new Date(timestamp);
        time=getTime(this.timestamp);
    }

    public String getTime(Date time){
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String dateString=sdf.format (time);
        return dateString;
    }



}
