/*
 * Hosts the online news detail screen. It tints the header logo and back button with the
 * configured section color. On first creation it adds OnlineNewsDetailFragment with the intent's
 * news id and roadblock flag, plus an Olympics endpoint when the intent marks Olympic news.
 * setShareClickListner wires the share button to send a given URL as text; until it is called, the
 * button has no click handler.
 */
package com.sylavel.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.OlympicsNewsConfig;
import com.sylavel.app.config.OnlineNewsConfig;
import com.sylavel.theaustralian.R;

public class OnlineNewsDetailActivity extends BaseFragmentActivity {

    ImageView shareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onlinenews_detail);

        // One color value tints both header images.
        int sectionColor = AppSettings.GetInstance().getOnlineNewsConfig().getSectionColor(getApplicationContext(), R.color.online_news_section_header);

        findViewById(R.id.actionBarLiveNewsDetails);
        ImageView sectionLogo = (ImageView) findViewById(R.id.sectionLogo);
        ImageView backButton = (ImageView) findViewById(R.id.backButton);
        shareButton = (ImageView) findViewById(R.id.buttonShare);

        // This single extra decides both the logo and whether the fragment receives an endpoint.
        boolean isOlympicsNews = getIntent().getBooleanExtra("is_olympic_news", false);

        if (sectionLogo != null) {
            sectionLogo.setColorFilter(sectionColor);
        }

        if (isOlympicsNews) {
            sectionLogo.setImageResource(R.drawable.olympics_logo);
        }

        if (backButton != null) {
            backButton.setColorFilter(sectionColor);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // user clicked on back button in action bar so
                    // go back now
                    onBackPressed();
                }
            });
        }


        // savedInstanceState is non-null when there is fragment state
        // saved from previous configurations of this activity.
        // In this case, the fragment will automatically be re-added
        // to its container so we don't need to manually add it.
        if (savedInstanceState == null) {
            // Create the detail fragment and add it to the activity
            // using a fragment transaction.
            Bundle arguments = new Bundle();
            // Copied from the intent. A missing news_id yields null, and a missing roadblock flag
            // yields false.
            arguments.putString("news_id",
                    getIntent().getStringExtra("news_id"));
            arguments.putBoolean("showRoadblock",
                    getIntent().getBooleanExtra("showRoadblock", false));
            if (isOlympicsNews) {
                OlympicsNewsConfig config = AppSettings.GetInstance().getOlympicsNewsConfig();
                // The endpoint is built with an empty first argument and the Olympics config's
                // endpoint, path, search and retrieve values. It is passed as a Serializable
                // argument so the fragment can read it back.
                OnlineNewsConfig.Endpoint endpoint = new OnlineNewsConfig.Endpoint("", config.mEndpoint, config.mPath, config.mSearch, config.mRetrieve);

                arguments.putBoolean("is_olympic_news", isOlympicsNews);
                arguments.putSerializable("endpoint", endpoint);
            }

            OnlineNewsDetailFragment fragment = new OnlineNewsDetailFragment();
            fragment.setArguments(arguments);
            // Added only when there is no saved state, so a recreated activity does not get a
            // second fragment.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.onlinenews_detail_container, fragment)
                    .commit();
        }
    }

    /**
     * Replaces any earlier click listener. Nothing happens if the layout has no share button or
     * onCreate has not yet looked it up.
     */
    public void setShareClickListner(final String articleApiUrl) {
        if (shareButton != null) {
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareArticle(articleApiUrl);
                }
            });
        }
    }

    /**
     * Sends the URL as plain text through a chooser titled "Share via".
     */
    public void shareArticle(String articleApiUrl) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, articleApiUrl);

        shareIntent.setType("text/plain");
        Intent chooser = Intent.createChooser(shareIntent, "Share via");

        // The underlying send intent is checked, so nothing launches when no installed app accepts
        // plain text.
        if (shareIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(chooser);
        }
    }
}
