/*
 * Fills a LazyColumn with one row per feature. It registers features.size() items with no key,
 * uses ItemKeyLambda as the per-index content type, and supplies an ItemContentLambda that draws
 * each row with the captured styles and tint.
 */
package whatsnew;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final  class ItemsBuilder extends Lambda implements Function1
{
	public final List val$features;
	public final TextStyle val$titleStyle;
	public final TextStyle val$descriptionStyle;
	public final long val$iconTint;

	public ItemsBuilder(List features, TextStyle titleStyle, TextStyle descriptionStyle, long iconTint)
	{
			super(1);
		this.val$features = features;
		this.val$titleStyle = titleStyle;
		this.val$descriptionStyle = descriptionStyle;
		this.val$iconTint = iconTint;
	}

	public final void buildItems(LazyListScope lazyListScope)
	{
		// A null list scope fails here, before any item is registered.
		Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
		final List fList = this.val$features;
		final TextStyle fTitleStyle = this.val$titleStyle;
		final TextStyle fDescriptionStyle = this.val$descriptionStyle;
		final long jFIconTint = this.val$iconTint;
		// An empty list registers zero items and draws nothing. The rows read fList by index
		// later, so when they are drawn it must still hold at least the count registered here.
		lazyListScope.items(fList.size(), null, new ItemKeyLambda(ItemContentType.INSTANCE, fList), (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContentLambda(fList, fTitleStyle, fDescriptionStyle, jFIconTint)));
	}

	@Override
	public Object invoke(Object obj)
	{
		buildItems((LazyListScope) obj);
		return Unit.INSTANCE;
	}
}
