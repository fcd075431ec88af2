/*
 * Shows one article as a screen container. It loads the article through a repository built for the
 * article type, scoped to a domain when one is given, and sends the app id and theater as request
 * parameters. toContainer keeps the item it receives as the current article, turns the article's
 * content container into a view container, runs frame injection on it and attaches analytics info
 * built from the article. getContainerInfo, injectFrames and the paywall check all read that
 * stored article. Until one is set, they answer null, do nothing or answer false.
 */
package com.sylavel.newskit.ui.article;

import android.annotation.SuppressLint;
import android.content.Context;

import com.annimon.stream.Optional;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.Repository;
import com.news.screens.repository.RepositoryBuilder;
import com.news.screens.ui.BaseContainerView;
import com.news.screens.ui.container.Container;
import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata;
import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
@SuppressLint("ViewConstructor")
public class ArticleView extends BaseContainerView<Article> {

    private static final String TAG ="ArticleView";

    /**
     * The key for both the normal fetch and the forced fetch. It never changes for the life of the
     * view.
     */
    private final String articleId;
    private Container container;
    private Article article;

    private final Repository<Article> repository;
    /**
     * Sent as the "{theater}" request parameter with no null check, so a null theater is sent as a
     * null map value.
     */
    private String theater;

    /**
     * Used twice: to scope the repository when not null, and copied as-is into
     * ContainerInfo.domain.
     */
    private String domain;

    public ArticleView(Context context, String articleId,
                       Consumer<Article> onNext, Consumer<Throwable> onError, String theater,
                       String domain) {
        super(context, null, TAG, false, onNext, onError, null);
        this.articleId = articleId;
        // The repository is built once, here, and kept for the life of the view. A null domain
        // leaves the builder's default domain in place.
        final RepositoryBuilder.Builder builder = getInjected().getRepositoryBuilder()
                .builder(Article.class);
        if (domain != null){
            builder.withDomain(domain);
        }
        this.repository = builder.build();
        this.theater = theater;
        this.domain = domain;
    }

    /**
     * Builds a new map on each request from placeholder keys in braces. The app id is read from
     * the injected app config on every call, not cached.
     */
    private Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("{app}", getInjected().getAppConfig().getApplicationId());
        params.put("{theater}", theater);

        return params;
    }

    public Article getArticle() {
        return article;
    }

    public String getArticleId() {
        return articleId;
    }

    @Override
    protected Optional<Container> getContainer() {
        // Empty until toContainer has assigned a view container.
        return Optional.ofNullable(container);
    }

    @Override
    public ContainerInfo getContainerInfo() {
        // Answers null until an article that has an id is loaded. toContainer then skips
        // setContainerInfo.
        if (article == null) {
            return null;
        }
        final String id = article.getId();
        if (id == null) {
            return null;
        }
        ContainerInfo ci = new ContainerInfo("article", id, "default-article");
        // The single label is only a fallback. When getLabels is non-empty, its first entry wins.
        // For example, label "A" with labels ["B", "C"] gives "B".
        ci.label = article.getLabel();
        List<String> labels = article.getLabels();
        if (labels != null && !labels.isEmpty()) {
            ci.label = labels.get(0);
        }
        ci.domain = domain;
        // The creation date is converted by a static helper in ArticleScreenView.
        ci.publishDate = ArticleScreenView.toDate(article.getCreatedAt());
        ci.shareUrl = article.getShareUrl();
        ci.sourceInitiation = getSourceInitiation();
        ci.title = article.getTitle();
        ci.template = getTemplate();
        ci.authors = article.getAuthors();
        ci.tags = article.getTags();
        return ci;
    }

    public String getDomain() {
        return domain;
    }

    public String getTheater() {
        return theater;
    }

    @Override
    protected void inject() {
        ((NewsKitScreenSubcomponent) getScreenSubcomponent()).inject(this);
    }

    // Runs the article's frames through the frame injector. If the number of frames changed,
    // the view container is updated with the injected frames.
    @Override
    public void injectFrames() {
        // Does nothing if the article, its content container, its frame list or its id is missing.
        if (article == null) {
            return;
        }
        ContainerParams contentContainer = article.getContainer();
        if (contentContainer == null) return;
        List<FrameParams> frames = contentContainer.getFrames();
        if (frames == null) {
            return;
        }

        final String id = article.getId();
        if (id == null) {
            return;
        }

        // Injection starts at offset 0. Its result replaces the data container's frames before the
        // sizes are compared, so the article model holds the injected frames even when the view is
        // left alone.
        List<FrameParams> injectedFrames = getInjected().getFrameInjector()
                .inject(0, id, frames, article.getVendorExtensions());
        contentContainer.setFrames(injectedFrames);

        // If the injectFrames() calls have changed the number of frames then update
        // 'view.container'.
        if (frames.size() != injectedFrames.size()) {
            // The view container is refreshed only if it exists. With equal sizes it keeps showing
            // the frames it was built from.
            if (container != null) {
                container.updateFrames(injectedFrames);
                container.getAdapter().notifyDataSetChanged();
            }
        } else {
            (new Object[1])[0] = frames.size();
        }
    }

    @Override
    protected Observable<Article> network() {
        // Rebuilds the parameters on each subscription path, using the same id and parameters as
        // networkNoCache.
        return repository.get(articleId, getParams());
    }

    @Override
    protected Observable<Article> networkNoCache() {
        // The same request as network(), but through forceFetch.
        return repository.forceFetch(articleId, getParams());
    }

    @Override
    public Single<Boolean> shouldDisplayPaywall() {
        // Maps the user's access level to a flag. If the metadata lists levels, the flag is true
        // when the user's level is not among them. With levels [1, 2], access level 3 gives true
        // and level 2 gives false. An empty list gives true for any level.
        return getInjected().getUserManager()
                .getUserAccessLevel()
                .map(accessLevel -> {
                    if (ArticleView.this.article == null) {
                        return false;
                    }
                    ArticleMetadata articleMetadata =
                            ArticleView.this.article.getArticleMetadata();
                    if (articleMetadata == null) {
                        return false;
                    }
                    List<Integer> subscriptionLevels = articleMetadata.getSubscriptionLevels();
                    if (subscriptionLevels == null) {
                        // Any subscription level can read the article.
                        return false;
                    }
                    // Only some subscription levels can read the article.
                    return !subscriptionLevels.contains(accessLevel);
                });
    }

    @Override
    protected Container toContainer(Article item) {
        // The item is stored before the null check, so getArticle returns it even when this method
        // throws.
        this.article = item;
        ContainerParams contentContainer = item.getContainer();
        if (contentContainer == null) {
            throw new IllegalStateException("toContainer called with a null container.");
        }
        // The container is assigned before injectFrames so that a change in frame count can update
        // it. The info is attached after injection, once the frames are final.
        container = getDataTransforms().dataContainerToViewContainer(contentContainer, java.util.Collections.emptyList());
        injectFrames();

        ContainerInfo info = getContainerInfo();
        if (info != null) {
            container.setContainerInfo(info);
        }
        return container;
    }

    @Override
    public void updatePaywall() {
        // Handles a paywall change by resetting the whole view, not by patching the current
        // container.
        reset();
    }

    /**
     * The older form that the app's article screen calls when the network is back: the network
     * message banner goes.
     */
    public void showNetworkAvailable() {
        dismissMessageBanner();
    }
}
