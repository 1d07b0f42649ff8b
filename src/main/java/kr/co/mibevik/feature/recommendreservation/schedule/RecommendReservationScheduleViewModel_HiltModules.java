/*
 * Registers RecommendReservationScheduleViewModel in two class-keyed multibinding maps. KeyModule
 * puts true under the class key, and BindsModule puts the ViewModel itself in as a ViewModel. Both
 * use @LazyClassKey with the same class, so their entries line up by key.
 */
package kr.co.mibevik.feature.recommendreservation.schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RecommendReservationScheduleViewModel_HiltModules {
  private RecommendReservationScheduleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecommendReservationScheduleViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecommendReservationScheduleViewModel.class)
    public abstract ViewModel binds(RecommendReservationScheduleViewModel vm);
  }
}
