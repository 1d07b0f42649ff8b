/*
 * Dagger factory for UserUtils that takes no inputs; get() calls
 * DataModule.Companion.providesUserUtils and throws if it returns null.
 */
package kr.co.mibevik.core.data.di;

import com.bellemex.milavo.util.UserUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_Companion_ProvidesUserUtilsFactory implements Factory<UserUtils> {
  @Override
  public UserUtils get() {
    return providesUserUtils();
  }

  public static DataModule_Companion_ProvidesUserUtilsFactory create() {
    // Every create() call returns the same factory, built on first access through the nested
    // holder class.
    return InstanceHolder.INSTANCE;
  }

  public static UserUtils providesUserUtils() {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.providesUserUtils());
  }

  private static final class InstanceHolder {
    static final DataModule_Companion_ProvidesUserUtilsFactory INSTANCE = new DataModule_Companion_ProvidesUserUtilsFactory();
  }
}
