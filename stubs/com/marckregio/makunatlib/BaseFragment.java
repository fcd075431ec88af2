// Stand-in for the makunatlib utility library (not served by any registry): only what the app calls.
package com.marckregio.makunatlib;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.app.Fragment;

import com.marckregio.makunatlib.util.Permissions;

/**
 * Stand-in for the makunatlib utility library's (not served) base fragment: the receivers that a
 * subclass sets hear the reader's refresh, download and notification broadcasts (the app's
 * broadcast_* names) while the fragment is shown; showAlert shows a message with an OK button.
 * No broadcast of the app is an error broadcast, so errorReceiver is kept and not registered.
 */
public abstract class BaseFragment extends Fragment {
	protected Permissions permissions;
	protected Preferences preferences;
	protected BroadcastReceiver refreshReceiver;
	protected BroadcastReceiver downloadReceiver;
	protected BroadcastReceiver errorReceiver;
	protected BroadcastReceiver notificationReceiver;

	@Override
	public void onResume() {
		super.onResume();
		register(refreshReceiver, com.dorvinor.library.R.string.broadcast_refresh);
		register(downloadReceiver, com.dorvinor.library.R.string.broadcast_download);
		register(notificationReceiver, com.dorvinor.library.R.string.broadcast_notification);
	}

	@Override
	public void onPause() {
		for (BroadcastReceiver receiver : new BroadcastReceiver[] {refreshReceiver, downloadReceiver, notificationReceiver}) {
			if (receiver != null) getActivity().unregisterReceiver(receiver);
		}
		super.onPause();
	}

	private void register(BroadcastReceiver receiver, int action) {
		if (receiver == null) return;
		IntentFilter filter = new IntentFilter(getString(action));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		else getActivity().registerReceiver(receiver, filter);
	}

	public void showAlert(String title, String message) {
		new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
