/*
 * Builds one page of a multi-column article view. It inflates a layout chosen by an
 * ArticleViewModuleMapper, fills the header, images, media bucket, banner and embedded web views,
 * then flows the body text through a chain of column text views. Each column's TextLimitedListener
 * advances the shared charSum when it reports its cut position, and passes the rest of the text to
 * the next column. The last column reports the final offset to the EndingListener, so the
 * following page can start there through setTextStartPosition. The first page flows from offset 0
 * in its constructor, while continuation pages wait for setTextStartPosition, and textStartSet
 * lets flowing happen only once per page.
 */
package com.sylavel.app.fragment.article;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavel.api.client.ImageViewRatio;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.Banner;
import com.sylavel.api.client.content.BannerImages;
import com.sylavel.api.client.content.Blob;
import com.sylavel.api.client.content.Promo;
import com.sylavel.api.layout.gelcap.PageCreator;
import com.sylavel.app.InAppBrowserActivity;
import com.sylavel.app.StoryPromoActivity;
import com.sylavel.app.fragment.section.Game;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.app.view.ArticleColumnContinueView;
import com.sylavel.app.view.Fonts;
import com.sylavel.app.view.MediaBucketViewPager;
import com.sylavel.app.view.ProperCutoffTextView;
import com.sylavel.app.view.SpreadCoverImageView;
import com.sylavel.app.view.TextFormatter;
import com.sylavel.app.view.TextLimitedListener;
import com.sylavel.theaustralian.R;
import com.sylavel.widget.WebViewController;
import com.sylavel.widget.WebViewHandlesNoConnection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class ArticlePageWithMultiColumn implements WebViewController {
    private static String continueSuffix = " »";
    /**
     * Absolute offset into the body text where the next column should start. It is seeded by
     * flowText, advanced by each column's listener, and read by calculateHowManyPagesRequired as
     * its starting position.
     */
    protected int charSum;
    /**
     * Column ids in flow order. Ids that are missing from the inflated layout, or that are not
     * ProperCutoffTextViews, are skipped, so a layout may have anywhere from zero to eight
     * columns.
     */
    static int[] continuationTextViewIds=new int[]{
            R.id.a,R.id.b,R.id.c,R.id.d,
            R.id.e,R.id.f,R.id.g,R.id.h
    };
    /**
     * 10dp converted once, at class load, with the NewsKit context's display metrics; at density
     * 2.0 this is 20 px. It is added to the top padding of every page except page 0.
     */
    static final int pageTopPaddingPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, NewsKit.getContext().getResources().getDisplayMetrics());
    /**
     * Receives (offset, pageNumber). The offset is -1 when there is no text to flow or a column
     * receives -1, 0 when the layout has no columns, and otherwise the absolute offset reached
     * after the last column.
     */
    final ArticleColumnContinueView.EndingListener endingListener;
    protected final int pageNumber;
    /**
     * Lazily filled by getContinuationTextViews; null until its first call.
     */
    private ProperCutoffTextView[] continuationTextViews;
    /**
     * Once true, later flowText calls do nothing, so each page lays out its text at most once.
     */
    private boolean textStartSet;
    private View rootView;
    protected TextFormatter.BodyText bodyText;
    protected Context mContext;
    protected Article article;
    public boolean canShowList;
    private boolean skipTextFlow;
    private boolean showHdImages;
    private ArticleViewModuleMapper moduleMapper;
    private boolean debugLayout;

    /**
     * Static, so every page shares it, and each subclass constructor overwrites it with the
     * listener it was given.
     */
    static OnArticleAuthorClicked authorClickListener;

    /**
     * renderCustom runs after the fields are assigned and before any header view is filled, so
     * overrides can already use mContext, article and the mapper flags. Text flows last, after
     * every other view is populated.
     */
    public ArticlePageWithMultiColumn(final ArticleViewModuleMapper _moduleMapper,
                                         Context context, Article article, boolean flowText,
                                         ArticleColumnContinueView.EndingListener _endingListener, int _pageNumber
            , TextFormatter.BodyText _bodyText) {
        this.bodyText = _bodyText;
        this.article = article;
        _bodyText.enableHtmlFormatter(true);
        // Inflated without a parent, so the root view has no LayoutParams until a container
        // attaches it.
        rootView = LayoutInflater.from(context).inflate(_moduleMapper.layoutResId, null);

        int paddingBottom = 0;
        // The two gallery layouts get no bottom margin; every other layout reserves the NewsKit
        // bottom margin.
        if(_moduleMapper != ArticleViewModuleMapper.GALLERY_NO_ADS && _moduleMapper != ArticleViewModuleMapper.GALLERY) {
            paddingBottom += NewsKit.getInstance().getMarginBottom();
        }

        boolean isFirstPage = _pageNumber == 0;
        // For example, with a 48 px top margin, page 0 gets 48 px and page 1 at density 2.0 gets
        // 68 px.
        int paddingTop = NewsKit.getInstance().getMarginTop() + (isFirstPage ? 0 : ArticlePageWithMultiColumn.pageTopPaddingPx);
        // Only top and bottom padding are replaced; the left and right padding come from the
        // layout.
        rootView.setPadding(rootView.getPaddingLeft(),
                paddingTop,
                rootView.getPaddingRight(),
                paddingBottom);

        mContext = context;
        endingListener = _endingListener;
        pageNumber = _pageNumber;
        continuationTextViews = null;

        textStartSet = false;

        // Mapper flags drive behaviour: gallery layouts set skipTextFlow, which makes flowText
        // report -1 at once, and hasNoAds turns on HD images in the media bucket.
        canShowList = _moduleMapper.hasAdsTop;
        skipTextFlow = _moduleMapper.hasGallery;
        showHdImages = _moduleMapper.hasNoAds;
        moduleMapper = _moduleMapper;
        debugLayout = mContext.getResources().getBoolean(R.bool.layout_debug);
        renderCustom();
        ImageViewRatio promoImage = (ImageViewRatio) getView().findViewById(R.id.promo_image);
        if (promoImage != null) {
            final Configuration config = mContext.getResources().getConfiguration();
            // The promo is picked for the orientation at construction time, and that same object
            // is used later when the image is clicked.
            final Promo promo = config.orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? getArticle().getPromoLandscape()
                    : getArticle().getPromoPortrait();

            // The image is hidden when there is no promo for this orientation or the promo has no
            // image URL.
            if (promo == null || promo.getImageUrl() == null) {
                promoImage.setVisibility(View.GONE);
            } else {
                promoImage.setVisibility(View.VISIBLE);
                PicassoHelper.with(mContext).load(promo.getImageUrl()).into(promoImage);
            // A click opens a PDF attachment when the article's blob has a MIME type containing
            // "pdf"; otherwise it opens the promo's href in the in-app browser.
            promoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	
            		// Start article pdf viewer if attachment is pdf
                	Blob blob = getArticle().getBlob();
                	if (blob != null && 
                		blob.getMimeType() != null && 
                		blob.getMimeType().contains("pdf")) {
                		ArticlePdfPage pdfPage = new ArticlePdfPage(null, 0, getArticle());
	    				Bundle args = new Bundle();
	    		        args.putSerializable("page", pdfPage);
	    		        Intent intent = new Intent(mContext, StoryPromoActivity.class);
	    		        // NEW_TASK lets startActivity work even when mContext is not an Activity
	    		        // context.
	    		        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    				intent.putExtras(args);
	    				mContext.startActivity(intent);
	    				
                		return;
                	}
                    
                	// This path starts the browser from the clicked view's context and sets no
                	// NEW_TASK flag.
                	Intent intent = new Intent(mContext, InAppBrowserActivity.class);
                   intent.setData( Uri.parse(promo.getHref()) );
                   v.getContext().startActivity(intent);
                }
            });
            }
        }

        TextView title = (TextView) getView().findViewById(R.id.article_title);
        if (title != null) {
            // Media bucket layouts hide the title; every other layout shows it with the title
            // font.
            if (moduleMapper == ArticleViewModuleMapper.BN_MEDIABUCKET) {
                title.setVisibility(View.GONE);
            } else {
                title.setText((String) getArticle().get(Article.Keys.TITLE));
                Fonts.setFont(title, title.getResources().getString(R.string.article_title_font));
            }
        }

        TextView kicker = (TextView) getView().findViewById(R.id.article_kicker);
        boolean kickerEmpty = false;
        if (kicker != null) {
            String kickerText = (String) getArticle().get(Article.Keys.KICKER);
            // The kicker is also hidden for the BN_ARTICLE_15 layout even when it has text, and
            // kickerEmpty then counts it as empty for the container check below.
            if(kickerText == null || kickerText.equals("") || ArticleViewModuleMapper.BN_ARTICLE_15.equals(moduleMapper)){
                kicker.setVisibility(View.GONE);
                kickerEmpty = true;
            } else {
                kicker.setText(kickerText);
                Fonts.setFont(kicker,kicker.getResources().getString(R.string.article_kicker_font));
            }
        }

        TextView byline = (TextView) getView().findViewById(R.id.article_byline);
        boolean bylineEmpty = false;
        if (byline != null) {
            String byline_text = (String) getArticle().get(Article.Keys.BYLINE);
            // An empty byline also hides the bullet separator, which sits between the byline and
            // the timestamp.
            if(byline_text == null || byline_text.equals("")){
                byline.setVisibility(View.GONE);
                bylineEmpty = true;

                //Hide the bullit seperator between byline and timestamp if byline is empty
                View separator = getView().findViewById(R.id.article_separator);
                if (separator != null) {
                    separator.setVisibility(View.GONE);
                }
            } else {
                byline.setText( byline_text );
            }

            // The font is applied even when the byline has just been hidden.
            Fonts.setFont(byline, byline.getResources().getString(R.string.article_byline_font));
        }

        TextView timestamp = (TextView) getView().findViewById(R.id.article_timestamp);
        if (timestamp != null) {
            // The date is stored as epoch milliseconds. It is shown as the full month name, a
            // two-digit day and a four-digit year, in the default locale and time zone.
            Long date = ((Long) getArticle().get(Article.Keys.DATE_ORIGIN_UPDATED));
            if (date != null) {
                Date parsedDate = new Date(date);
                String formattedDate = new SimpleDateFormat("MMMM dd, yyyy").format(parsedDate);
                timestamp.setText(formattedDate);
            } else {
                timestamp.setVisibility(View.GONE);
            }

            Fonts.setFont(timestamp,timestamp.getResources().getString(R.string.article_timestamp_font));
        }

        // The container is hidden only when both fields were hidden above. If either view is
        // absent from the layout, its flag stays false and the container stays visible.
        if(kickerEmpty && bylineEmpty) {
            View kickerBylineContainer = getView().findViewById(R.id.kicker_byline_container);
            if(kickerBylineContainer != null) {
                kickerBylineContainer.setVisibility(View.GONE);
            }
        }

        MediaBucketViewPager mediaBucketViewPager = (MediaBucketViewPager) getView().findViewById(R.id.article_mediabucket);
        if (mediaBucketViewPager != null) {
            Articles list = getArticle().generateMediaBucketItems();

            mediaBucketViewPager.setShowHdImagesInMediabucket(showHdImages);
            mediaBucketViewPager.setContent(list, null);

            // The pager shows the item whose index equals this page's number. With 3 items, page 2
            // shows item 2, while page 3 hides the pager.
            if (mediaBucketViewPager.getCount() > pageNumber) {
                mediaBucketViewPager.setCurrentItem(pageNumber);
            }else{
            	mediaBucketViewPager.setVisibility(View.GONE);
            }
            // In debug layouts, image areas are tinted with the last colour in PageCreator.colors.
            if(debugLayout) {
                mediaBucketViewPager.setBackgroundColor(PageCreator.colors[PageCreator.colors.length - 1]);
            }
        }

        ImageViewRatio smallCover = (ImageViewRatio) getView().findViewById(R.id.article_image);
        if (smallCover != null) {
            Article smallCoverArticle = getArticle().getSmallCover();
            if (smallCoverArticle != null) {
                // The small cover's image URL is read from its LINK key, not its IMAGE key.
                String imageUrl = (String) smallCoverArticle.get(Article.Keys.LINK);
                PicassoHelper.with(mContext).load(imageUrl).into(smallCover);
                if(debugLayout) {
                    smallCover.setBackgroundColor(PageCreator.colors[PageCreator.colors.length - 1]);
                }
            }
        }

        ImageViewRatio picture = (ImageViewRatio) getView().findViewById(R.id.author_image);
        if (picture != null) {
            String authorImageUrl = getArticle().getAuthorImageUrl();

            PicassoHelper.with(mContext).load(authorImageUrl).into(picture);
        }

        ImageView coverImage = (ImageView) getView().findViewById(R.id.cover_image);
        if (coverImage != null) {
            Article coverArticle = null;
            int width = 0;
            int height = 0;

            // Only a SpreadCoverImageView supplies target dimensions; any other ImageView falls
            // through to the orientation-based lookup.
            if (coverImage instanceof SpreadCoverImageView) {
                width = ((SpreadCoverImageView) coverImage).getImageWidth();
                height = ((SpreadCoverImageView) coverImage).getImageHeight();
            }

            if (width > 0 && height > 0) {
                coverArticle = getArticle().getCoverImage(width, height);
                if (coverArticle == null) {
                    // If no cover matches the exact size, double the size is tried. For example,
                    // 400x300 is tried first, then 800x600.
                    coverArticle = getArticle().getCoverImage(2 * width, 2 * height);
                }
            } else {
                Configuration c = coverImage.getResources().getConfiguration();
                boolean isLandscape = (c.orientation == Configuration.ORIENTATION_LANDSCAPE);
                coverArticle = getArticle().getCoverImage(isLandscape);
            }
            if (coverArticle != null) {
                String imageUrl = (String) coverArticle.get(Article.Keys.IMAGE);
                PicassoHelper.with(mContext).load(imageUrl).into(coverImage);
                if(debugLayout) {
                    coverImage.setBackgroundColor(PageCreator.colors[PageCreator.colors.length - 1]);
                }
            }
        }

        // The game web view shows the no-network layout on connection failure and loads the game
        // URL built from the article ID.
        WebViewHandlesNoConnection webviewHandle = (WebViewHandlesNoConnection) getView().findViewById(R.id.webviewHandleNoConnection);
        if (webviewHandle != null) {
            webviewHandle.addMessageLayout(R.layout.no_network_error,
                    R.id.catalog_error_message,
                    R.id.textViewLoginTitle,
                    R.id.catalog_network_retry_button);

            configureWebView(webviewHandle.getWebView());
            webviewHandle.loadUrl(Game.getGameUrl((String) this.article.get(Article.Keys.ID)));
        }
        // This promo web view is the same view that goToPrevWebPage and goToNextWebPage navigate.
        WebViewHandlesNoConnection promoWebviewHandle = (WebViewHandlesNoConnection) getView().findViewById(R.id.promoWebviewHandle);
        if (promoWebviewHandle != null) {
            promoWebviewHandle.addMessageLayout(R.layout.no_network_error,
                    R.id.catalog_error_message,
                    R.id.textViewLoginTitle,
                    R.id.catalog_network_retry_button);

            configureWebView(promoWebviewHandle.getWebView());
            promoWebviewHandle.loadUrl((String)this.article.get(Article.Keys.IFRAME_URL));
        }
        ImageView banner = (ImageView) getView().findViewById(R.id.article_banner);
        if (banner != null) {
            BannerImages banners = getArticle().getBannerImages();
            if (banners != null) {
                Banner bannerImage;
                final Configuration config = banner.getResources().getConfiguration();
                // The banner image is chosen for the current orientation; nothing loads if that
                // orientation has no image.
                bannerImage = config.orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? banners.getBannerImageLand()
                        : banners.getBannerImagePort();
                if (bannerImage != null) {
                    Point size = new Point();
                    WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                    wm.getDefaultDisplay().getSize(size);

                    ViewGroup.LayoutParams lParams = banner.getLayoutParams();
                    // The float cast avoids integer division. The height scales to the screen
                    // width, so a 1000x250 banner on a 1080 px wide screen gets a ratio of 0.25
                    // and a height of 270 px.
                    float ratio = (float)bannerImage.getHeight() / bannerImage.getWidth();
                    lParams.height =  (int)(size.x * ratio);
                    PicassoHelper.with(mContext).load(bannerImage.getImageUrl()).into(banner);
                }
            }
        }

        TextView standFirst = (TextView) getView().findViewById(R.id.article_standfirst);
        if (standFirst != null) {
            String standFirstText = getArticle().getStandFirst();
            // Null or empty standfirst text hides the view; otherwise the text is trimmed before
            // display.
            if (!TextUtils.isEmpty(standFirstText)) {
                standFirst.setText(standFirstText.trim());
                Fonts.setFont(standFirst, standFirst.getResources().getString(R.string.article_standfirst));
            } else {
                standFirst.setVisibility(View.GONE);
            }
        }

        // Only the first page passes true here and starts at offset 0; continuation pages flow
        // later through setTextStartPosition.
        if (flowText) {
            flowText(_bodyText, 0);
        }
    }

    /**
     * Enables JavaScript, automatic window opening, app cache, geolocation and DOM storage, and
     * allows content access while disabling file access. The file-URL access setters exist only
     * from Jelly Bean, hence the version check.
     */
    private static void configureWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
        }
    }

    /**
     * Seeds charSum, wires a listener on every column, then sets text on the first column. Each
     * column's cut report then fills the next one in turn, until the last column reports to
     * endingListener. Because textStartSet is true after any call, the method always returns true.
     */
    private boolean flowText(final TextFormatter.BodyText _bodyText, int _charSum) {
        if (!textStartSet) {
            textStartSet = true;
            this.charSum = _charSum;
            final ProperCutoffTextView[] continuationTextViews = getContinuationTextViews();
            // Gallery layouts and missing or empty body text report -1 immediately and leave the
            // columns untouched.
            if (skipTextFlow || _bodyText == null || _bodyText.getText() == null || _bodyText.getText().length() == 0) {
                if (endingListener != null) {
                    endingListener.onLastCharPositionCalculated(-1, pageNumber);
                }
            } else {

                // A layout with no columns reports 0 as the ending offset.
                if (continuationTextViews.length == 0) {
                    if (endingListener != null) {
                        endingListener.onLastCharPositionCalculated(0, pageNumber);
                    }
                } else {
                    final CharSequence sourceText = _bodyText.getText();
                    final int length = sourceText.length();

                    // Every column except the last gets a listener that feeds the remaining text
                    // to the column after it, so filling column 0 sets off the whole chain.
                    for (int i = 0; i < continuationTextViews.length - 1; i++) {
                        // A final copy of the loop index, for use inside the anonymous listener.
                        final int position =i;
                        // Inner columns turn chevrons off; the last column keeps its default.
                        continuationTextViews[i].setAddChevrons(false);
                        continuationTextViews[i].setStyleTextListener(_bodyText);
                        continuationTextViews[i].setMovementMethod(LinkMovementMethod.getInstance());
                        continuationTextViews[i].setTextLimitedListener(new TextLimitedListener() {
                            public void onTextLimited(int pastLimitPosition, TextView view) {
                                // A -1 from an inner column stops the chain there, fills no
                                // further columns and reports -1 for this page.
                                if (pastLimitPosition != -1) {
                                    // The cut position is relative to the column's own text, which
                                    // starts at charSum, so adding it gives an absolute offset.
                                    // For example, charSum 0 plus a cut at 850 gives 850, and if
                                    // character 850 is a space or newline, charSum becomes 851 so
                                    // the next column does not start with whitespace.
                                    if (pastLimitPosition > 0) {
                                        charSum +=pastLimitPosition;
                                        final String sourceTextString = sourceText.toString();

                                        if(sourceTextString.startsWith("\n", charSum) || sourceTextString.startsWith(" ", charSum)) {
                                            charSum += 1;
                                        }
                                    }
                                    // setFrom receives the absolute start offset before the text
                                    // is set.
                                    continuationTextViews[position+1].setFrom(charSum);
                                    // Math.min clamps the start to the text length, so an offset
                                    // at or past the end gives the next column an empty sequence.
                                    continuationTextViews[position+1].setText(sourceText.subSequence(Math.min(charSum, length), length));
                                } else {
                                    if (endingListener != null) {
                                        endingListener.onLastCharPositionCalculated(-1, pageNumber);
                                    }
                                }
                            }
                        });
                    }

                    if(debugLayout) {
                        for(int i=0;i<continuationTextViews.length;i++) {
                            continuationTextViews[i].setBackgroundColor(PageCreator.colors[i]);
                        }
                    }

                    // The last column's listener passes the ending offset on instead of feeding
                    // another column. That offset becomes the start position for the next page.
                    continuationTextViews[continuationTextViews.length-1].setStyleTextListener(_bodyText);
                    continuationTextViews[continuationTextViews.length-1].setMovementMethod(LinkMovementMethod.getInstance());
                    continuationTextViews[continuationTextViews.length-1].setTextLimitedListener(new TextLimitedListener() {
                        public void onTextLimited(int pastLimitPosition, TextView view) {
                            if (pastLimitPosition > 0) {
                                charSum += pastLimitPosition;
                                final String sourceTextString = sourceText.toString();

                                if(sourceTextString.startsWith("\n", charSum) || sourceTextString.startsWith(" ", charSum)) {
                                    charSum += 1;
                                }
                            }

                            if (endingListener != null) {
                                // charSum is reported only when the cut is not -1; a cut of 0
                                // reports charSum unchanged.
                                endingListener.onLastCharPositionCalculated(pastLimitPosition != -1 ? charSum : -1, pageNumber);
                            }
                        }
                    });


                    // The first column gets at most 4000 characters, starting at _charSum. With a
                    // start of 10000, a length of 12500 gives 10000..12500, and a length of 20000
                    // gives 10000..14000. Later columns receive the full remainder without this
                    // cap.
                    final int maxStringSize = 4000;
                    CharSequence text;
                    // A start at or past the end gives the first column empty text.
                    if (sourceText != null && length > _charSum) {
                        text = sourceText.subSequence(_charSum, (_charSum + maxStringSize > length ? length : _charSum + maxStringSize));
                    } else {
                        text = "";
                    }
                    continuationTextViews[0].setFrom(this.charSum);
                    continuationTextViews[0].setText(text);
                }
            }
        }
        return textStartSet;
    }

    /**
     * Collects the column views in id order on the first call and caches the array. A layout
     * without columns yields an empty array, not null.
     */
    public ProperCutoffTextView[] getContinuationTextViews() {
        if(continuationTextViews ==null ) {
            List<ProperCutoffTextView> ret = new ArrayList<ProperCutoffTextView>();
            for(int id: continuationTextViewIds) {
                View textView = getView().findViewById(id);
                if(textView != null && textView instanceof ProperCutoffTextView) {
                    ret.add((ProperCutoffTextView)textView);
                }
            }
            continuationTextViews = ret.toArray(new ProperCutoffTextView[ret.size()]);

        }
        return continuationTextViews;
    }

    public View getView() {
        return rootView;
    }

    protected abstract void renderCustom();

    public Article getArticle() {
        return article;
    }

    /**
     * Used to start a continuation page at the offset the previous page reported. Once this page
     * has flowed, further calls change nothing.
     */
    public boolean setTextStartPosition(int _charSum) {
        boolean flowed = flowText(bodyText, _charSum);
        return flowed;
    }

    public void setPositionInViewPager(int position, int count, boolean lastSection) {
        TextView swipeView = (TextView) getView().findViewById(R.id.TextViewSwipeToContinue);

        View rootView = getView();
        if (rootView != null && (rootView.getResources() != null) && (swipeView != null)) {
            Resources resources = rootView.getResources();

            // Swipe hint text appears only when position equals count; then it reads "to section"
            // when lastSection is true, otherwise "to continue". Any other position clears it.
            if (position != count) {
                swipeView.setText(null);
            } else if (lastSection) {
                swipeView.setText(resources.getString(R.string.article_swipe_to_section));
            } else {
                swipeView.setText(resources.getString(R.string.article_swipe_to_continue));
            }
        }
    }

    /**
     * Delegates to the promo web view when it implements WebViewController; false means there is
     * nothing to navigate.
     */
    @Override
    public boolean goToPrevWebPage() {
        View view = getView().findViewById(R.id.promoWebviewHandle);
        if(view != null && view instanceof WebViewController) {
            return ((WebViewController) view).goToPrevWebPage();
        }
        return false;
    }

    @Override
    public boolean goToNextWebPage() {
        View view = getView().findViewById(R.id.promoWebviewHandle);
        if(view != null && view instanceof WebViewController) {
            return ((WebViewController) view).goToNextWebPage();
        }
        return false;
    }

    public static class ArticleFirstPage extends ArticlePageWithMultiColumn {
        public ArticleFirstPage(Context context, Article article, ArticleColumnContinueView.EndingListener listener,
                                int pageNumber, TextFormatter.BodyText bodyText, OnArticleAuthorClicked cListener) {
            // The first-page layout is chosen from the article, its MODULE_ARTICLE_VIEW value and
            // the tablet flag. Passing true flows the text from offset 0 during construction.
            super(ArticleViewModuleMapper.getFirstPageLayout(article, (String) article.get(Article.Keys.MODULE_ARTICLE_VIEW), context.getResources().getBoolean(R.bool.tablet)), context, article, true, listener, pageNumber, bodyText);
        // Assigned after super returns, so it overwrites the shared static listener only once this
        // page is fully built.
        authorClickListener = cListener;
        }

        @Override
        protected void renderCustom() {
        }
    }

    public static class ArticleContinuationPage extends ArticlePageWithMultiColumn {

        public ArticleContinuationPage(Context context, Article article, ArticleColumnContinueView.EndingListener listener, int pageNumber,
                                       TextFormatter.BodyText bodyText, OnArticleAuthorClicked cListener) {
            // The continuation layout depends on the module value and the page number. Passing
            // false leaves the text unflowed until setTextStartPosition is called.
            super(ArticleViewModuleMapper.getContinuationPageLayout((String) article.get(Article.Keys.MODULE_ARTICLE_VIEW), pageNumber), context, article, false, listener, pageNumber, bodyText);
            authorClickListener = cListener;
        }

        @Override
        protected void renderCustom() {
        }

        /**
         * Estimates the total page count on a background thread, starting from this page's
         * charSum. The views, their measurements and charSum are read on the calling thread
         * before the background work starts, and hasFound is called on that background thread.
         */
        public void calculateHowManyPagesRequired(final CharSequence text,final OnEstimatePageSize listener) {
            // Looks the columns up again in the same id order instead of using the
            // getContinuationTextViews cache.
            final List<ProperCutoffTextView> views = new ArrayList<ProperCutoffTextView>();
            for (int id : continuationTextViewIds) {
                View textView = getView().findViewById(id);
                if (textView != null && textView instanceof ProperCutoffTextView) {
                    views.add((ProperCutoffTextView) textView);
                }
            }
            final int[] charactersPerLineByView = new int[views.size()];
            final int[] maxLinesByView = new int[views.size()];
            for (int i = 0; i < views.size(); i++) {
                // A view's characters per line come from its width without padding, and
                // getViewHeight supplies the line limit given to fitInTextView.
                charactersPerLineByView[i] = views.get(i).findNumberOfCharactersPerLine(views.get(i).getViewWidthWithoutPadding());
                maxLinesByView[i] = views.get(i).getViewHeight();
            }
            final int startPos = charSum;
            new Thread(new Runnable() {
                @Override
                public void run() {
                final int length = text.length();
                // The count starts at 2 and grows by one before each simulated page. The result is
                // therefore 2 when startPos is already at or past the end, and 3 when one
                // simulated page holds the rest.
                int knownPages = 2;
                // Articles without media bucket items count as 0 media pages.
                final int mediaBucketPages = ArticleContinuationPage.this.getArticle().generateMediaBucketItems() != null ? ArticleContinuationPage.this.getArticle().generateMediaBucketItems().size() : 0;

                int pos = startPos;
                // The label lets a fit in any view end the whole estimate, not just the inner
                // loop.
                pages:
                while (pos < length) {
                    knownPages++;
                    //Past the media bucket pages, the last slot reuses the first view
                    ProperCutoffTextView textViewForPage;
                    for (int i = 0; i < views.size(); i++) {
                        int viewIndex;
                        // For example, with 2 media items, the first simulated page already has
                        // knownPages 3, which is greater than 2, so its last slot is measured with
                        // view 0's metrics.
                        if(i == views.size()-1 && mediaBucketPages < knownPages){
                            viewIndex = 0;
                        }else{
                            viewIndex = i;
                        }
                        textViewForPage = views.get(viewIndex);
                        //Get cutoff information for the current view
                        int charactersPerLine =  charactersPerLineByView[viewIndex];
                        int maxLines = maxLinesByView[viewIndex];
                        // Each view is given all the remaining text, and pos advances by the
                        // offset of the last space that fit, so the next view starts at a word
                        // boundary.
                        ProperCutoffTextView.TextCutInformation cutInformation = textViewForPage.fitInTextView(text.subSequence(pos, text.length()), charactersPerLine, maxLines);
                        //Increase text pointer
                        pos += cutInformation.lastSpaceOnLine;
                        if (cutInformation.textFitsWithinView) {
                            break pages;
                        }
                    }
                }

                if(listener != null){
                    listener.hasFound(knownPages);
                }
                }
            }).start();
        }

        public interface OnEstimatePageSize{
            void hasFound(int knownPages);
        }
    }
}
