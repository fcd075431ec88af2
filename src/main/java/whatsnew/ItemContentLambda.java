/*
 * Renders one feature row inside the lazy list. renderItem reads the feature at the given index
 * and draws it with FeatureItem across the full width, using the captured title style, description
 * style and icon tint, then adds a 34 dp spacer. invoke unboxes the item scope, index, composer
 * and change mask before calling renderItem.
 */
package whatsnew;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.feature3.FeatureData;
import app.compose.bridge.ComposeBridge;

public final class ItemContentLambda extends Lambda implements Function4
{
	public final List val$features;
	public final TextStyle val$titleStyle;
	public final TextStyle val$descriptionStyle;
	public final long val$iconTint;

	public ItemContentLambda(List features, TextStyle titleStyle, TextStyle descriptionStyle, long iconTint)
	{
		super(4);
		this.val$features = features;
		this.val$titleStyle = titleStyle;
		this.val$descriptionStyle = descriptionStyle;
		this.val$iconTint = iconTint;
	}

	@Override
	public Object invoke(Object obj, Object obj2, Object obj3, Object obj4)
	{
		renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
		return Unit.INSTANCE;
	}

	public final void renderItem(LazyItemScope lazyItemScope, int index, Composer composer, int i2)
	{
		// When the caller left a parameter's change bits empty, they are filled in from the
		// composer: the scope gives 4 or 2, and the index gives 32 or 16.
		if ((i2 & 6) == 0)
			i2 |= composer.changed(lazyItemScope) ? 4 : 2;
		if ((i2 & 48) == 0)
			i2 |= composer.changed(index) ? 32 : 16;
		// With i2 = 128 from the caller and neither argument changed, i2 becomes 146; 146 & 147
		// equals 146, so shouldExecute is told that nothing changed and may skip the row.
		if (composer.shouldExecute((i2 & 147) != 146, i2 & 1))
		{
			if (ComposerKt.isTraceInProgress())
			{
				ComposerKt.traceEventStart(-632812321, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
			}
			FeatureData featureData = (FeatureData) this.val$features.get(index);
			composer.startReplaceGroup(1551387703);
			Modifier.Companion companion = Modifier.Companion;
			FeatureItemKt.FeatureItem(ComposeBridge.fillMaxWidthDefault(companion, 0.0f, 1, null), featureData, this.val$titleStyle, this.val$descriptionStyle, this.val$iconTint, composer, 6, 0);
			// Every row, the last one included, is followed by this 34 dp gap.
			SpacerKt.Spacer(ComposeBridge.height(companion, ComposeBridge.dp(34.0f)), composer, 6);
			composer.endReplaceGroup();
			if (ComposerKt.isTraceInProgress())
				ComposerKt.traceEventEnd();
		}
		else
		{
			composer.skipToGroupEnd();
		}
	}
}
