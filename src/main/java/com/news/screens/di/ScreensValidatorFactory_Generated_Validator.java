/*
 * Checks model objects against per-type null rules, using the RAVE validation base class. The
 * constructor registers every model class this validator accepts and then registers the validator
 * itself. Each request arrives through the overriding validateAs(Object, Class), which confirms
 * the object is an instance of the requested class and picks a private overload by exact class.
 * Each overload takes a validation context, sets a getter name on it before every null check, and
 * folds all results into one list with mergeErrors. It then throws one InvalidModelException
 * holding every failure found. Subtype overloads first re-run their supertype's rules through
 * reEvaluateAsSuperType, so supertype rules carry down to them.
 */
package com.news.screens.di;

import com.news.screens.models.FacebookAuthConfig;
import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.models.LinkAddition;
import com.news.screens.models.VimeoAuthConfig;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.App;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.ContentEntry;
import com.news.screens.models.base.Event;
import com.news.screens.models.base.Filter;
import com.news.screens.models.base.FilterByAction;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.MenuItem;
import com.news.screens.models.base.NavigationAction;
import com.news.screens.models.base.OpenWebViewAction;
import com.news.screens.models.base.Screen;
import com.news.screens.models.base.ScreenInfo;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.Theme;
import com.news.screens.models.base.Trigger;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.models.frames.BodyFrameParams;
import com.news.screens.models.styles.BarStyle;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.Effect;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.FrameLayoutHeight;
import com.news.screens.models.styles.FrameStyle;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Height;
import com.news.screens.models.styles.InlineTextStyle;
import com.news.screens.models.styles.Layouts;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.StickyBehavior;
import com.news.screens.models.styles.Style;
import com.news.screens.models.styles.TabTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.models.styles.WrappableColumnSpan;
import com.news.screens.models.styles.Wrapping;
import com.news.screens.repository.local.metadata.FollowMetadata;
import com.news.screens.repository.local.metadata.StoredMetadata;
import com.uber.rave.InvalidModelException;
import com.uber.rave.BaseValidator;
import com.uber.rave.RaveError;

import java.util.List;

/**
 * Generated validator for the screens models; registers itself on construction.
 */
public final class ScreensValidatorFactory_Generated_Validator extends BaseValidator {

    /**
     * Registers the 45 model classes in this validator's supported set and then registers the
     * validator with registerSelf, after the set is filled. Every class added here also needs a
     * matching branch in validateAs(Object, Class). Without one, a request for that class falls
     * through to the final else and fails with IllegalArgumentException instead of being checked.
     */
    ScreensValidatorFactory_Generated_Validator() {
        addSupportedClass(FollowMetadata.class);
        addSupportedClass(StoredMetadata.class);
        addSupportedClass(Image.class);
        addSupportedClass(BodyFrameParams.class);
        addSupportedClass(VimeoAuthConfig.class);
        addSupportedClass(TabTextStyle.class);
        addSupportedClass(BarStyle.class);
        addSupportedClass(Text.class);
        addSupportedClass(TextStyle.class);
        addSupportedClass(Layouts.class);
        addSupportedClass(Effect.class);
        addSupportedClass(InlineTextStyle.class);
        addSupportedClass(ContainerLayout.class);
        addSupportedClass(WrappableColumnSpan.class);
        addSupportedClass(FrameTextStyle.class);
        addSupportedClass(Wrapping.class);
        addSupportedClass(Padding.class);
        addSupportedClass(Margin.class);
        addSupportedClass(Height.class);
        addSupportedClass(Style.class);
        addSupportedClass(FrameStyle.class);
        addSupportedClass(FrameLayoutHeight.class);
        addSupportedClass(FrameLayout.class);
        addSupportedClass(StickyBehavior.class);
        addSupportedClass(ImageData.class);
        addSupportedClass(FacebookAuthConfig.class);
        addSupportedClass(LinkAddition.class);
        addSupportedClass(ContentEntry.class);
        addSupportedClass(Addition.class);
        addSupportedClass(OpenWebViewAction.class);
        addSupportedClass(Theater.class);
        addSupportedClass(FrameParams.class);
        addSupportedClass(VendorExtensions.class);
        addSupportedClass(FilterByAction.class);
        addSupportedClass(ContainerParams.class);
        addSupportedClass(Event.class);
        addSupportedClass(ScreenInfo.class);
        addSupportedClass(MenuItem.class);
        addSupportedClass(Trigger.class);
        addSupportedClass(App.class);
        addSupportedClass(Action.class);
        addSupportedClass(Theme.class);
        addSupportedClass(Screen.class);
        addSupportedClass(Filter.class);
        addSupportedClass(NavigationAction.class);

        //Register self
        registerSelf();
    }

