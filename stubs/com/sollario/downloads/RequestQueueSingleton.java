/*
 * Stand-in for the reader vendor's downloads library (com.sollario.downloads.RequestQueueSingleton),
 * which no registry serves: only the device type that requests send in their Device-Type header.
 */
package com.sollario.downloads;

public class RequestQueueSingleton {
    public static final String DEVICE_TYPE = "android";
}
