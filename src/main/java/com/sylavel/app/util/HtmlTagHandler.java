package com.sylavel.app.util;

import android.text.Editable;
import android.text.Html;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;

import java.util.Vector;

import org.xml.sax.XMLReader;

/**
 * Adds list support to Html.fromHtml. ul items get a bullet and ol items a number, both indented
 * 15 px per nesting level.
 */
public class HtmlTagHandler implements Html.TagHandler {

	/**
	 * Keeps track of lists (ol, ul). On bottom of Stack is the outermost list.
	 */
	private Vector<String> tagStack = new Vector<String>();

	private int listItemStart; // Used to record the position of <li> and
	// include the bullet in one span.

	private int orderedIndex = 0; // Number of the current item in the current <ol>

	@Override
	public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
		if (tag.equals("ul") || tag.equals("ol")) {
			if (opening) {
				tagStack.add(tag);
				output.append("\n");
			} else {
				int index = tagStack.lastIndexOf(tag);
				if (index >= 0) {
					tagStack.remove(index);
				}
			}
			// Numbering restarts whenever any list opens or closes.
			orderedIndex = 0;
		} else if (tag.equals("li")) {
			if (opening) {
				// Records where the item starts so the spans and the number cover the whole item.
				listItemStart = output.length();
			} else {
				// An li outside any list gets no formatting.
				if (!tagStack.isEmpty()) {
					if (tagStack.lastElement().equals("ul")) {
						output.append("\n");
						output.setSpan(new LeadingMarginSpan.Standard(tagStack.size() * 15), listItemStart,
								output.length(), 0);
						output.setSpan(new BulletSpan(tagStack.size() * 15), listItemStart, output.length(), 0);
					} else if (tagStack.lastElement().equals("ol")) {
						output.append("\n");
						// The number goes in at the item start, inside the span. Example: the
						// third item at depth 2 gets "3. " and a 30 px margin.
						String number = ++orderedIndex + ". ";
						output.insert(listItemStart, number);
						output.setSpan(new LeadingMarginSpan.Standard(tagStack.size() * 15), listItemStart,
								output.length(), 0);
					}
				}

			}
		}
	}
}
