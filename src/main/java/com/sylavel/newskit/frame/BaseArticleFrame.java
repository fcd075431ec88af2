/*
 * Defines an abstract frame base for article teasers and the view holders that draw them.
 * Constructing a frame pulls the bookmark manager, article repository, schedulers and config
 * provider from the application's component into articleFrameInjected, and the view holder reaches
 * them through getFrame() once bound. bind() fills the image, label, date, byline, share, summary,
 * headline, divider and bookmark views from the frame's ArticleFrameParams, hiding views whose
 * data is absent, and installs click handlers for opening, sharing and bookmarking the article.
 * unbind() clears drawables and disposes tracked requests so a recycled holder starts clean.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.Event;
import com.news.screens.events.SavedArticleEvent;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;
import com.sylavel.newskit.data.api.model.DividerConfiguration;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.util.Utils;

import com.annimon.stream.Optional;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Base for frames whose params are ArticleFrameParams; subclasses pick the params type and may
 * override getIconsColor or parseDate to change how bind() tints icons and formats dates.
 */
public abstract class BaseArticleFrame<T extends ArticleFrameParams> extends Frame<T> {

  /**
   * Style names compared with ArticleFrameParams.getStyle(); within this file only STYLE_HERO
   * changes behaviour, by choosing the larger image size in bind().
   */
  public static final String STYLE_HERO = "hero";
  public static final String STYLE_HERO_2 = "hero2";
  public static final String STYLE_CONTENT_TO_IMAGE = "contentToImage";
  public static final String STYLE_CARD = "card";
  public static final String STYLE_HEADLINE = "headline";
  public static final String STYLE_HEADLINE_2 = "headline2";
  public static final String STYLE_HEADLINE_3 = "headline3";

  /**
   * Filled during construction, so a view holder can read these services through its bound frame;
   * they must be set before bind() runs.
   */
  protected ArticleFrameInjected articleFrameInjected = new ArticleFrameInjected();

  /**
   * Tint for the bookmark and share vector icons created in bind(); read from resources on every
   * call.
   */
  protected int getIconsColor(Context context) {
    return context.getResources().getColor(R.color.icons_color);
  }

  /**
   * Turns raw date text into a relative date string using the date format from the app config;
   * bind() applies it to a copy of the date Text so the params keep the original value.
   */
  protected String parseDate(String date) {
    return Utils.getRelativeDateString(date, getAppConfig().getDateFormat());
  }

  /**
   * Injection happens here, so each frame has its services before any holder binds it; the
   * application context must implement HasNewsKitComponent or the cast throws ClassCastException.
   */
  public BaseArticleFrame(Context context, final T params) {
    super(context, params);
    ((HasNewsKitComponent) getContext().getApplicationContext()).getNewsKitComponent()
      .inject(articleFrameInjected);
  }

  /**
   * Applies the frame's named text styles to the title, label, date, summary and byline Text
   * objects before they are bound to views.
   */
  @Override
  public void setFrameTextStyle() {
    final ArticleFrameParams articleFrameParams = getParams();
    final Map<String, FrameTextStyle> textStyles = getTextStyles();

    applyTextStylesToText(articleFrameParams.getTitle(), textStyles);
    applyTextStylesToText(articleFrameParams.getLabel(), textStyles);
    applyTextStylesToText(articleFrameParams.getDate(), textStyles);
    applyTextStylesToText(articleFrameParams.getSummary(), textStyles);
    applyTextStylesToText(articleFrameParams.getByline(), textStyles);
  }

  /**
   * Debug description; each nullable field goes through Optional so a missing title, image or
   * label prints as the word null instead of throwing. The frame id fills the frame slot and the
   * article id fills the id slot.
   */
  @Override
  public String toString() {
    final ArticleFrameParams articleFrameParams = getParams();

    return String.format(Locale.US, "ArticleFrame: frame:'%s', id:'%s' title:'%s' thumbUrl:'%s' labelText:'%s'",
      articleFrameParams.getId(),
      articleFrameParams.getArticleId(),
      Optional.ofNullable(articleFrameParams.getTitle()).map(Text::getText).orElse("null"),
      Optional.ofNullable(articleFrameParams.getImage()).map(Image::getUrl).orElse("null"),
      Optional.ofNullable(articleFrameParams.getLabel()).map(Text::getText).orElse("null")
    );
  }

