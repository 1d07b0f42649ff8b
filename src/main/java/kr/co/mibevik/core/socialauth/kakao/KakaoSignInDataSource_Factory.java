/*
 * Supplies KakaoSignInDataSource objects through Dagger's Factory interface, building a new one on
 * each get() call while reusing one shared factory.
 */
package kr.co.mibevik.core.socialauth.kakao;

import dagger.internal.Factory;

public final class KakaoSignInDataSource_Factory implements Factory<KakaoSignInDataSource> {
  @Override
  public KakaoSignInDataSource get() {
    return newInstance();
  }

  public static KakaoSignInDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KakaoSignInDataSource newInstance() {
    return new KakaoSignInDataSource();
  }

  /**
   * The JVM initializes this holder on the first create() call, so the shared factory is built
   * lazily, exactly once.
   */
  private static final class InstanceHolder {
    static final KakaoSignInDataSource_Factory INSTANCE = new KakaoSignInDataSource_Factory();
  }
}
