/*
 * Checks deserialized model objects with the RAVE base validator: for each registered model class,
 * it checks chosen getter results for null and collects every violation before failing. The
 * constructor registers the supported classes. The overridden validateAs(Object, Class) entry
 * point sends an object to the private overload for its exact class. Each overload gets a
 * validation context for its class and sets the item label before every checkNullable call. It
 * folds the results together with mergeErrors, starting with errors from reEvaluateAsSuperType
 * when the model is checked as a parent type first. A non-empty result is thrown as a single
 * InvalidModelException, so a caller sees all violations of one object together.
 */
package com.sylavel.newskit;

import com.news.screens.models.base.App;
import com.news.screens.models.base.ContentEntry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Screen;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.local.metadata.StoredMetadata;
import com.sylavel.newskit.data.api.fbmodel.FacebookData;
import com.sylavel.newskit.data.api.fbmodel.FacebookFromModel;
import com.sylavel.newskit.data.api.fbmodel.FacebookPictureModel;
import com.sylavel.newskit.data.api.fbmodel.FacebookPostModel;
import com.sylavel.newskit.data.api.model.AdFrameParams;
import com.sylavel.newskit.data.api.model.Article;
import com.sylavel.newskit.data.api.model.ArticleConfiguration;
import com.sylavel.newskit.data.api.model.ArticleContentEntry;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;
import com.sylavel.newskit.data.api.model.AudioFrameParams;
import com.sylavel.newskit.data.api.model.BannerFrameParams;
import com.sylavel.newskit.data.api.model.BlockQuoteFrameParams;
import com.sylavel.newskit.data.api.model.Blueprint;
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams;
import com.sylavel.newskit.data.api.model.BrightcoveFrameParams;
import com.sylavel.newskit.data.api.model.BylineFrameParams;
import com.sylavel.newskit.data.api.model.CaptionFrameParams;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.api.model.ContainerFrameParams;
import com.sylavel.newskit.data.api.model.Divider;
import com.sylavel.newskit.data.api.model.DividerConfiguration;
import com.sylavel.newskit.data.api.model.DividerFrameParams;
import com.sylavel.newskit.data.api.model.Edition;
import com.sylavel.newskit.data.api.model.EditionTheme;
import com.sylavel.newskit.data.api.model.ExpandableFrameParams;
import com.sylavel.newskit.data.api.model.FBPost;
import com.sylavel.newskit.data.api.model.FacebookFrameParam;
import com.sylavel.newskit.data.api.model.FacebookOembedFrameParams;
import com.sylavel.newskit.data.api.model.FollowFrameParams;
import com.sylavel.newskit.data.api.model.GalleryConfiguration;
import com.sylavel.newskit.data.api.model.GalleryContentEntry;
import com.sylavel.newskit.data.api.model.GalleryFrameParams;
import com.sylavel.newskit.data.api.model.GifFrameParams;
import com.sylavel.newskit.data.api.model.GoogleMapCamera;
import com.sylavel.newskit.data.api.model.GoogleMapFrameParams;
import com.sylavel.newskit.data.api.model.GoogleMapMarker;
import com.sylavel.newskit.data.api.model.GoogleMapPosition;
import com.sylavel.newskit.data.api.model.HuluFrameParams;
import com.sylavel.newskit.data.api.model.ImageFrameParams;
import com.sylavel.newskit.data.api.model.InstagramFrameParams;
import com.sylavel.newskit.data.api.model.Layout;
import com.sylavel.newskit.data.api.model.LayoutConfiguration;
import com.sylavel.newskit.data.api.model.ListElementFrameParams;
import com.sylavel.newskit.data.api.model.Manifest;
import com.sylavel.newskit.data.api.model.ManifestItem;
import com.sylavel.newskit.data.api.model.Media;
import com.sylavel.newskit.data.api.model.NewsKitVendorExtensions;
import com.sylavel.newskit.data.api.model.NextArticleFrameParams;
import com.sylavel.newskit.data.api.model.VelmenixFrameParams;
import com.sylavel.newskit.data.api.model.PublicationEdition;
import com.sylavel.newskit.data.api.model.PublicationTheme;
import com.sylavel.newskit.data.api.model.PullquoteFrameParams;
import com.sylavel.newskit.data.api.model.SavedFile;
import com.sylavel.newskit.data.api.model.ScreenFrameParams;
import com.sylavel.newskit.data.api.model.ScrollingGalleryBehavior;
import com.sylavel.newskit.data.api.model.ScrollingGalleryFrameParams;
import com.sylavel.newskit.data.api.model.SearchResult;
import com.sylavel.newskit.data.api.model.SearchResultCursors;
import com.sylavel.newskit.data.api.model.SearchResultRequest;
import com.sylavel.newskit.data.api.model.SoundCloudFrameParams;
import com.sylavel.newskit.data.api.model.Tag;
import com.sylavel.newskit.data.api.model.TagArticleFrameParams;
import com.sylavel.newskit.data.api.model.TickerListFrameParams;
import com.sylavel.newskit.data.api.model.TitleFrameParams;
import com.sylavel.newskit.data.api.model.TweetFrameParams;
import com.sylavel.newskit.data.api.model.VideoFrameParams;
import com.sylavel.newskit.data.api.model.VimeoFrameParams;
import com.sylavel.newskit.data.api.model.WeatherFrameParams;
import com.sylavel.newskit.data.api.model.WebViewFrameParams;
import com.sylavel.newskit.data.api.model.YoutubeFrameParams;
import com.sylavel.newskit.data.screens.newskit.app.BaseNewskitApp;
import com.sylavel.newskit.data.screens.newskit.app.Metadata;
import com.sylavel.newskit.data.screens.newskit.app.NewskitApp;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.data.screens.newskit.theater.ArticleTheater;
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater;
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater;
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater;
import com.sylavel.newskit.ui.article.ArticleMetadata;
import com.uber.rave.InvalidModelException;
import com.uber.rave.BaseValidator;
import com.uber.rave.RaveError;

import java.util.List;

/**
 * Extends the RAVE BaseValidator, which provides the supported-class registry, the validation
 * contexts and the checkNullable, mergeErrors and reEvaluateAsSuperType helpers used below. The
 * class declares no fields; the state passed between steps lives in local variables and in the
 * context each overload obtains. Adding a model type takes three matching edits: an
 * addSupportedClass call in the constructor, a private validateAs overload, and an equals branch
 * in the dispatching validateAs(Object, Class). A class with a registration but no branch ends at
 * the final IllegalArgumentException.
 */
public final class NKValidatorFactory_Generated_Validator extends BaseValidator {

  /**
   * Package-private, so only code in com.sylavel.newskit can create an instance.
   */
  NKValidatorFactory_Generated_Validator() {
    // The base constructor runs first, so the inherited state that the addSupportedClass calls
    // below rely on is set up by BaseValidator before any registration.
    super();
    // The simple name ArticleMetadata here refers to the import from
    // com.sylavel.newskit.ui.article. The class of the same simple name in the metadata package
    // is always written fully qualified in this file. Changing the import would make both entries
    // name one type and leave the other unregistered.
    addSupportedClass(ArticleMetadata.class);
    // Registrations follow the same order as the branches in the dispatcher, which makes the two
    // lists easy to compare. Dispatch itself does not depend on this order, because each branch
    // matches one class by equals and every class appears in a single branch.
    addSupportedClass(CollectionTheater.class);
    addSupportedClass(ArticleTheater.class);
    // Both levels of each theater chain are registered: ArticleTheater's overload asks for a
    // BaseArticleTheater pass, and BaseArticleTheater's overload asks for a Theater pass. So the
    // middle type needs its own entry and overload here, just as the leaf type does.
    addSupportedClass(BaseArticleTheater.class);
    addSupportedClass(BaseCollectionTheater.class);
    addSupportedClass(Metadata.class);
    addSupportedClass(NewskitApp.class);
    addSupportedClass(BaseNewskitApp.class);
    addSupportedClass(CollectionScreen.class);
    addSupportedClass(ArticleScreen.class);
    // This metadata-package type has its own overload, which checks eleven getters and runs no
    // parent pass. The ui.article type registered first starts from a StoredMetadata pass instead.
    addSupportedClass(com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata.class);
    addSupportedClass(CollectionTheaterMetadata.class);
    addSupportedClass(CollectionScreenMetadata.class);
    addSupportedClass(FacebookFromModel.class);
    addSupportedClass(FacebookPostModel.class);
    addSupportedClass(FacebookData.class);
    addSupportedClass(FacebookPictureModel.class);
    addSupportedClass(EditionTheme.class);
    addSupportedClass(DividerConfiguration.class);
    addSupportedClass(NextArticleFrameParams.class);
    addSupportedClass(LayoutConfiguration.class);
    // Nested model types are registered as classes in their own right, keyed by the nested class
    // object. Each has its own overload and dispatcher branch, separate from the enclosing type.
    addSupportedClass(LayoutConfiguration.InnerConfiguration.class);
    addSupportedClass(FollowFrameParams.class);
    addSupportedClass(TitleFrameParams.class);
    addSupportedClass(BannerFrameParams.class);
    addSupportedClass(PullquoteFrameParams.class);
    addSupportedClass(GalleryFrameParams.class);
    addSupportedClass(BylineFrameParams.class);
    addSupportedClass(BylineFrameParams.UnderlineDecoration.class);
    addSupportedClass(GalleryConfiguration.class);
    addSupportedClass(BlockQuoteFrameParams.class);
    addSupportedClass(ScrollingGalleryBehavior.class);
    addSupportedClass(TweetFrameParams.class);
    addSupportedClass(TweetFrameParams.Tweet.class);
    addSupportedClass(PublicationTheme.class);
    addSupportedClass(ArticleConfiguration.class);
    addSupportedClass(Collection.class);
    addSupportedClass(VimeoFrameParams.class);
    addSupportedClass(CaptionFrameParams.class);
    addSupportedClass(Tag.class);
    addSupportedClass(SoundCloudFrameParams.class);
    addSupportedClass(Manifest.class);
    addSupportedClass(BookmarkedArticleFrameParams.class);
    addSupportedClass(Article.class);
    addSupportedClass(Layout.class);
    addSupportedClass(ContainerFrameParams.class);
    addSupportedClass(TickerListFrameParams.class);
    addSupportedClass(InstagramFrameParams.class);
    addSupportedClass(ImageFrameParams.class);
    addSupportedClass(Media.class);
    addSupportedClass(DividerFrameParams.class);
    addSupportedClass(AdFrameParams.class);
    addSupportedClass(GoogleMapFrameParams.class);
    addSupportedClass(SearchResult.class);
    addSupportedClass(AudioFrameParams.class);
    addSupportedClass(SearchResultRequest.class);
    addSupportedClass(FacebookOembedFrameParams.class);
    addSupportedClass(Divider.class);
    addSupportedClass(GoogleMapPosition.class);
    addSupportedClass(SavedFile.class);
    addSupportedClass(ArticleFrameParams.class);
    addSupportedClass(VelmenixFrameParams.class);
    addSupportedClass(BrightcoveFrameParams.class);
    addSupportedClass(GoogleMapCamera.class);
    addSupportedClass(PublicationEdition.class);
    addSupportedClass(TagArticleFrameParams.class);
    addSupportedClass(FBPost.class);
    addSupportedClass(ScreenFrameParams.class);
    addSupportedClass(NewsKitVendorExtensions.class);
    addSupportedClass(GoogleMapMarker.class);
    addSupportedClass(ScrollingGalleryFrameParams.class);
    addSupportedClass(SearchResultCursors.class);
    addSupportedClass(ManifestItem.class);
    addSupportedClass(Edition.class);
    addSupportedClass(ListElementFrameParams.class);
    addSupportedClass(VideoFrameParams.class);
    addSupportedClass(ExpandableFrameParams.class);
    addSupportedClass(Blueprint.class);
    addSupportedClass(Blueprint.Column.class);
    addSupportedClass(Blueprint.Row.class);
    addSupportedClass(GalleryContentEntry.class);
    addSupportedClass(GalleryContentEntry.GalleryEntry.class);
    addSupportedClass(WeatherFrameParams.class);
    addSupportedClass(HuluFrameParams.class);
    addSupportedClass(WebViewFrameParams.class);
    addSupportedClass(GifFrameParams.class);
    addSupportedClass(FacebookFrameParam.class);
    addSupportedClass(ArticleContentEntry.class);
    addSupportedClass(YoutubeFrameParams.class);
    // Called as the last constructor step, after the set of supported classes is complete, so the
    // validator is registered with every class above already added.
    registerSelf();
  }

