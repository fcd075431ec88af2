/*
 * Receives download progress, then success and failure counts at the end.
 */
package com.sylavel.api.client.content;

public interface EditionDownloaderListener
{
    void onProgress(float percent, int count, int total);
    void onFinished(int success, int failed);
}
