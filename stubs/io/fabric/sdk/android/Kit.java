// Stand-in for Fabric's Kit (io.fabric.sdk.android, not served by any registry): the base type of
// the kits an app hands to Fabric; NewsKit's older AppConfig keeps them, and nothing starts them.
package io.fabric.sdk.android;

public abstract class Kit {
}
