/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's extension base class (the type of each extension's EXTENSION handle). The Adobe SDK is not served by any
 * registry here; this stand-in contacts no server and sends nothing.
 */
package com.adobe.marketing.mobile;

public abstract class Extension {
}
