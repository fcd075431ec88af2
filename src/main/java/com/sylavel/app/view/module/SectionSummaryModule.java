/*
 * Renders an article into a cell by loading its cover image for the current screen orientation
 * into a single image view, with no text. It does nothing when the article is null.
 */
package com.sylavel.app.view.module;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.SectionPage;
import com.sylavel.api.client.person.ImageDownloader;
import com.sylavel.api.layout.gelcap.Renderable;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.theaustralian.R;

import org.jetbrains.annotations.Nullable;

public class SectionSummaryModule extends FrameLayout implements Renderable {

    public SectionSummaryModule(Context context) {
        super(context);
        inflateLayout();
    }

    public SectionSummaryModule(Context context, AttributeSet attr) {
        super(context, attr);
        inflateLayout();
    }

    public SectionSummaryModule(Context context, AttributeSet attr, int style) {
        super(context, attr, style);
        inflateLayout();
    }

    private void inflateLayout(){
        // Attaches the layout's children to this frame, so img_content exists whichever
        // constructor created the cell.
        LayoutInflater.from(getContext()).inflate(R.layout.cell_section_summary_module_override, this, true);
    }

    @Override
    public void render(int position, SectionPage sectionPage, @Nullable Article article, int layout_index, ImageDownloader.IconHelperInterface callbackSettar) {

        if (article == null) return;

        sectionPage.getModuleOptions(position);

        ImageView imageContent = (ImageView) findViewById(R.id.img_content);
        String coverImageUrl = null;

        final boolean isLandscapeMode = this.getResources().getConfiguration().orientation
            == Configuration.ORIENTATION_LANDSCAPE;

        // Only the current orientation's cover is tried, with no fallback to the other
        // orientation.
        final Article coverImageArticle = article.getCoverImage(isLandscapeMode);

        if(coverImageArticle != null)
            coverImageUrl = (String)coverImageArticle.get(Article.Keys.IMAGE);

        // When no cover URL is found, nothing is loaded and the view keeps its previous image.
        if (coverImageUrl != null)
            PicassoHelper.with(imageContent.getContext())
                  .load(coverImageUrl)
                  .into(imageContent);

    }
}
