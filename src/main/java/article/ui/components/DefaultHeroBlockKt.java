/*
 * Builds the hero header of an article screen with Jetpack Compose. DefaultHeroBlock picks a
 * layout from the window width class and then places the header, an optional audio player and the
 * lead media, or a primary animation after them. HeroHeaderSection stacks the kicker, title,
 * optional commentary avatar, a divider and the byline/date line. KickerSection chooses between a
 * byline, a LIVE badge, a split election kicker and a plain or red bold kicker.
 * AuthorNameDateSection shows byline and date on one line and swaps to a two-line form through
 * remembered state that a text layout callback writes.
 */
package article.ui.components;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.windowsizeclass.AndroidWindowSizeClass_androidKt;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.article.ArticleMapperKt;

import app.article.ui.ArticleColorsKt;

import quasarel.QuasaRelPlayerKt;

import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.Constants;
import com.sylavel.taus.common.util.ContentUtil;
import com.sylavel.taus.common.util.model.ArticleHeroData;
import com.sylavel.taus.common.util.model.AuthorBylineData;
import com.sylavel.taus.common.util.model.QuasaRelPlayerData;

import designtoken.color.DesignTokenColors;

import app.component.imagevideo.ImageOrVideoComponentData;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import article.DrawableRes;

import scorecard.LiveKickerKt;
import scorecard.SplittedKicker;
import scorecard.StyledTextKt;

import app.theme3.TausTheme;

import app.typography2.Typography;

import app.ui.ColorsKt;
import app.ui.ImageOrVideoComponentKt;

import app.videos.viewmodels.VideoPlaybackViewModel;

import windowsize.WindowSizeUtil;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Holds only static composables and small helpers and declares no fields. Every piece of state
 * lives in the composer's slot table, through the remembered values inside the methods.
 */
public abstract class DefaultHeroBlockKt {

