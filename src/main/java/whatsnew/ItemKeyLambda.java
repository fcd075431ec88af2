/*
 * Maps a list index to a value by fetching the item at that index and passing it to the captured
 * function; with ItemContentType that value is null for every index.
 */
package whatsnew;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemKeyLambda extends Lambda implements Function1
{
	public final Function1 val$contentType;
	public final List val$features;

	public ItemKeyLambda(Function1 function1, List list)
	{
		super(1);
		this.val$contentType = function1;
		this.val$features = list;
	}

	public final Object getItem(int i)
	{
		return this.val$contentType.invoke(this.val$features.get(i));
	}

	@Override
	public Object invoke(Object obj)
	{
		return getItem(((Number) obj).intValue());
	}
}
