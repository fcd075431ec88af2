/*
 * Link rectangle pointing at a page number in the same document; visitors receive it through
 * visitInternal.
 */
package com.dorvinor.newspaper.model;

public class LinkInfoInternal extends LinkInfo {
	public final int pageNumber;

	public LinkInfoInternal(float l, float t, float r, float b, int p) {
		super(l, t, r, b);
		pageNumber = p;
	}

	public void acceptVisitor(LinkInfoVisitor visitor) {
		visitor.visitInternal(this);
	}
}
