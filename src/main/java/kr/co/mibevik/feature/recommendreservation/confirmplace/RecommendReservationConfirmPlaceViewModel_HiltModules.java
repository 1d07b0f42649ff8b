/*
 * Puts RecommendReservationConfirmPlaceViewModel into two Dagger maps under its class key.
 * BindsModule supplies the view model as a ViewModel entry, and KeyModule supplies true under the
 * same key in a Boolean map, so the class is listed there as well as bound.
 */
package kr.co.mibevik.feature.recommendreservation.confirmplace;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecommendReservationConfirmPlaceViewModel_HiltModules {
  private RecommendReservationConfirmPlaceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecommendReservationConfirmPlaceViewModel.class)
    public abstract ViewModel binds(RecommendReservationConfirmPlaceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecommendReservationConfirmPlaceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
