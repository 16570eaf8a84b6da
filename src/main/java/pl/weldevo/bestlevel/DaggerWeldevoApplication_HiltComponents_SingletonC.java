package pl.weldevo.bestlevel;

import android.app.Activity;
import android.content.SharedPreferences;
import android.hardware.SensorManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import pl.weldevo.bestlevel.activity.MainActivity;
import pl.weldevo.bestlevel.activity.MainActivity_MembersInjector;
import pl.weldevo.bestlevel.bubblelevel.BubbleLevelFragment;
import pl.weldevo.bestlevel.bubblelevel.BubbleViewModel;
import pl.weldevo.bestlevel.bubblelevel.BubbleViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.bestlevel.bubblelevel.management.BubbleEventManager;
import pl.weldevo.bestlevel.bubblelevel.management.BubbleEventManager_Factory;
import pl.weldevo.bestlevel.bubblelevel.management.BubbleEventManager_MembersInjector;
import pl.weldevo.bestlevel.di.AppServicesModule;
import pl.weldevo.bestlevel.di.AppServicesModule_ProvideSensorManagerFactory;
import pl.weldevo.bestlevel.di.AppServicesModule_ProvideSharedPreferencesFactory;
import pl.weldevo.bestlevel.laserlevel.LaserEventManager;
import pl.weldevo.bestlevel.laserlevel.LaserLevelFragment;
import pl.weldevo.bestlevel.laserlevel.LaserViewModel;
import pl.weldevo.bestlevel.laserlevel.LaserViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.bestlevel.settings.FragmentSettings;
import pl.weldevo.bestlevel.settings.SettingsViewModel;
import pl.weldevo.bestlevel.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.bestlevel.settings.preferences.PreferencesFragment;
import pl.weldevo.bestlevel.settings.preferences.PreferencesViewModel;
import pl.weldevo.bestlevel.settings.preferences.PreferencesViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Root component: holds the app-wide singletons and hands out retained, activity, view-model and
 * fragment scopes that all point back to this instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWeldevoApplication_HiltComponents_SingletonC extends WeldevoApplication_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final AppServicesModule appServicesModule;

  private final DaggerWeldevoApplication_HiltComponents_SingletonC singletonC = this;

  // The sentinel marks "not built yet". Each field gets its own sentinel, which also serves as
  // that field's lock, so building one singleton never blocks another.
  private volatile Object sharedPreferences = new MemoizedSentinel();

  private volatile Object bubbleEventManager = new MemoizedSentinel();

  private volatile Object sensorManager = new MemoizedSentinel();

  private DaggerWeldevoApplication_HiltComponents_SingletonC(
      AppServicesModule appServicesModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appServicesModule = appServicesModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  // WeldevoApplication has no injected members in this graph, so this does nothing.
  @Override
  public void injectWeldevoApplication(WeldevoApplication weldevoApplication) {
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Field injection runs after the constructor has already received the same memoized
  // SharedPreferences, so both paths see one instance.
  private BubbleEventManager injectBubbleEventManager(BubbleEventManager instance) {
    BubbleEventManager_MembersInjector.injectSharedPreferences(instance, sharedPreferences());
    return instance;
  }

  // Double-checked lazy singleton. The first read skips the lock once the value exists, and the
  // re-read inside the lock stops two threads from both building it.
  private SharedPreferences sharedPreferences() {
    Object local = sharedPreferences;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sharedPreferences;
        if (local instanceof MemoizedSentinel) {
          local = AppServicesModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // reentrantCheck throws if building this value re-entered this method and stored a
          // different instance.
          sharedPreferences = DoubleCheck.reentrantCheck(sharedPreferences, local);
        }
      }
    }
    // Reads go through the local copy so the volatile field is read once on the fast path.
    return (SharedPreferences) local;
  }

  // Shared by BubbleViewModel and PreferencesViewModel, so both observe one manager.
  private BubbleEventManager bubbleEventManager() {
    Object local = bubbleEventManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = bubbleEventManager;
        if (local instanceof MemoizedSentinel) {
          // This takes the SharedPreferences lock while holding this one. The order is always this
          // lock first, then that one, so they cannot deadlock.
          local = injectBubbleEventManager(BubbleEventManager_Factory.newInstance(sharedPreferences()));
          bubbleEventManager = DoubleCheck.reentrantCheck(bubbleEventManager, local);
        }
      }
    }
    return (BubbleEventManager) local;
  }

  // One SensorManager serves both the bubble and laser view models.
  private SensorManager sensorManager() {
    Object local = sensorManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sensorManager;
        if (local instanceof MemoizedSentinel) {
          local = AppServicesModule_ProvideSensorManagerFactory.provideSensorManager(appServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          sensorManager = DoubleCheck.reentrantCheck(sensorManager, local);
        }
      }
    }
    return (SensorManager) local;
  }

  // Builder for the root component; build() may be called once per builder to get a new graph.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AppServicesModule appServicesModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * AppServicesModule has no setter here, so build() always creates a fresh one.
     */
    public WeldevoApplication_HiltComponents.SingletonC build() {
      if (appServicesModule == null) {
        this.appServicesModule = new AppServicesModule();
      }
      // Throws IllegalStateException if applicationContextModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerWeldevoApplication_HiltComponents_SingletonC(appServicesModule, applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final DaggerWeldevoApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerWeldevoApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public WeldevoApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Activity is required: null fails at activity() and a missing call fails at build().
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final DaggerWeldevoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerWeldevoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public WeldevoApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Every ViewModel request gets a fresh builder and thus its own ViewModelCImpl.
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final DaggerWeldevoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerWeldevoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public WeldevoApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Per-ViewModel scope. Nothing here is memoized, so each provider get() creates a new view
  // model.
  private static final class ViewModelCImpl extends WeldevoApplication_HiltComponents.ViewModelC {
    private final DaggerWeldevoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Lazily set without a lock. A race can create two SwitchingProviders, which is harmless
     * because they hold no state beyond the id.
     */
    private volatile Provider<BubbleViewModel> bubbleViewModelProvider;

    private volatile Provider<LaserViewModel> laserViewModelProvider;

    private volatile Provider<PreferencesViewModel> preferencesViewModelProvider;

    private volatile Provider<SettingsViewModel> settingsViewModelProvider;

    private ViewModelCImpl(DaggerWeldevoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names and must match the key set from getViewModelKeys, or
      // the factory cannot find the provider.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(4).put("pl.weldevo.bestlevel.bubblelevel.BubbleViewModel", ((Provider) bubbleViewModelProvider())).put("pl.weldevo.bestlevel.laserlevel.LaserViewModel", ((Provider) laserViewModelProvider())).put("pl.weldevo.bestlevel.settings.preferences.PreferencesViewModel", ((Provider) preferencesViewModelProvider())).put("pl.weldevo.bestlevel.settings.SettingsViewModel", ((Provider) settingsViewModelProvider())).build();
    }

    private BubbleViewModel bubbleViewModel() {
      return new BubbleViewModel(singletonC.bubbleEventManager(), singletonC.sensorManager(), singletonC.sharedPreferences());
    }

    private Provider<BubbleViewModel> bubbleViewModelProvider() {
      Provider<BubbleViewModel> local = bubbleViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
        bubbleViewModelProvider = local;
      }
      return local;
    }

    private LaserViewModel laserViewModel() {
      // The laser view model gets its own new LaserEventManager, unlike the shared
      // BubbleEventManager.
      return new LaserViewModel(new LaserEventManager(), singletonC.sensorManager());
    }

    private Provider<LaserViewModel> laserViewModelProvider() {
      Provider<LaserViewModel> local = laserViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
        laserViewModelProvider = local;
      }
      return local;
    }

    private PreferencesViewModel preferencesViewModel() {
      return new PreferencesViewModel(singletonC.sharedPreferences(), singletonC.bubbleEventManager());
    }

    private Provider<PreferencesViewModel> preferencesViewModelProvider() {
      Provider<PreferencesViewModel> local = preferencesViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
        preferencesViewModelProvider = local;
      }
      return local;
    }

    private SettingsViewModel settingsViewModel() {
      return new SettingsViewModel(singletonC.sharedPreferences());
    }

    private Provider<SettingsViewModel> settingsViewModelProvider() {
      Provider<SettingsViewModel> local = settingsViewModelProvider;
      if (local == null) {
        local = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
        settingsViewModelProvider = local;
      }
      return local;
    }

    /**
     * One provider class for all four view models, selected by id. The ids 0 to 3 must stay in
     * step with the case labels below.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerWeldevoApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerWeldevoApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // pl.weldevo.bestlevel.bubblelevel.BubbleViewModel 
          return (T) viewModelCImpl.bubbleViewModel();

          case 1: // pl.weldevo.bestlevel.laserlevel.LaserViewModel 
          return (T) viewModelCImpl.laserViewModel();

          case 2: // pl.weldevo.bestlevel.settings.preferences.PreferencesViewModel 
          return (T) viewModelCImpl.preferencesViewModel();

          case 3: // pl.weldevo.bestlevel.settings.SettingsViewModel 
          return (T) viewModelCImpl.settingsViewModel();

          // Reached only if a provider was built with an id that has no case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Outlives configuration changes of an activity; it holds the retained lifecycle.
  private static final class ActivityRetainedCImpl extends WeldevoApplication_HiltComponents.ActivityRetainedC {
    private final DaggerWeldevoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Same sentinel and double-checked pattern as the root singletons, but one lifecycle per
     * retained component.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl(DaggerWeldevoApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycle();
    }

    private Object lifecycle() {
      Object local = lifecycle;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = lifecycle;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
          }
        }
      }
      return (Object) local;
    }
  }

  private static final class ActivityCImpl extends WeldevoApplication_HiltComponents.ActivityC {
    private final DaggerWeldevoApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerWeldevoApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Supplies the application, the allowed view-model keys, and a builder that yields a fresh
      // view-model scope per request.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Four keys in the same form as the map in getHiltViewModelMap; capacity matches the count.
     */
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(4).add(BubbleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LaserViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PreferencesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MainActivity receives the app-wide SharedPreferences, not a per-activity copy.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectSharedPreferences(instance, singletonC.sharedPreferences());
      return instance;
    }

    /**
     * Fragment is required: null fails at fragment() and a missing call fails at build().
     */
    private static final class FragmentCBuilder implements FragmentComponentBuilder {
      private final DaggerWeldevoApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private Fragment fragment;

      private FragmentCBuilder(DaggerWeldevoApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
      }

      @Override
      public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
      }

      @Override
      public WeldevoApplication_HiltComponents.FragmentC build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentCI(singletonC, activityRetainedCImpl, activityCImpl, fragment);
      }
    }

    private static final class FragmentCI extends WeldevoApplication_HiltComponents.FragmentC {
      private final DaggerWeldevoApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCI fragmentCI = this;

      private FragmentCI(DaggerWeldevoApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          Fragment fragmentParam) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;


      }

      /**
       * These fragment types have no injected members in this graph, so injection does nothing.
       */
      @Override
      public void injectBubbleLevelFragment(BubbleLevelFragment bubbleLevelFragment) {
      }

      @Override
      public void injectLaserLevelFragment(LaserLevelFragment laserLevelFragment) {
      }

      @Override
      public void injectFragmentSettings(FragmentSettings fragmentSettings) {
      }

      @Override
      public void injectPreferencesFragment(PreferencesFragment preferencesFragment) {
      }

      @Override
      public void injectWatchAdFragment(WatchAdFragment watchAdFragment) {
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments reuse the activity's factory, so they see the same key set and singletons.
        return activityCImpl.getHiltInternalFactoryFactory();
      }
    }
  }
}
