// Stand-in for the ExactTarget push SDK (not served by any registry): only what the app calls.
package com.exacttarget.etpushsdk.event;

import com.exacttarget.etpushsdk.data.Attribute;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** What a registration sent: the device, the subscriber and its attributes and tags. */
public class RegistrationEvent {
    private final String deviceId;
    private final String deviceToken;
    private final String subscriberKey;
    private final List<Attribute> attributes;
    private final Set<String> tags;
    private final String locale;

    public RegistrationEvent(String deviceId, String deviceToken, String subscriberKey,
            List<Attribute> attributes, Set<String> tags, String locale) {
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
        this.subscriberKey = subscriberKey;
        this.attributes = new ArrayList<Attribute>(attributes);
        this.tags = tags;
        this.locale = locale;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getSubscriberKey() {
        return subscriberKey;
    }

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getLocale() {
        return locale;
    }
}
