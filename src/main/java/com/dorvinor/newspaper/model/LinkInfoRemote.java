/*
 * Link rectangle pointing into another file: fileSpec names the file, pageNumber picks the page
 * and newWindow is a flag. Visitors receive it through visitRemote.
 */
package com.dorvinor.newspaper.model;

public class LinkInfoRemote extends LinkInfo {
	public final String fileSpec;
	public final int pageNumber;
	public final boolean newWindow;

	public LinkInfoRemote(float l, float t, float r, float b, String fileSpec,
			int page, boolean newWindow) {
		super(l, t, r, b);
		this.fileSpec = fileSpec;
		this.pageNumber = page;
		this.newWindow = newWindow;
	}

	public void acceptVisitor(LinkInfoVisitor visitor) {
		visitor.visitRemote(this);
	}
}
