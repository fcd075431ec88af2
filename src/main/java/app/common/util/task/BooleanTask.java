package app.common.util.task;

import android.content.Context;

import com.dorvinor.newspaper.task.NetworkCheckTask;

/**
 * The reader library's yes/no check before a feed's download is asked for: whether the network
 * may be used (the newspaper's NetworkCheckTask). Subclasses act on the answer in onPostExecute.
 */
public abstract class BooleanTask extends NetworkCheckTask {

	public BooleanTask(Context context) {
		super(context);
	}
}