    /**
     * Requires both getAppId() and getAppSecret() to be non-null: the false flag marks a getter
     * that may not be null. Both checks run before the throw, so a config missing both values
     * yields one exception carrying two errors. The first missing value does not stop the second
     * check.
     */
    private void validateAs(FacebookAuthConfig model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(FacebookAuthConfig.class);
        // The same context object is reused for every check in this method. Its item name is reset
        // just before each checkNullable call so that a failure from that call is labelled with
        // the getter it concerns.
        context.setValidatedItemName("getAppId()");
        // Passing null as the starting list begins the accumulation. Each later line merges one
        // more check's result into the running list, so nothing is thrown until all checks have
        // run.
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getAppId(), false, context));
        context.setValidatedItemName("getAppSecret()");
        errors = mergeErrors(errors, checkNullable(model.getAppSecret(), false, context));



        // Tests both null and empty, so a method where no check reported anything passes. Only a
        // list holding at least one RaveError leads to the throw.
        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Only getUrl() is required. Fill mode, both alignments, width, height and background color
     * are passed as nullable. Example: an Image whose url is null but whose other six getters are
     * set fails with a single error labelled getUrl(). An Image with only a url set passes.
     */
    private void validateAs(Image model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(Image.class);
        context.setValidatedItemName("getUrl()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getUrl(), false, context));
        context.setValidatedItemName("getFillMode()");
        errors = mergeErrors(errors, checkNullable(model.getFillMode(), true, context));
        context.setValidatedItemName("getVerticalAlignment()");
        errors = mergeErrors(errors, checkNullable(model.getVerticalAlignment(), true, context));
        context.setValidatedItemName("getHorizontalAlignment()");
        errors = mergeErrors(errors, checkNullable(model.getHorizontalAlignment(), true, context));
        context.setValidatedItemName("getWidth()");
        errors = mergeErrors(errors, checkNullable(model.getWidth(), true, context));
        context.setValidatedItemName("getHeight()");
        errors = mergeErrors(errors, checkNullable(model.getHeight(), true, context));
        context.setValidatedItemName("getBackgroundColor()");
        errors = mergeErrors(errors, checkNullable(model.getBackgroundColor(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Requires getImage() to be non-null, while caption and credit may be left null. Example: an
     * ImageData with caption and credit but no image throws one exception with one error labelled
     * getImage().
     */
    private void validateAs(ImageData model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(ImageData.class);
        context.setValidatedItemName("getImage()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getImage(), false, context));
        context.setValidatedItemName("getCaption()");
        errors = mergeErrors(errors, checkNullable(model.getCaption(), true, context));
        context.setValidatedItemName("getCredit()");
        errors = mergeErrors(errors, checkNullable(model.getCredit(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * First validates the object as an Addition through reEvaluateAsSuperType, so Addition's
     * required getType() applies here too. It then adds the nullable getTarget() check. Example: a
     * LinkAddition with a null type fails because of the Addition rules, even though the getter
     * checked directly in this method may be null.
     */
    private void validateAs(LinkAddition model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(LinkAddition.class);

        // Seeds the error list with whatever the Addition rules report, rather than with null as
        // the non-subtype overloads do. The Addition errors are then merged with the getTarget()
        // result below.
        List<RaveError> errors = mergeErrors(null, reEvaluateAsSuperType(Addition.class, model));
        context.setValidatedItemName("getTarget()");
        errors = mergeErrors(errors, checkNullable(model.getTarget(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * A single rule: getAccessToken() must be non-null. An instance with a null token throws one
     * exception with one error.
     */
    private void validateAs(VimeoAuthConfig model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(VimeoAuthConfig.class);
        context.setValidatedItemName("getAccessToken()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getAccessToken(), false, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Requires getIdentifier(). FilterByAction, NavigationAction and OpenWebViewAction all reach
     * this method through reEvaluateAsSuperType, so changing this rule changes the rule for all
     * three action subtypes as well.
     */
    private void validateAs(Action model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(Action.class);
        context.setValidatedItemName("getIdentifier()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getIdentifier(), false, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * getType() is required, and getId() and getValue() may be null. LinkAddition re-runs these
     * same three checks before its own, so a rule added here also binds every LinkAddition.
     */
    private void validateAs(Addition model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(Addition.class);
        context.setValidatedItemName("getType()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getType(), false, context));
        context.setValidatedItemName("getId()");
        errors = mergeErrors(errors, checkNullable(model.getId(), true, context));
        context.setValidatedItemName("getValue()");
        errors = mergeErrors(errors, checkNullable(model.getValue(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Requires getMenuItems(), getId() and getScreenIds(). Theme, metadata, theaters and
     * navigations are passed as nullable. Example: an App with menu items set but a null id and
     * null screen ids throws one exception holding two errors, one for each missing getter.
     */
    private void validateAs(App model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(App.class);
        context.setValidatedItemName("getMenuItems()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getMenuItems(), false, context));
        context.setValidatedItemName("getId()");
        errors = mergeErrors(errors, checkNullable(model.getId(), false, context));
        context.setValidatedItemName("getTheme()");
        errors = mergeErrors(errors, checkNullable(model.getTheme(), true, context));
        context.setValidatedItemName("getMetadata()");
        errors = mergeErrors(errors, checkNullable(model.getMetadata(), true, context));
        context.setValidatedItemName("getTheaters()");
        errors = mergeErrors(errors, checkNullable(model.getTheaters(), true, context));
        context.setValidatedItemName("getScreenIds()");
        errors = mergeErrors(errors, checkNullable(model.getScreenIds(), false, context));
        context.setValidatedItemName("getNavigations()");
        errors = mergeErrors(errors, checkNullable(model.getNavigations(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Of the nine getters checked, only getActions() is required. The divider, both orientation
     * layouts, background color, frames, style, frame layouts and screen ids may all be null. A
     * container whose only non-null value is its actions therefore passes.
     */
    private void validateAs(ContainerParams model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(ContainerParams.class);
        context.setValidatedItemName("getFramesDivider()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getFramesDivider(), true, context));
        context.setValidatedItemName("getPortraitLayout()");
        errors = mergeErrors(errors, checkNullable(model.getPortraitLayout(), true, context));
        context.setValidatedItemName("getLandscapeLayout()");
        errors = mergeErrors(errors, checkNullable(model.getLandscapeLayout(), true, context));
        context.setValidatedItemName("getBackgroundColor()");
        errors = mergeErrors(errors, checkNullable(model.getBackgroundColor(), true, context));
        context.setValidatedItemName("getFrames()");
        errors = mergeErrors(errors, checkNullable(model.getFrames(), true, context));
        context.setValidatedItemName("getStyle()");
        errors = mergeErrors(errors, checkNullable(model.getStyle(), true, context));
        context.setValidatedItemName("getFrameLayouts()");
        errors = mergeErrors(errors, checkNullable(model.getFrameLayouts(), true, context));
        context.setValidatedItemName("getScreenIds()");
        errors = mergeErrors(errors, checkNullable(model.getScreenIds(), true, context));
        context.setValidatedItemName("getActions()");
        errors = mergeErrors(errors, checkNullable(model.getActions(), false, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * All three getters, type, id and priority, are passed as nullable. A ContentEntry with every
     * one of them null still passes. The calls still run and the same throw branch follows, as in
     * the other overloads.
     */
    private void validateAs(ContentEntry model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(ContentEntry.class);
        context.setValidatedItemName("getType()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getType(), true, context));
        context.setValidatedItemName("getId()");
        errors = mergeErrors(errors, checkNullable(model.getId(), true, context));
        context.setValidatedItemName("getPriority()");
        errors = mergeErrors(errors, checkNullable(model.getPriority(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Requires getType() to be non-null and checks nothing else, so any Event with a type passes.
     */
    private void validateAs(Event model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(Event.class);
        context.setValidatedItemName("getType()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getType(), false, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Requires both getKey() and getValue(). Example: a Filter with a key but a null value fails
     * with one error labelled getValue(), and one with neither fails with two.
     */
    private void validateAs(Filter model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(Filter.class);
        context.setValidatedItemName("getKey()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getKey(), false, context));
        context.setValidatedItemName("getValue()");
        errors = mergeErrors(errors, checkNullable(model.getValue(), false, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Adds no rules of its own: its result is exactly what the Action rules report through
     * reEvaluateAsSuperType. The returned context is not kept because no item name is set in this
     * method.
     */
    private void validateAs(FilterByAction model) throws InvalidModelException {
        getValidationContext(FilterByAction.class);

        List<RaveError> errors = mergeErrors(null, reEvaluateAsSuperType(Action.class, model));


        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Checks sixteen getters, of which only getTriggers() and getFilter() are required. Id, type,
     * style and layout IDs, version, column start and span, height, the two ignore flags, margin,
     * effect and background color may all be null. BodyFrameParams re-runs this whole list before
     * its own check.
     */
    private void validateAs(FrameParams model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(FrameParams.class);
        context.setValidatedItemName("getId()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getId(), true, context));
        context.setValidatedItemName("getType()");
        errors = mergeErrors(errors, checkNullable(model.getType(), true, context));
        context.setValidatedItemName("getStyleID()");
        errors = mergeErrors(errors, checkNullable(model.getStyleID(), true, context));
        context.setValidatedItemName("getPortraitLayoutID()");
        errors = mergeErrors(errors, checkNullable(model.getPortraitLayoutID(), true, context));
        context.setValidatedItemName("getLandscapeLayoutID()");
        errors = mergeErrors(errors, checkNullable(model.getLandscapeLayoutID(), true, context));
        context.setValidatedItemName("getVersion()");
        errors = mergeErrors(errors, checkNullable(model.getVersion(), true, context));
        context.setValidatedItemName("getColumnStart()");
        errors = mergeErrors(errors, checkNullable(model.getColumnStart(), true, context));
        context.setValidatedItemName("getColumnSpan()");
        errors = mergeErrors(errors, checkNullable(model.getColumnSpan(), true, context));
        context.setValidatedItemName("getHeight()");
        errors = mergeErrors(errors, checkNullable(model.getHeight(), true, context));
        context.setValidatedItemName("getIgnoreContainerMargin()");
        errors = mergeErrors(errors, checkNullable(model.getIgnoreContainerMargin(), true, context));
        context.setValidatedItemName("getIgnoreContainerGutter()");
        errors = mergeErrors(errors, checkNullable(model.getIgnoreContainerGutter(), true, context));
        context.setValidatedItemName("getMargin()");
        errors = mergeErrors(errors, checkNullable(model.getMargin(), true, context));
        context.setValidatedItemName("getEffect()");
        errors = mergeErrors(errors, checkNullable(model.getEffect(), true, context));
        context.setValidatedItemName("getBackgroundColor()");
        errors = mergeErrors(errors, checkNullable(model.getBackgroundColor(), true, context));
        context.setValidatedItemName("getTriggers()");
        errors = mergeErrors(errors, checkNullable(model.getTriggers(), false, context));
        context.setValidatedItemName("getFilter()");
        errors = mergeErrors(errors, checkNullable(model.getFilter(), false, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * getId() is required, and name and group may be null. A menu item with only an id therefore
     * passes.
     */
    private void validateAs(MenuItem model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(MenuItem.class);
        context.setValidatedItemName("getId()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getId(), false, context));
        context.setValidatedItemName("getName()");
        errors = mergeErrors(errors, checkNullable(model.getName(), true, context));
        context.setValidatedItemName("getGroup()");
        errors = mergeErrors(errors, checkNullable(model.getGroup(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Like the other action subtypes, it validates only as an Action, so its one rule is Action's
     * required getIdentifier(). The context lookup result is not kept.
     */
    private void validateAs(NavigationAction model) throws InvalidModelException {
        getValidationContext(NavigationAction.class);

        List<RaveError> errors = mergeErrors(null, reEvaluateAsSuperType(Action.class, model));

        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Delegates to the Action rules through reEvaluateAsSuperType and adds nothing. An instance
     * fails only when getIdentifier() is null.
     */
    private void validateAs(OpenWebViewAction model) throws InvalidModelException {
        getValidationContext(OpenWebViewAction.class);

        List<RaveError> errors = mergeErrors(null, reEvaluateAsSuperType(Action.class, model));

        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Requires getId(), getFrames(), getRefreshDateTime() and getInitialFilter(). Metadata, type,
     * layouts, styles, next page and actions may be null. Example: a Screen with frames and an
     * initial filter but a null id and refresh time throws one exception with two errors.
     */
    private void validateAs(Screen model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(Screen.class);
        context.setValidatedItemName("getId()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getId(), false, context));
        context.setValidatedItemName("getFrames()");
        errors = mergeErrors(errors, checkNullable(model.getFrames(), false, context));
        context.setValidatedItemName("getMetadata()");
        errors = mergeErrors(errors, checkNullable(model.getMetadata(), true, context));
        context.setValidatedItemName("getType()");
        errors = mergeErrors(errors, checkNullable(model.getType(), true, context));
        context.setValidatedItemName("getLayouts()");
        errors = mergeErrors(errors, checkNullable(model.getLayouts(), true, context));
        context.setValidatedItemName("getStyles()");
        errors = mergeErrors(errors, checkNullable(model.getStyles(), true, context));
        context.setValidatedItemName("getNextPage()");
        errors = mergeErrors(errors, checkNullable(model.getNextPage(), true, context));
        context.setValidatedItemName("getRefreshDateTime()");
        errors = mergeErrors(errors, checkNullable(model.getRefreshDateTime(), false, context));
        context.setValidatedItemName("getActions()");
        errors = mergeErrors(errors, checkNullable(model.getActions(), true, context));
        context.setValidatedItemName("getInitialFilter()");
        errors = mergeErrors(errors, checkNullable(model.getInitialFilter(), false, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Both getters checked here are required: getId() and getFollowingDomains(). A null in either
     * is reported, and a null in both gives two errors.
     */
    private void validateAs(ScreenInfo model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(ScreenInfo.class);
        context.setValidatedItemName("getId()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getId(), false, context));
        context.setValidatedItemName("getFollowingDomains()");
        errors = mergeErrors(errors, checkNullable(model.getFollowingDomains(), false, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Requires getScreensIds(), getId(), getType() and getPersistedScreen(), and treats the other
     * ten checked getters as nullable. Two screen-id getters are checked: getScreensIds() as
     * required and getScreenIds() as nullable. A Theater therefore passes only when the former is
     * set, whatever the latter holds.
     */
    private void validateAs(Theater model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(Theater.class);
        context.setValidatedItemName("getNavigations()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getNavigations(), true, context));
        context.setValidatedItemName("getScreensIds()");
        errors = mergeErrors(errors, checkNullable(model.getScreensIds(), false, context));
        context.setValidatedItemName("getScreen_ids()");
        // This check uses the nullable flag, so a null from getScreenIds() never adds an error by
        // itself.
        errors = mergeErrors(errors, checkNullable(model.getScreenIds(), true, context));
        context.setValidatedItemName("getId()");
        errors = mergeErrors(errors, checkNullable(model.getId(), false, context));
        context.setValidatedItemName("getType()");
        errors = mergeErrors(errors, checkNullable(model.getType(), false, context));
        context.setValidatedItemName("getScreens()");
        errors = mergeErrors(errors, checkNullable(model.getScreens(), true, context));
        context.setValidatedItemName("getBaseUrl()");
        errors = mergeErrors(errors, checkNullable(model.getBaseUrl(), true, context));
        context.setValidatedItemName("getMetadata()");
        errors = mergeErrors(errors, checkNullable(model.getMetadata(), true, context));
        context.setValidatedItemName("getStyles()");
        errors = mergeErrors(errors, checkNullable(model.getStyles(), true, context));
        context.setValidatedItemName("getLayouts()");
        errors = mergeErrors(errors, checkNullable(model.getLayouts(), true, context));
        context.setValidatedItemName("getEtag()");
        errors = mergeErrors(errors, checkNullable(model.getEtag(), true, context));
        context.setValidatedItemName("getScreenInfo()");
        errors = mergeErrors(errors, checkNullable(model.getScreenInfo(), true, context));
        context.setValidatedItemName("getPersistedScreen()");
        errors = mergeErrors(errors, checkNullable(model.getPersistedScreen(), false, context));
        context.setValidatedItemName("getPersistedScreenMode()");
        errors = mergeErrors(errors, checkNullable(model.getPersistedScreenMode(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Requires getBarStyles() to be non-null. The bar style entries themselves are not checked in
     * this method; BarStyle has its own overload.
     */
    private void validateAs(Theme model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(Theme.class);
        context.setValidatedItemName("getBarStyles()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getBarStyles(), false, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Both getIdentifier() and getEvent() are required. A trigger missing either one is reported.
     */
    private void validateAs(Trigger model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(Trigger.class);
        context.setValidatedItemName("getIdentifier()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getIdentifier(), false, context));
        context.setValidatedItemName("getEvent()");
        errors = mergeErrors(errors, checkNullable(model.getEvent(), false, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Only looks up the context. No getter is checked and nothing is thrown, so any instance
     * passes.
     */
    private void validateAs(VendorExtensions model) throws InvalidModelException {
        getValidationContext(VendorExtensions.class);
    }

    /**
     * Applies every FrameParams rule first, so a body frame also needs non-null triggers and
     * filter. It then requires getBody(). Example: a BodyFrameParams with a body but null triggers
     * fails with one error, which comes from the FrameParams pass.
     */
    private void validateAs(BodyFrameParams model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(BodyFrameParams.class);

        // Starts the list from the FrameParams result. Those errors and the getBody() error end up
        // together in a single exception.
        List<RaveError> errors = mergeErrors(null, reEvaluateAsSuperType(FrameParams.class, model));
        context.setValidatedItemName("getBody()");
        errors = mergeErrors(errors, checkNullable(model.getBody(), false, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * All eleven checked getters are passed as nullable, from isDefault() through getTitle(), so
     * no BarStyle fails here. The label for the first check is getDefault() while the getter
     * called is isDefault().
     */
    private void validateAs(BarStyle model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(BarStyle.class);
        context.setValidatedItemName("getDefault()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.isDefault(), true, context));
        context.setValidatedItemName("getCollectionKey()");
        errors = mergeErrors(errors, checkNullable(model.getCollectionKey(), true, context));
        context.setValidatedItemName("getImageUrl()");
        errors = mergeErrors(errors, checkNullable(model.getImageUrl(), true, context));
        context.setValidatedItemName("getPrimaryColor()");
        errors = mergeErrors(errors, checkNullable(model.getPrimaryColor(), true, context));
        context.setValidatedItemName("getPrimaryColorDark()");
        errors = mergeErrors(errors, checkNullable(model.getPrimaryColorDark(), true, context));
        context.setValidatedItemName("getPrimaryColorTranslucent()");
        errors = mergeErrors(errors, checkNullable(model.getPrimaryColorTranslucent(), true, context));
        context.setValidatedItemName("getShadowColor()");
        errors = mergeErrors(errors, checkNullable(model.getShadowColor(), true, context));
        context.setValidatedItemName("getAccentColor()");
        errors = mergeErrors(errors, checkNullable(model.getAccentColor(), true, context));
        context.setValidatedItemName("getBackgroundImage()");
        errors = mergeErrors(errors, checkNullable(model.getBackgroundImage(), true, context));
        context.setValidatedItemName("getTabTextStyle()");
        errors = mergeErrors(errors, checkNullable(model.getTabTextStyle(), true, context));
        context.setValidatedItemName("getTitle()");
        errors = mergeErrors(errors, checkNullable(model.getTitle(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * getMargins() is required and isTuckingEnabled() may be null. A layout with margins set
     * passes whatever its tucking flag holds.
     */
    private void validateAs(ContainerLayout model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(ContainerLayout.class);
        context.setValidatedItemName("getTuckingEnabled()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.isTuckingEnabled(), true, context));
        context.setValidatedItemName("getMargins()");
        errors = mergeErrors(errors, checkNullable(model.getMargins(), false, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * getType() is required and getDelay() optional. Example: an Effect with a delay but no type
     * fails once.
     */
    private void validateAs(Effect model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(Effect.class);
        context.setValidatedItemName("getType()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getType(), false, context));
        context.setValidatedItemName("getDelay()");
        errors = mergeErrors(errors, checkNullable(model.getDelay(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Requires getHeight() and getId(). The force-position flag, wrapping, both ignore flags,
     * tucking flag and sticky behavior may be null. Eight getters are checked in all, and only the
     * two required ones can produce errors.
     */
    private void validateAs(FrameLayout model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(FrameLayout.class);
        context.setValidatedItemName("getHeight()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getHeight(), false, context));
        context.setValidatedItemName("isForcePosition()");
        errors = mergeErrors(errors, checkNullable(model.isForcePosition(), true, context));
        context.setValidatedItemName("getId()");
        errors = mergeErrors(errors, checkNullable(model.getId(), false, context));
        context.setValidatedItemName("getWrapping()");
        errors = mergeErrors(errors, checkNullable(model.getWrapping(), true, context));
        context.setValidatedItemName("getIgnoresContainerMargin()");
        errors = mergeErrors(errors, checkNullable(model.isIgnoresContainerMargin(), true, context));
        context.setValidatedItemName("getIgnoreContainerGutter()");
        errors = mergeErrors(errors, checkNullable(model.isIgnoreContainerGutter(), true, context));
        context.setValidatedItemName("getTuckingEnabled()");
        errors = mergeErrors(errors, checkNullable(model.isTuckingEnabled(), true, context));
        context.setValidatedItemName("getStickyBehavior()");
        errors = mergeErrors(errors, checkNullable(model.getStickyBehavior(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Both getType() and getValue() must be non-null. Either one missing gives one error, and both
     * missing give two.
     */
    private void validateAs(FrameLayoutHeight model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(FrameLayoutHeight.class);
        context.setValidatedItemName("getType()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getType(), false, context));
        context.setValidatedItemName("getValue()");
        errors = mergeErrors(errors, checkNullable(model.getValue(), false, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Requires getIdentifier(), while background color and margins may be null. A frame style with
     * only an identifier passes.
     */
    private void validateAs(FrameStyle model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(FrameStyle.class);
        context.setValidatedItemName("getIdentifier()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getIdentifier(), false, context));
        context.setValidatedItemName("getBackgroundColor()");
        errors = mergeErrors(errors, checkNullable(model.getBackgroundColor(), true, context));
        context.setValidatedItemName("getMargins()");
        errors = mergeErrors(errors, checkNullable(model.getMargins(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Requires getIdentifier() and getTextStyle(). Max line count, alignment, inset and link text
     * style are optional.
     */
    private void validateAs(FrameTextStyle model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(FrameTextStyle.class);
        context.setValidatedItemName("getIdentifier()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getIdentifier(), false, context));
        context.setValidatedItemName("getTextStyle()");
        errors = mergeErrors(errors, checkNullable(model.getTextStyle(), false, context));
        context.setValidatedItemName("getMaxNumberOfLines()");
        errors = mergeErrors(errors, checkNullable(model.getMaxNumberOfLines(), true, context));
        context.setValidatedItemName("getTextAlignment()");
        errors = mergeErrors(errors, checkNullable(model.getTextAlignment(), true, context));
        context.setValidatedItemName("getTextInset()");
        errors = mergeErrors(errors, checkNullable(model.getTextInset(), true, context));
        context.setValidatedItemName("getLinkTextStyle()");
        errors = mergeErrors(errors, checkNullable(model.getLinkTextStyle(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Requires both getUnit() and getNumber(). The label set before the second check is number()
     * rather than the getter's own name.
     */
    private void validateAs(Height model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(Height.class);
        context.setValidatedItemName("getUnit()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getUnit(), false, context));
        context.setValidatedItemName("number()");
        errors = mergeErrors(errors, checkNullable(model.getNumber(), false, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * getRangeStart() and getRangeLength() are required, and getTextStyle() may be null. Only
     * presence is tested: no bound such as a non-negative start or a range inside the text is
     * enforced here.
     */
    private void validateAs(InlineTextStyle model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(InlineTextStyle.class);
        context.setValidatedItemName("getRangeStart()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getRangeStart(), false, context));
        context.setValidatedItemName("getRangeLength()");
        errors = mergeErrors(errors, checkNullable(model.getRangeLength(), false, context));
        context.setValidatedItemName("getTextStyle()");
        errors = mergeErrors(errors, checkNullable(model.getTextStyle(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * All four getters, divider, portrait and landscape layouts and frame layouts, are nullable,
     * so every Layouts instance passes. These are the same four layout getters that
     * ContainerParams also treats as nullable.
     */
    private void validateAs(Layouts model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(Layouts.class);
        context.setValidatedItemName("getFramesDivider()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getFramesDivider(), true, context));
        context.setValidatedItemName("getPortraitLayout()");
        errors = mergeErrors(errors, checkNullable(model.getPortraitLayout(), true, context));
        context.setValidatedItemName("getLandscapeLayout()");
        errors = mergeErrors(errors, checkNullable(model.getLandscapeLayout(), true, context));
        context.setValidatedItemName("getFrameLayouts()");
        errors = mergeErrors(errors, checkNullable(model.getFrameLayouts(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * All four sides must be non-null. Example: a Margin with top, bottom and right set but left
     * null fails with one error labelled getLeft().
     */
    private void validateAs(Margin model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(Margin.class);
        context.setValidatedItemName("getTop()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getTop(), false, context));
        context.setValidatedItemName("getBottom()");
        errors = mergeErrors(errors, checkNullable(model.getBottom(), false, context));
        context.setValidatedItemName("getRight()");
        errors = mergeErrors(errors, checkNullable(model.getRight(), false, context));
        context.setValidatedItemName("getLeft()");
        errors = mergeErrors(errors, checkNullable(model.getLeft(), false, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Only the context is fetched. There are no checks and no throw path, so every Padding passes.
     */
    private void validateAs(Padding model) throws InvalidModelException {
        getValidationContext(Padding.class);
    }

    /**
     * getLocation() is passed as nullable and is the only check, so every StickyBehavior passes.
     */
    private void validateAs(StickyBehavior model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(StickyBehavior.class);
        context.setValidatedItemName("getLocation()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getLocation(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Frame styles and text styles may both be null, so this overload cannot report an error.
     */
    private void validateAs(Style model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(Style.class);
        context.setValidatedItemName("getFrameStyles()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getFrameStyles(), true, context));
        context.setValidatedItemName("getTextStyles()");
        errors = mergeErrors(errors, checkNullable(model.getTextStyles(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Color, selected color, font name and font size are all nullable, so any TabTextStyle passes.
     */
    private void validateAs(TabTextStyle model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(TabTextStyle.class);
        context.setValidatedItemName("getColor()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getColor(), true, context));
        context.setValidatedItemName("getSelectedColor()");
        errors = mergeErrors(errors, checkNullable(model.getSelectedColor(), true, context));
        context.setValidatedItemName("getFontName()");
        errors = mergeErrors(errors, checkNullable(model.getFontName(), true, context));
        context.setValidatedItemName("getFontSize()");
        errors = mergeErrors(errors, checkNullable(model.getFontSize(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * getText() is the only required getter among the nine checked. Max lines, text style, link
     * style, inline styles, additions, alignment, inset and style ID may all be null. Example: a
     * Text with every styling getter set but null text fails with one error.
     */
    private void validateAs(Text model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(Text.class);
        context.setValidatedItemName("getText()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getText(), false, context));
        context.setValidatedItemName("getMaxNumberOfLines()");
        errors = mergeErrors(errors, checkNullable(model.getMaxNumberOfLines(), true, context));
        context.setValidatedItemName("getTextStyle()");
        errors = mergeErrors(errors, checkNullable(model.getTextStyle(), true, context));
        context.setValidatedItemName("getLinkTextStyle()");
        errors = mergeErrors(errors, checkNullable(model.getLinkTextStyle(), true, context));
        context.setValidatedItemName("getInlineTextStyles()");
        errors = mergeErrors(errors, checkNullable(model.getInlineTextStyles(), true, context));
        context.setValidatedItemName("getAdditions()");
        errors = mergeErrors(errors, checkNullable(model.getAdditions(), true, context));
        context.setValidatedItemName("getTextAlignment()");
        errors = mergeErrors(errors, checkNullable(model.getTextAlignment(), true, context));
        context.setValidatedItemName("getTextInset()");
        errors = mergeErrors(errors, checkNullable(model.getTextInset(), true, context));
        context.setValidatedItemName("getTextStyleID()");
        errors = mergeErrors(errors, checkNullable(model.getTextStyleID(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * All eight getters, font, size, colors, underline, spacing, kern and exclusion, are nullable,
     * so a TextStyle never fails these checks.
     */
    private void validateAs(TextStyle model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(TextStyle.class);
        context.setValidatedItemName("getFontName()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getFontName(), true, context));
        context.setValidatedItemName("getFontSize()");
        errors = mergeErrors(errors, checkNullable(model.getFontSize(), true, context));
        context.setValidatedItemName("getTextColor()");
        errors = mergeErrors(errors, checkNullable(model.getTextColor(), true, context));
        context.setValidatedItemName("getBackgroundColor()");
        errors = mergeErrors(errors, checkNullable(model.getBackgroundColor(), true, context));
        context.setValidatedItemName("getUnderline()");
        errors = mergeErrors(errors, checkNullable(model.getUnderline(), true, context));
        context.setValidatedItemName("getLineSpacing()");
        errors = mergeErrors(errors, checkNullable(model.getLineSpacing(), true, context));
        context.setValidatedItemName("getKern()");
        errors = mergeErrors(errors, checkNullable(model.getKern(), true, context));
        context.setValidatedItemName("getExclusion()");
        errors = mergeErrors(errors, checkNullable(model.getExclusion(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Both getType() and getValue() are required. Wrapping refers to this type through its
     * nullable getWrappableColumnSpan().
     */
    private void validateAs(WrappableColumnSpan model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(WrappableColumnSpan.class);
        context.setValidatedItemName("getType()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getType(), false, context));
        context.setValidatedItemName("getValue()");
        errors = mergeErrors(errors, checkNullable(model.getValue(), false, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * getType() is required, while alignment and the wrappable column span may be null.
     */
    private void validateAs(Wrapping model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(Wrapping.class);
        context.setValidatedItemName("getType()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getType(), false, context));
        context.setValidatedItemName("getAlignment()");
        errors = mergeErrors(errors, checkNullable(model.getAlignment(), true, context));
        context.setValidatedItemName("getWrappableColumnSpan()");
        errors = mergeErrors(errors, checkNullable(model.getWrappableColumnSpan(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Re-runs the StoredMetadata rules first and then adds getTopic(). Both the inherited id check
     * and the topic check are nullable, so neither pass can produce an error.
     */
    private void validateAs(FollowMetadata model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(FollowMetadata.class);

        List<RaveError> errors = mergeErrors(null, reEvaluateAsSuperType(StoredMetadata.class, model));
        context.setValidatedItemName("getTopic()");
        errors = mergeErrors(errors, checkNullable(model.getTopic(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * getId() is passed as nullable, so any StoredMetadata passes, and so does every
     * FollowMetadata that reaches it as a supertype.
     */
    private void validateAs(StoredMetadata model) throws InvalidModelException {
        BaseValidator.ValidationContext context = getValidationContext(StoredMetadata.class);
        context.setValidatedItemName("getId()");
        List<RaveError> errors = mergeErrors(null, checkNullable(model.getId(), true, context));



        if (errors != null && !errors.isEmpty()) {
            throw new InvalidModelException(errors);
        }
    }

    /**
     * Receives the object and the class to validate it as. It rejects an object that is not an
     * instance of klazz, then picks an overload by exact class equality, not instanceof. Example:
     * a LinkAddition validated as Addition.class takes the Addition branch and checks only type,
     * id and value. Validated as LinkAddition.class, it takes that branch, which re-runs the
     * Addition rules and also checks getTarget().
     */
    @Override
    protected void validateAs(Object object, Class<?> klazz)
            throws InvalidModelException {
        // The instance test means each cast in the branches below matches the object's real type,
        // so no branch can throw ClassCastException.
        if (!klazz.isInstance(object)) {
            throw new IllegalArgumentException(object.getClass().getCanonicalName() + "is not of type" + klazz.getCanonicalName());
        }
        // Each branch compares one exact class, so the order of branches does not change which
        // overload runs. A subclass requested under a class with no branch of its own reaches the
        // final else.
        if (klazz.equals(FollowMetadata.class)) {
            validateAs((FollowMetadata) object);
        } else if (klazz.equals(StoredMetadata.class)) {
            validateAs((StoredMetadata) object);
        } else if (klazz.equals(Image.class)) {
            validateAs((Image) object);
        } else if (klazz.equals(BodyFrameParams.class)) {
            validateAs((BodyFrameParams) object);
        } else if (klazz.equals(VimeoAuthConfig.class)) {
            validateAs((VimeoAuthConfig) object);
        } else if (klazz.equals(TabTextStyle.class)) {
            validateAs((TabTextStyle) object);
        } else if (klazz.equals(BarStyle.class)) {
            validateAs((BarStyle) object);
        } else if (klazz.equals(Text.class)) {
            validateAs((Text) object);
        } else if (klazz.equals(TextStyle.class)) {
            validateAs((TextStyle) object);
        } else if (klazz.equals(Layouts.class)) {
            validateAs((Layouts) object);
        } else if (klazz.equals(Effect.class)) {
            validateAs((Effect) object);
        } else if (klazz.equals(InlineTextStyle.class)) {
            validateAs((InlineTextStyle) object);
        } else if (klazz.equals(ContainerLayout.class)) {
            validateAs((ContainerLayout) object);
        } else if (klazz.equals(WrappableColumnSpan.class)) {
            validateAs((WrappableColumnSpan) object);
        } else if (klazz.equals(FrameTextStyle.class)) {
            validateAs((FrameTextStyle) object);
        } else if (klazz.equals(Wrapping.class)) {
            validateAs((Wrapping) object);
        } else if (klazz.equals(Padding.class)) {
            validateAs((Padding) object);
        } else if (klazz.equals(Margin.class)) {
            validateAs((Margin) object);
        } else if (klazz.equals(Height.class)) {
            validateAs((Height) object);
        } else if (klazz.equals(Style.class)) {
            validateAs((Style) object);
        } else if (klazz.equals(FrameStyle.class)) {
            validateAs((FrameStyle) object);
        } else if (klazz.equals(FrameLayoutHeight.class)) {
            validateAs((FrameLayoutHeight) object);
        } else if (klazz.equals(FrameLayout.class)) {
            validateAs((FrameLayout) object);
        } else if (klazz.equals(StickyBehavior.class)) {
            validateAs((StickyBehavior) object);
        } else if (klazz.equals(ImageData.class)) {
            validateAs((ImageData) object);
        } else if (klazz.equals(FacebookAuthConfig.class)) {
            validateAs((FacebookAuthConfig) object);
        } else if (klazz.equals(LinkAddition.class)) {
            validateAs((LinkAddition) object);
        } else if (klazz.equals(ContentEntry.class)) {
            validateAs((ContentEntry) object);
        } else if (klazz.equals(Addition.class)) {
            validateAs((Addition) object);
        } else if (klazz.equals(OpenWebViewAction.class)) {
            validateAs((OpenWebViewAction) object);
        } else if (klazz.equals(Theater.class)) {
            validateAs((Theater) object);
        } else if (klazz.equals(FrameParams.class)) {
            validateAs((FrameParams) object);
        } else if (klazz.equals(VendorExtensions.class)) {
            validateAs((VendorExtensions) object);
        } else if (klazz.equals(FilterByAction.class)) {
            validateAs((FilterByAction) object);
        } else if (klazz.equals(ContainerParams.class)) {
            validateAs((ContainerParams) object);
        } else if (klazz.equals(Event.class)) {
            validateAs((Event) object);
        } else if (klazz.equals(ScreenInfo.class)) {
            validateAs((ScreenInfo) object);
        } else if (klazz.equals(MenuItem.class)) {
            validateAs((MenuItem) object);
        } else if (klazz.equals(Trigger.class)) {
            validateAs((Trigger) object);
        } else if (klazz.equals(App.class)) {
            validateAs((App) object);
        } else if (klazz.equals(Action.class)) {
            validateAs((Action) object);
        } else if (klazz.equals(Theme.class)) {
            validateAs((Theme) object);
        } else if (klazz.equals(Screen.class)) {
            validateAs((Screen) object);
        } else if (klazz.equals(Filter.class)) {
            validateAs((Filter) object);
        } else if (klazz.equals(NavigationAction.class)) {
            validateAs((NavigationAction) object);
        } else {
            throw new IllegalArgumentException(object.getClass().getCanonicalName()
                    + " is not supported by validator " + getClass().getCanonicalName());
        }
    }

}