  /**
   * Plain field holder with package-private fields so the members injector in this package can
   * assign the four services directly.
   */
  public static class ArticleFrameInjected {
    BookmarkManager bookmarkManager;
    ArticleRepository articleRepository;
    SchedulersProvider schedulersProvider;
    ConfigProvider configProvider;
  }

  /**
   * Binds one article frame into its item view; every child view is optional, so each step checks
   * its view for null and skips or hides what the layout lacks.
   */
  public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BaseArticleFrame<ArticleFrameParams>> {

    protected NCImageView imageView;
    protected TextView labelView;
    protected TextView dateView;
    protected TextView headlineView;
    protected View dividerView;
    protected TextView summary;
    protected TextView textViewByline;
    protected Drawable shareIcon;
    protected Drawable bookmarkSaved;
    protected Drawable bookmarkNotSaved;
    protected ImageButton bookmarkButton;
    protected ImageButton shareBtn;

    /**
     * Looks up the child views once; any id absent from the inflated layout leaves its field null,
     * which the rest of the holder tolerates.
     */
    public ViewHolder(View itemView) {
      super(itemView);

      imageView = itemView.findViewById(R.id.article_frame_thumbnail);
      labelView = itemView.findViewById(R.id.label_text_view);
      dateView = itemView.findViewById(R.id.date_text_view);
      headlineView = itemView.findViewById(R.id.headline_text_view);
      dividerView = itemView.findViewById(R.id.divider);
      shareBtn = itemView.findViewById(R.id.share_btn);
      bookmarkButton = itemView.findViewById(R.id.bookmark_btn);
      summary = itemView.findViewById(R.id.summary);
      textViewByline = itemView.findViewById(R.id.byline_text_view);
    }

    /**
     * Switches the bookmark button to the saved icon as a side effect before building the
     * metadata, so it fits only the moment the article is about to be stored.
     */
    final StoredArticleMetadata articleMetadataFromArticleParams(final ArticleFrameParams params) {
      if (bookmarkButton != null) {
        bookmarkButton.setBackground(bookmarkSaved);
      }

      return new StoredArticleMetadata(params);
    }

    /**
     * Shows the saved icon when the article is already stored, otherwise leaves the not-saved icon
     * set earlier in bind(), then installs a debounced toggle. It relies on bind() having created
     * the bookmark drawables first.
     */
    private void setBookmark() {
      final BaseArticleFrame frame = getFrame();
      if (frame == null) {
        timber.log.Timber.w("setBookmark called with a null frame. Skipping.");
        return;
      }

      final Context context = itemView.getContext();
      final ArticleFrameParams params = (ArticleFrameParams) frame.getParams();
      final BookmarkManager bookmarkManager = frame.articleFrameInjected.bookmarkManager;
      final String id = params.getArticleId();

      if (bookmarkButton != null
        && id != null
        && bookmarkManager.isStored(id)) {
        bookmarkButton.setBackground(bookmarkSaved);
      }

      if (bookmarkButton == null) {
        timber.log.Timber.w("setBookmark with a null bookmarkButton, skipping the onClickListener");
        return;
      }

      // Each click re-reads the article id and re-checks storage, so the toggle follows the
      // current stored state rather than the state at bind time.
      bookmarkButton.setOnClickListener(new DebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(View v) {
          final String id = params.getArticleId();
          if (id == null) {
            timber.log.Timber.w("Article id is null, skipping.");
            return;
          }
          // if article is stored delete it, otherwise add it
          if (bookmarkManager.isStored(id)) {
            bookmarkManager.delete(id);
            Toast.makeText(
              context.getApplicationContext(),
              context.getString(R.string.bookmark_removed),
              Toast.LENGTH_SHORT
            ).show();
          } else {
            // Without container info the theater falls back to default-article, both on the stored
            // metadata and in the request path.
            final Optional<ContainerInfo> containerInfoOpt = Optional.ofNullable(frame.getContainerInfo());

            final StoredArticleMetadata metadataToStore = articleMetadataFromArticleParams(params);
            metadataToStore.setTheater(containerInfoOpt.map(info -> info.theater).orElse("default-article"));
            bookmarkManager.add(metadataToStore);

            // Path parts for the article request: the application id and the theater, each keyed
            // by the name the config provider gives.
            final Map<String, String> urlParts = new HashMap<>();
            final String theater = containerInfoOpt.map(info -> info.theater).orElse("default-article");
            urlParts.put(frame.articleFrameInjected.configProvider.getAppApiEndpointPathKey(), frame.getAppConfig().getApplicationId());
            urlParts.put(frame.articleFrameInjected.configProvider.getTheaterApiEndpointPathKey(), theater);
            String articleId = metadataToStore.getId();
            if (articleId == null) {
              timber.log.Timber.w("id is null, skipping.");
              return;
            }
            // Fetches the bookmarked article on the low-priority scheduler; the result is only
            // logged, and the subscription is added to the holder's disposable so unbind() can
            // dispose it.
            getDisposable().add(frame.articleFrameInjected.articleRepository.get(articleId, urlParts)
              .subscribeOn(frame.articleFrameInjected.schedulersProvider.lowPriorityScheduler())
              .subscribe(
                article -> timber.log.Timber.d("Fetched bookmarked article: %s", article.getId()),
                throwable -> timber.log.Timber.e("Error fetching bookmarked article: %s", throwable.getMessage())
              ));
            // Reached only when the metadata id is non-null, since the null branch above returns
            // before the toast.
            Toast.makeText(
              context.getApplicationContext(),
              context.getString(R.string.article_saved),
              Toast.LENGTH_SHORT
            ).show();
          }
        }
      });
    }

