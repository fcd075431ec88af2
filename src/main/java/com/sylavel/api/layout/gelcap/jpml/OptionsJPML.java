/*
 * Turns an options block such as "{a:1,b:2}" into a map from key to value text. EnterJSON strips
 * the outer braces, then entries are cut from the front of the remaining text until it is empty.
 * ModuleJPML calls extract to find the block, builds this parser and reads getOptions.
 */
package com.sylavel.api.layout.gelcap.jpml;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class OptionsJPML extends JPMLParser implements Serializable
{
	protected Map<String, Object> options;

	public OptionsJPML(String content, JPMLRequirements req)
	{
		super(content, req);
	}

	@Override protected void parse()
	{
		if ( stringToParse == null )
			return;

		String values = StringUtil.EnterJSON(stringToParse);
		options = new HashMap<String, Object>();

		while ( OptionJPML.hasOption(values) )
		{
			String szBlock = StringUtil.getNextComa(values);
			// Only the first copy of the block is removed, so an identical later entry is
			// kept for the next pass.
			values = values.substring(0, values.indexOf(szBlock)) + values.substring(values.indexOf(szBlock) + szBlock.length());
			// Each entry needs a ':'; the key ends at the first one, so "a:1" gives key "a" and
			// value "1", and any later colons stay in the value.
			int firstTwoPoint = szBlock.indexOf(":");
			String szKey = szBlock.substring(0, firstTwoPoint);
			String szValue = szBlock.substring(firstTwoPoint + 1, szBlock.length());
			OptionJPML aOption = new OptionJPML(szValue, requirements);
			options.put(szKey, aOption.stringToParse);

			values = values.replaceFirst(",", "");
		}
	}

	public static boolean hasOptions(String content)
	{
		return content != null && content.contains("options:");
	}

	public Map<String, Object> getOptions()
	{
		return options;
	}

	public static String extract(String content)
	{
		// Keeps brackets nested, so "options:{a:1,b:2},color:red" yields "{a:1,b:2}".
		return StringUtil.getNextComa(content, "options:");
	}
}
