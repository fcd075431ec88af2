/*
 * Creates threads set to maximum priority through ThreadUtils.HighPrio, for executors that take a
 * ThreadFactory.
 */
package com.sylavel.api.client.util;

import java.util.concurrent.ThreadFactory;

public class HighPrioThreadFactory implements ThreadFactory {

	@Override
	public Thread newThread(Runnable r) {
		Thread t = new Thread(r);
		ThreadUtils.HighPrio(t, HighPrioThreadFactory.class.getName());
		return t;
	}

}
