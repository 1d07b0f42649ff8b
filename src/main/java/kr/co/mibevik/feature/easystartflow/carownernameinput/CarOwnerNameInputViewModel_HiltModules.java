/*
 * Registers CarOwnerNameInputViewModel with Hilt through two map contributions that share the
 * ViewModel's class as a lazy key. BindsModule, inside the ViewModel component, exposes the
 * injected instance as a plain ViewModel under that key. KeyModule, inside the singleton
 * component, puts true under the same key, marking the class as one Hilt can build.
 */
package kr.co.mibevik.feature.easystartflow.carownernameinput;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = CarOwnerNameInputViewModel.class
)
public final class CarOwnerNameInputViewModel_HiltModules {
  private CarOwnerNameInputViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CarOwnerNameInputViewModel.class)
    public abstract ViewModel binds(CarOwnerNameInputViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CarOwnerNameInputViewModel.class)
    public static boolean provide() {
      // The boolean carries no data; what matters is that the class key is present in the
      // singleton map.
      return true;
    }
  }
}
