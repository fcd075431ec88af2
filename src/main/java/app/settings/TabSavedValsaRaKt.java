/*
 * Draws one saved-story entry as a Compose UI: a thin full-width divider row on top, then a row
 * holding a clickable text column (headline, standfirst, byline and relative date), an optional
 * 16:9 image, a vertical divider and a saved icon button. When the caller omits the view model, it
 * is resolved through the Hilt factory from the current view-model store owner. Two derived
 * states, remembered against whether the story has a non-blank image, pick the text column's
 * weight and the vertical divider's height. Tapping the text passes the story id to the caller's
 * callback, and the icon button sends the same id to the view model's saveStory. The function
 * re-registers itself for recomposition through its restart group.
 */
package app.settings;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.foundation.ImageKt;

import androidx.compose.material3.IconButtonKt;

import com.sylavel.api.content.model.savedstories.SavedStory;
import com.sylavel.taus.common.data.settings.DateTimeUtil;
import com.sylavel.taus.settings.SavedStoriesViewModel;

import designtoken.color.DesignTokenColors;

import app.typography2.Typography;

import app.resources.ids.DimenResources;
import app.resources.ids.DrawableResources;
import app.resources.ids.StringResources;

import androidx.hilt.navigation.compose.HiltViewModelKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.text.StringsKt;

import java.util.Locale;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import androidx.compose.material.DividerKt;

import coil.compose.AsyncImageKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridgeKt;

/**
 * Holder for the top-level composable function; it declares no state of its own.
 */
