/*
 * Turns a credential-set int into BrightcoveCredentials whose account id and policy key both come
 * from EnvironmentConfig for that set.
 */
package app.di;

import app.video.brightcove.BrightcoveCredentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BrightcoveCredentialsProvider implements Factory {
  public static BrightcoveCredentials brightcoveCredentials(final int _id) {
    return Preconditions.checkNotNullFromProvides(BrightcoveConfigFactory.INSTANCE.createCredentials(_id));
  }
}
