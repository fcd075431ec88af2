/*
 * Holds one option value for OptionsJPML; parse does nothing, and hasOption is true for any
 * non-empty string.
 */
package com.sylavel.api.layout.gelcap.jpml;

import java.io.Serializable;

public class OptionJPML extends JPMLParser implements Serializable
{
	public OptionJPML(String content, JPMLRequirements req)
	{
		super(content, req);
	}

	@Override protected void parse()
	{
	}

	public static boolean hasOption(String content)
	{
		return content != null && content.length() > 0;
	}
}
