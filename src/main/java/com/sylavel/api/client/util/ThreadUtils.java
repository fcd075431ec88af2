/*
 * Sets thread priorities for the thread factories.
 */
package com.sylavel.api.client.util;

public class ThreadUtils {

	public static void LowerPrio(Thread t, String name)
	{
		// Any thread above minimum ends at 4 (normal 5 minus 1), so a thread at 2 or 3 is raised.
		if (t.getPriority()>Thread.MIN_PRIORITY)
		{
			t.setPriority(Thread.NORM_PRIORITY-1);
		}
	}

	public static void MinPrio(Thread t, String name)
	{
		t.setPriority(Thread.MIN_PRIORITY);
	}
	
	public static void HighPrio(Thread t, String name)
	{
		t.setPriority(Thread.MAX_PRIORITY);
	}

}
