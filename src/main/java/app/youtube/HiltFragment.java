package app.youtube;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import ah.ActivityHelper;
import ah.GeneratedComponentManager;
import ah.Preconditions;

import dagger.hilt.android.internal.managers.f_2;

import jl.BaseFragment;

import pl.weldevo.bestlevel.features.youtube.presentation.player.YoutubePlayerFragment;

import ug.FragmentContextFix;

import xg.ViewModelFactories;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {
   private ContextWrapper contextWrapper;
   private boolean injected;
   /**
    * Volatile so the double-checked creation in getComponentManager publishes a fully built
    * manager to other threads.
    */
   private volatile f_2 componentManager;
   private final Object componentLock = new Object();
   private boolean injectedFlag = false;

   private void initializeComponent() {
      // Runs on first attach or first context request. Later calls keep the same wrapper.
      if (this.contextWrapper == null) {
         this.contextWrapper = f_2.c(super.u(), this);
         this.injected = FragmentContextFix.isDisabled(super.u());
      }

   }

   @Override
   public LayoutInflater E0(Bundle savedInstanceState) {
      LayoutInflater result = super.E0(savedInstanceState);
      return result.cloneInContext(f_2.d(result, this));
   }

   public final f_2 getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected f_2 createComponentManager() {
      return new f_2(this);
   }

   /**
    * Both attach overloads call this. The flag is set before injecting, which limits injection to
    * one per instance.
    */
   protected void injectOnce() {
      if (!this.injectedFlag) {
         this.injectedFlag = true;
         ((YoutubePlayerEntryPoint)this.generatedComponent()).injectFragment((YoutubePlayerFragment)ActivityHelper.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().b();
   }

   @Override
   public c1_2.b_2 getDefaultViewModelProviderFactory() {
      return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void r0(Activity activity) {
      super.r0(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A repeated attach must be to the activity the existing wrapper was built for. A fragment
      // re-attached to another activity fails here.
      Preconditions.checkState(wrapper == null || f_2.e(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponent();
      this.injectOnce();
   }

   @Override
   public void s0(Context context) {
      super.s0(context);
      this.initializeComponent();
      this.injectOnce();
   }

   @Override
   public Context u() {
      // Before attach this returns null unless injected was set from
      // FragmentContextFix.isDisabled.
      if (super.u() == null && !this.injected) {
         return null;
      } else {
         this.initializeComponent();
         return this.contextWrapper;
      }
   }
}