public abstract class TabSavedValsaRaKt {
  /**
   * Bit 0 of defaults makes the modifier default to Modifier.Companion, and bit 3 (value 8) asks
   * for the view model to be resolved here. changed carries the caller's change flags and is
   * narrowed into dirty before layout starts.
   */
  public static final void TabSavedValsaRa(Modifier modifier, SavedStory savedStory, Function1 onSavedArticlesClicked, SavedStoriesViewModel savedStoriesViewModel, Composer composer, int changed, int defaults) {
    int dirty;
    SavedStoriesViewModel savedStoriesViewModel2;
    // Both checks run before any group opens, so a null story or callback throws before the
    // composer is touched.
    Intrinsics.checkNotNullParameter(savedStory, "savedStory");
    Intrinsics.checkNotNullParameter(onSavedArticlesClicked, "onSavedArticlesClicked");
    // This restart group is closed by endRestartGroup at the end, which hands back the scope used
    // to re-run the function on recomposition.
    Composer composer2 = composer.startRestartGroup(232310906);
    int modifierDefault = defaults & 1;
    Modifier modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
    // Example: defaults = 9 sets bits 0 and 3, so both the modifier and the view model take their
    // defaults.
    if ((defaults & 8) != 0) {
      composer2.startReplaceableGroup(-550968255);
      // Without an owner from the composition local, nothing can scope the view model, so the else
      // branch throws IllegalStateException.
      ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 8);
      if (viewModelStoreOwner != null) {
        // The Hilt factory builds the view model, so a SavedStoriesViewModel with injected
        // dependencies comes back instead of one built through a no-argument constructor.
        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composer2, 8);
        composer2.startReplaceableGroup(564614654);
        // Creation extras come from the owner when it supplies default ones, and otherwise the
        // empty extras are used. The view model is keyed by class within this owner, so later
        // compositions under the same owner get the same instance.
        ViewModel viewModel = ViewModelKt.viewModel(SavedStoriesViewModel.class, viewModelStoreOwner, null, factory, viewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, composer2, 36936, 0);
        // Two replaceable groups were opened on the way in, so two end calls are needed here to
        // keep the slot table balanced.
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        savedStoriesViewModel2 = (SavedStoriesViewModel) viewModel;
        // -7169 is the complement of 7168, the mask for bits 10 to 12. Clearing those bits drops
        // any change state the caller sent for the view-model argument, because that argument is
        // replaced here.
        dirty = changed & -7169;
      } else {
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
      }
    } else {
      // When the caller supplies the view model, the caller's flags pass through unchanged.
      savedStoriesViewModel2 = savedStoriesViewModel;
      dirty = changed;
    }
    // Tracing starts only while a trace is running, and the matching traceEventEnd near the end is
    // guarded by the same check.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(232310906, dirty, -1, "com.sylavel.taus.settings.TabSavedValsaRa (TabSavedValsaRa.kt:47)");
    }
    String byline = savedStory.getByline();
    // A null result means no date could be derived, and the date text further down is skipped.
    Number parseDate = SavedStoriesScreenKt.parseDate(savedStory);
    composer2.startReplaceGroup(493674785);
    // The context is read from the composition local inside its own replace group, so the date
    // string is recomputed on each composition from the story's long timestamp.
    String relativeIssueDateForStory = parseDate == null ? null : DateTimeUtil.INSTANCE.getRelativeIssueDateForStory(parseDate.longValue(), composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
    composer2.endReplaceGroup();
    String image169 = savedStory.getImage169();
    // A null image URL and one made only of whitespace are treated alike, as no image.
    boolean noImage = image169 == null || StringsKt.isBlank(image169);
    composer2.startReplaceGroup(493678173);
    // The remembered state is rebuilt only when the image-presence flag changes or nothing has
    // been stored yet. The lambda reads savedStory directly rather than snapshot state, so its
    // value is fixed until that rebuild.
    boolean noImageChanged = composer2.changed(noImage);
    Object rememberedHeight = composer2.rememberedValue();
    if (noImageChanged || rememberedHeight == Composer.Companion.getEmpty()) {
      // Height of the vertical divider, taller when the story shows an image.
      final class ImageHeight extends Lambda implements Function0 {
        public ImageHeight() {
          super(0);
        }

        /**
         * Example: a non-blank image URL gives 160 dp, and a null or blank one gives 120 dp.
         */
        public final float invoke$computeImageHeight() {
          String image169 = savedStory.getImage169();
          return image169 != null && !StringsKt.isBlank(image169) ? ComposeBridge.dp(160) : ComposeBridge.dp(120);
        }

        @Override
        public Object invoke() {
          // The float dp is boxed so it can come back as the Object that Function0 requires.
          return ComposeBridge.dpBox(invoke$computeImageHeight());
        }
      }
      rememberedHeight = SnapshotStateKt.derivedStateOf(new ImageHeight());
      composer2.updateRememberedValue(rememberedHeight);
    }
    // This state is read only by the vertical divider in the separator column.
    State state = (State) rememberedHeight;
    composer2.endReplaceGroup();
    String image1692 = savedStory.getImage169();
    boolean noImage2 = image1692 == null || StringsKt.isBlank(image1692);
    composer2.startReplaceGroup(493686361);
    boolean noImageChanged2 = composer2.changed(noImage2);
    Object rememberedWeight = composer2.rememberedValue();
    // Keyed on the same image-presence flag as the height state, so the two stay in step.
    if (noImageChanged2 || rememberedWeight == Composer.Companion.getEmpty()) {
      // Row weight of the text column, narrower when the story shows an image.
      final class TextWeight extends Lambda implements Function0 {
        @Override
        public final Float invoke() {
          String image169 = savedStory.getImage169();
          // With an image, the row weights come to 0.6 + 0.32 + 0.035 + 0.035 = 0.99. Without one
          // they come to 0.92 + 0.035 + 0.035 = 0.99, so the text column takes up the image's
          // share.
          return image169 != null && !StringsKt.isBlank(image169) ? 0.6f : 0.92f;
        }

        public TextWeight() {
          super(0);
        }
      }
      rememberedWeight = SnapshotStateKt.derivedStateOf(new TextWeight());
      composer2.updateRememberedValue(rememberedWeight);
    }
    State state2 = (State) rememberedWeight;
    composer2.endReplaceGroup();
    Arrangement arrangement = Arrangement.INSTANCE;
    Arrangement.Vertical top = arrangement.getTop();
    Alignment.Companion companion = Alignment.Companion;
    Alignment.Horizontal start = companion.getStart();
    // dirty & 14 keeps bits 1 to 3, and shifting right by 3 leaves only bit 3. Example: 14 >> 3 =
    // 1 and 6 >> 3 = 0.
    int columnChanged = (dirty & 14) >> 3;
    MeasurePolicy policy1 = ColumnKt.columnMeasurePolicy(top, start, composer2, columnChanged & 112 | columnChanged & 14);
    // The composite key hash, the composition locals and the materialized modifier are read before
    // the node starts, then written onto it below.
    int hash1 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
    CompositionLocalMap locals1 = composer2.getCurrentCompositionLocalMap();
    Modifier materialized1 = ComposedModifierKt.materializeModifier(composer2, modifier2);
    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
    Function0 constructor1 = nodeCompanion.getConstructor();
    // An applier of the wrong kind means layout nodes cannot be inserted here, so invalidApplier
    // fails the composition.
    if (!(composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    // On first insertion a new layout node is created from the constructor. On later passes the
    // existing node is reused, so only the setters below can change it.
    composer2.startReusableNode();
    if (composer2.getInserting()) {
      composer2.createNode(constructor1);
    } else {
      composer2.useNode();
    }
    Composer updater1 = ComposeBridge.updaterConstructor(composer2);
    ComposeBridge.updaterSet(updater1, policy1, nodeCompanion.getSetMeasurePolicy());
    ComposeBridge.updaterSet(updater1, locals1, nodeCompanion.getSetResolvedCompositionLocals());
    Function2 setHash1 = nodeCompanion.getSetCompositeKeyHash();
    // The hash is written only on insertion or when it differs from the remembered one, which
    // avoids touching the node on every recomposition.
    if (updater1.getInserting() || !Intrinsics.areEqual(updater1.rememberedValue(), Integer.valueOf(hash1))) {
      updater1.updateRememberedValue(Integer.valueOf(hash1));
      updater1.apply(Integer.valueOf(hash1), setHash1);
    }
    // The modifier is set last, after measure policy, locals and hash, and the same order is kept
    // for every node in this function.
    ComposeBridge.updaterSet(updater1, materialized1, nodeCompanion.getSetModifier());
    ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
    Modifier.Companion companion2 = Modifier.Companion;
    // This first row holds only the top divider and closes at the first endNode.
    MeasurePolicy policy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), companion.getTop(), composer2, 0);
    int hash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
    CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, companion2);
    Function0 constructor2 = nodeCompanion.getConstructor();
    if (!(composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    composer2.startReusableNode();
    if (composer2.getInserting()) {
      composer2.createNode(constructor2);
    } else {
      composer2.useNode();
    }
    Composer updater2 = ComposeBridge.updaterConstructor(composer2);
    ComposeBridge.updaterSet(updater2, policy2, nodeCompanion.getSetMeasurePolicy());
    ComposeBridge.updaterSet(updater2, locals2, nodeCompanion.getSetResolvedCompositionLocals());
    Function2 setHash2 = nodeCompanion.getSetCompositeKeyHash();
    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(hash2))) {
      updater2.updateRememberedValue(Integer.valueOf(hash2));
      updater2.apply(Integer.valueOf(hash2), setHash2);
    }
    ComposeBridge.updaterSet(updater2, materialized2, nodeCompanion.getSetModifier());
    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
    long dividerColor = colors.AppColors.getKeyline();
    // 16 dp of padding on every side, full width, then a 1 dp height set on the next line.
    Modifier dividerModifier = ComposeBridge.fillMaxWidthDefault(ComposeBridge.padding(companion2, ComposeBridge.dp(16)), 0.0f, 1, null);
    NamesBridgeKt.dividerM2(ComposeBridge.height(dividerModifier, ComposeBridge.dp(1)), dividerColor, 0.0f, 0.0f, composer2, 6, 12);
    // Closes the divider row; every later startReusableNode is matched by one endNode in the same
    // nesting order.
    composer2.endNode();
    // The caller's modifier is applied again here, on top of the outer column, with 24 dp start
    // and 8 dp top padding. The mask 12 leaves end and bottom at their defaults.
    Modifier rowModifier = ComposeBridge.paddingDefault(modifier2, ComposeBridge.dp(24), ComposeBridge.dp(8), 0.0f, 0.0f, 12, null);
    MeasurePolicy policy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), companion.getTop(), composer2, 0);
    int hash3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
    CompositionLocalMap locals3 = composer2.getCurrentCompositionLocalMap();
    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer2, rowModifier);
    Function0 constructor3 = nodeCompanion.getConstructor();
    if (!(composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    composer2.startReusableNode();
    if (composer2.getInserting()) {
      composer2.createNode(constructor3);
    } else {
      composer2.useNode();
    }
    Composer updater3 = ComposeBridge.updaterConstructor(composer2);
    ComposeBridge.updaterSet(updater3, policy3, nodeCompanion.getSetMeasurePolicy());
    ComposeBridge.updaterSet(updater3, locals3, nodeCompanion.getSetResolvedCompositionLocals());
    Function2 setHash3 = nodeCompanion.getSetCompositeKeyHash();
    if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(hash3))) {
      updater3.updateRememberedValue(Integer.valueOf(hash3));
      updater3.apply(Integer.valueOf(hash3), setHash3);
    }
    ComposeBridge.updaterSet(updater3, materialized3, nodeCompanion.getSetModifier());
    // Click handler for the text column; it forwards the story id to the caller.
    final class ArticleClick extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        onArticleClick();
        return Unit.INSTANCE;
      }

      public final void onArticleClick() {
        Function1 onClick = onSavedArticlesClicked;
        String id = savedStory.getId();
        // A story with a null id throws NullPointerException only when tapped, not while it is
        // being drawn.
        Intrinsics.checkNotNull(id);
        onClick.invoke(id);
      }

      public ArticleClick() {
        super(0);
      }
    }
    // The weight comes from the derived state, 0.6 or 0.92, and the clickable covers the whole
    // text column, not just the headline.
    Modifier clickableModifier = ComposeBridge.clickableDefault(ComposeBridge.rowWeightDefault(rowScope, companion2, ((Number) state2.getValue()).floatValue(), false, 2, null), false, null, null, new ArticleClick(), 7, null);
    MeasurePolicy policy4 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), composer2, 0);
    int hash4 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
    CompositionLocalMap locals4 = composer2.getCurrentCompositionLocalMap();
    Modifier materialized4 = ComposedModifierKt.materializeModifier(composer2, clickableModifier);
    Function0 constructor4 = nodeCompanion.getConstructor();
    if (!(composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    composer2.startReusableNode();
    if (composer2.getInserting()) {
      composer2.createNode(constructor4);
    } else {
      composer2.useNode();
    }
    Composer updater4 = ComposeBridge.updaterConstructor(composer2);
    ComposeBridge.updaterSet(updater4, policy4, nodeCompanion.getSetMeasurePolicy());
    ComposeBridge.updaterSet(updater4, locals4, nodeCompanion.getSetResolvedCompositionLocals());
    Function2 setHash4 = nodeCompanion.getSetCompositeKeyHash();
    if (updater4.getInserting() || !Intrinsics.areEqual(updater4.rememberedValue(), Integer.valueOf(hash4))) {
      updater4.updateRememberedValue(Integer.valueOf(hash4));
      updater4.apply(Integer.valueOf(hash4), setHash4);
    }
    ComposeBridge.updaterSet(updater4, materialized4, nodeCompanion.getSetModifier());
    String headline = savedStory.getHeadline();
    // A missing headline renders as empty text, so the column keeps its layout.
    String headlineText = headline == null ? "" : headline;
    long headlineColor = DesignTokenColors.whiteWhenDarkElseRaisinBlack(composer2, 0);
    long headlineSize = TextUnitKt.getSp(24);
    FontWeight.Companion fontWeights = FontWeight.Companion;
    FontWeight bold = fontWeights.getBold();
    FontFamily timesDisplayFamily = Typography.getTimesDisplayFamily();
    // The mask 11 leaves start, top and bottom at their defaults, so only the 16 dp end padding
    // applies and keeps the headline off the image.
    Modifier headlineModifier = ComposeBridge.paddingDefault(companion2, 0.0f, 0.0f, ComposeBridge.dp(16), 0.0f, 11, null);
    ComposeBridgeKt.text(headlineText, headlineModifier, headlineColor, headlineSize, null, bold, timesDisplayFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 130960);
    String standfirst = savedStory.getStandfirst();
    String standfirstText = standfirst == null ? "" : standfirst;
    long standfirstColor = DesignTokenColors.quickSliverWhenDarkElsegraniteGray(composer2, 0);
    long standfirstSize = TextUnitKt.getSp(16);
    FontFamily timesRegularFamily = Typography.getTimesRegularFamily();
    FontWeight normal = fontWeights.getNormal();
    // The standfirst sits below the headline, separated by the shared section-spacing dimension as
    // top padding, which the mask 13 picks out.
    ComposeBridgeKt.text(standfirstText, ComposeBridge.paddingDefault(companion2, 0.0f, PrimitiveResources_androidKt.dimensionResource(DimenResources.news_more_section_spacing, composer2, 0), 0.0f, 0.0f, 13, null), standfirstColor, standfirstSize, null, normal, timesRegularFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 130960);
    // The byline row takes the same section spacing above it as the standfirst.
    Modifier bylineRowModifier = ComposeBridge.paddingDefault(companion2, 0.0f, PrimitiveResources_androidKt.dimensionResource(DimenResources.news_more_section_spacing, composer2, 0), 0.0f, 0.0f, 13, null);
    MeasurePolicy policy5 = RowKt.rowMeasurePolicy(arrangement.getStart(), companion.getTop(), composer2, 0);
    int hash5 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
    CompositionLocalMap locals5 = composer2.getCurrentCompositionLocalMap();
    Modifier materialized5 = ComposedModifierKt.materializeModifier(composer2, bylineRowModifier);
    Function0 constructor5 = nodeCompanion.getConstructor();
    if (!(composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    composer2.startReusableNode();
    if (composer2.getInserting()) {
      composer2.createNode(constructor5);
    } else {
      composer2.useNode();
    }
    Composer updater5 = ComposeBridge.updaterConstructor(composer2);
    ComposeBridge.updaterSet(updater5, policy5, nodeCompanion.getSetMeasurePolicy());
    ComposeBridge.updaterSet(updater5, locals5, nodeCompanion.getSetResolvedCompositionLocals());
    Function2 setHash5 = nodeCompanion.getSetCompositeKeyHash();
    if (updater5.getInserting() || !Intrinsics.areEqual(updater5.rememberedValue(), Integer.valueOf(hash5))) {
      updater5.updateRememberedValue(Integer.valueOf(hash5));
      updater5.apply(Integer.valueOf(hash5), setHash5);
    }
    ComposeBridge.updaterSet(updater5, materialized5, nodeCompanion.getSetModifier());
    composer2.startReplaceGroup(1595722279);
    // Example: byline "jane doe" gives the localized "by" string followed by "JANE DOE".
    // Uppercasing uses Locale.ROOT, so the result does not depend on the device language. A null
    // or empty byline becomes a single space, which keeps the row height.
    String string = byline != null && byline.length() != 0 ? StringResources_androidKt.stringResource(StringResources.by, composer2, 0) + byline.toUpperCase(Locale.ROOT) : " ";
    composer2.endReplaceGroup();
    long bylineColor = DesignTokenColors.whiteWhenDarkElseRaisinBlack(composer2, 0);
    long bylineSize = TextUnitKt.getSp(12);
    FontFamily bylineFamily = Typography.getTimesRegularFamily();
    ComposeBridgeKt.text(string, null, bylineColor, bylineSize, null, fontWeights.getNormal(), bylineFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 130962);
    // The date text is optional, so it sits in its own replace group and the slot table stays
    // aligned whether or not the date is present.
    composer2.startReplaceGroup(1595737893);
    if (relativeIssueDateForStory != null) {
      long dateColor = DesignTokenColors.fireOpalWhenDarkElsesalmon(composer2, 0);
      long dateSize = TextUnitKt.getSp(12);
      // 8 dp of start padding separates the date from the byline in the same row.
      ComposeBridgeKt.text(relativeIssueDateForStory, ComposeBridge.paddingDefault(companion2, ComposeBridge.dp(8), 0.0f, 0.0f, 0.0f, 14, null), dateColor, dateSize, null, null, Typography.getTimesRegularFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 130992);
      Unit unit = Unit.INSTANCE;
    }
    composer2.endReplaceGroup();
    // The first endNode closes the byline row and the second closes the text column.
    composer2.endNode();
    composer2.endNode();
    // The image column exists only for a non-blank URL. Its replace group lets the column appear
    // or disappear without disturbing the nodes after it.
    composer2.startReplaceGroup(916675426);
    String image1693 = savedStory.getImage169();
    if (image1693 != null && !StringsKt.isBlank(image1693)) {
      // A weight of 0.32 is the image's share of the row, beside the 0.6 text weight chosen for
      // the image case.
      Modifier imageColumnModifier = ComposeBridge.rowWeightDefault(rowScope, companion2, 0.32f, false, 2, null);
      MeasurePolicy policy6 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), composer2, 0);
      int hash6 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
      CompositionLocalMap locals6 = composer2.getCurrentCompositionLocalMap();
      Modifier materialized6 = ComposedModifierKt.materializeModifier(composer2, imageColumnModifier);
      Function0 constructor6 = nodeCompanion.getConstructor();
      if (!(composer2.getApplier() instanceof Applier)) {
        ComposablesKt.invalidApplier();
      }
      composer2.startReusableNode();
      if (composer2.getInserting()) {
        composer2.createNode(constructor6);
      } else {
        composer2.useNode();
      }
      Composer updater6 = ComposeBridge.updaterConstructor(composer2);
      ComposeBridge.updaterSet(updater6, policy6, nodeCompanion.getSetMeasurePolicy());
      ComposeBridge.updaterSet(updater6, locals6, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setHash6 = nodeCompanion.getSetCompositeKeyHash();
      if (updater6.getInserting() || !Intrinsics.areEqual(updater6.rememberedValue(), Integer.valueOf(hash6))) {
        updater6.updateRememberedValue(Integer.valueOf(hash6));
        updater6.apply(Integer.valueOf(hash6), setHash6);
      }
      ComposeBridge.updaterSet(updater6, materialized6, nodeCompanion.getSetModifier());
      // Full width, height wrapped to the content, and a 5 dp top padding (mask 13 keeps only the
      // top value).
      Modifier imageModifier = ComposeBridge.paddingDefault(ComposeBridge.fillMaxWidthDefault(ComposeBridge.wrapContentHeightDefault(companion2, null, false, 3, null), 0.0f, 1, null), 0.0f, ComposeBridge.dp(5), 0.0f, 0.0f, 13, null);
      String image1694 = savedStory.getImage169();
      ContentScale crop = ContentScale.Companion.getCrop();
      // The same placeholder drawable fills two painter slots, and cropping fills the image bounds
      // without distortion.
      ComposeBridgeKt.asyncImage(image1694, null, imageModifier, PainterResources_androidKt.painterResource(DrawableResources.ic_placeholder_temp, composer2, 0), PainterResources_androidKt.painterResource(DrawableResources.ic_placeholder_temp, composer2, 0), null, null, null, null, null, crop, 0.0f, null, 0, composer2, 37296, 6, 15328);
      composer2.endNode();
    }
    composer2.endReplaceGroup();
    // This column holds the vertical divider; it has 16 dp start padding and a fixed 0.035 weight.
    Modifier separatorColumnModifier = ComposeBridge.rowWeightDefault(rowScope, ComposeBridge.paddingDefault(companion2, ComposeBridge.dp(16), 0.0f, 0.0f, 0.0f, 14, null), 0.035f, false, 2, null);
    MeasurePolicy policy7 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), composer2, 0);
    int hash7 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
    CompositionLocalMap locals7 = composer2.getCurrentCompositionLocalMap();
    Modifier materialized7 = ComposedModifierKt.materializeModifier(composer2, separatorColumnModifier);
    Function0 constructor7 = nodeCompanion.getConstructor();
    if (!(composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    composer2.startReusableNode();
    if (composer2.getInserting()) {
      composer2.createNode(constructor7);
    } else {
      composer2.useNode();
    }
    Composer updater7 = ComposeBridge.updaterConstructor(composer2);
    ComposeBridge.updaterSet(updater7, policy7, nodeCompanion.getSetMeasurePolicy());
    ComposeBridge.updaterSet(updater7, locals7, nodeCompanion.getSetResolvedCompositionLocals());
    Function2 setHash7 = nodeCompanion.getSetCompositeKeyHash();
    if (updater7.getInserting() || !Intrinsics.areEqual(updater7.rememberedValue(), Integer.valueOf(hash7))) {
      updater7.updateRememberedValue(Integer.valueOf(hash7));
      updater7.apply(Integer.valueOf(hash7), setHash7);
    }
    ComposeBridge.updaterSet(updater7, materialized7, nodeCompanion.getSetModifier());
    // A 1 dp wide line whose height comes from the remembered state, 160 dp with an image and 120
    // dp without.
    NamesBridgeKt.dividerM2(ComposeBridge.width(ComposeBridge.height(companion2, ComposeBridge.dpValue((Dp) state.getValue())), ComposeBridge.dp(1)), DesignTokenColors.platinumWhenDarkElseGraniteGray(composer2, 0), 0.0f, 0.0f, composer2, 0, 12);
    composer2.endNode();
    // The last column holds the icon button and has the same 0.035 weight as the separator column.
    Modifier iconColumnModifier = ComposeBridge.rowWeightDefault(rowScope, companion2, 0.035f, false, 2, null);
    MeasurePolicy policy8 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), companion.getStart(), composer2, 0);
    int hash8 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
    CompositionLocalMap locals8 = composer2.getCurrentCompositionLocalMap();
    Modifier materialized8 = ComposedModifierKt.materializeModifier(composer2, iconColumnModifier);
    Function0 constructor8 = nodeCompanion.getConstructor();
    if (!(composer2.getApplier() instanceof Applier)) {
      ComposablesKt.invalidApplier();
    }
    composer2.startReusableNode();
    if (composer2.getInserting()) {
      composer2.createNode(constructor8);
    } else {
      composer2.useNode();
    }
    Composer updater8 = ComposeBridge.updaterConstructor(composer2);
    ComposeBridge.updaterSet(updater8, policy8, nodeCompanion.getSetMeasurePolicy());
    ComposeBridge.updaterSet(updater8, locals8, nodeCompanion.getSetResolvedCompositionLocals());
    Function2 setHash8 = nodeCompanion.getSetCompositeKeyHash();
    if (updater8.getInserting() || !Intrinsics.areEqual(updater8.rememberedValue(), Integer.valueOf(hash8))) {
      updater8.updateRememberedValue(Integer.valueOf(hash8));
      updater8.apply(Integer.valueOf(hash8), setHash8);
    }
    ComposeBridge.updaterSet(updater8, materialized8, nodeCompanion.getSetModifier());
    // The resolved view model is captured here so that the click handler and the restart lambda
    // both see the same instance.
    final SavedStoriesViewModel model = savedStoriesViewModel2;
    // Click handler for the icon button.
    final class RemoveClick extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        onRemoveClick();
        return Unit.INSTANCE;
      }

      public final void onRemoveClick() {
        // The story id goes to the view model's saveStory unchecked, so a null id reaches the view
        // model as null.
        model.saveStory(savedStory.getId());
      }

      public RemoveClick() {
        super(0);
      }
    }
    final class SavedIcon extends Lambda implements Function2 {
      @Override
      public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
      }

      public final void invoke(Composer composer, int i) {
        // Mask 11 covers bits 0, 1 and 3; the body is drawn unless that masked value is 2 and the
        // composer is skipping, in which case the group is left untouched.
        if ((i & 11) != 2 || !composer.getSkipping()) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2037002218, i, -1, "com.sylavel.taus.settings.TabSavedValsaRa.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TabSavedValsaRa.kt:172)");
          }
          // The filled save icon has an empty content description, and it is aligned to the start
          // of the enclosing icon column.
          ImageKt.Image(PainterResources_androidKt.painterResource(DrawableResources.ic_save_full_sharp_filled, composer, 0), "", columnScope.align(ComposeBridge.wrapContentWidthDefault(Modifier.Companion, null, false, 3, null), Alignment.Companion.getStart()), null, null, 0.0f, null, composer, 56, 120);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          composer.skipToGroupEnd();
        }
      }

      public SavedIcon() {
        super(2);
      }
    }
    // rememberComposableLambda is keyed with the same number as the icon's trace event, so the
    // content lambda is kept across recompositions instead of being created anew.
    IconButtonKt.IconButton(new RemoveClick(), null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2037002218, true, new SavedIcon(), composer2, 54), composer2, 196608, 30);
    composer2.endNode();
    composer2.endNode();
    // Closes, in order, the icon column, the content row and the outer column.
    composer2.endNode();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    // A null scope means nothing read here can trigger a restart, so no recompose lambda is
    // registered.
    ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
    if (endRestartGroup != null) {
      final class Recompose extends Lambda implements Function2 {
        public final void invoke(Composer composer, int i) {
          // Setting bit 0 of changed forces the re-run to recompose. defaults goes through
          // unchanged, so with bit 3 set the view model is resolved again from the owner rather
          // than taken from model.
          TabSavedValsaRaKt.TabSavedValsaRa(modifier2, savedStory, onSavedArticlesClicked, model, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
          invoke((Composer) obj, ((Number) obj2).intValue());
          return Unit.INSTANCE;
        }

        public Recompose() {
          super(2);
        }
      }
      // The scope keeps this lambda and calls it with a fresh composer whenever the function must
      // run again.
      endRestartGroup.updateScope(new Recompose());
    }
  }
}