   /**
    * Renders one Row holding the byline and date text. changed carries per-argument flags: bit 0
    * forces a rerun, bits 1–3 belong to articleHeroData and bits 4–6 to isCommentary. When the
    * caller left a slot at 0, the method asks the composer itself. It stores 4 (changed) or 2
    * (unchanged) in the first slot and 32 or 16 in the second.
    */
   public static final void AuthorNameDateSection(final ArticleHeroData articleHeroData, final boolean isCommentary, Composer composer, final int changed) {
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(1019095085);
      if((changed & 0xe) == 0) {
         dirty = (restartComposer.changed(articleHeroData) ? 4 : 2) | changed;
      }

      if((changed & 0x70) == 0) {
         dirty |= restartComposer.changed(isCommentary) ? 32 : 16;
      }

      // 0x5b keeps bit 0 and two bits of each argument slot. It equals 18 (2 | 16) only when both
      // arguments read as unchanged and nothing forces a rerun, and then the body can be skipped.
      // Example: a new isCommentary gives 2 | 32 = 34, and 34 & 0x5b = 2, so the body runs.
      if((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         // Trace calls happen only while a trace is being recorded, and each start pairs with the
         // traceEventEnd at the end of this branch.
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1019095085, dirty, -1, "com.sylavel.article.ui.components.AuthorNameDateSection (DefaultHeroBlock.kt:297)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
         int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 factory = nodeCompanion.getConstructor();
         // The current applier must be an Applier; invalidApplier throws before any node is
         // touched.
         if(!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // Emits the Row layout node. On first composition a node is built from the factory,
         // otherwise the node already at this slot is reused. Every startReusableNode must be
         // closed by an endNode, which here comes right after the text is emitted.
         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(factory);
         } else {
            restartComposer.useNode();
         }

         // The measure policy, composition locals and modifier are written through the updater,
         // which applies each one to the node only when its value differs from the last one set.
         Composer updater = ComposeBridge.updaterConstructor(restartComposer);
         ComposeBridge.updaterSet(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
         // The composite key hash is pushed to the node only when inserting or when it differs
         // from the remembered value, so an unchanged key costs no node update.
         if(updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
         }

         ComposeBridge.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // Single-line variant: byline and date on one line
         restartComposer.startReplaceGroup(-1014850167);
         // Example for byline "staff" and date "D": the builder gets "By STAFF" and then " D",
         // giving "By STAFF D". A commentary item gets no byline, only the date with reading time.
         AnnotatedString.Builder builder = NamesBridge.annotatedStringBuilderDefault(0, 1, null);
         // Stays empty unless the two-line commentary branch below finds an article date. The
         // single-line branch keeps its own local for the same purpose.
         String fallbackDate = "";
         if(!isCommentary) {
            AuthorBylineData authorBylineData = articleHeroData.getAuthorBylineData();
            CharSequence authorByline;
            if(authorBylineData != null) {
               authorByline = authorBylineData.getAuthorByline();
            } else {
               authorByline = null;
            }

            // A null or empty byline appends an empty string. The text then starts straight with
            // the date part, including the leading space added before a non-commentary date.
            if(authorByline != null && authorByline.length() != 0) {
               AuthorBylineData currentBylineData = articleHeroData.getAuthorBylineData();
               String byline;
               String upperByline;
               if(currentBylineData != null && (byline = currentBylineData.getAuthorByline()) != null) {
                  // Locale.ROOT keeps the upper-casing the same whatever the device language is.
                  upperByline = byline.toUpperCase(Locale.ROOT);
               } else {
                  upperByline = null;
               }

               builder.append("By " + upperByline);
            } else {
               builder.append("");
            }
         } else {
            builder.append("");
         }

         // Everything appended until pop takes the colour from dateTextColor. The byline before it
         // keeps the onSurface colour passed to StyledAnnotatedText below. Only the colour is
         // given explicitly in the span style.
         int styleIndex = builder.pushStyle(NamesBridge.spanStyleDefault(ArticleColorsKt.dateTextColor(restartComposer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));

         try {
            // Commentary items show the article date merged with a reading time by ContentUtil,
            // which needs the story from the byline data. Without a story, the value passed to the
            // builder is null.
            if(isCommentary) {
               AuthorBylineData authorBylineData = articleHeroData.getAuthorBylineData();
               NewsStory story;
               String articleDateWithReadingTime;
               if(authorBylineData != null && (story = authorBylineData.getStory()) != null) {
                  ContentUtil contentUtil = ContentUtil.INSTANCE;
                  AuthorBylineData currentBylineData = articleHeroData.getAuthorBylineData();
                  String articleDate;
                  if(currentBylineData == null || (articleDate = currentBylineData.getArticleDate()) == null) {
                     articleDate = "";
                  }

                  articleDateWithReadingTime = contentUtil.getArticleDateWithReadingTime(story, articleDate);
               } else {
                  articleDateWithReadingTime = null;
               }

               builder.append((CharSequence)articleDateWithReadingTime);
            } else {
               AuthorBylineData authorBylineData = articleHeroData.getAuthorBylineData();
               if(authorBylineData != null) {
                  String articleDate = authorBylineData.getArticleDate();
                  if(articleDate != null) {
                     // Non-commentary items put a space before the date so it stands apart from
                     // the byline, e.g. "By STAFF" + " D".
                     builder.append(" " + articleDate);
                     Unit unit = Unit.INSTANCE;
                  }
               }
            }

            Unit unit = Unit.INSTANCE;
         } finally {
            // pop sits in finally so the builder's style stack stays balanced even if building the
            // date part throws.
            builder.pop(styleIndex);
         }

         AnnotatedString singleLineText = builder.toAnnotatedString();
         // Each builder block sits in its own replace group with a fixed key, so the composable
         // colour read inside it keeps a stable slot from one composition to the next.
         restartComposer.endReplaceGroup();
         // Two-line variant: byline, line break, then date
         restartComposer.startReplaceGroup(-1014831599);
         AnnotatedString.Builder lineBreakBuilder = NamesBridge.annotatedStringBuilderDefault(0, 1, null);
         if(!isCommentary) {
            AuthorBylineData authorBylineData = articleHeroData.getAuthorBylineData();
            CharSequence authorByline;
            if(authorBylineData != null) {
               authorByline = authorBylineData.getAuthorByline();
            } else {
               authorByline = null;
            }

            if(authorByline != null && authorByline.length() != 0) {
               AuthorBylineData currentBylineData = articleHeroData.getAuthorBylineData();
               String byline;
               String upperByline;
               if(currentBylineData != null && (byline = currentBylineData.getAuthorByline()) != null) {
                  upperByline = byline.toUpperCase(Locale.ROOT);
               } else {
                  upperByline = null;
               }

               lineBreakBuilder.append("By " + upperByline);
            } else {
               lineBreakBuilder.append("");
            }
         } else {
            lineBreakBuilder.append("");
         }

         // The newline puts byline and date on separate lines. For non-commentary items the second
         // line then starts with the space added before the date, e.g. "By STAFF\n D". A
         // commentary item gets an empty first line.
         lineBreakBuilder.append("\n");
         int lineBreakStyleIndex = lineBreakBuilder.pushStyle(NamesBridge.spanStyleDefault(ArticleColorsKt.dateTextColor(restartComposer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null));

         try {
            if(isCommentary) {
               AuthorBylineData authorBylineData = articleHeroData.getAuthorBylineData();
               NewsStory story;
               String articleDateWithReadingTime;
               if(authorBylineData != null && (story = authorBylineData.getStory()) != null) {
                  ContentUtil contentUtil = ContentUtil.INSTANCE;
                  AuthorBylineData currentBylineData = articleHeroData.getAuthorBylineData();
                  if(currentBylineData != null) {
                     String articleDate = currentBylineData.getArticleDate();
                     if(articleDate != null) {
                        // The article date replaces the empty fallback only when both the byline
                        // data and its date are present; otherwise ContentUtil receives "".
                        fallbackDate = articleDate;
                     }
                  }

                  articleDateWithReadingTime = contentUtil.getArticleDateWithReadingTime(story, fallbackDate);
               } else {
                  articleDateWithReadingTime = null;
               }

               lineBreakBuilder.append((CharSequence)articleDateWithReadingTime);
            } else {
               AuthorBylineData authorBylineData = articleHeroData.getAuthorBylineData();
               if(authorBylineData != null) {
                  String articleDate = authorBylineData.getArticleDate();
                  if(articleDate != null) {
                     lineBreakBuilder.append(" " + articleDate);
                  }
               }
            }
         } finally {
            lineBreakBuilder.pop(lineBreakStyleIndex);
         }

         final AnnotatedString twoLineText = lineBreakBuilder.toAnnotatedString();
         restartComposer.endReplaceGroup();
         restartComposer.startReplaceGroup(-1014813461);
         // changed compares the new single-line text with the value stored in the previous
         // composition. AnnotatedString compares by content, so rebuilding an identical text does
         // not count as a change.
         boolean singleLineChanged = restartComposer.changed(singleLineText);
         Object remembered = restartComposer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         // The state is seeded with the single-line text when the slot is empty or that text has
         // changed. Other recompositions keep whatever value is stored, including the two-line
         // text once it has been chosen.
         if(singleLineChanged || remembered == composerCompanion.getEmpty()) {
            // A new state seeded with the single-line text replaces the stored one and is
            // remembered in the slot. Any earlier switch to the two-line text is lost, and the
            // layout callback has to make that choice again.
            remembered = ComposeBridge.mutableStateOfDefault(singleLineText, null, 2, null);
            restartComposer.updateRememberedValue(remembered);
         }

         final MutableState textState = (MutableState)remembered;
         restartComposer.endReplaceGroup();
         // Reading through readText during composition registers this scope as a reader, so a
         // later write from the layout callback makes it recompose with the new value.
         AnnotatedString displayedText = readText(textState);
         TextStyle textStyle = Typography.metadataStyle();
         long textColor = ColorSchemeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
         restartComposer.startReplaceGroup(-1014805865);
         // The listener is rebuilt only when twoLineText changes. It then captures the current
         // two-line text together with the textState of this composition.
         boolean textChanged = restartComposer.changed(twoLineText);
         Object layoutListener = restartComposer.rememberedValue();
         if(textChanged || layoutListener == composerCompanion.getEmpty()) {
            // Switches to the two-line variant once the text lays out on two lines
            final class TextLayoutResultListener extends Lambda implements Function1 {
               TextLayoutResultListener() {
                  super(1);
               }

               public final void onTextLayout(TextLayoutResult textLayoutResult) {
                  // Only a layout of exactly two lines triggers the swap; one line, or three or
                  // more, leave the text as it is. Example: "By STAFF D" wrapping onto two lines
                  // is replaced by "By STAFF\n D", which breaks before the date. Laying out the
                  // two-line text again gives two lines and writes an equal value.
                  if(textLayoutResult.getLineCount() == 2) {
                     DefaultHeroBlockKt.updateText(textState, twoLineText);
                  }
               }

               @Override
               public Object invoke(Object value) {
                  onTextLayout((TextLayoutResult)value);
                  return Unit.INSTANCE;
               }
            }

            layoutListener = new TextLayoutResultListener();
            restartComposer.updateRememberedValue(layoutListener);
         }

         Function1 onTextLayout = (Function1)layoutListener;
         restartComposer.endReplaceGroup();
         // Both variants use the metadata style and the onSurface colour, and only the date span
         // has its own colour. onTextLayout runs after each layout of whichever text is displayed.
         StyledTextKt.StyledAnnotatedText(displayedText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, onTextLayout, textStyle, restartComposer, 0, 0, 65530);
         // Closes the Row node opened above; nothing may be emitted into it after this point.
         restartComposer.endNode();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns a scope when this composition can be invalidated, for example
      // through the textState read. The lambda registered on it calls the method again with
      // changed | 1, and bit 0 then forces the body to run instead of skipping.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         final class AuthorNameDateSectionContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               invoke((Composer)composerArg, ((Number)forceArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int force) {
               // Goes through the public accessor with the original arguments; updateChangedFlags
               // adjusts the stored flags for reuse on the rerun.
               DefaultHeroBlockKt.invokeAuthorNameDateSection(articleHeroData, isCommentary, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            AuthorNameDateSectionContent() {
               super(2);
            }
         }

         scope.updateScope(new AuthorNameDateSectionContent());
      }

   }

   /**
    * Typed getter for the remembered text. Calling it during composition is what makes the read
    * tracked.
    */
   public static final AnnotatedString readText(MutableState textState) {
      return (AnnotatedString)textState.getValue();
   }

   /**
    * Setting the value schedules recomposition of every scope that read textState.
    */
   public static final void writeText(MutableState textState, AnnotatedString text) {
      textState.setValue(text);
   }

   /**
    * Lays out the whole hero in a Column shaped by modifier. changed holds flag slots for
    * parameters 0–9 and changed1 for parameters 10 and 11, three bits each after bit 0. defaults
    * marks omitted arguments: bit 0 modifier, bit 2 onImageClick, bit 6 index, bit 7 listState,
    * bit 8 leadingContent, bit 9 trailingContent. No skip test exists here, so the body runs on
    * every call.
    */
   public static final void DefaultHeroBlock(Modifier modifier, final ArticleHeroData heroData, Function0 onImageClick, final boolean isDarkMode, final androidx.media3.exoplayer.ExoPlayer primaryAnimationParams, final Function1 handleEvent, Integer index, androidx.compose.foundation.lazy.LazyListState listState, Function3 leadingContent, Function3 trailingContent, final VideoPlaybackViewModel videoPlaybackViewModel, final boolean autoPlay, Composer composer, final int changed, final int changed1, final int defaults) {
      Composer restartComposer = composer.startRestartGroup(2070975485);
      Modifier actualModifier;
      if((defaults & 1) != 0) {
         actualModifier = Modifier.Companion;
      } else {
         actualModifier = modifier;
      }

      Function0 actualOnImageClick;
      if((defaults & 4) != 0) {
         actualOnImageClick = null;
      } else {
         actualOnImageClick = onImageClick;
      }

      Integer actualIndex;
      // An omitted index becomes 0.
      if((defaults & 0x40) != 0) {
         actualIndex = 0;
      } else {
         actualIndex = index;
      }

      int dirty;
      androidx.compose.foundation.lazy.LazyListState actualListState;
      if((defaults & 0x80) != 0) {
         // An omitted list state is created and remembered here. Masking with 0xfe3fffff clears
         // bits 22–24, slot 7, because the caller's flags there described an argument that is not
         // used. Example: changed 0x01c00000 becomes 0.
         actualListState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
         dirty = changed & 0xfe3fffff;
      } else {
         actualListState = listState;
         dirty = changed;
      }

      Function3 actualLeadingContent;
      if((defaults & 0x100) != 0) {
         actualLeadingContent = null;
      } else {
         actualLeadingContent = leadingContent;
      }

      Function3 actualTrailingContent;
      if((defaults & 0x200) != 0) {
         actualTrailingContent = null;
      } else {
         actualTrailingContent = trailingContent;
      }

      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2070975485, dirty, changed1, "com.sylavel.article.ui.components.DefaultHeroBlock (DefaultHeroBlock.kt:88)");
      }

      // The width class comes from the Activity that TausTheme.findActivity finds from
      // LocalContext. It decides which of the three layouts below is used.
      WindowSizeClass windowSizeClass = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(TausTheme.findActivity((Context)restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), restartComposer, 8);
      // The hero media data is mapped before the width branch, although only the branches without
      // a primary animation use it.
      ImageOrVideoComponentData componentData = ArticleMapperKt.toArticleHero(heroData);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical verticalArrangement = arrangement.getTop();
      Alignment.Companion alignment = Alignment.Companion;
      Alignment.Horizontal horizontalAlignment = alignment.getStart();
      int shiftedFlags = (dirty & 0xe) >> 3;
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, shiftedFlags & 0xe | shiftedFlags & 0x70);
      int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
      CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, actualModifier);
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0 factory = nodeCompanion.getConstructor();
      if(!(restartComposer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      restartComposer.startReusableNode();
      if(restartComposer.getInserting()) {
         restartComposer.createNode(factory);
      } else {
         restartComposer.useNode();
      }

      Composer updater = ComposeBridge.updaterConstructor(restartComposer);
      ComposeBridge.updaterSet(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
      ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
      if(updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
         updater.updateRememberedValue(keyHash);
         updater.apply(keyHash, setKeyHash);
      }

      ComposeBridge.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      int widthSizeClass = ComposeBridge.widthSizeClass(windowSizeClass);
      WindowWidthSizeClass.Companion widthClasses = WindowWidthSizeClass.Companion;
      // The branches cover compact, medium and every other width class. Each opens a replace group
      // with its own key, so a change of width class replaces the whole subtree instead of
      // patching it.
      if(ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthCompact())) {
         // Header, audio player and media stacked in one padded column
         restartComposer.startReplaceGroup(322420866);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // 16dp serves both as this column's side padding and as the audio player's bottom padding
         // below.
         float horizontalPadding = 16;
         // Only start and end get 16dp; top and bottom are passed as 0 together with the default
         // mask.
         Modifier contentModifier = ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(horizontalPadding), 0.0F, ComposeBridge.dp(horizontalPadding), 0.0F, 10, null);
         MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
         int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap contentLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier contentMaterialized = ComposedModifierKt.materializeModifier(restartComposer, contentModifier);
         Function0 contentFactory = nodeCompanion.getConstructor();
         if(!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(contentFactory);
         } else {
            restartComposer.useNode();
         }

         Composer contentUpdater = ComposeBridge.updaterConstructor(restartComposer);
         ComposeBridge.updaterSet(contentUpdater, contentPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(contentUpdater, contentLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 contentSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if(contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
            contentUpdater.updateRememberedValue(contentKeyHash);
            contentUpdater.apply(contentKeyHash, contentSetKeyHash);
         }

         ComposeBridge.updaterSet(contentUpdater, contentMaterialized, nodeCompanion.getSetModifier());
         // Commentary items get the commentary headline, and both choices here are the compact
         // styles. HeroHeaderSection can still replace them with the wide commentary style when
         // the screen counts as wide.
         TextStyle headlineStyle = heroData.isCommentaryItem() ? Typography.commentaryHeadlineCompact() : Typography.headlineCompact();
         int stableFlag = ArticleHeroData.$stable;
         int shiftedDirty = dirty >> 3;
         // dirty >> 3 moves heroData's flags from bits 4–6, its slot here, to bits 1–3, the first
         // slot of HeroHeaderSection, and ArticleHeroData.$stable is OR-ed in. Passing 0 for
         // defaults means the headline style is always used as given.
         HeroHeaderSection(heroData, headlineStyle, restartComposer, stableFlag | shiftedDirty & 0xe, 0);
         QuasaRelPlayerData quasaRelPlayerData = heroData.getQuasaRelPlayerData();
         restartComposer.startReplaceGroup(1148481295);
         // The player appears only when player data exists and its content id is non-null and
         // non-empty. An empty id leaves this slot empty.
         if(quasaRelPlayerData != null) {
            restartComposer.startReplaceGroup(1148482203);
            CharSequence contentId = quasaRelPlayerData.getContentId();
            if(contentId != null && contentId.length() != 0) {
               // dirty << 12 & 0x1c00000 moves isDarkMode from bits 10–12 (parameter 3 here) to
               // bits 22–24. That is parameter 7 of QuasaRelPlayer, where isDarkMode is passed.
               QuasaRelPlayerKt.QuasaRelPlayer(quasaRelPlayerData.getProjectId(), quasaRelPlayerData.getContentId(), quasaRelPlayerData.getArticleId(), quasaRelPlayerData.getContentDuration(), alignment.getCenterStart(), ComposeBridge.paddingValuesDefault(0.0F, 0.0F, 0.0F, ComposeBridge.dp(horizontalPadding), 7, null), null, isDarkMode, restartComposer, dirty << 12 & 0x1c00000 | 0x36000, 64);
            }

            restartComposer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
         }

         restartComposer.endReplaceGroup();
         restartComposer.startReplaceGroup(1148502612);
         // With a primary animation the image or video is left out here, and PrimaryVideoSnippet
         // is drawn after the width branches instead.
         if(!heroData.getHasPrimaryAnimation()) {
            // The flag word moves each slot to the callee's position. dirty << 3 & 0x1c00 shifts
            // onImageClick from slot 2 to slot 3, and the shiftedDirty masks move index,
            // listState, leadingContent and trailingContent from slots 6–9 to 5–8. changed1 << 27
            // & 0x70000000 puts videoPlaybackViewModel's flags into slot 9, and changed1 >> 3 &
            // 0xe hands autoPlay's flags to the first slot of the second word.
            ImageOrVideoComponentKt.ImageOrVideoComponent(modifierCompanion, componentData, 0.0F, actualOnImageClick, null, actualIndex, actualListState, actualLeadingContent, actualTrailingContent, videoPlaybackViewModel, autoPlay, restartComposer, ImageOrVideoComponentData.SPACING_DP << 3 | 6 | dirty << 3 & 0x1c00 | 0x70000 & shiftedDirty | 0x380000 & shiftedDirty | shiftedDirty & 0x1c00000 | 0xe000000 & shiftedDirty | VideoPlaybackViewModel.STABLE << 27 | changed1 << 27 & 0x70000000, changed1 >> 3 & 0xe, 20);
         }

         restartComposer.endReplaceGroup();
         // Closes the padded content column. The outer Column stays open until the primary
         // animation and the closing spacer have been emitted.
         restartComposer.endNode();
         restartComposer.endReplaceGroup();
      } else if(ComposeBridge.widthEquals(widthSizeClass, ComposeBridge.widthMedium())) {
         // Header, audio player and media in separate padded boxes
         restartComposer.startReplaceGroup(324140777);
         // Medium and wider layouts use the large headline styles, with the commentary variant for
         // commentary items.
         TextStyle headlineStyle = heroData.isCommentaryItem() ? Typography.commentaryHeadlineLarge() : Typography.headlineLarge();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         float horizontalPadding = 64;
         // Medium width pads the header and the player by 64dp on each side but the media box only
         // by 32dp, so the media runs wider than the text above it.
         Modifier headerModifier = ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(horizontalPadding), 0.0F, ComposeBridge.dp(horizontalPadding), 0.0F, 10, null);
         // Each section sits in its own Box aligned top-start. The false argument means the Box
         // does not pass its incoming minimum size down to its child.
         MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap headerLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier headerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, headerModifier);
         Function0 headerFactory = nodeCompanion.getConstructor();
         if(!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(headerFactory);
         } else {
            restartComposer.useNode();
         }

         Composer headerUpdater = ComposeBridge.updaterConstructor(restartComposer);
         ComposeBridge.updaterSet(headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(headerUpdater, headerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 headerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if(headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
            headerUpdater.updateRememberedValue(headerKeyHash);
            headerUpdater.apply(headerKeyHash, headerSetKeyHash);
         }

         ComposeBridge.updaterSet(headerUpdater, headerMaterialized, nodeCompanion.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         int stableFlag = ArticleHeroData.$stable;
         int shiftedDirty = dirty >> 3;
         // Same flag remapping as in the compact branch: heroData's slot moves from bits 4–6 to
         // bits 1–3.
         HeroHeaderSection(heroData, headlineStyle, restartComposer, stableFlag | shiftedDirty & 0xe, 0);
         // Ends the header Box before the player Box starts, so header, player and media are
         // siblings in the outer Column.
         restartComposer.endNode();
         Modifier playerModifier = ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(horizontalPadding), 0.0F, ComposeBridge.dp(horizontalPadding), 0.0F, 10, null);
         MeasurePolicy playerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int playerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap playerLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier playerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, playerModifier);
         Function0 playerFactory = nodeCompanion.getConstructor();
         if(!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(playerFactory);
         } else {
            restartComposer.useNode();
         }

         Composer playerUpdater = ComposeBridge.updaterConstructor(restartComposer);
         ComposeBridge.updaterSet(playerUpdater, playerPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(playerUpdater, playerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 playerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if(playerUpdater.getInserting() || !Intrinsics.areEqual(playerUpdater.rememberedValue(), playerKeyHash)) {
            playerUpdater.updateRememberedValue(playerKeyHash);
            playerUpdater.apply(playerKeyHash, playerSetKeyHash);
         }

         ComposeBridge.updaterSet(playerUpdater, playerMaterialized, nodeCompanion.getSetModifier());
         QuasaRelPlayerData quasaRelPlayerData = heroData.getQuasaRelPlayerData();
         restartComposer.startReplaceGroup(1148537968);
         if(quasaRelPlayerData != null) {
            restartComposer.startReplaceGroup(1148538876);
            CharSequence contentId = quasaRelPlayerData.getContentId();
            if(contentId != null && contentId.length() != 0) {
               // Here the player's bottom padding is a fixed 16dp rather than the 64dp side
               // padding used for the Box.
               QuasaRelPlayerKt.QuasaRelPlayer(quasaRelPlayerData.getProjectId(), quasaRelPlayerData.getContentId(), quasaRelPlayerData.getArticleId(), quasaRelPlayerData.getContentDuration(), alignment.getCenterStart(), ComposeBridge.paddingValuesDefault(0.0F, 0.0F, 0.0F, ComposeBridge.dp(16), 7, null), null, isDarkMode, restartComposer, dirty << 12 & 0x1c00000 | 0x36000, 64);
            }

            restartComposer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
         }

         restartComposer.endReplaceGroup();
         restartComposer.endNode();
         // 32dp applies to both sides of the media box; no vertical padding is given.
         Modifier mediaModifier = ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(32), 0.0F, 2, null);
         MeasurePolicy mediaPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int mediaKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap mediaLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier mediaMaterialized = ComposedModifierKt.materializeModifier(restartComposer, mediaModifier);
         Function0 mediaFactory = nodeCompanion.getConstructor();
         if(!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(mediaFactory);
         } else {
            restartComposer.useNode();
         }

         Composer mediaUpdater = ComposeBridge.updaterConstructor(restartComposer);
         ComposeBridge.updaterSet(mediaUpdater, mediaPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(mediaUpdater, mediaLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 mediaSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if(mediaUpdater.getInserting() || !Intrinsics.areEqual(mediaUpdater.rememberedValue(), mediaKeyHash)) {
            mediaUpdater.updateRememberedValue(mediaKeyHash);
            mediaUpdater.apply(mediaKeyHash, mediaSetKeyHash);
         }

         ComposeBridge.updaterSet(mediaUpdater, mediaMaterialized, nodeCompanion.getSetModifier());
         restartComposer.startReplaceGroup(1148561844);
         if(!heroData.getHasPrimaryAnimation()) {
            ImageOrVideoComponentKt.ImageOrVideoComponent(modifierCompanion, componentData, 0.0F, actualOnImageClick, null, actualIndex, actualListState, actualLeadingContent, actualTrailingContent, videoPlaybackViewModel, autoPlay, restartComposer, ImageOrVideoComponentData.SPACING_DP << 3 | 6 | dirty << 3 & 0x1c00 | 0x70000 & shiftedDirty | 0x380000 & shiftedDirty | shiftedDirty & 0x1c00000 | 0xe000000 & shiftedDirty | VideoPlaybackViewModel.STABLE << 27 | changed1 << 27 & 0x70000000, changed1 >> 3 & 0xe, 20);
         }

         restartComposer.endReplaceGroup();
         restartComposer.endNode();
         restartComposer.endReplaceGroup();
      } else {
         // Covers every width class other than compact and medium. The layout matches the medium
         // one with larger padding: 192dp for header and player, 128dp for media.
         restartComposer.startReplaceGroup(325954308);
         TextStyle headlineStyle = heroData.isCommentaryItem() ? Typography.commentaryHeadlineLarge() : Typography.headlineLarge();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         float horizontalPadding = 192;
         Modifier headerModifier = ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(horizontalPadding), 0.0F, ComposeBridge.dp(horizontalPadding), 0.0F, 10, null);
         MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap headerLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier headerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, headerModifier);
         Function0 headerFactory = nodeCompanion.getConstructor();
         if(!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(headerFactory);
         } else {
            restartComposer.useNode();
         }

         Composer headerUpdater = ComposeBridge.updaterConstructor(restartComposer);
         ComposeBridge.updaterSet(headerUpdater, headerPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(headerUpdater, headerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 headerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if(headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
            headerUpdater.updateRememberedValue(headerKeyHash);
            headerUpdater.apply(headerKeyHash, headerSetKeyHash);
         }

         ComposeBridge.updaterSet(headerUpdater, headerMaterialized, nodeCompanion.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         int stableFlag = ArticleHeroData.$stable;
         int shiftedDirty = dirty >> 3;
         HeroHeaderSection(heroData, headlineStyle, restartComposer, stableFlag | shiftedDirty & 0xe, 0);
         restartComposer.endNode();
         Modifier playerModifier = ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(horizontalPadding), 0.0F, ComposeBridge.dp(horizontalPadding), 0.0F, 10, null);
         MeasurePolicy playerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int playerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap playerLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier playerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, playerModifier);
         Function0 playerFactory = nodeCompanion.getConstructor();
         if(!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(playerFactory);
         } else {
            restartComposer.useNode();
         }

         Composer playerUpdater = ComposeBridge.updaterConstructor(restartComposer);
         ComposeBridge.updaterSet(playerUpdater, playerPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(playerUpdater, playerLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 playerSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if(playerUpdater.getInserting() || !Intrinsics.areEqual(playerUpdater.rememberedValue(), playerKeyHash)) {
            playerUpdater.updateRememberedValue(playerKeyHash);
            playerUpdater.apply(playerKeyHash, playerSetKeyHash);
         }

         ComposeBridge.updaterSet(playerUpdater, playerMaterialized, nodeCompanion.getSetModifier());
         QuasaRelPlayerData quasaRelPlayerData = heroData.getQuasaRelPlayerData();
         restartComposer.startReplaceGroup(1148596592);
         if(quasaRelPlayerData != null) {
            restartComposer.startReplaceGroup(1148597500);
            CharSequence contentId = quasaRelPlayerData.getContentId();
            if(contentId != null && contentId.length() != 0) {
               QuasaRelPlayerKt.QuasaRelPlayer(quasaRelPlayerData.getProjectId(), quasaRelPlayerData.getContentId(), quasaRelPlayerData.getArticleId(), quasaRelPlayerData.getContentDuration(), alignment.getCenterStart(), ComposeBridge.paddingValuesDefault(0.0F, 0.0F, 0.0F, ComposeBridge.dp(16), 7, null), null, isDarkMode, restartComposer, dirty << 12 & 0x1c00000 | 0x36000, 64);
            }

            restartComposer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
         }

         restartComposer.endReplaceGroup();
         restartComposer.endNode();
         // 128dp on each side narrows the media less than the 192dp used for the text sections.
         Modifier mediaModifier = ComposeBridge.paddingDefault(modifierCompanion, ComposeBridge.dp(128), 0.0F, 2, null);
         MeasurePolicy mediaPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
         int mediaKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap mediaLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier mediaMaterialized = ComposedModifierKt.materializeModifier(restartComposer, mediaModifier);
         Function0 mediaFactory = nodeCompanion.getConstructor();
         if(!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(mediaFactory);
         } else {
            restartComposer.useNode();
         }

         Composer mediaUpdater = ComposeBridge.updaterConstructor(restartComposer);
         ComposeBridge.updaterSet(mediaUpdater, mediaPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(mediaUpdater, mediaLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 mediaSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if(mediaUpdater.getInserting() || !Intrinsics.areEqual(mediaUpdater.rememberedValue(), mediaKeyHash)) {
            mediaUpdater.updateRememberedValue(mediaKeyHash);
            mediaUpdater.apply(mediaKeyHash, mediaSetKeyHash);
         }

         ComposeBridge.updaterSet(mediaUpdater, mediaMaterialized, nodeCompanion.getSetModifier());
         restartComposer.startReplaceGroup(1148620500);
         if(!heroData.getHasPrimaryAnimation()) {
            // Same flag mapping as in the other two branches, with the trailingContent mask
            // written in the opposite operand order.
            ImageOrVideoComponentKt.ImageOrVideoComponent(modifierCompanion, componentData, 0.0F, actualOnImageClick, null, actualIndex, actualListState, actualLeadingContent, actualTrailingContent, videoPlaybackViewModel, autoPlay, restartComposer, ImageOrVideoComponentData.SPACING_DP << 3 | 6 | dirty << 3 & 0x1c00 | 0x70000 & shiftedDirty | 0x380000 & shiftedDirty | shiftedDirty & 0x1c00000 | shiftedDirty & 0xe000000 | VideoPlaybackViewModel.STABLE << 27 | changed1 << 27 & 0x70000000, changed1 >> 3 & 0xe, 20);
         }

         restartComposer.endReplaceGroup();
         restartComposer.endNode();
         restartComposer.endReplaceGroup();
      }

      restartComposer.startReplaceGroup(-1097806742);
      // The primary animation is placed directly in the outer Column, outside the width-specific
      // padding. A null caption becomes an empty string, while the link is passed on as it is.
      if(heroData.getHasPrimaryAnimation()) {
         String primaryAnimationLink = heroData.getPrimaryAnimationLink();
         String primaryAnimationCaption = heroData.getPrimaryAnimationCaption();
         String caption = primaryAnimationCaption == null ? "" : primaryAnimationCaption;
         // dirty >> 9 & 0x380 moves handleEvent from slot 5 (bits 16–18) to slot 2 (bits 7–9) of
         // PrimaryVideoSnippet. dirty & 0x1c00 keeps isDarkMode in slot 3, since it sits at the
         // same position in both calls.
         ArticlePrimaryVideoSnippetKt.PrimaryVideoSnippet(null, primaryAnimationLink, handleEvent, isDarkMode, primaryAnimationParams, heroData.getPrimaryAnimationHeight(), caption, restartComposer, dirty >> 9 & 0x380 | 0x8000 | dirty & 0x1c00, 1);
      }

      restartComposer.endReplaceGroup();
      // A 16dp spacer always ends the block, whether or not a primary animation is shown.
      SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, ComposeBridge.dp(16)), restartComposer, 6);
      restartComposer.endNode();
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The rerun lambda captures the resolved arguments but passes the same defaults mask again,
      // so omitted arguments are resolved once more on the next run. rememberLazyListState then
      // returns the state already remembered at that slot.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         final Modifier finalModifier = actualModifier;
         final Function0 finalOnImageClick = actualOnImageClick;
         final Integer finalIndex = actualIndex;
         final androidx.compose.foundation.lazy.LazyListState finalListState = actualListState;
         final Function3 finalLeadingContent = actualLeadingContent;
         final Function3 finalTrailingContent = actualTrailingContent;
         final class DefaultHeroBlockContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               invoke((Composer)composerArg, ((Number)forceArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int force) {
               DefaultHeroBlockKt.DefaultHeroBlock(finalModifier, heroData, finalOnImageClick, isDarkMode, primaryAnimationParams, handleEvent, finalIndex, finalListState, finalLeadingContent, finalTrailingContent, videoPlaybackViewModel, autoPlay, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
            }

            DefaultHeroBlockContent() {
               super(2);
            }
         }

         scope.updateScope(new DefaultHeroBlockContent());
      }

   }

   /**
    * Adds vertical space above the hero: 32dp on compact widths and 64dp on every other width
    * class. With no arguments, changed == 0 means nothing forces a rerun, so a skipping composer
    * jumps over the body.
    */
   public static final void DefaultHeroBlockTopSpacer(Composer composer, final int changed) {
      Composer restartComposer = composer.startRestartGroup(1271925765);
      if(changed == 0 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1271925765, changed, -1, "com.sylavel.article.ui.components.DefaultHeroBlockTopSpacer (DefaultHeroBlock.kt:226)");
         }

         // The width class is computed again here, in the same way as in DefaultHeroBlock, so this
         // spacer can be placed on its own.
         if(ComposeBridge.widthEquals(ComposeBridge.widthSizeClass(AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(TausTheme.findActivity((Context)restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), restartComposer, 8)), ComposeBridge.widthCompact())) {
            restartComposer.startReplaceGroup(-1281992674);
            SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, ComposeBridge.dp(32)), restartComposer, 6);
            restartComposer.endReplaceGroup();
         } else {
            restartComposer.startReplaceGroup(-1281990818);
            SpacerKt.Spacer(ComposeBridge.height(Modifier.Companion, ComposeBridge.dp(64)), restartComposer, 6);
            restartComposer.endReplaceGroup();
         }

         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         final class DefaultHeroBlockTopSpacerContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               invoke((Composer)composerArg, ((Number)forceArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int force) {
               DefaultHeroBlockKt.DefaultHeroBlockTopSpacer(innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            DefaultHeroBlockTopSpacerContent() {
               super(2);
            }
         }

         scope.updateScope(new DefaultHeroBlockTopSpacerContent());
      }

   }

   /**
    * Builds a full-width Column. A Row holds a weighted text column (kicker row, 8dp gap, title)
    * and an avatar column; below come an 8dp gap, a divider and the byline/date row between two
    * gaps. changed uses slot 1 for heroData and slot 2 for headlineStyle. Bit 0 of defaults marks
    * headlineStyle as omitted, and it then resolves to Typography.headlineCompact().
    */
   public static final void HeroHeaderSection(final ArticleHeroData heroData, TextStyle headlineStyle, Composer composer, final int changed, final int defaults) {
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(-1877663884);
      if((0x80000000 & defaults) != 0) {
         dirty = changed | 6;
      } else if((changed & 0xe) == 0) {
         dirty = (restartComposer.changed(heroData) ? 4 : 2) | changed;
      }

      TextStyle actualStyle;
      if((changed & 0x70) == 0) {
         int styleDirty;
         // An omitted style has its slot marked unchanged (16) without asking the composer,
         // because the value used will be the default resolved below.
         if((defaults & 1) == 0) {
            actualStyle = headlineStyle;
            if(restartComposer.changed(headlineStyle)) {
               styleDirty = 32;
            } else {
               styleDirty = 16;
            }
         } else {
            actualStyle = headlineStyle;
            styleDirty = 16;
         }

         dirty |= styleDirty;
      } else {
         actualStyle = headlineStyle;
      }

      if((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         // Defaults are resolved between startDefaults and endDefaults. On a forced rerun with
         // valid defaults the group is skipped, and actualStyle keeps the style the restart lambda
         // passed in. Clearing bits 4–6 with ~0x70 drops the flags of an omitted style.
         restartComposer.startDefaults();
         if((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            if((defaults & 1) != 0) {
               dirty &= ~0x70;
            }
         } else if((defaults & 1) != 0) {
            actualStyle = Typography.headlineCompact();
            dirty &= ~0x70;
         }

         restartComposer.endDefaults();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1877663884, dirty, -1, "com.sylavel.article.ui.components.HeroHeaderSection (DefaultHeroBlock.kt:236)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         // fillMaxWidth makes the header take the full width its padded parent allows, and
         // wrapContentHeight lets it grow with a wrapping title.
         Modifier columnModifier = ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical verticalArrangement = arrangement.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 columnFactory = nodeCompanion.getConstructor();
         if(!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
         } else {
            restartComposer.useNode();
         }

         Composer columnUpdater = ComposeBridge.updaterConstructor(restartComposer);
         ComposeBridge.updaterSet(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if(columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }

         ComposeBridge.updaterSet(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Computed once and used both for the commentary title style and for the spacer heights
         // around the byline row.
         WindowSizeClass windowSizeClass = AndroidWindowSizeClass_androidKt.calculateWindowSizeClass(TausTheme.findActivity((Context)restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), restartComposer, 8);
         Alignment.Vertical rowAlignment = alignment.getTop();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, restartComposer, 48);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
         Function0 rowFactory = nodeCompanion.getConstructor();
         if(!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
         } else {
            restartComposer.useNode();
         }

         Composer rowUpdater = ComposeBridge.updaterConstructor(restartComposer);
         ComposeBridge.updaterSet(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if(rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
         }

         ComposeBridge.updaterSet(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
         // Weight 1 gives the text column all the width the avatar column leaves, so a long title
         // wraps before it reaches the avatar.
         Modifier weightedModifier = ComposeBridge.rowWeightDefault(RowScopeInstance.INSTANCE, modifierCompanion, 1.0F, false, 2, null);
         MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
         int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap textColumnLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, weightedModifier);
         Function0 textColumnFactory = nodeCompanion.getConstructor();
         if(!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(textColumnFactory);
         } else {
            restartComposer.useNode();
         }

         Composer textColumnUpdater = ComposeBridge.updaterConstructor(restartComposer);
         ComposeBridge.updaterSet(textColumnUpdater, textColumnPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(textColumnUpdater, textColumnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 textColumnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if(textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnKeyHash)) {
            textColumnUpdater.updateRememberedValue(textColumnKeyHash);
            textColumnUpdater.apply(textColumnKeyHash, textColumnSetKeyHash);
         }

         ComposeBridge.updaterSet(textColumnUpdater, textColumnMaterialized, nodeCompanion.getSetModifier());
         Alignment.Vertical kickerAlignment = alignment.getCenterVertically();
         // The kicker and the live update time share one row and are centred vertically against
         // each other.
         MeasurePolicy kickerRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), kickerAlignment, restartComposer, 48);
         int kickerRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap kickerRowLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier kickerRowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
         Function0 kickerRowFactory = nodeCompanion.getConstructor();
         if(!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(kickerRowFactory);
         } else {
            restartComposer.useNode();
         }

         Composer kickerRowUpdater = ComposeBridge.updaterConstructor(restartComposer);
         ComposeBridge.updaterSet(kickerRowUpdater, kickerRowPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(kickerRowUpdater, kickerRowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 kickerRowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if(kickerRowUpdater.getInserting() || !Intrinsics.areEqual(kickerRowUpdater.rememberedValue(), kickerRowKeyHash)) {
            kickerRowUpdater.updateRememberedValue(kickerRowKeyHash);
            kickerRowUpdater.apply(kickerRowKeyHash, kickerRowSetKeyHash);
         }

         ComposeBridge.updaterSet(kickerRowUpdater, kickerRowMaterialized, nodeCompanion.getSetModifier());
         // heroData's slot is passed on unchanged because heroData is also the first argument of
         // KickerSection and AuthorNameDateSection.
         int stableFlag = ArticleHeroData.$stable;
         int heroDataFlags = dirty & 0xe;
         KickerSection(heroData, restartComposer, stableFlag | heroDataFlags);
         String liveArticleLastUpdateTime = heroData.getLiveArticleLastUpdateTime();
         // A null and a blank update time are handled the same way, so the 8dp spacer and the time
         // appear only when there are visible characters.
         if(liveArticleLastUpdateTime == null || StringsKt.isBlank(liveArticleLastUpdateTime)) {
            liveArticleLastUpdateTime = null;
         }

         restartComposer.startReplaceGroup(-599281501);
         if(liveArticleLastUpdateTime != null) {
            SpacerKt.Spacer(ComposeBridge.width(modifierCompanion, ComposeBridge.dp(8)), restartComposer, 6);
            // The metadata style is merged with a style that sets only the live update colour. The
            // colour overrides, while the other metadata attributes stay.
            app.compose.bridge.ComposeBridgeKt.text(liveArticleLastUpdateTime, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.metadataStyle().merge(NamesBridge.textStyleDefault(DesignTokenColors.liveUpdateTimeColor(restartComposer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)), restartComposer, 0, 0, 65534);
            Unit unit = Unit.INSTANCE;
         }

         restartComposer.endReplaceGroup();
         restartComposer.endNode();
         float spacing = 8;
         // The same 8dp value also sets the gap above the divider further down.
         SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, ComposeBridge.dp(spacing)), restartComposer, 6);
         String title = heroData.getTitle();
         // A null or blank title draws nothing. Otherwise the title is read again below, and its
         // "" fallback only covers a null result from that second read.
         String visibleTitle = title == null || StringsKt.isBlank(title) ? null : title;
         restartComposer.startReplaceGroup(-261522149);
         if(visibleTitle != null) {
            Modifier titleModifier = ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null), null, false, 3, null);
            String titleText = heroData.getTitle();
            if(titleText == null) {
               titleText = "";
            }

            long titleColor = ColorSchemeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable));
            TextStyle titleStyle;
            // Commentary items on wide screens switch to the wide commentary headline and ignore
            // the passed style; all other items keep actualStyle.
            if(heroData.isCommentaryItem() && WindowSizeUtil.INSTANCE.isWideScreen(windowSizeClass)) {
               titleStyle = Typography.commentaryHeadlineWide();
            } else {
               titleStyle = actualStyle;
            }

            app.compose.bridge.ComposeBridgeKt.text(titleText, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 48, 0, 65528);
            Unit unit = Unit.INSTANCE;
         }

         restartComposer.endReplaceGroup();
         restartComposer.endNode();
         // Only the top edge gets 24dp, which pushes the avatar down from the top of the Row.
         Modifier avatarColumnModifier = ComposeBridge.paddingDefault(modifierCompanion, 0.0F, ComposeBridge.dp(24), 0.0F, 0.0F, 13, null);
         MeasurePolicy avatarColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
         int avatarKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
         CompositionLocalMap avatarLocalMap = restartComposer.getCurrentCompositionLocalMap();
         Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(restartComposer, avatarColumnModifier);
         Function0 avatarFactory = nodeCompanion.getConstructor();
         if(!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         restartComposer.startReusableNode();
         if(restartComposer.getInserting()) {
            restartComposer.createNode(avatarFactory);
         } else {
            restartComposer.useNode();
         }

         Composer avatarUpdater = ComposeBridge.updaterConstructor(restartComposer);
         ComposeBridge.updaterSet(avatarUpdater, avatarColumnPolicy, nodeCompanion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(avatarUpdater, avatarLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
         Function2 avatarSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if(avatarUpdater.getInserting() || !Intrinsics.areEqual(avatarUpdater.rememberedValue(), avatarKeyHash)) {
            avatarUpdater.updateRememberedValue(avatarKeyHash);
            avatarUpdater.apply(avatarKeyHash, avatarSetKeyHash);
         }

         ComposeBridge.updaterSet(avatarUpdater, avatarMaterialized, nodeCompanion.getSetModifier());
         restartComposer.startReplaceGroup(-261505027);
         // The avatar shows only when the item is commentary and its avatar flag is also true;
         // otherwise the column holds nothing.
         if(heroData.isCommentaryItem() && heroData.isCommentaryAvatharNeedToShow()) {
            Density density = (Density)restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            float avatarSize = 64;
            ComposeBridge.toPx(density, ComposeBridge.dp(avatarSize));
            // The clip to a circle comes before the background, so the background fill is circular
            // too; size then fixes both sides at 64dp.
            Modifier avatarModifier = ComposeBridge.size(ComposeBridge.backgroundDefault(ClipKt.clip(modifierCompanion, RoundedCornerShapeKt.getCircleShape()), DesignTokenColors.avatarBackgroundColor(), null, 2, null), ComposeBridge.dp(avatarSize));
            ContentScale contentScale = ContentScale.Companion.getCrop();
            String authorAvatharUrl = heroData.getAuthorAvatharUrl();
            AuthorBylineData authorBylineData = heroData.getAuthorBylineData();
            String authorByline;
            String upperByline;
            if(authorBylineData != null && (authorByline = authorBylineData.getAuthorByline()) != null) {
               upperByline = authorByline.toUpperCase(Locale.ROOT);
            } else {
               upperByline = null;
            }

            // The avatar URL is loaded with a painter from the bundled logo drawable passed
            // alongside it, and cropped to fill the circle. The description joins a fixed prefix
            // with the upper-cased byline.
            ComposeBridgeKt.asyncImage(authorAvatharUrl, "Display picture of " + upperByline, avatarModifier, null, PainterResources_androidKt.painterResource(DrawableRes.ic_taus_logo, restartComposer, 0), null, null, null, null, null, contentScale, 0.0F, null, 0, restartComposer, 32768, 6, 15336);
         }

         restartComposer.endReplaceGroup();
         // Closes the avatar column and then the Row holding both columns; the divider and the
         // byline row below are children of the outer Column.
         restartComposer.endNode();
         restartComposer.endNode();
         SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, ComposeBridge.dp(spacing)), restartComposer, 6);
         ComposeBridgeKt.divider(null, 0.0F, 0L, restartComposer, 0, 7);
         WindowSizeUtil windowSizeUtil = WindowSizeUtil.INSTANCE;
         // 16dp on wide screens and 12dp otherwise, above the byline row and again below it.
         SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, ComposeBridge.dp(windowSizeUtil.isWideScreen(windowSizeClass) ? (float)16 : 12)), restartComposer, 0);
         // isCommentaryItem is passed in flag slot 2 as 0, so AuthorNameDateSection asks the
         // composer itself whether it changed.
         AuthorNameDateSection(heroData, heroData.isCommentaryItem(), restartComposer, stableFlag | heroDataFlags);
         SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, ComposeBridge.dp(windowSizeUtil.isWideScreen(windowSizeClass) ? (float)16 : 12)), restartComposer, 0);
         restartComposer.endNode();
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         final TextStyle finalStyle = actualStyle;
         final class HeroHeaderSectionContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               invoke((Composer)composerArg, ((Number)forceArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int force) {
               // The resolved style is passed back with the original defaults mask. With an
               // omitted style and valid defaults, the defaults group keeps this captured value.
               DefaultHeroBlockKt.invokeHeroHeaderSection(heroData, finalStyle, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            HeroHeaderSectionContent() {
               super(2);
            }
         }

         scope.updateScope(new HeroHeaderSectionContent());
      }

   }

   /**
    * Draws the kicker line. The skip test (dirty & 0xb) == 2 looks only at bit 0 and heroData's
    * slot: 2 means heroData is unchanged and nothing forces a rerun.
    */
   public static final void KickerSection(final ArticleHeroData heroData, Composer composer, final int changed) {
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(1231412724);
      if((changed & 0xe) == 0) {
         dirty = (restartComposer.changed(heroData) ? 4 : 2) | changed;
      }

      if((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1231412724, dirty, -1, "com.sylavel.article.ui.components.KickerSection (DefaultHeroBlock.kt:334)");
         }

         boolean commentaryItem = heroData.isCommentaryItem();
         String selectedText = null;
         if(commentaryItem) {
            // Commentary pieces show the author byline in place of a kicker
            restartComposer.startReplaceGroup(-93078277);
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, restartComposer, 48);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if(!(restartComposer.getApplier() instanceof Applier)) {
               ComposablesKt.invalidApplier();
            }

            restartComposer.startReusableNode();
            if(restartComposer.getInserting()) {
               restartComposer.createNode(factory);
            } else {
               restartComposer.useNode();
            }

            Composer updater = ComposeBridge.updaterConstructor(restartComposer);
            ComposeBridge.updaterSet(updater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if(updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
               updater.updateRememberedValue(keyHash);
               updater.apply(keyHash, setKeyHash);
            }

            ComposeBridge.updaterSet(updater, materialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Null byline data, a null byline or an empty byline all give empty text, and the Text
            // node is still emitted. Otherwise, e.g. "staff" becomes "By STAFF".
            AuthorBylineData authorBylineData = heroData.getAuthorBylineData();
            String bylineText;
            if(authorBylineData != null) {
               String authorByline = authorBylineData.getAuthorByline();
               if(authorByline != null) {
                  if(authorByline.length() > 0) {
                     selectedText = authorByline;
                  }

                  if(selectedText != null) {
                     String upperByline = selectedText.toUpperCase(Locale.ROOT);
                     bylineText = "By " + upperByline;
                     if(bylineText == null) {
                        bylineText = "";
                     }
                  } else {
                     bylineText = "";
                  }
               } else {
                  bylineText = "";
               }
            } else {
               bylineText = "";
            }

            TextStyle bylineStyle = Typography.bylineKickerStyle();
            app.compose.bridge.ComposeBridgeKt.text(bylineText, null, ColorSchemeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bylineStyle, restartComposer, 0, 0, 65530);
            restartComposer.endNode();
            restartComposer.endReplaceGroup();
         } else {
            restartComposer.startReplaceGroup(-92664117);
            // Labelled blocks route to one of two endings. Breaking out of showLive reaches the
            // LIVE badge, and breaking out of kickerDone skips it.
            String kicker = heroData.getKicker();
            kickerDone: {
               showLive: {
                  if(kicker != null) {
                     String lowerKicker = kicker.toLowerCase(Locale.ROOT);
                     // The test looks for a substring of the lower-cased kicker. "Live", "LIVE
                     // UPDATES" or any kicker that contains those four letters in a row gets the
                     // badge.
                     if(lowerKicker != null && ComposeBridge.containsDefault(lowerKicker, "live", false, 2, null)) {
                        break showLive;
                     }
                  }

                  // Reached when the "live" test fails. Only TRUE counts, so a null or false
                  // isCalviNexEnabled both lead to the normal kicker.
                  if(!Intrinsics.areEqual(heroData.isCalviNexEnabled(), Boolean.TRUE)) {
                     // When isCalviNexEnabled is TRUE this block is passed over and control falls
                     // out of showLive to the LIVE badge, whatever the kicker holds.
                     restartComposer.startReplaceGroup(-92412521);
                     String currentKicker = heroData.getKicker();
                     // A null or blank kicker leaves selectedText null, and nothing is drawn in
                     // this slot.
                     if(currentKicker != null && !StringsKt.isBlank(currentKicker)) {
                        selectedText = currentKicker;
                     }

                     if(selectedText != null) {
                        Locale locale = Locale.ROOT;
                        String upperKicker = selectedText.toUpperCase(locale);
                        // Only the exact upper-cased strings "US ELECTION" and "USA ELECTION" get
                        // the split kicker. For example "us election" matches, but "US ELECTIONS"
                        // does not.
                        if(!Intrinsics.areEqual(upperKicker, "US ELECTION") && !Intrinsics.areEqual(upperKicker, "USA ELECTION")) {
                           restartComposer.startReplaceGroup(-1223805288);
                           String kickerLabel = selectedText.toUpperCase(locale);
                           TextStyle kickerStyle = Typography.kickerStyle();
                           Constants constants = Constants.INSTANCE;
                           List<String> redBoldKickers = constants.getRED_BOLD_KICKER();
                           String colorKey = selectedText.toUpperCase(locale);
                           long kickerColor;
                           // Membership in the RED_BOLD_KICKER list from Constants decides both
                           // the red colour and the bold weight, each time with the upper-cased
                           // kicker as key. Entries must be upper case to match.
                           if(redBoldKickers.contains(colorKey)) {
                              // Each colour branch opens a group with its own key, and both share
                              // the endReplaceGroup after them, because both colour lookups are
                              // composable calls.
                              restartComposer.startReplaceGroup(-39470799);
                              kickerColor = DesignTokenColors.redKickerColor(restartComposer, 0);
                           } else {
                              restartComposer.startReplaceGroup(-39469773);
                              kickerColor = ColorsKt.defaultKickerColor(restartComposer, 0);
                           }

                           restartComposer.endReplaceGroup();
                           List<String> weightKickers = constants.getRED_BOLD_KICKER();
                           String weightKey = selectedText.toUpperCase(locale);
                           app.compose.bridge.ComposeBridgeKt.text(kickerLabel, null, kickerColor, 0L, null, weightKickers.contains(weightKey) ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, kickerStyle, restartComposer, 0, 0, 65498);
                           restartComposer.endReplaceGroup();
                        } else {
                           // Election kickers use the split two-colour kicker
                           restartComposer.startReplaceGroup(-1224590673);
                           TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleSmall();
                           FontFamily fontFamily = Typography.accentFontFamily();
                           long fontSize = TextUnitKt.getSp(12);
                           FontWeight fontWeight = FontWeight.Companion.getNormal();
                           long textColor = ComposeBridge.colorWhite();
                           // Only colour, 12sp size, normal weight and the accent font family are
                           // set; everything else comes from the theme's titleSmall.
                           TextStyle electionStyle = baseStyle.merge(NamesBridge.textStyleDefault(textColor, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777176, null));
                           // Both halves of the split kicker use the same style. Their backgrounds
                           // come from the design-token start and end colours, with the
                           // upper-cased kicker as the second label.
                           SplittedKicker.SplittedKickerContent("2024", upperKicker, null, electionStyle, electionStyle, DesignTokenColors.splitKickerStartColor(), DesignTokenColors.splitKickerEndColor(), restartComposer, 6, 4);
                           restartComposer.endReplaceGroup();
                        }
                     }

                     restartComposer.endReplaceGroup();
                     break kickerDone;
                  }
               }

               restartComposer.startReplaceGroup(-92621368);
               long liveColor = DesignTokenColors.liveKickerColor();
               // The badge text is always "LIVE" in the kicker style and liveKickerColor, whatever
               // the kicker text is.
               LiveKickerKt.LiveKicker("LIVE", null, 0L, Typography.kickerStyle(), liveColor, restartComposer, 6, 6);
               restartComposer.endReplaceGroup();
            }

            restartComposer.endReplaceGroup();
         }

         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // The registered lambda calls KickerSection again with bit 0 set, so a rerun always runs the
      // body.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         final class KickerSectionContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object forceArg) {
               invoke((Composer)composerArg, ((Number)forceArg).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int force) {
               DefaultHeroBlockKt.invokeKickerSection(heroData, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            KickerSectionContent() {
               super(2);
            }
         }

         scope.updateScope(new KickerSectionContent());
      }

   }

   // Accessors used by the recomposition lambdas above
   public static final void invokeAuthorNameDateSection(ArticleHeroData data, boolean isCommentary, Composer composer, int changed) {
      AuthorNameDateSection(data, isCommentary, composer, changed);
   }

   /**
    * Called from the layout listener in AuthorNameDateSection to swap in the two-line text; it
    * writes through writeText.
    */
   public static final void updateText(MutableState textState, AnnotatedString text) {
      writeText(textState, text);
   }

   /**
    * Passes defaults through unchanged, so an omitted headline style is still recognised on the
    * rerun.
    */
   public static final void invokeHeroHeaderSection(ArticleHeroData data, TextStyle headlineStyle, Composer composer, int changed, int defaults) {
      HeroHeaderSection(data, headlineStyle, composer, changed, defaults);
   }

   /**
    * Rerun entry for KickerSection; the flags arrive already adjusted by the lambda.
    */
   public static final void invokeKickerSection(ArticleHeroData data, Composer composer, int changed) {
      KickerSection(data, composer, changed);
   }
}