    /**
     * Subscribes to events only when the layout has a bookmark button, because onEvent changes
     * nothing else.
     */
    @Override
    public boolean needsEvents() {
      return bookmarkButton != null;
    }

    /**
     * Keeps the bookmark icon in step with saves made elsewhere; ids are compared
     * case-insensitively, so an event for ABC updates a frame bound to abc.
     */
    @Override
    public void onEvent(Event event) {
      final Frame<?> receivedForFrame = getFrame();
      if (bookmarkButton == null
        || receivedForFrame == null
        || !(event instanceof SavedArticleEvent)) {
        return;
      }

      final SavedArticleEvent savedArticleEvent = (SavedArticleEvent) event;
      final String articleId = ((ArticleFrameParams) receivedForFrame.getParams()).getArticleId();

      if (articleId != null && articleId.equalsIgnoreCase(savedArticleEvent.id)) {
        bookmarkButton.setBackground(savedArticleEvent.isSaved ? bookmarkSaved : bookmarkNotSaved);
      }
    }

    @Override
    public boolean needsLifeCycle() {
      return true;
    }

    /**
     * Clears the thumbnail and bookmark drawables and disposes tracked requests so a recycled
     * holder shows nothing stale; bind() recreates the drawables on the next binding.
     */
    @Override
    public void unbind() {
      super.unbind();
      if (imageView != null) {
        imageView.setImageDrawable(null);
      }

      if (bookmarkButton != null) {
        bookmarkButton.setBackground(null);
      }
      bookmarkSaved = null;
      bookmarkNotSaved = null;

      getDisposable().dispose();
    }

    /**
     * Builds share content with the title as subject and the title joined to the URL as text, so
     * title Budget and URL u give Budget: u. Skips when container info or title is missing; the
     * view argument is not read.
     */
    public void shareArticle(BaseArticleFrame baseArticleFrame,
                             ArticleFrameParams params,
                             String shareUrl,
                             Image image,
                             View v) {

      final ContainerInfo containerInfo = baseArticleFrame.getContainerInfo();
      if (containerInfo == null) {
        timber.log.Timber.w("shareBtn clicked with a null containerInfo, skipping share.");
        return;
      }
      final Text title = params.getTitle();
      if (title == null) {
        timber.log.Timber.w("shareBtn clicked with a null title, skipping share.");
        return;
      }

      (new ArticleShareContent.Builder(
        itemView.getContext(),
        containerInfo
      ))
        .setTitle(title.getText())
        .setText(title.getText() + ": " + shareUrl)
        .setThumbnailUrl(image != null ? image.getUrl() : null)
        .create()
        .startShare();
    }

