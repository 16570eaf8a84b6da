/*
 * Base fragment that wires a Hilt component into itself. On attach it wraps the host context once,
 * gets the generated component from a lazily created FragmentComponentManager, and injects itself
 * through YoutubePlayerEntryPoint. getContext and onGetLayoutInflater return component-aware
 * context wrappers. Injection needs the wrapper to exist first, and both onAttach overloads make
 * sure of this by calling initializeComponent before injectOnce.
 */
package app.youtube;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import pl.weldevo.bestlevel.features.youtube.presentation.player.YoutubePlayerFragment;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
   private ContextWrapper contextWrapper;
   private boolean injected;
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injectedFlag = false;

   /**
    * Only the first call, while no wrapper exists, creates the wrapper and records the get-context
    * flag from the current host context; later calls leave both unchanged.
    */
   private void initializeComponent() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   /**
    * Uses double-checked locking on a volatile field, so concurrent callers share one manager and
    * createComponentManager runs once per instance.
    */
   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /**
    * injectedFlag is set before the injection call. The androidx onAttach(Context) calls
    * onAttach(Activity) when the host has an activity, so both overrides can run for one attach,
    * and the flag keeps injection to a single time.
    */
   protected void injectOnce() {
      if (!this.injectedFlag) {
         this.injectedFlag = true;
         ((YoutubePlayerEntryPoint)this.generatedComponent()).injectFragment((YoutubePlayerFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Reattaching to an activity other than the one the existing wrapper was built for fails
      // this check with the message shown.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponent();
      this.injectOnce();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponent();
      this.injectOnce();
   }

   @Override
   public Context getContext() {
      // When the host context is null and injected is false, the result is null. In every other
      // case the wrapper is built if needed and returned in place of the raw host context.
      if (super.getContext() == null && !this.injected) {
         return null;
      } else {
         this.initializeComponent();
         return this.contextWrapper;
      }
   }
}
