/*
 * Returns null for every input, so when it is used as a content-type mapper, each list item gets
 * the same null type.
 */
package whatsnew;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemContentType extends Lambda implements Function1
{
	public static final ItemContentType INSTANCE;

	static
	{
		INSTANCE = new ItemContentType();
	}

	public ItemContentType()
	{
		super(1);
	}

	@Override
	public final Void invoke(Object obj)
	{
		return null;
	}
}