    /**
     * Drawables are created before setBookmark() runs, and the share and item click listeners
     * capture params and the frame for use on later clicks.
     */
    @Override
    public void bind(final BaseArticleFrame frame) {
      super.bind(frame);

      final BaseArticleFrame<ArticleFrameParams> baseArticleFrame = getFrame();
      // After super.bind() the holder must return the frame; a null here means it was not stored,
      // so binding fails with the frame in the message.
      if (baseArticleFrame == null) {
        throw new IllegalStateException(
          String.format("getFrame returns null, but we received a frame: %s", frame)
        );
      }

      final ArticleFrameParams params = baseArticleFrame.getParams();
      int iconColor = baseArticleFrame.getIconsColor(itemView.getContext());

      bookmarkSaved = Util.getVectorDrawable(itemView.getContext(),
        R.drawable.ic_bookmark,
        iconColor
      );

      bookmarkNotSaved = Util.getVectorDrawable(itemView.getContext(),
        R.drawable.ic_bookmark_border,
        iconColor
      );

      // Every binding starts from the not-saved icon; setBookmark() switches to the saved icon
      // when the article is stored.
      if (bookmarkButton != null) {
        bookmarkButton.setBackground(bookmarkNotSaved);
      }

      shareIcon = Util.getVectorDrawable(itemView.getContext(),
        R.drawable.ic_share,
        iconColor
      );

      if (shareBtn != null) {
        shareBtn.setBackground(shareIcon);
      }

      final Image image = params.getImage();
      if (image != null && imageView != null) {
        imageView.setVisibility(View.VISIBLE);

        // Hero style asks for 1080x720, any other or missing style 480x320; the resolved URI only
        // decides whether to load and is logged on failure, while the loader receives the Image
        // itself.
        final String style = params.getStyle();
        final boolean isHero = style != null && style.equalsIgnoreCase(STYLE_HERO);
        final int width = isHero ? 1080 : 480;
        final int height = isHero ? 720 : 320;
        final Uri imageUri = baseArticleFrame.resolveImageUri(image, width, height);

        if (imageUri != null) {
          addImageRequest(baseArticleFrame.getImageLoader().loadInto(image, imageView, new ImageLoader.CallBack() {
            @Override
            public void onSuccess() {
              if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
              }
              requestLayout();
            }

            @Override
            public void onFailure() {
              timber.log.Timber.e("Error loading: %s.", imageUri);
            }
          }));
        } else {
          // An unresolvable URI hides the thumbnail, yet applyImageParams below still runs with
          // the image.
          imageView.setVisibility(View.GONE);
        }
        imageView.applyImageParams(image);
      } else if (imageView != null) {
        imageView.setVisibility(View.GONE);
      } else {
        timber.log.Timber.w("imageView is null, skipping.");
      }

      // LABEL
      final Text label = params.getLabel();
      if (label != null && labelView != null) {
        labelView.setVisibility(View.VISIBLE);
        bindTextView(labelView, label);
      } else if (labelView != null) {
        labelView.setVisibility(View.GONE);
      }

      // DATE
      final Text date = params.getDate();
      if (date != null && dateView != null) {
        dateView.setVisibility(View.VISIBLE);
        // Copies the date Text to keep its styling while the shown text becomes the relative form,
        // leaving the params untouched.
        final Text modifiedDate = new Text(date);
        modifiedDate.setText(baseArticleFrame.parseDate(date.getText()));
        bindTextView(dateView, modifiedDate);
      } else if (dateView != null) {
        dateView.setVisibility(View.GONE);
      }

