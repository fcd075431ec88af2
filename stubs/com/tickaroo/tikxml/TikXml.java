package com.tickaroo.tikxml;

/**
 * Stand-in for TikXml (com.tickaroo.tikxml), the XML data-binding library the podcast RSS calls
 * are configured with; no registry serves it. It only keeps the builder's settings.
 */
public final class TikXml {
    private final boolean exceptionOnUnreadXml;

    private TikXml(boolean exceptionOnUnreadXml) {
        this.exceptionOnUnreadXml = exceptionOnUnreadXml;
    }

    public boolean exceptionOnUnreadXml() {
        return exceptionOnUnreadXml;
    }

    public static final class Builder {
        private boolean exceptionOnUnreadXml = true;

        public Builder exceptionOnUnreadXml(boolean exceptionOnUnreadXml) {
            this.exceptionOnUnreadXml = exceptionOnUnreadXml;
            return this;
        }

        public TikXml build() {
            return new TikXml(exceptionOnUnreadXml);
        }
    }
}
