/*
 * Fills the two manager fields of a LocationFrame.LocationFrameInjected from two providers. On
 * each call, injectMembers asks each provider for an instance and hands it to a static setter. The
 * setters write the fields directly, which works because both fields are package-private and this
 * class is in the same package.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.data.NKReelLocationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LocationFrame_LocationFrameInjected_MembersInjector implements MembersInjector<LocationFrame.LocationFrameInjected> {
  private final Provider<NKPermissionsManager> permissionsManagerProvider;

  private final Provider<NKReelLocationManager> reelLocationManagerProvider;

  public LocationFrame_LocationFrameInjected_MembersInjector(
      Provider<NKPermissionsManager> permissionsManagerProvider,
      Provider<NKReelLocationManager> reelLocationManagerProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.reelLocationManagerProvider = reelLocationManagerProvider;
  }

  /**
   * A static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<LocationFrame.LocationFrameInjected> create(
      Provider<NKPermissionsManager> permissionsManagerProvider,
      Provider<NKReelLocationManager> reelLocationManagerProvider) {
    return new LocationFrame_LocationFrameInjected_MembersInjector(permissionsManagerProvider, reelLocationManagerProvider);
  }

  @Override
  public void injectMembers(LocationFrame.LocationFrameInjected instance) {
    injectPermissionsManager(instance, permissionsManagerProvider.get());
    injectReelLocationManager(instance, reelLocationManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.sylavel.newskit.frame.LocationFrame.LocationFrameInjected.permissionsManager")
  public static void injectPermissionsManager(LocationFrame.LocationFrameInjected instance,
      NKPermissionsManager permissionsManager) {
    instance.permissionsManager = permissionsManager;
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.LocationFrame.LocationFrameInjected.reelLocationManager")
  public static void injectReelLocationManager(LocationFrame.LocationFrameInjected instance,
      NKReelLocationManager reelLocationManager) {
    instance.reelLocationManager = reelLocationManager;
  }
}
