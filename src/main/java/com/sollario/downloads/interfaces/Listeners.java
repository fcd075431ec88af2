package com.sollario.downloads.interfaces;

import com.sollario.downloads.components.BaseError;
import com.sollario.downloads.objects.ZipDownloadStub;
import com.sollario.httputils.DownloaderException;

import com.android.volley.Cache;

public class Listeners {
	
	public interface CacheListener {
		/**
		 * The entry comes before the url here, unlike CacheEntrySuccessListener, which passes the
		 * key first.
		 */
		public void cacheEntry(Cache.Entry cacheEntry, String url);
	}
	
	public interface ManagedDownloadListener {
		public void downloadComplete(long downloadTime, String localLocation, ZipDownloadStub zDs);
		public void downloadFailed(ZipDownloadStub zDs, DownloaderException ex);
		/**
		 * Progress is reported per stub, so a listener shared by several downloads must use zDs to
		 * tell them apart.
		 */
		public void progressUpdate(int overallProgress, ZipDownloadStub zDs);
	}
	
	public interface DownloadListener {
		public void onAddedToDownloadQueue();
		public void onFailure(String url, BaseError error);
		public void onSuccess(String url, boolean isCacheResponse, Cache.Entry cacheEntry);
	}
	
	public interface DownloadProgressListener
	{
		public void failed(long zipId, String message);
		public void progressUpdate(long zipId, int progress, String message);
	}
	
	public interface NetworkListener{
		/**
		 * If there is a slow responding server then this will be called
		 * @param showWarning if true, you should show an alert box to the user, if false carry on
		 */
		void networkSlow(boolean showWarning);
		
		
	}

}
