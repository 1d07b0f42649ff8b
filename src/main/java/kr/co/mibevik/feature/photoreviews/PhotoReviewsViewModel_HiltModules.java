/*
 * Registers PhotoReviewsViewModel under its class key in two Dagger maps. BindsModule maps the key
 * to the view model as a ViewModel, and KeyModule maps the same key to true in a Boolean map.
 */
package kr.co.mibevik.feature.photoreviews;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhotoReviewsViewModel_HiltModules {
  private PhotoReviewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhotoReviewsViewModel.class)
    public abstract ViewModel binds(PhotoReviewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhotoReviewsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
