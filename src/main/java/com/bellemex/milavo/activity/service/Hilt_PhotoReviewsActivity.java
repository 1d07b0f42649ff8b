/*
 * Connects the photo reviews activity to its Hilt component from construction to destruction. A
 * context listener registered in the constructor calls inject, so the fields are ready while
 * super.onCreate runs, before the subclass's own onCreate code. onCreate then fetches the
 * saved-state holder from the component manager, and onDestroy clears it. Whichever of
 * generatedComponent or initSavedStateHandleHolder runs first creates the component manager, and
 * both use that one instance afterwards.
 */
package com.bellemex.milavo.activity.service;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bellemex.milavo.TrackedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of {@link PhotoReviewsActivity}, as Hilt 2.55's processor generates it: it sits
 * between PhotoReviewsActivity and its real superclass, TrackedActivity. It holds the
 * component manager, injects the activity through its component when its context becomes
 * available, and gives its view models the Hilt view-model factory.
 */
public abstract class Hilt_PhotoReviewsActivity extends TrackedActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that the first, unlocked null check in componentManager never sees a half-built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject to a single injection even if it is reached more than once.
   */
  private boolean injected = false;

  Hilt_PhotoReviewsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Without a Hilt application no holder is fetched and the field stays null, which onDestroy
    // allows for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on a holder that reports itself invalid, and a holder already set up
      // keeps what it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Comes after super.onCreate, when the context listener has already run inject.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the lock is taken only while the manager is still null, and the second check
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before the injector runs makes any re-entrant call return at once.
      injected = true;
      ((PhotoReviewsActivity_GeneratedInjector) this.generatedComponent()).injectPhotoReviewsActivity(UnsafeCasts.<PhotoReviewsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
