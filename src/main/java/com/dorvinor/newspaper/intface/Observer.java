/*
 * Single no-argument callback for observers; it carries no data about the change.
 */
package com.dorvinor.newspaper.intface;

public interface Observer {
	public void notified();
}
