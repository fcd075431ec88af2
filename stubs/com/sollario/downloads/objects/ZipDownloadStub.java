/*
 * Stand-in for the reader vendor's downloads library (com.sollario.downloads.objects.ZipDownloadStub),
 * which no registry serves: the handle of one managed zip download, passed back to its listener.
 */
package com.sollario.downloads.objects;

public class ZipDownloadStub {
}
