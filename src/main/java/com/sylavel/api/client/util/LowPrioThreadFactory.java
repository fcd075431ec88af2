/*
 * Creates threads set below normal priority through ThreadUtils.LowerPrio, for executors that take
 * a ThreadFactory.
 */
package com.sylavel.api.client.util;

import java.util.concurrent.ThreadFactory;

public class LowPrioThreadFactory implements ThreadFactory {

	@Override
	public Thread newThread(Runnable r) {
		Thread t = new Thread(r);
		ThreadUtils.LowerPrio(t, LowPrioThreadFactory.class.getName());
		return t;
	}

}
