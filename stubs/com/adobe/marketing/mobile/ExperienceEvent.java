/*
 * Stand-in for the Adobe Experience Platform Mobile SDK's ExperienceEvent (an XDM event for the Edge extension). The Adobe SDK is not served by any
 * registry here; this stand-in contacts no server and sends nothing.
 */
package com.adobe.marketing.mobile;

import java.util.Map;

public final class ExperienceEvent {
    private final Map<String, Object> xdm;

    private ExperienceEvent(Map<String, Object> xdm) {
        this.xdm = xdm;
    }

    public Map<String, Object> getXdmSchema() {
        return xdm;
    }

    public static class Builder {
        private Map<String, Object> xdm;

        public Builder setXdmSchema(Map<String, Object> xdm) {
            this.xdm = xdm;
            return this;
        }

        public ExperienceEvent build() {
            return new ExperienceEvent(xdm);
        }
    }
}
