// Stand-in for the Brightcove cast plugin (not served by any registry): only what the app calls,
// under the shrunk member names the decompiled code gives them.
package com.brightcove.cast.model;

import android.content.Context;

import eh.b_2;

/** The custom data sent with cast media. */
public class a_2 {
    /** Builder: account id (m), video id (n), policy key (o), build (l). */
    public static class a_3 {
        private final Context context;
        private String accountId;
        private String videoId;
        private String policyKey;

        public a_3(Context context) {
            this.context = context;
        }

        public a_3 m(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public a_3 n(String videoId) {
            this.videoId = videoId;
            return this;
        }

        public a_3 o(String policyKey) {
            this.policyKey = policyKey;
            return this;
        }

        public b_2 l() {
            return new b_2(accountId, videoId, policyKey);
        }
    }
}