  /**
   * Checks the one url getter with the nullable flag true. A null url therefore adds no violation,
   * the accumulated list stays empty or null, and the method returns normally. The surrounding
   * steps are the pattern that every overload below repeats.
   */
  private void validateAs(FacebookData actual) throws InvalidModelException {
    // Gets the context for this class. The same context object is reused for every getter that
    // follows, so its item name must be reset before each check.
    BaseValidator.ValidationContext validationContext = getValidationContext(FacebookData.class);
    // The label is stored in the shared context before the check, so an error built by
    // checkNullable carries it. The label is the string given here; it is not derived from the
    // getter that is actually called.
    validationContext.setValidatedItemName("getUrl()");
    // Passing null as the first mergeErrors argument starts the accumulator. The boolean in
    // checkNullable says whether null is allowed: true lets a null value through, and false turns
    // a null into a reported error.
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getUrl(), true, validationContext));
    // Both tests are needed because the merged result can be null when no check produced errors. A
    // non-null but empty list also means the object passed.
    if (violations != null && !violations.isEmpty()) {
      // All violations go into a single exception, so the caller learns about every failing getter
      // of this object, not only the first one.
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks id, name, verified and picture in that fixed order, all with the flag true. Each result
   * is folded into the running list, so any errors keep the order of the checks. The verified
   * value comes from isVerified() but is reported under the label getVerified().
   */
  private void validateAs(FacebookFromModel actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(FacebookFromModel.class);
    validationContext.setValidatedItemName("getId()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getId(), true, validationContext));
    validationContext.setValidatedItemName("getName()");
    violations = mergeErrors(violations, checkNullable(actual.getName(), true, validationContext));
    validationContext.setValidatedItemName("getVerified()");
    violations = mergeErrors(violations, checkNullable(actual.isVerified(), true, validationContext));
    validationContext.setValidatedItemName("getPicture()");
    violations = mergeErrors(violations, checkNullable(actual.getPicture(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks the data getter only, with null allowed. No parent pass runs, so a picture model is
   * judged on this one getter alone.
   */
  private void validateAs(FacebookPictureModel actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(FacebookPictureModel.class);
    validationContext.setValidatedItemName("getData()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getData(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks eight getters in order, from id through fullPicture, all with null allowed. A post
   * whose message and link are both null therefore passes. The from value is only null-checked
   * here, as one getter among the eight.
   */
  private void validateAs(FacebookPostModel actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(FacebookPostModel.class);
    validationContext.setValidatedItemName("getId()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getId(), true, validationContext));
    validationContext.setValidatedItemName("getType()");
    violations = mergeErrors(violations, checkNullable(actual.getType(), true, validationContext));
    validationContext.setValidatedItemName("getMessage()");
    violations = mergeErrors(violations, checkNullable(actual.getMessage(), true, validationContext));
    validationContext.setValidatedItemName("getLink()");
    violations = mergeErrors(violations, checkNullable(actual.getLink(), true, validationContext));
    validationContext.setValidatedItemName("getSource()");
    violations = mergeErrors(violations, checkNullable(actual.getSource(), true, validationContext));
    validationContext.setValidatedItemName("getFrom()");
    violations = mergeErrors(violations, checkNullable(actual.getFrom(), true, validationContext));
    validationContext.setValidatedItemName("getCreatedTime()");
    violations = mergeErrors(violations, checkNullable(actual.getCreatedTime(), true, validationContext));
    validationContext.setValidatedItemName("getFullPicture()");
    violations = mergeErrors(violations, checkNullable(actual.getFullPicture(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * The first overload with a parent pass. The object is checked as FrameParams before any of its
   * own getters. adUnitId and providers are both nullable, so a frame with both null fails only if
   * the FrameParams pass reports something.
   */
  private void validateAs(AdFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(AdFrameParams.class);
    // Because the parent pass runs first, its errors lead the list and the frame-specific errors
    // follow. reEvaluateAsSuperType returns its findings as a list, which is why they can be
    // merged here instead of stopping the method early.
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getAdUnitId()");
    violations = mergeErrors(violations, checkNullable(actual.getAdUnitId(), true, validationContext));
    validationContext.setValidatedItemName("getProviders()");
    violations = mergeErrors(violations, checkNullable(actual.getProviders(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks eighteen getters with null allowed, from the object marker down to articleMetadata, and
   * runs no parent pass. An article with every one of these values null still produces no
   * violation from this overload.
   */
  private void validateAs(Article actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(Article.class);
    // The label text reads getObject() while the value comes from getObj(); only the label string
    // appears in an error report.
    validationContext.setValidatedItemName("getObject()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getObj(), true, validationContext));
    validationContext.setValidatedItemName("getId()");
    violations = mergeErrors(violations, checkNullable(actual.getId(), true, validationContext));
    validationContext.setValidatedItemName("getTitle()");
    violations = mergeErrors(violations, checkNullable(actual.getTitle(), true, validationContext));
    validationContext.setValidatedItemName("getTags()");
    violations = mergeErrors(violations, checkNullable(actual.getTags(), true, validationContext));
    validationContext.setValidatedItemName("getAuthors()");
    violations = mergeErrors(violations, checkNullable(actual.getAuthors(), true, validationContext));
    validationContext.setValidatedItemName("getLabel()");
    violations = mergeErrors(violations, checkNullable(actual.getLabel(), true, validationContext));
    validationContext.setValidatedItemName("getLabels()");
    violations = mergeErrors(violations, checkNullable(actual.getLabels(), true, validationContext));
    validationContext.setValidatedItemName("getThumbnailUrl()");
    violations = mergeErrors(violations, checkNullable(actual.getThumbnailUrl(), true, validationContext));
    validationContext.setValidatedItemName("getThumbnail()");
    violations = mergeErrors(violations, checkNullable(actual.getThumbnail(), true, validationContext));
    validationContext.setValidatedItemName("getShareUrl()");
    violations = mergeErrors(violations, checkNullable(actual.getShareUrl(), true, validationContext));
    validationContext.setValidatedItemName("getCreatedAt()");
    violations = mergeErrors(violations, checkNullable(actual.getCreatedAt(), true, validationContext));
    validationContext.setValidatedItemName("getUpdatedAt()");
    violations = mergeErrors(violations, checkNullable(actual.getUpdatedAt(), true, validationContext));
    validationContext.setValidatedItemName("getContainer()");
    violations = mergeErrors(violations, checkNullable(actual.getContainer(), true, validationContext));
    validationContext.setValidatedItemName("getVendorExtensions()");
    violations = mergeErrors(violations, checkNullable(actual.getVendorExtensions(), true, validationContext));
    validationContext.setValidatedItemName("getOfflineMedia()");
    violations = mergeErrors(violations, checkNullable(actual.getOfflineMedia(), true, validationContext));
    validationContext.setValidatedItemName("getEtag()");
    violations = mergeErrors(violations, checkNullable(actual.getEtag(), true, validationContext));
    validationContext.setValidatedItemName("getExpirationTime()");
    violations = mergeErrors(violations, checkNullable(actual.getExpirationTime(), true, validationContext));
    validationContext.setValidatedItemName("getArticleMetadata()");
    violations = mergeErrors(violations, checkNullable(actual.getArticleMetadata(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks nine display settings, from backgroundColor to caption, all nullable. The configuration
   * has no parent pass, so the result depends only on these checks.
   */
  private void validateAs(ArticleConfiguration actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(ArticleConfiguration.class);
    validationContext.setValidatedItemName("getBackgroundColor()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getBackgroundColor(), true, validationContext));
    validationContext.setValidatedItemName("getSelectedBackgroundColor()");
    violations = mergeErrors(violations, checkNullable(actual.getSelectedBackgroundColor(), true, validationContext));
    validationContext.setValidatedItemName("getImage()");
    violations = mergeErrors(violations, checkNullable(actual.getImage(), true, validationContext));
    validationContext.setValidatedItemName("getHeadline()");
    violations = mergeErrors(violations, checkNullable(actual.getHeadline(), true, validationContext));
    validationContext.setValidatedItemName("getLabel()");
    violations = mergeErrors(violations, checkNullable(actual.getLabel(), true, validationContext));
    validationContext.setValidatedItemName("getDate()");
    violations = mergeErrors(violations, checkNullable(actual.getDate(), true, validationContext));
    validationContext.setValidatedItemName("getExcerpt()");
    violations = mergeErrors(violations, checkNullable(actual.getExcerpt(), true, validationContext));
    validationContext.setValidatedItemName("getAuthors()");
    violations = mergeErrors(violations, checkNullable(actual.getAuthors(), true, validationContext));
    validationContext.setValidatedItemName("getCaption()");
    violations = mergeErrors(violations, checkNullable(actual.getCaption(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Starts with a ContentEntry pass from the base screens model, so the entry's parent checks come
   * first. Then six nullable getters follow: title, thumbnail, shareUrl, createdAt, updatedAt and
   * labels.
   */
  private void validateAs(ArticleContentEntry actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(ArticleContentEntry.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(ContentEntry.class, actual));
    validationContext.setValidatedItemName("getTitle()");
    violations = mergeErrors(violations, checkNullable(actual.getTitle(), true, validationContext));
    validationContext.setValidatedItemName("getThumbnail()");
    violations = mergeErrors(violations, checkNullable(actual.getThumbnail(), true, validationContext));
    validationContext.setValidatedItemName("getShareUrl()");
    violations = mergeErrors(violations, checkNullable(actual.getShareUrl(), true, validationContext));
    validationContext.setValidatedItemName("getCreatedAt()");
    violations = mergeErrors(violations, checkNullable(actual.getCreatedAt(), true, validationContext));
    validationContext.setValidatedItemName("getUpdatedAt()");
    violations = mergeErrors(violations, checkNullable(actual.getUpdatedAt(), true, validationContext));
    validationContext.setValidatedItemName("getLabels()");
    violations = mergeErrors(violations, checkNullable(actual.getLabels(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, screenIds and imageUrls are required (flag false), and thirteen
   * other getters may be null. For example, a frame with both lists null and everything else set
   * gives two violations, in that order, after any parent errors. The bookmarked and tag article
   * frame overloads re-evaluate their objects as this type, so changing a flag here changes them
   * too.
   */
  private void validateAs(ArticleFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(ArticleFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getScreenIds()");
    // The flag false makes a null screen id list a violation labelled getScreenIds(). This is one
    // of only two required getters in this overload.
    violations = mergeErrors(violations, checkNullable(actual.getScreenIds(), false, validationContext));
    validationContext.setValidatedItemName("getImageUrls()");
    violations = mergeErrors(violations, checkNullable(actual.getImageUrls(), false, validationContext));
    validationContext.setValidatedItemName("getArticleId()");
    violations = mergeErrors(violations, checkNullable(actual.getArticleId(), true, validationContext));
    validationContext.setValidatedItemName("getShareUrl()");
    violations = mergeErrors(violations, checkNullable(actual.getShareUrl(), true, validationContext));
    validationContext.setValidatedItemName("getStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getStyle(), true, validationContext));
    validationContext.setValidatedItemName("getImage()");
    violations = mergeErrors(violations, checkNullable(actual.getImage(), true, validationContext));
    validationContext.setValidatedItemName("getLabelInset()");
    violations = mergeErrors(violations, checkNullable(actual.getLabelInset(), true, validationContext));
    validationContext.setValidatedItemName("getLabelPlacement()");
    violations = mergeErrors(violations, checkNullable(actual.getLabelPlacement(), true, validationContext));
    validationContext.setValidatedItemName("getTitle()");
    violations = mergeErrors(violations, checkNullable(actual.getTitle(), true, validationContext));
    validationContext.setValidatedItemName("getLabel()");
    violations = mergeErrors(violations, checkNullable(actual.getLabel(), true, validationContext));
    validationContext.setValidatedItemName("getDate()");
    violations = mergeErrors(violations, checkNullable(actual.getDate(), true, validationContext));
    validationContext.setValidatedItemName("getByline()");
    violations = mergeErrors(violations, checkNullable(actual.getByline(), true, validationContext));
    validationContext.setValidatedItemName("getSummary()");
    violations = mergeErrors(violations, checkNullable(actual.getSummary(), true, validationContext));
    validationContext.setValidatedItemName("getDividerConfiguration()");
    violations = mergeErrors(violations, checkNullable(actual.getDividerConfiguration(), true, validationContext));
    validationContext.setValidatedItemName("getShowBookmark()");
    violations = mergeErrors(violations, checkNullable(actual.isShowBookmark(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, media is the only required getter. The remaining eleven, covering
   * image, title, colours, description, thumbnail and progress bar height, accept null. A frame
   * with null media and every colour set gives exactly one violation of its own, labelled
   * getMedia().
   */
  private void validateAs(AudioFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(AudioFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getMedia()");
    violations = mergeErrors(violations, checkNullable(actual.getMedia(), false, validationContext));
    validationContext.setValidatedItemName("getImage()");
    violations = mergeErrors(violations, checkNullable(actual.getImage(), true, validationContext));
    validationContext.setValidatedItemName("getTitle()");
    violations = mergeErrors(violations, checkNullable(actual.getTitle(), true, validationContext));
    validationContext.setValidatedItemName("getTrackProgressColor()");
    violations = mergeErrors(violations, checkNullable(actual.getTrackProgressColor(), true, validationContext));
    validationContext.setValidatedItemName("getTrackBackgroundColor()");
    violations = mergeErrors(violations, checkNullable(actual.getTrackBackgroundColor(), true, validationContext));
    validationContext.setValidatedItemName("getProgressIndicatorColor()");
    violations = mergeErrors(violations, checkNullable(actual.getProgressIndicatorColor(), true, validationContext));
    validationContext.setValidatedItemName("getControlsBackground()");
    violations = mergeErrors(violations, checkNullable(actual.getControlsBackground(), true, validationContext));
    validationContext.setValidatedItemName("getControlsIconColor()");
    violations = mergeErrors(violations, checkNullable(actual.getControlsIconColor(), true, validationContext));
    validationContext.setValidatedItemName("getDescription()");
    violations = mergeErrors(violations, checkNullable(actual.getDescription(), true, validationContext));
    validationContext.setValidatedItemName("getThumbnail()");
    violations = mergeErrors(violations, checkNullable(actual.getThumbnail(), true, validationContext));
    validationContext.setValidatedItemName("getProgressBarHeight()");
    violations = mergeErrors(violations, checkNullable(actual.getProgressBarHeight(), true, validationContext));
    validationContext.setValidatedItemName("getTrackSecondaryProgressColor()");
    violations = mergeErrors(violations, checkNullable(actual.getTrackSecondaryProgressColor(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, imageUrls must be non-null, while image and target may be null. A
   * banner with a null image list fails even when image and target are both set.
   */
  private void validateAs(BannerFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(BannerFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getImageUrls()");
    violations = mergeErrors(violations, checkNullable(actual.getImageUrls(), false, validationContext));
    validationContext.setValidatedItemName("getImage()");
    violations = mergeErrors(violations, checkNullable(actual.getImage(), true, validationContext));
    validationContext.setValidatedItemName("getTarget()");
    violations = mergeErrors(violations, checkNullable(actual.getTarget(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks blockquote and divider, both nullable. Any violation for
   * this type must therefore come from the parent pass.
   */
  private void validateAs(BlockQuoteFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(BlockQuoteFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getBlockquote()");
    violations = mergeErrors(violations, checkNullable(actual.getBlockquote(), true, validationContext));
    validationContext.setValidatedItemName("getDivider()");
    violations = mergeErrors(violations, checkNullable(actual.getDivider(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * A nested column type, checked on its own with no parent pass. rowCount, priority and rows are
   * all nullable. The rows value is only null-checked here; Row objects are validated through
   * their own overload when that class is requested.
   */
  private void validateAs(Blueprint.Column actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(Blueprint.Column.class);
    validationContext.setValidatedItemName("getRowCount()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getRowCount(), true, validationContext));
    validationContext.setValidatedItemName("getPriority()");
    violations = mergeErrors(violations, checkNullable(actual.getPriority(), true, validationContext));
    validationContext.setValidatedItemName("getRows()");
    violations = mergeErrors(violations, checkNullable(actual.getRows(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks the type and id of a nested row, both with null allowed. There is no parent pass.
   */
  private void validateAs(Blueprint.Row actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(Blueprint.Row.class);
    validationContext.setValidatedItemName("getType()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getType(), true, validationContext));
    validationContext.setValidatedItemName("getId()");
    violations = mergeErrors(violations, checkNullable(actual.getId(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks type, columnCount and columns, all nullable, with no parent pass. The Column class has
   * its own separate overload.
   */
  private void validateAs(Blueprint actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(Blueprint.class);
    validationContext.setValidatedItemName("getType()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getType(), true, validationContext));
    validationContext.setValidatedItemName("getColumnCount()");
    violations = mergeErrors(violations, checkNullable(actual.getColumnCount(), true, validationContext));
    validationContext.setValidatedItemName("getColumns()");
    violations = mergeErrors(violations, checkNullable(actual.getColumns(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Starts with an ArticleFrameParams pass rather than FrameParams. That overload is registered in
   * this class and itself begins with the FrameParams pass, so a bookmarked frame is checked at
   * three levels. A null screenIds, for instance, is reported by the ArticleFrameParams level
   * before the two nullable getters here are checked.
   */
  private void validateAs(BookmarkedArticleFrameParams actual)
      throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(BookmarkedArticleFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(ArticleFrameParams.class, actual));
    validationContext.setValidatedItemName("getArticleTypeKey()");
    violations = mergeErrors(violations, checkNullable(actual.getArticleTypeKey(), true, validationContext));
    validationContext.setValidatedItemName("getDeleted()");
    violations = mergeErrors(violations, checkNullable(actual.isDeleted(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, publisher is the only required getter. videoId, playlistId,
   * inline, autoplay and adRequestUrls may be null. For example, a frame with a video id but a
   * null publisher gives one violation of its own, labelled getPublisher().
   */
  private void validateAs(BrightcoveFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(BrightcoveFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getVideoId()");
    violations = mergeErrors(violations, checkNullable(actual.getVideoId(), true, validationContext));
    validationContext.setValidatedItemName("getPlaylistId()");
    violations = mergeErrors(violations, checkNullable(actual.getPlaylistId(), true, validationContext));
    validationContext.setValidatedItemName("getPublisher()");
    violations = mergeErrors(violations, checkNullable(actual.getPublisher(), false, validationContext));
    validationContext.setValidatedItemName("getInline()");
    violations = mergeErrors(violations, checkNullable(actual.isInline(), true, validationContext));
    validationContext.setValidatedItemName("getAutoplay()");
    violations = mergeErrors(violations, checkNullable(actual.isAutoplay(), true, validationContext));
    validationContext.setValidatedItemName("getAdRequestUrls()");
    violations = mergeErrors(violations, checkNullable(actual.getAdRequestUrls(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * A nested decoration type with color and thickness, both nullable, and no parent pass.
   */
  private void validateAs(BylineFrameParams.UnderlineDecoration actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(BylineFrameParams.UnderlineDecoration.class);
    validationContext.setValidatedItemName("getColor()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getColor(), true, validationContext));
    validationContext.setValidatedItemName("getThickness()");
    violations = mergeErrors(violations, checkNullable(actual.getThickness(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks byline and underlineDecoration, both nullable. The
   * decoration object is only null-checked here; its own fields are covered by the nested type's
   * overload.
   */
  private void validateAs(BylineFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(BylineFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getByline()");
    violations = mergeErrors(violations, checkNullable(actual.getByline(), true, validationContext));
    validationContext.setValidatedItemName("getUnderlineDecoration()");
    violations = mergeErrors(violations, checkNullable(actual.getUnderlineDecoration(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks the single caption getter with null allowed.
   */
  private void validateAs(CaptionFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(CaptionFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getCaption()");
    violations = mergeErrors(violations, checkNullable(actual.getCaption(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks twelve getters with null allowed, from offlineMedia to the screen id list, and runs no
   * parent pass. The last check is reported under the label getScreen_ids() while the value comes
   * from getScreenIds().
   */
  private void validateAs(Collection actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(Collection.class);
    validationContext.setValidatedItemName("getOfflineMedia()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getOfflineMedia(), true, validationContext));
    validationContext.setValidatedItemName("getObject()");
    violations = mergeErrors(violations, checkNullable(actual.getObj(), true, validationContext));
    validationContext.setValidatedItemName("getId()");
    violations = mergeErrors(violations, checkNullable(actual.getId(), true, validationContext));
    validationContext.setValidatedItemName("getName()");
    violations = mergeErrors(violations, checkNullable(actual.getName(), true, validationContext));
    validationContext.setValidatedItemName("getUpdatedAt()");
    violations = mergeErrors(violations, checkNullable(actual.getUpdatedAt(), true, validationContext));
    validationContext.setValidatedItemName("getCollectionEtag()");
    violations = mergeErrors(violations, checkNullable(actual.getCollectionEtag(), true, validationContext));
    validationContext.setValidatedItemName("getContainer()");
    violations = mergeErrors(violations, checkNullable(actual.getContainer(), true, validationContext));
    validationContext.setValidatedItemName("getMetadata()");
    violations = mergeErrors(violations, checkNullable(actual.getMetadata(), true, validationContext));
    validationContext.setValidatedItemName("getTheaterMetadata()");
    violations = mergeErrors(violations, checkNullable(actual.getTheaterMetadata(), true, validationContext));
    validationContext.setValidatedItemName("getVendorExtensions()");
    violations = mergeErrors(violations, checkNullable(actual.getVendorExtensions(), true, validationContext));
    validationContext.setValidatedItemName("getCursors()");
    violations = mergeErrors(violations, checkNullable(actual.getCursors(), true, validationContext));
    validationContext.setValidatedItemName("getScreen_ids()");
    violations = mergeErrors(violations, checkNullable(actual.getScreenIds(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it requires a non-null screenIds. The expandable, screen and
   * scrolling gallery frame overloads all re-evaluate their objects as this type. A null screen id
   * list therefore fails each of them too, through this check.
   */
  private void validateAs(ContainerFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(ContainerFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getScreenIds()");
    violations = mergeErrors(violations, checkNullable(actual.getScreenIds(), false, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks color, width and type, all nullable, with no parent pass.
   */
  private void validateAs(Divider actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(Divider.class);
    validationContext.setValidatedItemName("getColor()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getColor(), true, validationContext));
    validationContext.setValidatedItemName("getWidth()");
    violations = mergeErrors(violations, checkNullable(actual.getWidth(), true, validationContext));
    validationContext.setValidatedItemName("getType()");
    violations = mergeErrors(violations, checkNullable(actual.getType(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks color and width, both nullable, with no parent pass.
   */
  private void validateAs(DividerConfiguration actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(DividerConfiguration.class);
    validationContext.setValidatedItemName("getColor()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getColor(), true, validationContext));
    validationContext.setValidatedItemName("getWidth()");
    violations = mergeErrors(violations, checkNullable(actual.getWidth(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks color, width and style, all nullable.
   */
  private void validateAs(DividerFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(DividerFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getColor()");
    violations = mergeErrors(violations, checkNullable(actual.getColor(), true, validationContext));
    validationContext.setValidatedItemName("getWidth()");
    violations = mergeErrors(violations, checkNullable(actual.getWidth(), true, validationContext));
    validationContext.setValidatedItemName("getStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getStyle(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks eight getters with null allowed, including lastUpdate, expireDate, theme and
   * collections, and runs no parent pass.
   */
  private void validateAs(Edition actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(Edition.class);
    validationContext.setValidatedItemName("getObject()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getObj(), true, validationContext));
    validationContext.setValidatedItemName("getType()");
    violations = mergeErrors(violations, checkNullable(actual.getType(), true, validationContext));
    validationContext.setValidatedItemName("getId()");
    violations = mergeErrors(violations, checkNullable(actual.getId(), true, validationContext));
    validationContext.setValidatedItemName("getName()");
    violations = mergeErrors(violations, checkNullable(actual.getName(), true, validationContext));
    validationContext.setValidatedItemName("getLastUpdate()");
    violations = mergeErrors(violations, checkNullable(actual.getLastUpdate(), true, validationContext));
    validationContext.setValidatedItemName("getExpireDate()");
    violations = mergeErrors(violations, checkNullable(actual.getExpireDate(), true, validationContext));
    validationContext.setValidatedItemName("getTheme()");
    violations = mergeErrors(violations, checkNullable(actual.getTheme(), true, validationContext));
    validationContext.setValidatedItemName("getCollections()");
    violations = mergeErrors(violations, checkNullable(actual.getCollections(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks the single barStyles getter with null allowed.
   */
  private void validateAs(EditionTheme actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(EditionTheme.class);
    validationContext.setValidatedItemName("getBarStyles()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getBarStyles(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Starts with a ContainerFrameParams pass, which itself begins with FrameParams, so screenIds is
   * required through the parent. topFrame, collapsibleFrame and expandOn are required here as
   * well. For example, a frame with all four values null gives four violations: getScreenIds()
   * from the parent pass, then the three labels below in order.
   */
  private void validateAs(ExpandableFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(ExpandableFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(ContainerFrameParams.class, actual));
    validationContext.setValidatedItemName("getTopFrame()");
    violations = mergeErrors(violations, checkNullable(actual.getTopFrame(), false, validationContext));
    validationContext.setValidatedItemName("getCollapsibleFrame()");
    violations = mergeErrors(violations, checkNullable(actual.getCollapsibleFrame(), false, validationContext));
    validationContext.setValidatedItemName("getExpandOn()");
    violations = mergeErrors(violations, checkNullable(actual.getExpandOn(), false, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks id and user, both nullable, with no parent pass.
   */
  private void validateAs(FBPost actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(FBPost.class);
    validationContext.setValidatedItemName("getId()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getId(), true, validationContext));
    validationContext.setValidatedItemName("getUser()");
    violations = mergeErrors(violations, checkNullable(actual.getUser(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks the post getter with null allowed.
   */
  private void validateAs(FacebookFrameParam actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(FacebookFrameParam.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getPost()");
    violations = mergeErrors(violations, checkNullable(actual.getPost(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks url and displayType, both nullable.
   */
  private void validateAs(FacebookOembedFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(FacebookOembedFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getUrl()");
    violations = mergeErrors(violations, checkNullable(actual.getUrl(), true, validationContext));
    validationContext.setValidatedItemName("getDisplayType()");
    violations = mergeErrors(violations, checkNullable(actual.getDisplayType(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks name, domain and value, all nullable.
   */
  private void validateAs(FollowFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(FollowFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getName()");
    violations = mergeErrors(violations, checkNullable(actual.getName(), true, validationContext));
    validationContext.setValidatedItemName("getDomain()");
    violations = mergeErrors(violations, checkNullable(actual.getDomain(), true, validationContext));
    validationContext.setValidatedItemName("getValue()");
    violations = mergeErrors(violations, checkNullable(actual.getValue(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks seven display settings, including photosBadge, with null allowed and no parent pass.
   */
  private void validateAs(GalleryConfiguration actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(GalleryConfiguration.class);
    validationContext.setValidatedItemName("getBackgroundColor()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getBackgroundColor(), true, validationContext));
    validationContext.setValidatedItemName("getSelectedBackgroundColor()");
    violations = mergeErrors(violations, checkNullable(actual.getSelectedBackgroundColor(), true, validationContext));
    validationContext.setValidatedItemName("getImage()");
    violations = mergeErrors(violations, checkNullable(actual.getImage(), true, validationContext));
    validationContext.setValidatedItemName("getPhotosBadge()");
    violations = mergeErrors(violations, checkNullable(actual.getPhotosBadge(), true, validationContext));
    validationContext.setValidatedItemName("getHeadline()");
    violations = mergeErrors(violations, checkNullable(actual.getHeadline(), true, validationContext));
    validationContext.setValidatedItemName("getLabel()");
    violations = mergeErrors(violations, checkNullable(actual.getLabel(), true, validationContext));
    validationContext.setValidatedItemName("getDate()");
    violations = mergeErrors(violations, checkNullable(actual.getDate(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * A nested entry type with image, url, caption and credit, all nullable, and no parent pass.
   */
  private void validateAs(GalleryContentEntry.GalleryEntry actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(GalleryContentEntry.GalleryEntry.class);
    validationContext.setValidatedItemName("getImage()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getImage(), true, validationContext));
    validationContext.setValidatedItemName("getUrl()");
    violations = mergeErrors(violations, checkNullable(actual.getUrl(), true, validationContext));
    validationContext.setValidatedItemName("getCaption()");
    violations = mergeErrors(violations, checkNullable(actual.getCaption(), true, validationContext));
    validationContext.setValidatedItemName("getCredit()");
    violations = mergeErrors(violations, checkNullable(actual.getCredit(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Starts with a ContentEntry pass, then checks six nullable getters ending with entries. The
   * entries list is only null-checked; each GalleryEntry is covered by its own overload when that
   * class is requested.
   */
  private void validateAs(GalleryContentEntry actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(GalleryContentEntry.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(ContentEntry.class, actual));
    validationContext.setValidatedItemName("getTitle()");
    violations = mergeErrors(violations, checkNullable(actual.getTitle(), true, validationContext));
    validationContext.setValidatedItemName("getCreatedAt()");
    violations = mergeErrors(violations, checkNullable(actual.getCreatedAt(), true, validationContext));
    validationContext.setValidatedItemName("getUpdatedAt()");
    violations = mergeErrors(violations, checkNullable(actual.getUpdatedAt(), true, validationContext));
    validationContext.setValidatedItemName("getThumbnail()");
    violations = mergeErrors(violations, checkNullable(actual.getThumbnail(), true, validationContext));
    validationContext.setValidatedItemName("getLabels()");
    violations = mergeErrors(violations, checkNullable(actual.getLabels(), true, validationContext));
    validationContext.setValidatedItemName("getEntries()");
    violations = mergeErrors(violations, checkNullable(actual.getEntries(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, imageUrls is required, and the nine getters from date to
   * dividerConfiguration may be null. A gallery with a null image list and null entries gives one
   * violation of its own, because entries is nullable here.
   */
  private void validateAs(GalleryFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(GalleryFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getImageUrls()");
    violations = mergeErrors(violations, checkNullable(actual.getImageUrls(), false, validationContext));
    validationContext.setValidatedItemName("getDate()");
    violations = mergeErrors(violations, checkNullable(actual.getDate(), true, validationContext));
    validationContext.setValidatedItemName("getTitle()");
    violations = mergeErrors(violations, checkNullable(actual.getTitle(), true, validationContext));
    validationContext.setValidatedItemName("getPhotosBadge()");
    violations = mergeErrors(violations, checkNullable(actual.getPhotosBadge(), true, validationContext));
    validationContext.setValidatedItemName("getLabel()");
    violations = mergeErrors(violations, checkNullable(actual.getLabel(), true, validationContext));
    validationContext.setValidatedItemName("getThumbnail()");
    violations = mergeErrors(violations, checkNullable(actual.getThumbnail(), true, validationContext));
    validationContext.setValidatedItemName("getLabels()");
    violations = mergeErrors(violations, checkNullable(actual.getLabels(), true, validationContext));
    validationContext.setValidatedItemName("getEntries()");
    violations = mergeErrors(violations, checkNullable(actual.getEntries(), true, validationContext));
    validationContext.setValidatedItemName("getStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getStyle(), true, validationContext));
    validationContext.setValidatedItemName("getDividerConfiguration()");
    violations = mergeErrors(violations, checkNullable(actual.getDividerConfiguration(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks five nullable getters. The autoplay value is read from
   * isAutoPlay() but reported under getAutoplay().
   */
  private void validateAs(GifFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(GifFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getImageUrl()");
    violations = mergeErrors(violations, checkNullable(actual.getImageUrl(), true, validationContext));
    validationContext.setValidatedItemName("getCaption()");
    violations = mergeErrors(violations, checkNullable(actual.getCaption(), true, validationContext));
    validationContext.setValidatedItemName("getImage()");
    violations = mergeErrors(violations, checkNullable(actual.getImage(), true, validationContext));
    validationContext.setValidatedItemName("getAutoplay()");
    violations = mergeErrors(violations, checkNullable(actual.isAutoPlay(), true, validationContext));
    validationContext.setValidatedItemName("getLooping()");
    violations = mergeErrors(violations, checkNullable(actual.isLooping(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks position and zoom, both nullable, with no parent pass.
   */
  private void validateAs(GoogleMapCamera actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(GoogleMapCamera.class);
    validationContext.setValidatedItemName("getPosition()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getPosition(), true, validationContext));
    validationContext.setValidatedItemName("getZoom()");
    violations = mergeErrors(violations, checkNullable(actual.getZoom(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks aspectRatio, camera and markers, all nullable. The
   * camera and markers are only null-checked here.
   */
  private void validateAs(GoogleMapFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(GoogleMapFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getAspectRatio()");
    violations = mergeErrors(violations, checkNullable(actual.getAspectRatio(), true, validationContext));
    validationContext.setValidatedItemName("getCamera()");
    violations = mergeErrors(violations, checkNullable(actual.getCamera(), true, validationContext));
    validationContext.setValidatedItemName("getMarkers()");
    violations = mergeErrors(violations, checkNullable(actual.getMarkers(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks a marker's position, title and subtitle, all nullable, with no parent pass.
   */
  private void validateAs(GoogleMapMarker actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(GoogleMapMarker.class);
    validationContext.setValidatedItemName("getPosition()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getPosition(), true, validationContext));
    validationContext.setValidatedItemName("getTitle()");
    violations = mergeErrors(violations, checkNullable(actual.getTitle(), true, validationContext));
    validationContext.setValidatedItemName("getSubtitle()");
    violations = mergeErrors(violations, checkNullable(actual.getSubtitle(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks latitude and longitude with null allowed. Whether the values are in range is not
   * checked.
   */
  private void validateAs(GoogleMapPosition actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(GoogleMapPosition.class);
    validationContext.setValidatedItemName("getLatitude()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getLatitude(), true, validationContext));
    validationContext.setValidatedItemName("getLongitude()");
    violations = mergeErrors(violations, checkNullable(actual.getLongitude(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks url and inline, both nullable.
   */
  private void validateAs(HuluFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(HuluFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getUrl()");
    violations = mergeErrors(violations, checkNullable(actual.getUrl(), true, validationContext));
    validationContext.setValidatedItemName("getInline()");
    violations = mergeErrors(violations, checkNullable(actual.getInline(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, caption, credit and image may be null, and imageUrls is required.
   * imageUrls is checked last, so its violation, if any, comes after all parent errors.
   */
  private void validateAs(ImageFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(ImageFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getCaption()");
    violations = mergeErrors(violations, checkNullable(actual.getCaption(), true, validationContext));
    validationContext.setValidatedItemName("getCredit()");
    violations = mergeErrors(violations, checkNullable(actual.getCredit(), true, validationContext));
    validationContext.setValidatedItemName("getImage()");
    violations = mergeErrors(violations, checkNullable(actual.getImage(), true, validationContext));
    validationContext.setValidatedItemName("getImageUrls()");
    violations = mergeErrors(violations, checkNullable(actual.getImageUrls(), false, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks the url getter with null allowed.
   */
  private void validateAs(InstagramFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(InstagramFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getUrl()");
    violations = mergeErrors(violations, checkNullable(actual.getUrl(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks type and configuration, both nullable, with no parent pass.
   */
  private void validateAs(Layout actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(Layout.class);
    validationContext.setValidatedItemName("getType()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getType(), true, validationContext));
    validationContext.setValidatedItemName("getConfiguration()");
    violations = mergeErrors(violations, checkNullable(actual.getConfiguration(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * A nested configuration with six nullable getters for divider, article and gallery settings,
   * and no parent pass.
   */
  private void validateAs(LayoutConfiguration.InnerConfiguration actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(LayoutConfiguration.InnerConfiguration.class);
    validationContext.setValidatedItemName("getDivider()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getDivider(), true, validationContext));
    validationContext.setValidatedItemName("getArticlePriority1()");
    violations = mergeErrors(violations, checkNullable(actual.getArticlePriority1(), true, validationContext));
    validationContext.setValidatedItemName("getArticlePriority2()");
    violations = mergeErrors(violations, checkNullable(actual.getArticlePriority2(), true, validationContext));
    validationContext.setValidatedItemName("getArticle()");
    violations = mergeErrors(violations, checkNullable(actual.getArticle(), true, validationContext));
    validationContext.setValidatedItemName("getGalleryPriority1()");
    violations = mergeErrors(violations, checkNullable(actual.getGalleryPriority1(), true, validationContext));
    validationContext.setValidatedItemName("getGallery()");
    violations = mergeErrors(violations, checkNullable(actual.getGallery(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * type may be null, but configuration is required. For example, a layout configuration with a
   * type and a null configuration gives one violation, labelled getConfiguration().
   */
  private void validateAs(LayoutConfiguration actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(LayoutConfiguration.class);
    validationContext.setValidatedItemName("getType()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getType(), true, validationContext));
    validationContext.setValidatedItemName("getConfiguration()");
    violations = mergeErrors(violations, checkNullable(actual.getConfiguration(), false, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks body and bullet, both nullable.
   */
  private void validateAs(ListElementFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(ListElementFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getBody()");
    violations = mergeErrors(violations, checkNullable(actual.getBody(), true, validationContext));
    validationContext.setValidatedItemName("getBullet()");
    violations = mergeErrors(violations, checkNullable(actual.getBullet(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks six list getters, from publications to other, with null allowed and no parent pass.
   */
  private void validateAs(Manifest actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(Manifest.class);
    validationContext.setValidatedItemName("getPublications()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getPublications(), true, validationContext));
    validationContext.setValidatedItemName("getIssues()");
    violations = mergeErrors(violations, checkNullable(actual.getIssues(), true, validationContext));
    validationContext.setValidatedItemName("getCollections()");
    violations = mergeErrors(violations, checkNullable(actual.getCollections(), true, validationContext));
    validationContext.setValidatedItemName("getArticles()");
    violations = mergeErrors(violations, checkNullable(actual.getArticles(), true, validationContext));
    validationContext.setValidatedItemName("getImages()");
    violations = mergeErrors(violations, checkNullable(actual.getImages(), true, validationContext));
    validationContext.setValidatedItemName("getOther()");
    violations = mergeErrors(violations, checkNullable(actual.getOther(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks id, theater, etag and url, all nullable, with no parent pass.
   */
  private void validateAs(ManifestItem actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(ManifestItem.class);
    validationContext.setValidatedItemName("getId()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getId(), true, validationContext));
    validationContext.setValidatedItemName("getTheater()");
    violations = mergeErrors(violations, checkNullable(actual.getTheater(), true, validationContext));
    validationContext.setValidatedItemName("getEtag()");
    violations = mergeErrors(violations, checkNullable(actual.getEtag(), true, validationContext));
    validationContext.setValidatedItemName("getUrl()");
    violations = mergeErrors(violations, checkNullable(actual.getUrl(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks twelve nullable getters, from contentUrl to autoPlay, then requires extras. So the only
   * violation this overload can add on its own is getExtras(), reported last.
   */
  private void validateAs(Media actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(Media.class);
    validationContext.setValidatedItemName("getContentUrl()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getContentUrl(), true, validationContext));
    validationContext.setValidatedItemName("getId()");
    violations = mergeErrors(violations, checkNullable(actual.getId(), true, validationContext));
    validationContext.setValidatedItemName("getContentSource()");
    violations = mergeErrors(violations, checkNullable(actual.getContentSource(), true, validationContext));
    validationContext.setValidatedItemName("getTitle()");
    violations = mergeErrors(violations, checkNullable(actual.getTitle(), true, validationContext));
    validationContext.setValidatedItemName("getDurationFormat()");
    violations = mergeErrors(violations, checkNullable(actual.getDurationFormat(), true, validationContext));
    validationContext.setValidatedItemName("getDateTimeFormat()");
    violations = mergeErrors(violations, checkNullable(actual.getDateTimeFormat(), true, validationContext));
    validationContext.setValidatedItemName("getDescription()");
    violations = mergeErrors(violations, checkNullable(actual.getDescription(), true, validationContext));
    validationContext.setValidatedItemName("getThumbnail()");
    violations = mergeErrors(violations, checkNullable(actual.getThumbnail(), true, validationContext));
    validationContext.setValidatedItemName("getDuration()");
    violations = mergeErrors(violations, checkNullable(actual.getDuration(), true, validationContext));
    validationContext.setValidatedItemName("getEndDateTimeUTC()");
    violations = mergeErrors(violations, checkNullable(actual.getEndDateTimeUTC(), true, validationContext));
    validationContext.setValidatedItemName("getStartDateTimeUTC()");
    violations = mergeErrors(violations, checkNullable(actual.getStartDateTimeUTC(), true, validationContext));
    validationContext.setValidatedItemName("getAutoPlay()");
    violations = mergeErrors(violations, checkNullable(actual.getAutoPlay(), true, validationContext));
    validationContext.setValidatedItemName("getExtras()");
    violations = mergeErrors(violations, checkNullable(actual.getExtras(), false, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Only runs a VendorExtensions pass, so the result is whatever the parent validation reports.
   */
  private void validateAs(NewsKitVendorExtensions actual) throws InvalidModelException {
    // The context is requested but not kept, because no getter of this type is labelled or checked
    // afterwards.
    getValidationContext(NewsKitVendorExtensions.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(VendorExtensions.class, actual));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, articleId and screenIds are required, and the seven getters
   * between them may be null. For example, with both required values null the list holds
   * getArticleId() then getScreenIds(), after any parent errors.
   */
  private void validateAs(NextArticleFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(NextArticleFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getArticleId()");
    violations = mergeErrors(violations, checkNullable(actual.getArticleId(), false, validationContext));
    validationContext.setValidatedItemName("getButtonText()");
    violations = mergeErrors(violations, checkNullable(actual.getButtonText(), true, validationContext));
    validationContext.setValidatedItemName("getLabel()");
    violations = mergeErrors(violations, checkNullable(actual.getLabel(), true, validationContext));
    validationContext.setValidatedItemName("getTitle()");
    violations = mergeErrors(violations, checkNullable(actual.getTitle(), true, validationContext));
    validationContext.setValidatedItemName("getHeadline()");
    violations = mergeErrors(violations, checkNullable(actual.getHeadline(), true, validationContext));
    validationContext.setValidatedItemName("getByline()");
    violations = mergeErrors(violations, checkNullable(actual.getByline(), true, validationContext));
    validationContext.setValidatedItemName("getImage()");
    violations = mergeErrors(violations, checkNullable(actual.getImage(), true, validationContext));
    validationContext.setValidatedItemName("getDivider()");
    violations = mergeErrors(violations, checkNullable(actual.getDivider(), true, validationContext));
    validationContext.setValidatedItemName("getScreenIds()");
    violations = mergeErrors(violations, checkNullable(actual.getScreenIds(), false, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * VelmenixFrameParams runs the FrameParams pass, then checks six getters with the flag true.
   */
  private void validateAs(VelmenixFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(VelmenixFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getInline()");
    // The inline value comes from isInline() but is reported under the label getInline().
    violations = mergeErrors(violations, checkNullable(actual.isInline(), true, validationContext));
    validationContext.setValidatedItemName("getContentId()");
    violations = mergeErrors(violations, checkNullable(actual.getContentId(), true, validationContext));
    validationContext.setValidatedItemName("getCode()");
    violations = mergeErrors(violations, checkNullable(actual.getCode(), true, validationContext));
    validationContext.setValidatedItemName("getDomain()");
    violations = mergeErrors(violations, checkNullable(actual.getDomain(), true, validationContext));
    validationContext.setValidatedItemName("getTextStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getTextStyle(), true, validationContext));
    validationContext.setValidatedItemName("getTextInset()");
    violations = mergeErrors(violations, checkNullable(actual.getTextInset(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks id and name, both nullable, with no parent pass.
   */
  private void validateAs(PublicationEdition actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(PublicationEdition.class);
    validationContext.setValidatedItemName("getId()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getId(), true, validationContext));
    validationContext.setValidatedItemName("getName()");
    violations = mergeErrors(violations, checkNullable(actual.getName(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks the single barStyles getter with null allowed.
   */
  private void validateAs(PublicationTheme actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(PublicationTheme.class);
    validationContext.setValidatedItemName("getBarStyles()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getBarStyles(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks pullquote and markTextStyleID, both nullable.
   */
  private void validateAs(PullquoteFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(PullquoteFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getPullquote()");
    violations = mergeErrors(violations, checkNullable(actual.getPullquote(), true, validationContext));
    validationContext.setValidatedItemName("getMarkTextStyleID()");
    violations = mergeErrors(violations, checkNullable(actual.getMarkTextStyleID(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks onlineURL and localFile, both nullable, with no parent pass.
   */
  private void validateAs(SavedFile actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(SavedFile.class);
    validationContext.setValidatedItemName("getOnlineURL()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getOnlineURL(), true, validationContext));
    validationContext.setValidatedItemName("getLocalFile()");
    violations = mergeErrors(violations, checkNullable(actual.getLocalFile(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Starts with a ContainerFrameParams pass, which requires screenIds, then requires screen here.
   * For example, a frame with both null gives getScreenIds() from the parent pass, then
   * getScreen().
   */
  private void validateAs(ScreenFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(ScreenFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(ContainerFrameParams.class, actual));
    validationContext.setValidatedItemName("getScreen()");
    violations = mergeErrors(violations, checkNullable(actual.getScreen(), false, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks type and the two page indicator colours, all nullable, with no parent pass.
   */
  private void validateAs(ScrollingGalleryBehavior actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(ScrollingGalleryBehavior.class);
    validationContext.setValidatedItemName("getType()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getType(), true, validationContext));
    validationContext.setValidatedItemName("getCurrentPageIndicatorColor()");
    violations = mergeErrors(violations, checkNullable(actual.getCurrentPageIndicatorColor(), true, validationContext));
    validationContext.setValidatedItemName("getOtherPageIndicatorColor()");
    violations = mergeErrors(violations, checkNullable(actual.getOtherPageIndicatorColor(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Starts with a ContainerFrameParams pass, then checks frames, style and scrollBehavior with
   * null allowed. A null screen id list, reported through the parent pass, is the only
   * required-value violation this type can produce.
   */
  private void validateAs(ScrollingGalleryFrameParams actual)
      throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(ScrollingGalleryFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(ContainerFrameParams.class, actual));
    validationContext.setValidatedItemName("getFrames()");
    violations = mergeErrors(violations, checkNullable(actual.getFrames(), true, validationContext));
    validationContext.setValidatedItemName("getStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getStyle(), true, validationContext));
    validationContext.setValidatedItemName("getScrollBehavior()");
    violations = mergeErrors(violations, checkNullable(actual.getScrollBehavior(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * All three getters are required: results, cursors and request. For example, a result with null
   * cursors and null request gives two violations, in that order. The nested cursors and request
   * objects are only null-checked here.
   */
  private void validateAs(SearchResult actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(SearchResult.class);
    validationContext.setValidatedItemName("getResults()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getResults(), false, validationContext));
    validationContext.setValidatedItemName("getCursors()");
    violations = mergeErrors(violations, checkNullable(actual.getCursors(), false, validationContext));
    validationContext.setValidatedItemName("getRequest()");
    violations = mergeErrors(violations, checkNullable(actual.getRequest(), false, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks before and after, both nullable, with no parent pass.
   */
  private void validateAs(SearchResultCursors actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(SearchResultCursors.class);
    validationContext.setValidatedItemName("getBefore()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getBefore(), true, validationContext));
    validationContext.setValidatedItemName("getAfter()");
    violations = mergeErrors(violations, checkNullable(actual.getAfter(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * All three getters are required. For example, a request with a null collection id and a null
   * limit but set cursors gives two violations, getCollectionId() then getLimit(), thrown
   * together.
   */
  private void validateAs(SearchResultRequest actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(SearchResultRequest.class);
    validationContext.setValidatedItemName("getCollectionId()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getCollectionId(), false, validationContext));
    validationContext.setValidatedItemName("getCursors()");
    violations = mergeErrors(violations, checkNullable(actual.getCursors(), false, validationContext));
    validationContext.setValidatedItemName("getLimit()");
    violations = mergeErrors(violations, checkNullable(actual.getLimit(), false, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it requires a non-null url.
   */
  private void validateAs(SoundCloudFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(SoundCloudFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getUrl()");
    violations = mergeErrors(violations, checkNullable(actual.getUrl(), false, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Makes eleven nullable checks over ten getters. The isHighlighted() value is checked twice,
   * once under each of two labels. The colour, text and corner radius getters follow, and there is
   * no parent pass.
   */
  private void validateAs(Tag actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(Tag.class);
    validationContext.setValidatedItemName("getText()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getText(), true, validationContext));
    validationContext.setValidatedItemName("getTheaterId()");
    violations = mergeErrors(violations, checkNullable(actual.getTheaterId(), true, validationContext));
    validationContext.setValidatedItemName("getScreenId()");
    violations = mergeErrors(violations, checkNullable(actual.getScreenId(), true, validationContext));
    validationContext.setValidatedItemName("isHighlighted()");
    violations = mergeErrors(violations, checkNullable(actual.isHighlighted(), true, validationContext));
    validationContext.setValidatedItemName("getHighlighted()");
    violations = mergeErrors(violations, checkNullable(actual.isHighlighted(), true, validationContext));
    validationContext.setValidatedItemName("getBackgroundColor()");
    violations = mergeErrors(violations, checkNullable(actual.getBackgroundColor(), true, validationContext));
    validationContext.setValidatedItemName("getBorderColor()");
    violations = mergeErrors(violations, checkNullable(actual.getBorderColor(), true, validationContext));
    validationContext.setValidatedItemName("getHighlightedText()");
    violations = mergeErrors(violations, checkNullable(actual.getHighlightedText(), true, validationContext));
    validationContext.setValidatedItemName("getHighlightedBackgroundColor()");
    violations = mergeErrors(violations, checkNullable(actual.getHighlightedBackgroundColor(), true, validationContext));
    validationContext.setValidatedItemName("getHighlightedBorderColor()");
    violations = mergeErrors(violations, checkNullable(actual.getHighlightedBorderColor(), true, validationContext));
    validationContext.setValidatedItemName("getCornerRadius()");
    violations = mergeErrors(violations, checkNullable(actual.getCornerRadius(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Starts with an ArticleFrameParams pass, so this frame inherits the two required lists of that
   * overload. It then checks tags with null allowed.
   */
  private void validateAs(TagArticleFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(TagArticleFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(ArticleFrameParams.class, actual));
    validationContext.setValidatedItemName("getTags()");
    violations = mergeErrors(violations, checkNullable(actual.getTags(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, refreshRate may be null but tickers is required.
   */
  private void validateAs(TickerListFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(TickerListFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getRefreshRate()");
    violations = mergeErrors(violations, checkNullable(actual.getRefreshRate(), true, validationContext));
    validationContext.setValidatedItemName("getTickers()");
    violations = mergeErrors(violations, checkNullable(actual.getTickers(), false, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, imageUrls is required, and title, image and mode may be null.
   */
  private void validateAs(TitleFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(TitleFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getImageUrls()");
    violations = mergeErrors(violations, checkNullable(actual.getImageUrls(), false, validationContext));
    validationContext.setValidatedItemName("getTitle()");
    violations = mergeErrors(violations, checkNullable(actual.getTitle(), true, validationContext));
    validationContext.setValidatedItemName("getImage()");
    violations = mergeErrors(violations, checkNullable(actual.getImage(), true, validationContext));
    validationContext.setValidatedItemName("getMode()");
    violations = mergeErrors(violations, checkNullable(actual.getMode(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * A nested type that checks its single id getter with null allowed.
   */
  private void validateAs(TweetFrameParams.Tweet actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(TweetFrameParams.Tweet.class);
    validationContext.setValidatedItemName("getId()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getId(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks eight nullable getters for the tweet, styles, theme and
   * display switches. The nested tweet is only null-checked here.
   */
  private void validateAs(TweetFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(TweetFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getTweet()");
    violations = mergeErrors(violations, checkNullable(actual.getTweet(), true, validationContext));
    validationContext.setValidatedItemName("getStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getStyle(), true, validationContext));
    validationContext.setValidatedItemName("getTheme()");
    violations = mergeErrors(violations, checkNullable(actual.getTheme(), true, validationContext));
    validationContext.setValidatedItemName("getPrimaryTextStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getPrimaryTextStyle(), true, validationContext));
    validationContext.setValidatedItemName("getLinkTextStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getLinkTextStyle(), true, validationContext));
    validationContext.setValidatedItemName("getAuthorTextStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getAuthorTextStyle(), true, validationContext));
    validationContext.setValidatedItemName("getShowActionButtons()");
    violations = mergeErrors(violations, checkNullable(actual.isShowActionButtons(), true, validationContext));
    validationContext.setValidatedItemName("getShowBorder()");
    violations = mergeErrors(violations, checkNullable(actual.getShowBorder(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks url, thumbnail, description, inline and autoplay, all
   * nullable. The autoplay value is read from isAutoPlay().
   */
  private void validateAs(VideoFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(VideoFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getUrl()");
    violations = mergeErrors(violations, checkNullable(actual.getUrl(), true, validationContext));
    validationContext.setValidatedItemName("getThumbnail()");
    violations = mergeErrors(violations, checkNullable(actual.getThumbnail(), true, validationContext));
    validationContext.setValidatedItemName("getDescription()");
    violations = mergeErrors(violations, checkNullable(actual.getDescription(), true, validationContext));
    validationContext.setValidatedItemName("getInline()");
    violations = mergeErrors(violations, checkNullable(actual.isInline(), true, validationContext));
    validationContext.setValidatedItemName("getAutoplay()");
    violations = mergeErrors(violations, checkNullable(actual.isAutoPlay(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks the videoId getter with null allowed.
   */
  private void validateAs(VimeoFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(VimeoFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getVideoId()");
    violations = mergeErrors(violations, checkNullable(actual.getVideoId(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks the style getter and twelve text style getters, all
   * nullable. So the frame's own checks add no violation even when every style is null.
   */
  private void validateAs(WeatherFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(WeatherFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getStyle(), true, validationContext));
    validationContext.setValidatedItemName("getCurrentPlaceTextStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getCurrentPlaceTextStyle(), true, validationContext));
    validationContext.setValidatedItemName("getCurrentTemperatureTextStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getCurrentTemperatureTextStyle(), true, validationContext));
    validationContext.setValidatedItemName("getCurrentStatusTextStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getCurrentStatusTextStyle(), true, validationContext));
    validationContext.setValidatedItemName("getCurrentMinTextStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getCurrentMinTextStyle(), true, validationContext));
    validationContext.setValidatedItemName("getCurrentMaxTextStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getCurrentMaxTextStyle(), true, validationContext));
    validationContext.setValidatedItemName("getCurrentAreaTextStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getCurrentAreaTextStyle(), true, validationContext));
    validationContext.setValidatedItemName("getCurrentRainFallTextStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getCurrentRainFallTextStyle(), true, validationContext));
    validationContext.setValidatedItemName("getCurrentButtonChangeTextStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getCurrentButtonChangeTextStyle(), true, validationContext));
    validationContext.setValidatedItemName("getCurrentForecastLabelTextStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getCurrentForecastLabelTextStyle(), true, validationContext));
    validationContext.setValidatedItemName("getForecastDayTextStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getForecastDayTextStyle(), true, validationContext));
    validationContext.setValidatedItemName("getForecastTemperatureTextStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getForecastTemperatureTextStyle(), true, validationContext));
    validationContext.setValidatedItemName("getForecastRainFallTextStyle()");
    violations = mergeErrors(violations, checkNullable(actual.getForecastRainFallTextStyle(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks value and three switches, all nullable. The switch
   * values come from the is-prefixed getters.
   */
  private void validateAs(WebViewFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(WebViewFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getValue()");
    violations = mergeErrors(violations, checkNullable(actual.getValue(), true, validationContext));
    validationContext.setValidatedItemName("getAsHtml()");
    violations = mergeErrors(violations, checkNullable(actual.isAsHtml(), true, validationContext));
    validationContext.setValidatedItemName("getBase64Encoded()");
    violations = mergeErrors(violations, checkNullable(actual.isBase64Encoded(), true, validationContext));
    validationContext.setValidatedItemName("getScrollable()");
    violations = mergeErrors(violations, checkNullable(actual.isScrollable(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * After the FrameParams pass, it checks videoId, inline and autoplay, all nullable.
   */
  private void validateAs(YoutubeFrameParams actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(YoutubeFrameParams.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, actual));
    validationContext.setValidatedItemName("getVideoId()");
    violations = mergeErrors(violations, checkNullable(actual.getVideoId(), true, validationContext));
    validationContext.setValidatedItemName("getInline()");
    violations = mergeErrors(violations, checkNullable(actual.isInline(), true, validationContext));
    validationContext.setValidatedItemName("getAutoplay()");
    violations = mergeErrors(violations, checkNullable(actual.isAutoplay(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Starts with an App pass from the base screens model, then requires menuItems.
   */
  private void validateAs(BaseNewskitApp actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(BaseNewskitApp.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(App.class, actual));
    validationContext.setValidatedItemName("getMenuItems()");
    violations = mergeErrors(violations, checkNullable(actual.getMenuItems(), false, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks five nullable getters, including the default and home theaters, with no parent pass.
   */
  private void validateAs(Metadata actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(Metadata.class);
    validationContext.setValidatedItemName("getDefaultArticleTheater()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getDefaultArticleTheater(), true, validationContext));
    validationContext.setValidatedItemName("getDefaultCollectionTheater()");
    violations = mergeErrors(violations, checkNullable(actual.getDefaultCollectionTheater(), true, validationContext));
    validationContext.setValidatedItemName("getObject()");
    violations = mergeErrors(violations, checkNullable(actual.getObject(), true, validationContext));
    validationContext.setValidatedItemName("getName()");
    violations = mergeErrors(violations, checkNullable(actual.getName(), true, validationContext));
    validationContext.setValidatedItemName("getHomeTheater()");
    violations = mergeErrors(violations, checkNullable(actual.getHomeTheater(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Starts with a BaseNewskitApp pass, whose overload checks App and then menuItems. It then
   * checks menuItems again with the flag false. For example, an app with null menu items can get a
   * getMenuItems() violation from each level, so two entries share that label.
   */
  private void validateAs(NewskitApp actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(NewskitApp.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(BaseNewskitApp.class, actual));
    validationContext.setValidatedItemName("getMenuItems()");
    violations = mergeErrors(violations, checkNullable(actual.getMenuItems(), false, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * The metadata-package type checks eleven nullable getters, from backgroundColor to
   * subscriptionLevels. It runs no parent pass.
   */
  private void validateAs(
      com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata actual)
      throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata.class);
    validationContext.setValidatedItemName("getBackgroundColor()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getBackgroundColor(), true, validationContext));
    validationContext.setValidatedItemName("getObject()");
    violations = mergeErrors(violations, checkNullable(actual.getObj(), true, validationContext));
    validationContext.setValidatedItemName("getVendorExtensions()");
    violations = mergeErrors(violations, checkNullable(actual.getVendorExtensions(), true, validationContext));
    validationContext.setValidatedItemName("getTitle()");
    violations = mergeErrors(violations, checkNullable(actual.getTitle(), true, validationContext));
    validationContext.setValidatedItemName("getShareUrl()");
    violations = mergeErrors(violations, checkNullable(actual.getShareUrl(), true, validationContext));
    validationContext.setValidatedItemName("getThumbnail()");
    violations = mergeErrors(violations, checkNullable(actual.getThumbnail(), true, validationContext));
    validationContext.setValidatedItemName("getSmallThumbnail()");
    violations = mergeErrors(violations, checkNullable(actual.getSmallThumbnail(), true, validationContext));
    validationContext.setValidatedItemName("getUpdatedAt()");
    violations = mergeErrors(violations, checkNullable(actual.getUpdatedAt(), true, validationContext));
    validationContext.setValidatedItemName("getCreatedAt()");
    violations = mergeErrors(violations, checkNullable(actual.getCreatedAt(), true, validationContext));
    validationContext.setValidatedItemName("getAuthor()");
    violations = mergeErrors(violations, checkNullable(actual.getAuthor(), true, validationContext));
    validationContext.setValidatedItemName("getSubscriptionLevels()");
    violations = mergeErrors(violations, checkNullable(actual.getSubscriptionLevels(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks the object marker, key, name, backgroundColor and vendorExtensions, all nullable, with
   * no parent pass.
   */
  private void validateAs(CollectionScreenMetadata actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(CollectionScreenMetadata.class);
    validationContext.setValidatedItemName("getObject()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getObj(), true, validationContext));
    validationContext.setValidatedItemName("getKey()");
    violations = mergeErrors(violations, checkNullable(actual.getKey(), true, validationContext));
    validationContext.setValidatedItemName("getName()");
    violations = mergeErrors(violations, checkNullable(actual.getName(), true, validationContext));
    validationContext.setValidatedItemName("getBackgroundColor()");
    violations = mergeErrors(violations, checkNullable(actual.getBackgroundColor(), true, validationContext));
    validationContext.setValidatedItemName("getVendorExtensions()");
    violations = mergeErrors(violations, checkNullable(actual.getVendorExtensions(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Checks collections and vendorExtensions, both nullable, with no parent pass.
   */
  private void validateAs(CollectionTheaterMetadata actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(CollectionTheaterMetadata.class);
    validationContext.setValidatedItemName("getCollections()");
    List<RaveError> violations = mergeErrors(null, checkNullable(actual.getCollections(), true, validationContext));
    validationContext.setValidatedItemName("getVendorExtensions()");
    violations = mergeErrors(violations, checkNullable(actual.getVendorExtensions(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Has no getters of its own, so the result is whatever the Screen pass reports. The context is
   * requested but not kept.
   */
  private void validateAs(ArticleScreen actual) throws InvalidModelException {
    getValidationContext(ArticleScreen.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(Screen.class, actual));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Like the article screen, this type only runs a Screen pass.
   */
  private void validateAs(CollectionScreen actual) throws InvalidModelException {
    getValidationContext(CollectionScreen.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(Screen.class, actual));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Hands the object to the BaseArticleTheater level, which then runs the Theater pass. The two
   * hops add no checks of their own.
   */
  private void validateAs(ArticleTheater actual) throws InvalidModelException {
    getValidationContext(ArticleTheater.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(BaseArticleTheater.class, actual));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Only runs a Theater pass. It is reached directly or through the ArticleTheater overload.
   */
  private void validateAs(BaseArticleTheater actual) throws InvalidModelException {
    getValidationContext(BaseArticleTheater.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(Theater.class, actual));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Only runs a Theater pass. It is reached directly or through the CollectionTheater overload.
   */
  private void validateAs(BaseCollectionTheater actual) throws InvalidModelException {
    getValidationContext(BaseCollectionTheater.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(Theater.class, actual));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * Hands the object to the BaseCollectionTheater level, which then runs the Theater pass.
   */
  private void validateAs(CollectionTheater actual) throws InvalidModelException {
    getValidationContext(CollectionTheater.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(BaseCollectionTheater.class, actual));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * The ui.article type starts with a StoredMetadata pass, then checks eleven nullable getters,
   * from the object marker to theater.
   */
  private void validateAs(ArticleMetadata actual) throws InvalidModelException {
    BaseValidator.ValidationContext validationContext = getValidationContext(ArticleMetadata.class);
    List<RaveError> violations = mergeErrors(null, reEvaluateAsSuperType(StoredMetadata.class, actual));
    validationContext.setValidatedItemName("getObject()");
    violations = mergeErrors(violations, checkNullable(actual.getObject(), true, validationContext));
    validationContext.setValidatedItemName("getTitle()");
    violations = mergeErrors(violations, checkNullable(actual.getTitle(), true, validationContext));
    validationContext.setValidatedItemName("getLabel()");
    violations = mergeErrors(violations, checkNullable(actual.getLabel(), true, validationContext));
    validationContext.setValidatedItemName("getExcerpt()");
    violations = mergeErrors(violations, checkNullable(actual.getExcerpt(), true, validationContext));
    validationContext.setValidatedItemName("getAuthors()");
    violations = mergeErrors(violations, checkNullable(actual.getAuthors(), true, validationContext));
    validationContext.setValidatedItemName("getThumbnailUrl()");
    violations = mergeErrors(violations, checkNullable(actual.getThumbnailUrl(), true, validationContext));
    validationContext.setValidatedItemName("getShareUrl()");
    violations = mergeErrors(violations, checkNullable(actual.getShareUrl(), true, validationContext));
    validationContext.setValidatedItemName("getCreatedAt()");
    violations = mergeErrors(violations, checkNullable(actual.getCreatedAt(), true, validationContext));
    validationContext.setValidatedItemName("getUpdatedAt()");
    violations = mergeErrors(violations, checkNullable(actual.getUpdatedAt(), true, validationContext));
    validationContext.setValidatedItemName("getArticleTypeKey()");
    violations = mergeErrors(violations, checkNullable(actual.getArticleTypeKey(), true, validationContext));
    validationContext.setValidatedItemName("getTheater()");
    violations = mergeErrors(violations, checkNullable(actual.getTheater(), true, validationContext));
    if (violations != null && !violations.isEmpty()) {
      throw new  InvalidModelException(violations);
    }
  }

  /**
   * The entry point that BaseValidator calls for a class this validator supports. It checks that
   * the object fits the requested class, then chooses a branch by exact class equality. A
   * TagArticleFrameParams requested as ArticleFrameParams.class passes the instance check but runs
   * only the ArticleFrameParams overload, because the branch is chosen by the requested class, not
   * by the object's runtime type.
   */
  @Override
  protected void validateAs(Object object, Class<?> clazz) throws InvalidModelException {
    // A wrong-typed object is rejected before any cast. If object is null, isInstance returns
    // false, and building the message then calls getClass() on null, which throws a
    // NullPointerException rather than this IllegalArgumentException.
    if (!clazz.isInstance(object)) {
      throw new  IllegalArgumentException(object.getClass().getCanonicalName() +
        "is not of type" + clazz.getCanonicalName());
    }
    // Each branch compares by equals on the requested class, so the first match is the only match
    // and returns at once. The order of branches matters only for how many comparisons run before
    // the match.
    if (clazz.equals(ArticleMetadata.class)) {
      // The cast chooses the private overload at compile time; for the two ArticleMetadata types,
      // the cast's type is what keeps the calls apart.
      validateAs((ArticleMetadata) object);
      return;
    }
    if (clazz.equals(CollectionTheater.class)) {
      validateAs((CollectionTheater) object);
      return;
    }
    if (clazz.equals(ArticleTheater.class)) {
      validateAs((ArticleTheater) object);
      return;
    }
    if (clazz.equals(BaseArticleTheater.class)) {
      validateAs((BaseArticleTheater) object);
      return;
    }
    if (clazz.equals(BaseCollectionTheater.class)) {
      validateAs((BaseCollectionTheater) object);
      return;
    }
    if (clazz.equals(Metadata.class)) {
      validateAs((Metadata) object);
      return;
    }
    if (clazz.equals(NewskitApp.class)) {
      validateAs((NewskitApp) object);
      return;
    }
    if (clazz.equals(BaseNewskitApp.class)) {
      validateAs((BaseNewskitApp) object);
      return;
    }
    if (clazz.equals(CollectionScreen.class)) {
      validateAs((CollectionScreen) object);
      return;
    }
    if (clazz.equals(ArticleScreen.class)) {
      validateAs((ArticleScreen) object);
      return;
    }
    // This branch handles the ArticleMetadata in the metadata package. The first branch above,
    // which uses the simple name, handles the one imported from com.sylavel.newskit.ui.article.
    // The two branches go to different overloads with different checks.
    if (clazz.equals(com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata.class)) {
      // The fully qualified cast binds this call to the eleven-getter metadata overload, not the
      // StoredMetadata-based one above.
      validateAs((com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata) object);
      return;
    }
    if (clazz.equals(CollectionTheaterMetadata.class)) {
      validateAs((CollectionTheaterMetadata) object);
      return;
    }
    if (clazz.equals(CollectionScreenMetadata.class)) {
      validateAs((CollectionScreenMetadata) object);
      return;
    }
    if (clazz.equals(FacebookFromModel.class)) {
      validateAs((FacebookFromModel) object);
      return;
    }
    if (clazz.equals(FacebookPostModel.class)) {
      validateAs((FacebookPostModel) object);
      return;
    }
    if (clazz.equals(FacebookData.class)) {
      validateAs((FacebookData) object);
      return;
    }
    if (clazz.equals(FacebookPictureModel.class)) {
      validateAs((FacebookPictureModel) object);
      return;
    }
    if (clazz.equals(EditionTheme.class)) {
      validateAs((EditionTheme) object);
      return;
    }
    if (clazz.equals(DividerConfiguration.class)) {
      validateAs((DividerConfiguration) object);
      return;
    }
    if (clazz.equals(NextArticleFrameParams.class)) {
      validateAs((NextArticleFrameParams) object);
      return;
    }
    if (clazz.equals(LayoutConfiguration.class)) {
      validateAs((LayoutConfiguration) object);
      return;
    }
    if (clazz.equals(LayoutConfiguration.InnerConfiguration.class)) {
      validateAs((LayoutConfiguration.InnerConfiguration) object);
      return;
    }
    if (clazz.equals(FollowFrameParams.class)) {
      validateAs((FollowFrameParams) object);
      return;
    }
    if (clazz.equals(TitleFrameParams.class)) {
      validateAs((TitleFrameParams) object);
      return;
    }
    if (clazz.equals(BannerFrameParams.class)) {
      validateAs((BannerFrameParams) object);
      return;
    }
    if (clazz.equals(PullquoteFrameParams.class)) {
      validateAs((PullquoteFrameParams) object);
      return;
    }
    if (clazz.equals(GalleryFrameParams.class)) {
      validateAs((GalleryFrameParams) object);
      return;
    }
    if (clazz.equals(BylineFrameParams.class)) {
      validateAs((BylineFrameParams) object);
      return;
    }
    if (clazz.equals(BylineFrameParams.UnderlineDecoration.class)) {
      validateAs((BylineFrameParams.UnderlineDecoration) object);
      return;
    }
    if (clazz.equals(GalleryConfiguration.class)) {
      validateAs((GalleryConfiguration) object);
      return;
    }
    if (clazz.equals(BlockQuoteFrameParams.class)) {
      validateAs((BlockQuoteFrameParams) object);
      return;
    }
    if (clazz.equals(ScrollingGalleryBehavior.class)) {
      validateAs((ScrollingGalleryBehavior) object);
      return;
    }
    if (clazz.equals(TweetFrameParams.class)) {
      validateAs((TweetFrameParams) object);
      return;
    }
    if (clazz.equals(TweetFrameParams.Tweet.class)) {
      validateAs((TweetFrameParams.Tweet) object);
      return;
    }
    if (clazz.equals(PublicationTheme.class)) {
      validateAs((PublicationTheme) object);
      return;
    }
    if (clazz.equals(ArticleConfiguration.class)) {
      validateAs((ArticleConfiguration) object);
      return;
    }
    if (clazz.equals(Collection.class)) {
      validateAs((Collection) object);
      return;
    }
    if (clazz.equals(VimeoFrameParams.class)) {
      validateAs((VimeoFrameParams) object);
      return;
    }
    if (clazz.equals(CaptionFrameParams.class)) {
      validateAs((CaptionFrameParams) object);
      return;
    }
    if (clazz.equals(Tag.class)) {
      validateAs((Tag) object);
      return;
    }
    if (clazz.equals(SoundCloudFrameParams.class)) {
      validateAs((SoundCloudFrameParams) object);
      return;
    }
    if (clazz.equals(Manifest.class)) {
      validateAs((Manifest) object);
      return;
    }
    if (clazz.equals(BookmarkedArticleFrameParams.class)) {
      validateAs((BookmarkedArticleFrameParams) object);
      return;
    }
    if (clazz.equals(Article.class)) {
      validateAs((Article) object);
      return;
    }
    if (clazz.equals(Layout.class)) {
      validateAs((Layout) object);
      return;
    }
    if (clazz.equals(ContainerFrameParams.class)) {
      validateAs((ContainerFrameParams) object);
      return;
    }
    if (clazz.equals(TickerListFrameParams.class)) {
      validateAs((TickerListFrameParams) object);
      return;
    }
    if (clazz.equals(InstagramFrameParams.class)) {
      validateAs((InstagramFrameParams) object);
      return;
    }
    if (clazz.equals(ImageFrameParams.class)) {
      validateAs((ImageFrameParams) object);
      return;
    }
    if (clazz.equals(Media.class)) {
      validateAs((Media) object);
      return;
    }
    if (clazz.equals(DividerFrameParams.class)) {
      validateAs((DividerFrameParams) object);
      return;
    }
    if (clazz.equals(AdFrameParams.class)) {
      validateAs((AdFrameParams) object);
      return;
    }
    if (clazz.equals(GoogleMapFrameParams.class)) {
      validateAs((GoogleMapFrameParams) object);
      return;
    }
    if (clazz.equals(SearchResult.class)) {
      validateAs((SearchResult) object);
      return;
    }
    if (clazz.equals(AudioFrameParams.class)) {
      validateAs((AudioFrameParams) object);
      return;
    }
    if (clazz.equals(SearchResultRequest.class)) {
      validateAs((SearchResultRequest) object);
      return;
    }
    if (clazz.equals(FacebookOembedFrameParams.class)) {
      validateAs((FacebookOembedFrameParams) object);
      return;
    }
    if (clazz.equals(Divider.class)) {
      validateAs((Divider) object);
      return;
    }
    if (clazz.equals(GoogleMapPosition.class)) {
      validateAs((GoogleMapPosition) object);
      return;
    }
    if (clazz.equals(SavedFile.class)) {
      validateAs((SavedFile) object);
      return;
    }
    if (clazz.equals(ArticleFrameParams.class)) {
      validateAs((ArticleFrameParams) object);
      return;
    }
    if (clazz.equals(VelmenixFrameParams.class)) {
      validateAs((VelmenixFrameParams) object);
      return;
    }
    if (clazz.equals(BrightcoveFrameParams.class)) {
      validateAs((BrightcoveFrameParams) object);
      return;
    }
    if (clazz.equals(GoogleMapCamera.class)) {
      validateAs((GoogleMapCamera) object);
      return;
    }
    if (clazz.equals(PublicationEdition.class)) {
      validateAs((PublicationEdition) object);
      return;
    }
    if (clazz.equals(TagArticleFrameParams.class)) {
      validateAs((TagArticleFrameParams) object);
      return;
    }
    if (clazz.equals(FBPost.class)) {
      validateAs((FBPost) object);
      return;
    }
    if (clazz.equals(ScreenFrameParams.class)) {
      validateAs((ScreenFrameParams) object);
      return;
    }
    if (clazz.equals(NewsKitVendorExtensions.class)) {
      validateAs((NewsKitVendorExtensions) object);
      return;
    }
    if (clazz.equals(GoogleMapMarker.class)) {
      validateAs((GoogleMapMarker) object);
      return;
    }
    if (clazz.equals(ScrollingGalleryFrameParams.class)) {
      validateAs((ScrollingGalleryFrameParams) object);
      return;
    }
    if (clazz.equals(SearchResultCursors.class)) {
      validateAs((SearchResultCursors) object);
      return;
    }
    if (clazz.equals(ManifestItem.class)) {
      validateAs((ManifestItem) object);
      return;
    }
    if (clazz.equals(Edition.class)) {
      validateAs((Edition) object);
      return;
    }
    if (clazz.equals(ListElementFrameParams.class)) {
      validateAs((ListElementFrameParams) object);
      return;
    }
    if (clazz.equals(VideoFrameParams.class)) {
      validateAs((VideoFrameParams) object);
      return;
    }
    if (clazz.equals(ExpandableFrameParams.class)) {
      validateAs((ExpandableFrameParams) object);
      return;
    }
    if (clazz.equals(Blueprint.class)) {
      validateAs((Blueprint) object);
      return;
    }
    if (clazz.equals(Blueprint.Column.class)) {
      validateAs((Blueprint.Column) object);
      return;
    }
    if (clazz.equals(Blueprint.Row.class)) {
      validateAs((Blueprint.Row) object);
      return;
    }
    if (clazz.equals(GalleryContentEntry.class)) {
      validateAs((GalleryContentEntry) object);
      return;
    }
    if (clazz.equals(GalleryContentEntry.GalleryEntry.class)) {
      validateAs((GalleryContentEntry.GalleryEntry) object);
      return;
    }
    if (clazz.equals(WeatherFrameParams.class)) {
      validateAs((WeatherFrameParams) object);
      return;
    }
    if (clazz.equals(HuluFrameParams.class)) {
      validateAs((HuluFrameParams) object);
      return;
    }
    if (clazz.equals(WebViewFrameParams.class)) {
      validateAs((WebViewFrameParams) object);
      return;
    }
    if (clazz.equals(GifFrameParams.class)) {
      validateAs((GifFrameParams) object);
      return;
    }
    if (clazz.equals(FacebookFrameParam.class)) {
      validateAs((FacebookFrameParam) object);
      return;
    }
    if (clazz.equals(ArticleContentEntry.class)) {
      validateAs((ArticleContentEntry) object);
      return;
    }
    if (clazz.equals(YoutubeFrameParams.class)) {
      validateAs((YoutubeFrameParams) object);
      return;
    }
    // Reached only when the requested class matches no branch, for example a class that is
    // registered elsewhere but has no overload here. The message names the object's runtime class,
    // not the requested one.
    throw new IllegalArgumentException(object.getClass().getCanonicalName() + " is not supported by validator " + NKValidatorFactory_Generated_Validator.class.getCanonicalName());  }
}
