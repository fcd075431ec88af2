/*
 * Immutable pair of an account id and a policy key, both required to be non-null, compared and
 * hashed by value.
 */
package app.video.brightcove;

import kotlin.jvm.internal.Intrinsics;

public final class BrightcoveCredentials {
      public final String accountId;
      public final String policyKey;

    /**
     * Both checks throw on null, which is why hashCode can call hashCode on the fields without
     * null guards.
     */
    public BrightcoveCredentials(String accountId, String policyKey) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(policyKey, "policyKey");
        this.accountId = accountId;
        this.policyKey = policyKey;
    }

      public final String getAccountId() {
            return this.accountId;
         }

      public final String getPolicyKey() {
            return this.policyKey;
         }

      @Override
      public boolean equals(Object other) {
            if (this == other) {
                  return true;
               } else if (!(other instanceof BrightcoveCredentials)) {
                  return false;
               } else {
                  BrightcoveCredentials that = (BrightcoveCredentials)other;
                  if (!Intrinsics.areEqual(this.accountId, that.accountId)) {
                        return false;
                     } else if (!Intrinsics.areEqual(this.policyKey, that.policyKey)) {
                        return false;
                     } else {
                        return true;
                     }
               }
      }

      @Override
      public int hashCode() {
            // The hash is order-sensitive: ("a","b") gives 97*31+98 = 3105, and swapping the
            // strings gives a different value.
            return (0 * 31 + this.accountId.hashCode()) * 31 + this.policyKey.hashCode();
         }

      @Override
      public String toString() {
            return "BrightcoveCredentials(accountId=" + this.accountId + ", " + "policyKey=" + this.policyKey + ")";
         }
   }
