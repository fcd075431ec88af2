/*
 * Shows one article in a dialog with its headline, optional subheadline, byline and body text,
 * plus buttons to resize the text, share it and close. A caller gets the shared instance from
 * getInstance, passes the article to setData, and shows the fragment. When the view is built,
 * setText fills the text views from the static article, or from the persisted article if none was
 * set. The dialog then broadcasts the headline and edition date and seeds the CONFIG font sizes
 * that the resize buttons step up or down.
 */
package com.dorvinor.library.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.marckregio.makunatlib.Broadcast;
import com.melviza.zhao.util.ScreenSizeUtil;
import com.dorvinor.library.CONFIG;
import com.dorvinor.library.R;
import com.dorvinor.library.SmediaReader;
import com.dorvinor.library.activity.MainPDFActivity;
import com.dorvinor.library.model.ArticleArticle;
import com.dorvinor.library.model.EditionStateKeeper;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentDialog extends DialogFragment {
    /**
     * Single shared dialog returned by getInstance; volatile so a newly constructed instance is
     * visible to other threads.
     */
    private static volatile ContentDialog mInstance = null;
    protected int resId = 0;
    protected TextView headLine1TextView;
    protected TextView headLine2TextView;
    protected TextView contentTextView;
    protected TextView byLine;
    protected TextToSpeech tts;
    /**
     * Static, so the article set through setData is shared by every instance and stays after the
     * fragment is recreated.
     */
    protected static ArticleArticle mArticle;
    Activity parentActivity = null;

    /**
     * Creates the instance on first call, then runs resetConfig on every call, including ones that
     * return the existing dialog. Both the null check and resetConfig run while the class lock is
     * held.
     */
    public static ContentDialog getInstance() {
        synchronized (ContentDialog.class) {

            if (mInstance == null) {

                synchronized (ContentDialog.class) {
                    if (mInstance == null)
                        mInstance = new ContentDialog();
                }

            }
            mInstance.resetConfig();
        }
        return mInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Small and normal screens get a frameless full Holo Light theme; larger screens keep the
        // default dialog style.
        int size = ScreenSizeUtil.getScreenSize(getContext());
        if (size == Configuration.SCREENLAYOUT_SIZE_NORMAL || size == Configuration.SCREENLAYOUT_SIZE_SMALL)
            setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested before the layout is inflated, so the dialog has no title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        parentActivity = getActivity();
        // Stores the current article as the temporary article, then inflates the layout into the
        // container.
        EditionStateKeeper.getInstance(getActivity()).saveTempArticle(mArticle);

        View v = inflater.inflate(R.layout.fragment_article, container);
        headLine1TextView = (TextView) v.findViewById(R.id.headline1);
        headLine2TextView = (TextView) v.findViewById(R.id.headline2);
        contentTextView = (TextView) v.findViewById(R.id.content);
        byLine = (TextView) v.findViewById(R.id.byline);


        View decreaseBtn = v.findViewById(R.id.fontdecrease),
                increaseBtn = v.findViewById(R.id.fontincrease);
        ImageView shareBtn = (ImageView) v.findViewById(R.id.toemail);
        ImageView imgClose = (ImageView) v.findViewById(R.id.closecontent);
        // Must run before the broadcast is built, because the broadcast reads the headline text
        // that setText puts into the view.
        setText();
        JSONObject broadcastJson = new JSONObject();
        try {
            broadcastJson.put(SmediaReader.ARTICLE_KEY, headLine1TextView.getText().toString());
            broadcastJson.put(SmediaReader.DATE_KEY, SmediaReader.EDITIONDATE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The action string comes from resources; the extras carry a refresh flag and the JSON
        // with the article headline and edition date.
        Intent broadcastIntent = new Intent(getResources().getString(R.string.broadcast_notification));
        broadcastIntent.putExtra(Broadcast.REFRESH_KEY, true);
        broadcastIntent.putExtra(Broadcast.JSON_KEY, broadcastJson.toString());

        parentActivity.sendBroadcast(broadcastIntent);

        // Every new view seeds the shared CONFIG sizes from the layout's pixel sizes, so resizing
        // from an earlier dialog does not carry over.
        CONFIG.articleTitleSize = headLine1TextView.getTextSize();
        CONFIG.articleBylineSize = byLine.getTextSize();
        CONFIG.articleSubtitleSize = headLine2TextView.getTextSize();
        CONFIG.articleContentSize = contentTextView.getTextSize();

        // Each press shrinks the title, body and byline by 20% of their current pixel size, and
        // the subtitle too when it is visible. Presses stop working once the title is below 16px.
        // Example: a 40px title becomes 32px, and a 16px title becomes 12.8px, after which the
        // guard blocks further presses.
        decreaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CONFIG.articleTitleSize >= 16) {
                    float headline1 = headLine1TextView.getTextSize()*0.2f;
                    float contentSize = contentTextView.getTextSize()*0.2f;
                    float bylineSize = byLine.getTextSize()*0.2f;


                    CONFIG.articleTitleSize = CONFIG.articleTitleSize - headline1;
                    CONFIG.articleContentSize = CONFIG.articleContentSize - contentSize;
                    CONFIG.articleBylineSize = CONFIG.articleBylineSize - bylineSize;


                    headLine1TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, CONFIG.articleTitleSize);
                    contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, CONFIG.articleContentSize);
                    byLine.setTextSize(TypedValue.COMPLEX_UNIT_PX,  CONFIG.articleBylineSize);

                    if(headLine2TextView.getVisibility() == View.VISIBLE){
                        float headLine2Size = headLine2TextView.getTextSize() * 0.2f;
                        CONFIG.articleSubtitleSize = CONFIG.articleSubtitleSize - headLine2Size;

                        headLine2TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,  CONFIG.articleSubtitleSize);
                    }
                }

                // Runs whether or not the sizes changed, so each press redraws all four views.
                headLine1TextView.invalidate();
                headLine2TextView.invalidate();
                contentTextView.invalidate();
                byLine.invalidate();

            }
        });

        // Each press grows the same views by 20% of their current size. The guard is checked
        // before the step, so the title can pass 140px once. Example: 40px becomes 48px, and 140px
        // becomes 168px, after which presses are ignored.
        increaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CONFIG.articleTitleSize <= 140) {
                    float headline1 = headLine1TextView.getTextSize()*0.2f;
                    float contentSize = contentTextView.getTextSize()*0.2f;
                    float bylineSize = byLine.getTextSize()*0.2f;

                    CONFIG.articleTitleSize = CONFIG.articleTitleSize + headline1;
                    CONFIG.articleContentSize = CONFIG.articleContentSize + contentSize;
                    CONFIG.articleBylineSize = CONFIG.articleBylineSize + bylineSize;

                    headLine1TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, CONFIG.articleTitleSize);
                    contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, CONFIG.articleContentSize);
                    byLine.setTextSize(TypedValue.COMPLEX_UNIT_PX,  CONFIG.articleBylineSize);

                    if(headLine2TextView.getVisibility() == View.VISIBLE){
                        float headLine2Size = headLine2TextView.getTextSize() * 0.2f;
                        CONFIG.articleSubtitleSize = CONFIG.articleSubtitleSize + headLine2Size;

                        headLine2TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,  CONFIG.articleSubtitleSize);
                    }
                }

                headLine1TextView.invalidate();
                headLine2TextView.invalidate();
                contentTextView.invalidate();
                byLine.invalidate();
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Does nothing when no article is loaded.
                if (mArticle == null)
                    return;
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The body is built from the share heading resource, the main activity's date
                // text, the headline and the raw article content.
                String mailBody = CONFIG.getShareText(
                        parentActivity.getApplicationContext(),
                        R.string.text_share_article_head,
                        MainPDFActivity.getInstance().getDateInfo(),
                        mArticle.getHeadline1(),
                        mArticle.getContent()
                );
                intent.setType("text/html");
                // Recipient and subject are empty, so the user fills them in the chosen mail app.
                String toMail = "";
                String subject = "";
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{toMail});
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, mailBody);
                parentActivity.startActivity(Intent.createChooser(intent, "Send mail..."));


            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        return v;
    }

    @Override
    public void onDestroyView() {
        // Stops and shuts down the speech engine only if one was set, before the view is torn
        // down.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Empty here; getInstance calls it each time it hands out the dialog.
     */
    protected void resetConfig() {
    }

    public void setData(ArticleArticle mArticle) {
        ContentDialog.mArticle = mArticle;
    }

    protected void setText() {

        // When no article was set, falls back to the persisted article, and leaves the views
        // untouched if that is null too.
        if (mArticle == null) {
            mArticle = EditionStateKeeper.getInstance(getActivity()).readArticleFromPersist();
            if (mArticle == null)
                return;
        }
        String mContent = ((mArticle.getContent() == null) ? "\n\n" + CONFIG.COPYRIGHT_STR
                : mArticle.getContent() + "\n\n" + CONFIG.COPYRIGHT_STR).replace("\n", "<br />") ;

        headLine1TextView.setText(Html.fromHtml(mArticle.getHeadline1()));

        CharSequence sequence = Html.fromHtml(mContent);
        // Turning the parsed HTML into a String keeps only its plain text and drops styling spans.
        // Linkify below then adds clickable links to that text.
        String htmlString = String.valueOf(sequence);
        contentTextView.setText(htmlString);

        if (mArticle.getByline() != null) {
            byLine.setText(Html.fromHtml(mArticle.getByline()));
        } else {
            // A null byline hides the view. A non-null byline, even an empty one, is shown.
            byLine.setVisibility(View.GONE);
        }

        Linkify.addLinks(contentTextView, Linkify.ALL);

        // The subheadline is shown only when it is non-empty. Otherwise its visibility stays as
        // the layout defines it.
        if (mArticle.getHeadline2() != null && mArticle.getHeadline2().length() > 0 && !mArticle.getHeadline2().equals("")) {
            headLine2TextView.setVisibility(View.VISIBLE);

            headLine2TextView.setText(mArticle.getHeadline2());
        }
    }
}
