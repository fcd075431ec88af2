/*
 * Declares a callback that receives the current list of cloud page messages when it changes.
 */
package com.salesforce.marketingcloud.messages.cloudpage;

import java.util.List;

/**
 * Manager for retrieving CloudPageMessages
 */
public interface CloudPageMessageManager {
    interface CloudPageResponseListener {
        void onCloudPagesChanged(List<CloudPageMessage> cloudPages);
    }
}
