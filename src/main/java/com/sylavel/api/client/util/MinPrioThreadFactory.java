/*
 * Creates threads set to minimum priority through ThreadUtils.MinPrio, for executors that take a
 * ThreadFactory.
 */
package com.sylavel.api.client.util;

import java.util.concurrent.ThreadFactory;

public class MinPrioThreadFactory implements ThreadFactory {

	@Override
	public Thread newThread(Runnable r) {
		Thread t = new Thread(r);
		ThreadUtils.MinPrio(t, MinPrioThreadFactory.class.getName());
		return t;
	}

}
