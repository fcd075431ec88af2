/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's EdgeEventHandle (a response handle of the Edge network). The Adobe SDK is not served by any
 * registry here; this stand-in contacts no server and sends nothing.
 */
package com.adobe.marketing.mobile;

public final class EdgeEventHandle {
}
