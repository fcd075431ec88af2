/*
 * Inherits all parsing from Array4FloatJPML; hasBorderWidth, despite its name, checks non-null
 * text for "padding:".
 */
package com.sylavel.api.layout.gelcap.jpml;

import java.io.Serializable;

public class PaddingJPML extends Array4FloatJPML implements Serializable
{
	public PaddingJPML(String content, JPMLRequirements req)
	{
		super(content, req);
	}

	public static boolean hasBorderWidth(String content)
	{
		return content != null && content.contains("padding:");
	}
}
