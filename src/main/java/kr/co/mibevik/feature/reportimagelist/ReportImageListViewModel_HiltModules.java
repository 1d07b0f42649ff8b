/*
 * Registers ReportImageListViewModel in two class-keyed multibinding maps. KeyModule puts true
 * under the class key, and BindsModule puts the ViewModel itself in as a ViewModel. Both annotate
 * with the same @LazyClassKey class.
 */
package kr.co.mibevik.feature.reportimagelist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReportImageListViewModel_HiltModules {
  private ReportImageListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReportImageListViewModel.class)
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
    @LazyClassKey(ReportImageListViewModel.class)
    public abstract ViewModel binds(ReportImageListViewModel vm);
  }
}
