package com.sylavel.api.client.util;

public class StringUtil {
	//Collapses double line breaks and optionally indents each new line with a tab
	public static String getFormattedBody(String body, boolean addIndents)
	{
		if(body != null && body instanceof String)
			return ((body.replaceAll("\\n\\n", "\n")).replaceAll("\n", "\n" + (addIndents ? "\t" : ""))).trim();
		return null;
	}
}
