// Stand-in for the Marketing Cloud push SDK (not served by any registry): only what the app calls.
package com.salesforce.marketingcloud.messages.cloudpage;

/** A cloud page message of the inbox. */
public class CloudPageMessage {
    public String id;
    public String url;
}
