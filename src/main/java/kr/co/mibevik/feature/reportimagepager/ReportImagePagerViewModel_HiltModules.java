/*
 * Registers ReportImagePagerViewModel in Hilt's multibound view model maps under a lazy class key.
 * BindsModule maps that key to the view model binding, typed as ViewModel. KeyModule maps the same
 * key to a boolean.
 */
package kr.co.mibevik.feature.reportimagepager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportImagePagerViewModel_HiltModules {
  private ReportImagePagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReportImagePagerViewModel.class)
    public abstract ViewModel binds(ReportImagePagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportImagePagerViewModel.class)
    public static boolean provide() {
      // The value is a fixed true, so the class key is what this entry contributes.
      return true;
    }
  }
}
