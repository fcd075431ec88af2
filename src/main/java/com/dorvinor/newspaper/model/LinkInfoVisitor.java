/*
 * Double-dispatch target; LinkInfoInternal and LinkInfoRemote call their matching visit methods.
 */
package com.dorvinor.newspaper.model;

public abstract class LinkInfoVisitor {
	public abstract void visitInternal(LinkInfoInternal li);
	public abstract void visitExternal(LinkInfoExternal li);
	public abstract void visitRemote(LinkInfoRemote li);
}
