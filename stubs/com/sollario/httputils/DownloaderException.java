/*
 * Stand-in for the reader vendor's HTTP library (com.sollario.httputils.DownloaderException), which
 * no registry serves: why a managed download failed.
 */
package com.sollario.httputils;

public class DownloaderException extends Exception {
}
