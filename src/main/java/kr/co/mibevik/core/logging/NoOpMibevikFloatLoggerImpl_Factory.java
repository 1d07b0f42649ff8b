/*
 * Hands out NoOpMibevikFloatLoggerImpl instances, which need no dependencies, so the factory
 * itself is kept as one shared instance.
 */
package kr.co.mibevik.core.logging;

import dagger.internal.Factory;

public final class NoOpMibevikFloatLoggerImpl_Factory implements Factory<NoOpMibevikFloatLoggerImpl> {
  @Override
  public NoOpMibevikFloatLoggerImpl get() {
    return newInstance();
  }

  public static NoOpMibevikFloatLoggerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpMibevikFloatLoggerImpl newInstance() {
    return new NoOpMibevikFloatLoggerImpl();
  }

  /**
   * The JVM initialises this class on first access from create, so the shared factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final NoOpMibevikFloatLoggerImpl_Factory INSTANCE = new NoOpMibevikFloatLoggerImpl_Factory();
  }
}
