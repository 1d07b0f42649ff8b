/*
 * Gives Dagger a no-argument factory for FacebookSignInDataSource. Only one factory instance is
 * shared, but each get builds a new data source.
 */
package kr.co.mibevik.core.socialauth.facebook;

import dagger.internal.Factory;

public final class FacebookSignInDataSource_Factory implements Factory<FacebookSignInDataSource> {
  @Override
  public FacebookSignInDataSource get() {
    return newInstance();
  }

  public static FacebookSignInDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookSignInDataSource newInstance() {
    return new FacebookSignInDataSource();
  }

  /**
   * Class loading defers creating the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    static final FacebookSignInDataSource_Factory INSTANCE = new FacebookSignInDataSource_Factory();
  }
}
