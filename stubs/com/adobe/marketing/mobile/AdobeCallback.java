/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's AdobeCallback. The Adobe SDK is not served by any
 * registry here; this stand-in contacts no server and sends nothing.
 */
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
