/*
 * Answers each Article key by calling the matching getter of the wrapped Content, and chooses the
 * getter by the item's runtime class. Article calls getValue for each key and getContentType for
 * the kind. Keys common to every item are answered first. The NewsStory, Image or IFrame branch
 * comes next, so an unknown class or key ends in null. Related items are wrapped one by one in new
 * wrappers of this class, and the two cache methods have nothing to give.
 */
package com.sylavel.app.fragment.article;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.ContentType;
import com.sylavel.api.client.content.ParseArticle;
import com.sylavel.api.client.content.SubSection;
import com.sylavel.api.content.model.AbstractContent;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.IFrame;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.NewsStory;

/**
 * Reads a Content API item through the Article keys, so that a story, image or iframe of the
 * Content API can be shown where an Article is expected. Related content comes back as Articles of
 * the same kind. A key that the item does not carry reads null; there is no cache to reload from.
 */
class CapiContentWrapper implements ParseArticle {

    /**
     * The wrapped item; every answer is read from it again on each call, and no result is kept.
     */
    private final Content content;

    CapiContentWrapper(Content content) {
        this.content = content;
    }

    @Override
    public Object getValue(Article.Keys key, ContentType type) {
        // Keys that any Content or AbstractContent carries; the default only breaks out, so the
        // kind-specific switches below get the key.
        switch (key) {
            case ID:
                // The id object is unwrapped to its value; an item with no id gives null rather
                // than failing.
                return content.getId() != null ? content.getId().getValue() : null;
            case TITLE:
                return content instanceof AbstractContent ? ((AbstractContent) content).getTitle() : null;
            case CONTENT_TYPE:
                return getContentType();
            case ORIGIN_ID:
                return content instanceof AbstractContent ? ((AbstractContent) content).getOriginId() : null;
            case ORIGINAL_SOURCE:
                return content instanceof AbstractContent ? ((AbstractContent) content).getOriginalSource() : null;
            default:
                break;
        }
        // Only the first matching class is tried; an item of none of these classes returns null
        // for every key not handled above.
        if (content instanceof NewsStory) {
            NewsStory story = (NewsStory) content;
            switch (key) {
                case BODY: return story.getBody();
                case DESCRIPTION: return story.getDescription();
                case STAND_FIRST: return story.getStandfirst();
                case KICKER: return story.getKicker();
                case BYLINE: return story.getByline();
                case LINK: return story.getLink();
                case PAID_STATUS: return story.getPaidStatus();
                case COMMENTS_ALLOWED: return story.isCommentsAllowed();
                case COMMENTS_SHOWN: return story.isCommentsShown();
                // A story's IMAGE is the link of its thumbnail, so a story without a thumbnail
                // reads null.
                case IMAGE: return story.getThumbnailImage() != null ? story.getThumbnailImage().getLink() : null;
                case RELATED:
                    // A null related list stays null, while an empty list gives an empty Articles.
                    if (story.getRelatedContent() == null) return null;
                    Articles related = new Articles();
                    for (Content item : story.getRelatedContent()) {
                        // Each related item gets its own wrapper, so its keys are read the same
                        // way and its own related content is wrapped in turn when asked for.
                        Article article = new Article(new CapiContentWrapper(item));
                        // Marks the Article as built from the Content API.
                        article.setFromContentApi(true);
                        related.add(article);
                    }
                    return related;
                default: return null;
            }
        } else if (content instanceof Image) {
            Image image = (Image) content;
            switch (key) {
                // An image answers IMAGE and LINK alike with its link.
                case IMAGE:
                case LINK: return image.getLink();
                case DESCRIPTION: return image.getDescription();
                case IMAGE_WIDTH: return image.getWidth();
                case IMAGE_HEIGHT: return image.getHeight();
                case IMAGE_TYPE: return image.getImageType();
                case REFERENCE_TYPE: return image.getReferenceType();
                default: return null;
            }
        } else if (content instanceof IFrame) {
            IFrame frame = (IFrame) content;
            switch (key) {
                case BODY: return frame.getBody();
                case IFRAME_TYPE: return frame.getIframeType();
                case IFRAME_URL: return frame.getIframeUrl();
                default: return null;
            }
        }
        return null;
    }

    @Override
    public ContentType getContentType() {
        // An item with no type has no kind, and neither has a type outside the cases below.
        if (content.getType() == null) {
            return null;
        }
        switch (content.getType()) {
            case NEWS_STORY: return ContentType.STORY;
            case IMAGE: return ContentType.IMAGE;
            case VIDEO: return ContentType.VIDEO;
            case IMAGE_GALLERY: return ContentType.IMAGE_GALLERY;
            case COLLECTION: return ContentType.COLLECTION;
            case PROMO: return ContentType.PROMOS;
            // Both type constants map to the one iframe kind.
            case IFRAME:
            case IFRRAME: return ContentType.IFRAME;
            default: return null;
        }
    }

    @Override
    public SubSection retrieveAllInformation(String cacheFile) {
        return null;
    }

    @Override
    public SubSection reloadFromCache(String cacheFile) {
        return null;
    }

    @Override
    public int countParams() {
        // Reports the number of Article keys, all of which getValue accepts, though most give null
        // for a given kind.
        return Article.Keys.values().length;
    }
}
