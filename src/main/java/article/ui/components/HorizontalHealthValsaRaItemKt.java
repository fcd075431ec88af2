/*
 * Lays out a news-list item: an outer column holding a row with an optional remote image on the
 * left and a column with a bold title and a byline on the right. The function first folds the
 * caller's change and default bits into one dirty mask. It skips the whole body when nothing
 * changed, and otherwise emits three nested layout nodes in order, closing them in reverse. On the
 * way out it registers a restart lambda so the runtime can recompose the item later with the same
 * arguments.
 */
package article.ui.components;

import android.content.Context;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

import article.R;

import androidx.compose.foundation.ImageKt;

import coil.request.ImageRequest;

import coil.size.Scale;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

import java.util.Locale;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.style.TextOverflow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import app.ui.ColorsKt;

import app.typography2.Typography;

import coil.compose.AsyncImagePainter;
import coil.compose.SingletonAsyncImagePainterKt;

import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ComposeBridge;

public abstract class HorizontalHealthValsaRaItemKt {

	/**
	 * The changed bits give each parameter a 3-bit slot from bit 1 upward (modifier, title,
	 * authorName, imageUrl, maxLines), with bit 0 as the force flag; the defaults bits 1, 2, 4, 8
	 * and 16 mark which of the five parameters the caller left out.
	 */
	public static final void HorizontalHealthValsaRaItem(Modifier modifier, final String title, final String authorName, final String imageUrl, int maxLines, Composer composer, final int changed, final int defaults) {
		// In each slot, 2 means the runtime saw the same value, 4 a different one and 6 a default
		// or static one.
		int dirty = changed;
		Composer start = composer.startRestartGroup(660549177);
		int modifierDefault = defaults & 1;
		Modifier resolvedModifier;
		// An omitted modifier marks its slot static (6) now, but the actual Modifier.Companion is
		// only substituted after the skip check.
		if (modifierDefault != 0) {
			dirty = changed | 6;
			resolvedModifier = modifier;
		} else if ((changed & 14) == 0) {
			resolvedModifier = modifier;
			dirty = (start.changed(modifier) ? 4 : 2) | changed;
		} else {
			resolvedModifier = modifier;
		}
		// For title, authorName and imageUrl the default bits only mark the slot static; no value
		// is substituted for them.
		if ((defaults & 2) != 0) {
			dirty |= 48;
		} else if ((changed & 112) == 0) {
			dirty |= start.changed(title) ? 32 : 16;
		}
		if ((defaults & 4) != 0) {
			dirty |= 384;
		} else if ((changed & 896) == 0) {
			dirty |= start.changed(authorName) ? 256 : 128;
		}
		if ((defaults & 8) != 0) {
			dirty |= 3072;
		} else if ((changed & 7168) == 0) {
			dirty |= start.changed(imageUrl) ? 2048 : 1024;
		}
		int maxLinesDefault = defaults & 16;
		// An omitted maxLines marks slots bits 13 to 15 static (24576) and becomes
		// Integer.MAX_VALUE below, so the title then has no line limit.
		if (maxLinesDefault != 0) {
			dirty |= 24576;
		} else if ((57344 & changed) == 0) {
			dirty |= start.changed(maxLines) ? 16384 : 8192;
		}
		// Skips only when bit 0 is clear and every slot reads same or static; with all five
		// unchanged the mask is 2|16|128|1024|8192 = 9362, which matches.
		if ((46811 & dirty) == 9362 && start.getSkipping()) {
			start.skipToGroupEnd();
		} else {
			if (modifierDefault != 0) {
				resolvedModifier = Modifier.Companion;
			}
			if (maxLinesDefault != 0) {
				maxLines = Integer.MAX_VALUE;
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(660549177, dirty, -1, "com.examplemedia.article.ui.components.HorizontalHealthValsaRaItem (HorizontalHealthValsaRaItem.kt:33)");
			}
			int modifierFlags = dirty & 14;
			Arrangement arrangement = Arrangement.INSTANCE;
			Arrangement.Vertical top = arrangement.getTop();
			Alignment.Companion alignment = Alignment.Companion;
			Alignment.Horizontal startAlignment = alignment.getStart();
			int columnFlags = modifierFlags >> 3;
			// Outer column
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, startAlignment, start, columnFlags & 112 | columnFlags & 14);
			int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(start, 0);
			CompositionLocalMap columnLocals = start.getCurrentCompositionLocalMap();
			Modifier columnModifier = ComposedModifierKt.materializeModifier(start, resolvedModifier);
			ComposeUiNode.Companion node = ComposeUiNode.Companion;
			Function0 columnConstructor = node.getConstructor();
			// Every layout node needs a UI applier, so any other applier is rejected before a node
			// is started.
			if (!(start.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			start.startReusableNode();
			// On first composition the node is created; on later passes the existing node at this
			// position is reused and only updated.
			if (start.getInserting()) {
				start.createNode(columnConstructor);
			} else {
				start.useNode();
			}
			Composer columnUpdater = ComposeBridge.updaterConstructor(start);
			ComposeBridge.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
			ComposeBridge.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
			Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
			// The key hash is stored as a remembered value and pushed to the node only when it is
			// new or has changed, which avoids a redundant set on each recomposition.
			if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
				columnUpdater.updateRememberedValue(columnKeyHash);
				columnUpdater.apply(columnKeyHash, setColumnKeyHash);
			}
			ComposeBridge.updaterSet(columnUpdater, columnModifier, node.getSetModifier());
			Modifier.Companion companion = Modifier.Companion;
			// Row holding the image and the text column
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), start, 0);
			int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(start, 0);
			CompositionLocalMap rowLocals = start.getCurrentCompositionLocalMap();
			Modifier rowModifier = ComposedModifierKt.materializeModifier(start, companion);
			Function0 rowConstructor = node.getConstructor();
			if (!(start.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			start.startReusableNode();
			if (start.getInserting()) {
				start.createNode(rowConstructor);
			} else {
				start.useNode();
			}
			Composer rowUpdater = ComposeBridge.updaterConstructor(start);
			ComposeBridge.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
			ComposeBridge.updaterSet(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
			Function2 setRowKeyHash = node.getSetCompositeKeyHash();
			if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
				rowUpdater.updateRememberedValue(rowKeyHash);
				rowUpdater.apply(rowKeyHash, setRowKeyHash);
			}
			ComposeBridge.updaterSet(rowUpdater, rowModifier, node.getSetModifier());
			int hasImage;
			// A URL that is empty or only whitespace counts as no image, so the row then holds
			// just the text column.
			if (imageUrl.length() > 0 && !StringsKt.isBlank(imageUrl)) {
				hasImage = 1;
			} else {
				hasImage = 0;
			}
			// With an image, the text column gets a 16 dp leading value and a fixed 218 dp width
			// next to it; without one it fills the row's width.
			Modifier textColumnModifier = hasImage != 0
					? ComposeBridge.width(ComposeBridge.paddingDefault(companion, ComposeBridge.dp(16), 0.0f, 0.0f, 0.0f, 14, null), ComposeBridge.dp(218))
					: ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null);
			// The replace group keeps the slot layout stable when the image branch appears or
			// disappears between recompositions.
			start.startReplaceGroup(325272103);
			if (hasImage != 0) {
				// The request reads the Android context from the composition, shows the
				// placeholder drawable while loading and scales to fill.
				AsyncImagePainter painter = app.compose.bridge.ImagesBridgeKt.asyncImagePainter(new ImageRequest.Builder(start.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(imageUrl)
						.placeholder(R.drawable.background_temp).scale(Scale.FILL).build(), null, null, null, 0, start, 8, 30);
				// The image is drawn unless loading has failed; the placeholder shows while it loads
				if (!(painter.getState() instanceof AsyncImagePainter.State.Error)) {
					// The image box is 100 by 76 dp with FillHeight scaling; once the painter
					// reports an error nothing is emitted, and the text column keeps its padded
					// 218 dp width.
					ImageKt.Image(painter, "image", ComposeBridge.height(ComposeBridge.width(companion, ComposeBridge.dp(100)), ComposeBridge.dp(76)), null, ContentScale.Companion.getFillHeight(), 0.0f, null, start, 25008, 104);
				}
			}
			start.endReplaceGroup();
			// Column with title and byline
			MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), start, 0);
			int textColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(start, 0);
			CompositionLocalMap textColumnLocals = start.getCurrentCompositionLocalMap();
			Modifier materializedTextColumnModifier = ComposedModifierKt.materializeModifier(start, textColumnModifier);
			Function0 textColumnConstructor = node.getConstructor();
			if (!(start.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			start.startReusableNode();
			if (start.getInserting()) {
				start.createNode(textColumnConstructor);
			} else {
				start.useNode();
			}
			Composer textColumnUpdater = ComposeBridge.updaterConstructor(start);
			ComposeBridge.updaterSet(textColumnUpdater, textColumnPolicy, node.getSetMeasurePolicy());
			ComposeBridge.updaterSet(textColumnUpdater, textColumnLocals, node.getSetResolvedCompositionLocals());
			Function2 setTextColumnKeyHash = node.getSetCompositeKeyHash();
			if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnKeyHash)) {
				textColumnUpdater.updateRememberedValue(textColumnKeyHash);
				textColumnUpdater.apply(textColumnKeyHash, setTextColumnKeyHash);
			}
			ComposeBridge.updaterSet(textColumnUpdater, materializedTextColumnModifier, node.getSetModifier());
			int overflow = ComposeBridge.textOverflowEllipsis();
			long titleColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(start, 0);
			long titleSize = TextUnitKt.getSp(18);
			FontFamily titleFamily = Typography.getTimesDisplayFamily();
			FontWeight.Companion fontWeights = FontWeight.Companion;
			FontWeight titleWeight = fontWeights.getBold();
			// Shifting by 3 moves the title's slot (bits 4 to 6) into bits 1 to 3 and the maxLines
			// slot into bits 10 to 12 (mask 7168), which are the positions the text call reads.
			int textFlags = dirty >> 3;
			app.compose.bridge.ComposeBridgeKt.text(title, null, titleColor, titleSize, null, titleWeight, titleFamily, 0L, null, null, 0L, overflow, false, maxLines, 0, null, null, start, textFlags & 14 | 199680, textFlags & 7168 | 48, 120722);
			// This group wraps the stringResource call, which runs only when there is an author,
			// so that branch changes do not shift later slots.
			start.startReplaceGroup(-193826207);
			String byline;
			// An author such as "lee" becomes the localized prefix plus "LEE"; Locale.ROOT keeps
			// the upper-casing independent of the device language.
			if (authorName.length() > 0) {
				String byPrefix = StringResources_androidKt.stringResource(R.string.by, start, 0);
				String upperAuthor = authorName.toUpperCase(Locale.ROOT);
				byline = byPrefix + upperAuthor;
			} else {
				// With no author a single space is still laid out, so the byline line keeps its 12
				// sp height under the title.
				byline = " ";
			}
			start.endReplaceGroup();
			long bylineColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(start, 0);
			long bylineSize = TextUnitKt.getSp(12);
			FontFamily bylineFamily = Typography.getTimesRegularFamily();
			FontWeight bylineWeight = fontWeights.getNormal();
			app.compose.bridge.ComposeBridgeKt.text(byline, ComposeBridge.paddingDefault(companion, 0.0f, ComposeBridge.dp(12), 0.0f, 0.0f, 13, null), bylineColor, bylineSize, null, bylineWeight, bylineFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, start, 199728, 0, 130960);
			// These three calls close the text column, the row and the outer column, the reverse
			// of the order in which they were started.
			start.endNode();
			start.endNode();
			start.endNode();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		// The scope is null when nothing in this group read state that could trigger a restart,
		// and then no lambda is registered.
		ScopeUpdateScope endRestartGroup = start.endRestartGroup();
		if (endRestartGroup != null) {
			final Modifier modifier2 = resolvedModifier;
			final int maxLines2 = maxLines;
			// Recomposes this item with the same arguments
			final class RestartLambda extends Lambda implements Function2 {
				@Override
				public Object invoke(Object composerArg, Object changedArg) {
					invoke((Composer) composerArg, ((Number) changedArg).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(Composer restartComposer, int changedFlags) {
					// Setting bit 0 forces the rerun to recompose rather than skip; the original
					// defaults bits are passed again, so omitted values are resolved the same way.
					HorizontalHealthValsaRaItemKt.HorizontalHealthValsaRaItem(modifier2, title, authorName, imageUrl, maxLines2, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				}

				public RestartLambda() {
					super(2);
				}
			}
			endRestartGroup.updateScope(new RestartLambda());
		}
	}
}