      // AUTHOR
      final Text byline = params.getByline();
      if (byline != null && textViewByline != null) {
        textViewByline.setVisibility(View.VISIBLE);
        bindTextView(textViewByline, byline);
      } else if (textViewByline != null) {
        textViewByline.setVisibility(View.GONE);
      }

      // SHARE
      final String shareUrl = params.getShareUrl();
      if (shareUrl != null && shareBtn != null) {
        shareBtn.setVisibility(View.VISIBLE);
        // The lambda keeps the params, URL and image of this binding; a missing URL instead hides
        // the button and removes any listener left from an earlier binding.
        shareBtn.setOnClickListener(v -> shareArticle(baseArticleFrame, params, shareUrl, image, v));
      } else if (shareBtn != null) {
        shareBtn.setVisibility(View.GONE);
        shareBtn.setOnClickListener(null);
      }

      // SUMMARY
      final Text summaryText = params.getSummary();
      if (summaryText != null && summary != null) {
        summary.setVisibility(View.VISIBLE);
        bindTextView(summary, summaryText);
      } else if (summary != null) {
        summary.setVisibility(View.GONE);
      }

      // HEADLINE
      final Text headline = params.getTitle();
      // The headline view is never hidden here; with a null title it is simply not rebound.
      if (headlineView != null && headline != null) {
        bindTextView(headlineView, headline);
      }

      // Opens the article only when both the article id and the container id are known, passing
      // the container's screen ids, or an empty list, to the router.
      itemView.setOnClickListener(new DebouncedOnClickListener() {
        @Override
        public void onDebouncedClick(View v) {
          final String id = params.getArticleId();
          if (id != null) {
            final Container container = baseArticleFrame.getContainer();
            final ContainerInfo containerInfo = baseArticleFrame.getContainerInfo();
            final String containerId;
            final String containerTitle;
            final String domain;
            if (containerInfo != null) {
              containerId = containerInfo.id;
              containerTitle = containerInfo.title;
              domain = containerInfo.domain;
            } else {
              containerId = null;
              containerTitle = null;
              domain = null;
            }

            final List<String> frames = Optional.ofNullable(container).map(Container::getScreenIds).orElse(Collections.emptyList());

            if (containerId != null) {
              baseArticleFrame.getRouter()
                .goToArticle(id, itemView.getContext(), frames, getColorStyles(), containerTitle, containerId, domain);
            }
          }
        }
      });

      // The button is shown and wired only when the params ask for bookmarks.
      if (bookmarkButton != null && params.isShowBookmark()) {
        bookmarkButton.setVisibility(View.VISIBLE);
        setBookmark();
      } else if (bookmarkButton != null) {
        bookmarkButton.setVisibility(View.GONE);
      } else {
        timber.log.Timber.i("bookmarkButton is ull, skipping.");
      }

      if (dividerView != null) {
        final DividerConfiguration dividerConfiguration = params.getDividerConfiguration();
        final ViewGroup.LayoutParams lp = dividerView.getLayoutParams();
        // Divider thickness comes from the configuration's width, 0 with no configuration, and its
        // colour string goes through Color.parseColor with white as the default.
        lp.height = Optional.ofNullable(dividerConfiguration).map(DividerConfiguration::getWidth).orElse(Integer.valueOf(0));
        dividerView.setBackgroundColor(Optional.ofNullable(dividerConfiguration).map(DividerConfiguration::getColor).map(Color::parseColor).orElse(Color.WHITE));
      }

      // Re-lays out after the visibility and size changes made above.
      requestLayout();
    }

  }

  /**
   * These four subclasses add no behaviour; each reuses ViewHolder binding under its own holder
   * class.
   */
  public static class HeroViewHolder extends ViewHolder {
    public HeroViewHolder(View itemView) {
      super(itemView);
    }
  }

  public static class Hero2ViewHolder extends ViewHolder {
    public Hero2ViewHolder(View itemView) {
      super(itemView);
    }
  }

  public static class ContentToImageViewHolder extends ViewHolder {
    public ContentToImageViewHolder(View itemView) {
      super(itemView);
    }
  }

  public static class CardViewHolder extends ViewHolder {
    public CardViewHolder(View itemView) {
      super(itemView);
    }
  }

}
