/*
 * Shows the weather page. It sets up a custom toolbar with back navigation and tints the section
 * logo with the weather config colour, or a fallback when no config exists. It then embeds a
 * full-screen WebViewPageFragment that loads an HTML file bundled in the app's assets.
 */
package com.sylavel.app;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.WeatherConfig;
import com.sylavel.app.fragment.article.WebViewPageFragment;
import com.sylavel.theaustralian.R;

public class WeatherActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_weather);//Content has custom toolbar

        Toolbar toolbar = (Toolbar) findViewById(R.id.weatherActionBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        // Needs the layout to be set first, since it looks up the logo view.
        changeLogoColor();
        // Tints the navigation icon with the section headings colour using SRC_IN; invalidateSelf
        // makes it redraw.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.section_headings), PorterDuff.Mode.SRC_IN);
        toolbar.getNavigationIcon().invalidateSelf();
        // Up navigation behaves the same as the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.section_headings), PorterDuff.Mode.SRC_IN);
        toolbar.getNavigationIcon().invalidateSelf();


        Fragment f = new WebViewPageFragment();
        Bundle args = new Bundle();
        args.putString("webviewFragmentPageUrl", "file:///android_asset/weather/weatherDetails.html");
        args.putBoolean("fullscreen", true);
        f.setArguments(args);
        // replace puts the fragment in the container, removing any fragment already there.
        getSupportFragmentManager().beginTransaction().replace(R.id.weather_container, f).commit();
    }

    private void changeLogoColor() {
        WeatherConfig weatherConfig = AppSettings.GetInstance().getWeatherConfig();
        int sectionColor;
        // A missing weather config falls back to the colour resource, which is also passed as the
        // default to getSectionColor.
        if (weatherConfig != null) {
            sectionColor = weatherConfig.getSectionColor(getApplicationContext(), R.color.weather_section_header);
        } else {
            sectionColor = getResources().getColor(R.color.weather_section_header);
        }
        ImageView sectionLogo = (ImageView) findViewById(R.id.imageViewSectionLogo);
        sectionLogo.setColorFilter(sectionColor);
    }
}
