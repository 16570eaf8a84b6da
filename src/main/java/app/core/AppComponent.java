/*
 * Builds the app's dependency graph by hand in the shape Hilt expects. The root holds lazily
 * created app-wide singletons (preferences, sensors, the torch, the notes database and the video
 * cache with its network client), and every lower scope keeps a reference back to it. A retained
 * component creates activity components, and each activity component gives its fragments and its
 * view-model factory the same key set. View models are created on request through a
 * key-to-provider map whose SwitchingProviders call one factory method per view model. Each
 * factory method wires fresh use cases over the shared singletons. Fragment injection fills only
 * the bubble level's alarm player and the ruler's vibrator.
 */
package app.core;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.os.Vibrator;

import api.YoutubeApi;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import app.data.NoteRepositoryImpl;
import app.data.TaskRepositoryImpl;
import app.angleunit.injection.AngleUnitFragmentInjector;
import app.clipboard.ClipboardManagerProvider;
import app.angleunit.injection.AngleUnitViewModelKey;
import app.level.LevelSettingsAdapter;
import app.lists.NotesFragmentInjector;
import app.lists.NotesViewModelKey;
import app.level.SettingsRepositoryImpl;
import app.level.prefs.LevelPreferences;
import app.level.prefs.SharedPrefsRepository;
import app.notes.data.NotesRepository;
import app.notes.di.AddNoteInjector;
import app.notes.di.AddNoteViewModelKey;
import app.notes.usecase.DeleteNoteUseCase;
import app.notes.usecase.DeleteNotesUseCase;
import app.notes.usecase.GetAllNotesUseCase;
import app.notes.usecase.GetNoteUseCase;
import app.notes.usecase.SaveNoteUseCase;
import app.notes.repository.NoteRepository;
import app.premium.PremiumSetup;
import app.repository.UserPreferencesRepository;
import app.screenshot.ScreenshotSaver;
import app.ruler.savemeasurement.SaveMeasurementDialog;
import app.ruler.dialog.ActionDialogFragment;
import app.ruler.dialog.ActionDialogFragmentInjector;
import app.ruler.savemeasurement.SaveMeasurementDialogInjector;
import app.ruler.savemeasurement.SaveMeasurementViewModelKey;
import app.sensor.LevelSensorRepository;
import app.tasks.CreateTaskUseCase;
import app.tasks.DeleteTasksUseCase;
import app.tasks.GetTasksUseCase;
import app.usecase.GetSettingsUseCase;
import app.usecase.GetUserPreferencesUseCase;
import app.usecase.ObserveFlashStateUseCase;
import app.usecase.ObserveOtherBooleanSettingUseCase;
import app.usecase.ResetPreferencesUseCase;
import app.usecase.SetFlashLightUseCase;
import app.units.CopyToClipboardUseCase;
import app.units.SetScaleCalibrationUseCase;
import app.units.UnitValueProvider;
import app.vibration.DeviceVibrator;
import app.usecase.UpdateUserPreferencesUseCase;
import app.videocache.VideoCacheDatabase;
import app.youtube.ViewModelClassNameProvider;
import app.youtube.YoutubePlayerEntryPoint;
import app.youtube.repository.YoutubeRepositoryImpl;
import app.youtube2.YoutubeFragmentInjector;
import app.youtube2.YoutubeViewModelKey;

import camera.CameraTorchController;
import camera.TorchController;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import home.HomeFragmentInjector;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import level.ui.AlarmSoundPlayer;

import network.NetworkStateProvider;

import notes.ClipboardWriter;

import pl.weldevo.bestlevel.bubblelevel.BubbleViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.bestlevel.core.MainActivity;
import pl.weldevo.bestlevel.core.app.WeldevoApplication;
import pl.weldevo.bestlevel.core.database.NotesAndChecklistDatabase;
import pl.weldevo.bestlevel.di.AppServicesModule;
import pl.weldevo.bestlevel.di.AppServicesModule_ProvideSensorManagerFactory;
import pl.weldevo.bestlevel.di.AppServicesModule_ProvideSharedPreferencesFactory;
import pl.weldevo.bestlevel.features.level.presentation.angleunit.AngleUnitFragment;
import pl.weldevo.bestlevel.features.level.presentation.angleunit.AngleUnitViewModel;
import pl.weldevo.bestlevel.features.level.presentation.bubblelevel.BubbleLevelFragment;
import pl.weldevo.bestlevel.features.level.presentation.bubblelevel.BubbleViewModel;
import pl.weldevo.bestlevel.features.notes.presentation.addNote.AddNoteFragment;
import pl.weldevo.bestlevel.features.notes.presentation.addNote.AddNoteViewModel;
import pl.weldevo.bestlevel.features.notes.presentation.notes.NotesFragment;
import pl.weldevo.bestlevel.features.notes.presentation.notes.NotesViewModel;
import pl.weldevo.bestlevel.features.level.presentation.laserlevel.LaserLevelFragment;
import pl.weldevo.bestlevel.features.level.presentation.laserlevel.LaserViewModel;
import pl.weldevo.bestlevel.features.ruler.presentation.dialog.SaveMeasurementViewModel;
import pl.weldevo.bestlevel.features.ruler.presentation.normal.RulerFragment;
import pl.weldevo.bestlevel.features.ruler.presentation.normal.RulerFragmentInjector;
import pl.weldevo.bestlevel.features.ruler.presentation.normal.RulerViewModel;
import pl.weldevo.bestlevel.features.settings.presentation.preferences.PreferencesFragment;
import pl.weldevo.bestlevel.features.settings.presentation.preferences.PreferencesViewModel;
import pl.weldevo.bestlevel.features.settings.presentation.themes.ThemesFragment;
import pl.weldevo.bestlevel.features.settings.presentation.themes.ThemesViewModel;
import pl.weldevo.bestlevel.features.youtube.presentation.player.YoutubePlayerFragment;
import pl.weldevo.bestlevel.features.youtube.presentation.player.YoutubePlayerViewModel;
import pl.weldevo.bestlevel.features.youtube.presentation.search.SearchViewModel;
import pl.weldevo.bestlevel.features.youtube.presentation.taglist.TagViewModel;
import pl.weldevo.bestlevel.features.youtube.presentation.youtubelist.YoutubeFragment;
import pl.weldevo.bestlevel.features.youtube.presentation.youtubelist.YoutubeViewModel;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import settings.SettingsRepository;
import settings.preferences.hilt.PreferencesInjector;
import settings.preferences.hilt.ViewModelKeyProvider;

import ui.themes.ThemesFragmentInjector;
import ui.themes.ThemesViewModelKeyProvider;

import tags.TagRepository;
import ui.laserlevel.LaserLevelFragmentInjector;
import ui.laserlevel.LaserViewModelKeyProvider;

import usecase.AccumulatePreferencesUseCase;
import usecase.GetLaserLevelTimeoutUseCase;
import usecase.ObserveDeviceLevelUseCase;
import usecase.ObserveFlagUseCase;
import usecase.ObserveLaserLevelRollUseCase;
import usecase.SaveBitmapUseCase;
import usecase.SaveSettingsUseCase;
import usecase.SaveTimestampUseCase;

import youtube.usecase.ClickCheckGroupTagUseCase;
import youtube.usecase.ClickCheckOneTagUseCase;
import youtube.usecase.ClickClearAllTagUseCase;
import youtube.usecase.ClickLikeVideUseCase;
import youtube.usecase.ClickUncheckGroupTagUseCase;
import youtube.usecase.ClickUncheckOneTagUseCase;
import youtube.usecase.GetChooseTagUseCase;
import youtube.usecase.GetPlaylistsUseCase;
import youtube.usecase.GetSubscriptionsUseCase;
import youtube.usecase.GetTopHitsUseCase;
import youtube.usecase.GetVideoListByListIdUseCase;
import youtube.usecase.GetVideoListUseCase;
import youtube.usecase.GetVideoUseCase;
import youtube.usecase.GetVideoWithTags;
import youtube.usecase.RefreshYoutubeDataUseCase;
import youtube.usecase.SaveChooseVideoUseCase;
import youtube.usecase.SearchVideosUseCase;

/**
 * Root component: holds the app-wide singletons and hands out retained, activity, view-model and
 * fragment scopes that all point back to this instance. BaseApplication builds it and casts it to
 * ApplicationInjector.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppComponent extends BaseServiceComponent
    implements FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  // Supplies the application context and the Application; every context() call reads through it.
  private final ApplicationContextModule applicationContextModule;

  // Passed to the shared-preferences and sensor-manager factory methods; the Builder always
  // creates it.
  private final AppServicesModule appServicesModule;

  // The root handed to every builder and child scope, so all of them reach the same singleton
  // providers.
  private final AppComponent singletonC = this;

  // Each singleton is built on first use and then kept (DoubleCheck).
  private final Provider<SharedPreferences> sharedPreferences;

  private final Provider<SensorManager> sensorManager;

  // One sensor repository holds the display rotation that the level screen saves and reads.
  private final Provider<LevelSensorRepository> levelSensorRepository;

  // One torch controller, so the state the level screen observes is the one it switches.
  private final Provider<TorchController> torchController;

  // Holds the repository built by buildVideoRepository. It is shared by every video view model and
  // by the bubble view model's refresh use case.
  private final Provider<NoteRepository> videoRepository;

  // One notes database, and over it the notes and the checklist's tasks.
  private final Provider<NotesAndChecklistDatabase> notesDatabase;

  // Notes over the notes DAO. The notes list, the note editor and the ruler's save-note use case
  // all share this repository.
  private final Provider<NotesRepository> notesRepository;

  // Checklist tasks over the tasks DAO of the same database; within this graph only the notes view
  // model's task use cases use it.
  private final Provider<TagRepository> tasksRepository;

  private AppComponent(AppServicesModule appServicesModuleParam,
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.appServicesModule = appServicesModuleParam;
    // The lambdas run at each provider's first get(), after this constructor has set every field.
    // A provider may therefore read another whatever the assignment order, as
    // levelSensorRepository reads sensorManager.
    this.sharedPreferences = DoubleCheck.provider(() -> AppServicesModule_ProvideSharedPreferencesFactory.provideSharedPreferences(appServicesModule, context()));
    this.sensorManager = DoubleCheck.provider(() -> AppServicesModule_ProvideSensorManagerFactory.provideSensorManager(appServicesModule, context()));
    this.levelSensorRepository = DoubleCheck.provider(() -> new LevelSensorRepository(sensorManager.get()));
    // Uses the camera service of the application context, so the controller keeps no activity
    // alive.
    this.torchController = DoubleCheck.provider(() -> new CameraTorchController((CameraManager) context().getSystemService(Context.CAMERA_SERVICE)));
    // The method reference defers building the network client and the video database until the
    // first get(), which happens when a bubble or video view model is first created.
    this.videoRepository = DoubleCheck.provider(this::buildVideoRepository);
    // The database name fixes which on-disk store is opened; a different name would open a
    // separate, empty store.
    this.notesDatabase = DoubleCheck.provider(() -> Room.databaseBuilder(context(), NotesAndChecklistDatabase.class, "notes_and_checklist").build());
    // Both repositories call get() on the same provider, so notes and tasks share one Room
    // instance.
    this.notesRepository = DoubleCheck.provider(() -> new NoteRepositoryImpl(notesDatabase.get().getNotesDao()));
    this.tasksRepository = DoubleCheck.provider(() -> new TaskRepositoryImpl(notesDatabase.get().getTasksDao()));
  }

  public static Builder builder() {
    // Each builder yields a separate component with its own singletons; nothing is shared across
    // components.
    return new Builder();
  }

  @Override
  public void inject(WeldevoApplication weldevoApplication) {
    // Hands the application a settings repository built afresh over the shared preferences; this
    // is the only thing injected into the application.
    ApplicationFieldSetter.setDelegate(weldevoApplication, settingsRepository());
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder, and so a new retained component, and all of them point at
    // this root.
    return new ActivityRetainedCBuilder(singletonC);
  }

  /** The app runs no services; their component holds nothing. */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder() {
      @Override
      public ServiceComponentBuilder service(Service service) {
        // The service is ignored, so build() never fails and always returns an empty component.
        return this;
      }

      @Override
      public ServiceComponent build() {
        return new ServiceComponent() {
        };
      }
    };
  }

  /** No module disables Hilt's fragment getContext fix. */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  private Context context() {
    // Returns the application context from the module, so singletons built from it hold no
    // activity.
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  // The video cache and its refresh from the video API. The API's base URL is the storage base
  // URL of the remote configuration.
  private NoteRepository buildVideoRepository() {
    // Built inside the memoized provider, so the base URL is read only once and a later change
    // does not reach the repository. Retrofit rejects a base URL whose path lacks a trailing
    // slash, and the relative path videos resolves against it: a base path /data/ gives
    // /data/videos.
    YoutubeApi api = new Retrofit.Builder()
        .baseUrl(PremiumSetup.getStorageBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(YoutubeApi.class);
    // A second Room database, separate from notes_and_checklist; its four DAOs go to the
    // repository together.
    VideoCacheDatabase database = Room.databaseBuilder(context(), VideoCacheDatabase.class, "video_cache").build();
    // The repository also receives the application context and a network-state provider built for
    // it alone.
    return new YoutubeRepositoryImpl(api, database.getVideoDao(), database.getUserSettingsDao(),
        database.getTagGroupDao(), database.getTagDao(), context(), new NetworkStateProvider(context()));
  }

  // Preference wrappers hold no state of their own, so each request gets a new one.
  private SharedPrefsRepository sharedPrefsRepository() {
    return new SharedPrefsRepository(sharedPreferences.get());
  }

  private UserPreferencesRepository userPreferencesRepository() {
    // Adapts LevelPreferences to the UserPreferencesRepository type that the level use cases take;
    // both sit over the one shared SharedPreferences.
    return new LevelSettingsAdapter(new LevelPreferences(sharedPreferences.get()));
  }

  private SettingsRepository settingsRepository() {
    // Receives both the wrapper and the raw preferences. Every wrapper reads the same
    // SharedPreferences instance, so a write through one is visible to the others.
    return new SettingsRepositoryImpl(sharedPrefsRepository(), sharedPreferences.get());
  }

  // Builder for the root component; build() may be called once per builder to get a new graph.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AppServicesModule appServicesModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationContextModule applicationContextModule) {
      // Required: a null argument throws NullPointerException here, and skipping the call makes
      // build() throw.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * AppServicesModule has no setter here, so build() always creates a fresh one.
     */
    public AppComponent build() {
      if (appServicesModule == null) {
        this.appServicesModule = new AppServicesModule();
      }
      // Throws IllegalStateException if applicationModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build() makes a new component, so calling it twice yields two separate graphs with
      // separate singletons.
      return new AppComponent(appServicesModule, applicationContextModule);
    }
  }

  // Builds retained components for this root; each one holds only the root and its own lifecycle.
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponent singletonC;

    private ActivityRetainedCBuilder(AppComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCImpl build() {
      // No inputs are needed, so build() always succeeds and returns a new retained component.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Activity is required: null fails at activity() and a missing call fails at build().
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final AppComponent singletonC;

    /**
     * The retained component this activity scope belongs to.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(AppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityCImpl build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity set here later reaches fragment injections through ActivityCImpl.
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Every ViewModel request gets a fresh builder and thus its own ViewModelCImpl.
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final AppComponent singletonC;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(AppComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException at once.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCImpl build() {
      // Throws IllegalStateException when savedStateHandle(...) was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC);
    }
  }

  // Per-ViewModel scope. Nothing here is memoized, so each provider get() creates a new view
  // model.
  private static final class ViewModelCImpl extends BaseViewComponent implements ViewModelComponent {
    private final AppComponent singletonC;

    private ViewModelCImpl(AppComponent singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Rebuilt on every call, with each entry a new SwitchingProvider bound to this scope. The id
     * paired with each key selects the factory method below, so 13 keys map to 13 distinct ids.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names and must match the key set from getViewModelKeys, or
      // the factory cannot find the provider.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(1)
          .put(BubbleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), (Provider) new SwitchingProvider<>(this, 0))
          .put(NotesViewModelKey.provide(), (Provider) new SwitchingProvider<>(this, 30))
          .put(AddNoteViewModelKey.getViewModelKey(), (Provider) new SwitchingProvider<>(this, 31))
          .put(LaserViewModelKeyProvider.getViewModelKey(), (Provider) new SwitchingProvider<>(this, 10))
          .put(RulerViewModel.class.getName(), (Provider) new SwitchingProvider<>(this, 40))
          .put(SaveMeasurementViewModelKey.getKey(), (Provider) new SwitchingProvider<>(this, 41))
          .put(ViewModelKeyProvider.getViewModelKey(), (Provider) new SwitchingProvider<>(this, 20))
          .put(AngleUnitViewModelKey.viewModelKey(), (Provider) new SwitchingProvider<>(this, 21))
          .put(ThemesViewModelKeyProvider.getViewModelKey(), (Provider) new SwitchingProvider<>(this, 22))
          .put(YoutubeViewModelKey.getKey(), (Provider) new SwitchingProvider<>(this, 50))
          .put(ViewModelClassNameProvider.provideViewModelClassName(), (Provider) new SwitchingProvider<>(this, 60))
          .put(TagViewModel.class.getName(), (Provider) new SwitchingProvider<>(this, 61))
          .put(SearchViewModel.class.getName(), (Provider) new SwitchingProvider<>(this, 62))
          .build();
    }

    /**
     * The three sensor use cases share the singleton LevelSensorRepository, which LaserViewModel
     * also reads. userPreferences and sharedPrefs are taken once, so the use cases here share one
     * wrapper each. Creating this view model calls videoRepository.get(), so from then on the
     * network client and the video database exist.
     */
    private BubbleViewModel bubbleViewModel() {
      UserPreferencesRepository userPreferences = singletonC.userPreferencesRepository();
      SharedPrefsRepository sharedPrefs = singletonC.sharedPrefsRepository();
      return new BubbleViewModel(
          new ObserveFlagUseCase(singletonC.levelSensorRepository.get()),
          new ObserveDeviceLevelUseCase(singletonC.levelSensorRepository.get(), userPreferences),
          new ObserveFlashStateUseCase(singletonC.torchController.get()),
          new ObserveOtherBooleanSettingUseCase(singletonC.settingsRepository()),
          new AccumulatePreferencesUseCase(userPreferences),
          new SaveSettingsUseCase(singletonC.levelSensorRepository.get()),
          new ResetPreferencesUseCase(userPreferences),
          new GetLaserLevelTimeoutUseCase(sharedPrefs),
          new SaveTimestampUseCase(sharedPrefs),
          new SetFlashLightUseCase(singletonC.torchController.get()),
          new GetUserPreferencesUseCase(userPreferences),
          new RefreshYoutubeDataUseCase(singletonC.videoRepository.get()));
    }

    /**
     * Both repositories come from the same notes database, so the list's notes and tasks live in
     * one store.
     */
    private NotesViewModel notesViewModel() {
      NotesRepository notes = singletonC.notesRepository.get();
      TagRepository tasks = singletonC.tasksRepository.get();
      return new NotesViewModel(new GetAllNotesUseCase(notes), new DeleteNotesUseCase(notes),
          new CreateTaskUseCase(tasks), new GetTasksUseCase(tasks), new DeleteTasksUseCase(tasks));
    }

    /**
     * Save, load and delete all use the notes singleton, which the notes list and the ruler's save
     * use case also use.
     */
    private AddNoteViewModel addNoteViewModel() {
      NotesRepository notes = singletonC.notesRepository.get();
      return new AddNoteViewModel(new SaveNoteUseCase(notes), new GetNoteUseCase(notes),
          new DeleteNoteUseCase(notes));
    }

    private LaserViewModel laserViewModel() {
      // Reads the roll from the same sensor repository as the bubble view model; screenshots are
      // saved with the application context.
      return new LaserViewModel(
          new ObserveLaserLevelRollUseCase(singletonC.levelSensorRepository.get()),
          new SaveBitmapUseCase(new ScreenshotSaver(singletonC.context())));
    }

    /**
     * app.units.SaveNoteUseCase is spelled out because app.notes.usecase.SaveNoteUseCase is
     * imported under the same simple name; this one writes to the notes singleton. Each ruler view
     * model gets its own clipboard writer, while the torch is the shared one.
     */
    private RulerViewModel rulerViewModel() {
      SharedPrefsRepository sharedPrefs = singletonC.sharedPrefsRepository();
      Context context = singletonC.context();
      return new RulerViewModel(
          new UnitValueProvider(sharedPrefs),
          new SetScaleCalibrationUseCase(sharedPrefs),
          new app.units.SaveNoteUseCase(singletonC.notesRepository.get()),
          new CopyToClipboardUseCase(new ClipboardWriter(ClipboardManagerProvider.provideClipboardManager(context))),
          new SetFlashLightUseCase(singletonC.torchController.get()));
    }

    /**
     * settingsRepository() is called twice, so the two settings use cases hold separate wrappers
     * over the same preferences.
     */
    private PreferencesViewModel preferencesViewModel() {
      UserPreferencesRepository userPreferences = singletonC.userPreferencesRepository();
      return new PreferencesViewModel(
          new ResetPreferencesUseCase(userPreferences),
          new GetUserPreferencesUseCase(userPreferences),
          new GetSettingsUseCase(singletonC.settingsRepository()),
          new ObserveOtherBooleanSettingUseCase(singletonC.settingsRepository()));
    }

    private AngleUnitViewModel angleUnitViewModel() {
      // Update and get share this one adapter, which sits over the shared preferences.
      UserPreferencesRepository userPreferences = singletonC.userPreferencesRepository();
      return new AngleUnitViewModel(new UpdateUserPreferencesUseCase(userPreferences),
          new GetUserPreferencesUseCase(userPreferences));
    }

    private ThemesViewModel themesViewModel() {
      // Takes the settings repository directly, with no use case in between.
      return new ThemesViewModel(singletonC.settingsRepository());
    }

    // The video list: each use case reads and writes the one video repository.
    private YoutubeViewModel youtubeViewModel() {
      NoteRepository videos = singletonC.videoRepository.get();
      // GetVideoListUseCase gets its own GetVideoWithTags over the same repository. The
      // uncheck-one and clear-all use cases are built again for TagViewModel, also over this
      // repository.
      return new YoutubeViewModel(
          new GetVideoListUseCase(videos, new GetVideoWithTags(videos)),
          new GetChooseTagUseCase(videos),
          new ClickLikeVideUseCase(videos),
          new ClickUncheckOneTagUseCase(videos),
          new ClickClearAllTagUseCase(videos));
    }

    private YoutubePlayerViewModel youtubePlayerViewModel() {
      // Both use cases read the shared video repository.
      NoteRepository videos = singletonC.videoRepository.get();
      return new YoutubePlayerViewModel(new GetVideoUseCase(videos), new GetVideoListByListIdUseCase(videos));
    }

    private TagViewModel tagViewModel() {
      // Six use cases over one repository; the check and uncheck pairs, for tag groups and for
      // single tags, all write through it.
      NoteRepository videos = singletonC.videoRepository.get();
      return new TagViewModel(new GetPlaylistsUseCase(videos), new ClickCheckGroupTagUseCase(videos),
          new ClickUncheckGroupTagUseCase(videos), new ClickCheckOneTagUseCase(videos),
          new ClickUncheckOneTagUseCase(videos), new ClickClearAllTagUseCase(videos));
    }

    private SearchViewModel searchViewModel() {
      // GetTopHitsUseCase gets a GetVideoWithTags of its own, separate from the one in
      // YoutubeViewModel but over the same repository.
      NoteRepository videos = singletonC.videoRepository.get();
      return new SearchViewModel(new SearchVideosUseCase(videos), new GetSubscriptionsUseCase(videos),
          new SaveChooseVideoUseCase(videos), new GetTopHitsUseCase(videos, new GetVideoWithTags(videos)),
          new ClickLikeVideUseCase(videos));
    }

    /**
     * One provider class for all view models, selected by id. The ids must stay in step with the
     * case labels below.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction, and it must match one of the case labels in get().
       */
      private final int id;

      SwitchingProvider(ViewModelCImpl viewModelCImpl, int id) {
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Every get() builds a new view model with new use cases, and only the singletons behind
        // them are shared. The cast to T is unchecked, so the map key and the id must name the
        // same class.
        switch (id) {
          case 0: // BubbleViewModel
          return (T) viewModelCImpl.bubbleViewModel();

          case 30: // NotesViewModel
          return (T) viewModelCImpl.notesViewModel();

          case 31: // AddNoteViewModel
          return (T) viewModelCImpl.addNoteViewModel();

          case 10: // LaserViewModel
          return (T) viewModelCImpl.laserViewModel();

          case 40: // RulerViewModel
          return (T) viewModelCImpl.rulerViewModel();

          case 41: // SaveMeasurementViewModel
          // This view model takes no dependencies.
          return (T) new SaveMeasurementViewModel();

          case 20: // PreferencesViewModel
          return (T) viewModelCImpl.preferencesViewModel();

          case 21: // AngleUnitViewModel
          return (T) viewModelCImpl.angleUnitViewModel();

          case 22: // ThemesViewModel
          return (T) viewModelCImpl.themesViewModel();

          case 50: // YoutubeViewModel
          return (T) viewModelCImpl.youtubeViewModel();

          case 60: // YoutubePlayerViewModel
          return (T) viewModelCImpl.youtubePlayerViewModel();

          case 61: // TagViewModel
          return (T) viewModelCImpl.tagViewModel();

          case 62: // SearchViewModel
          return (T) viewModelCImpl.searchViewModel();

          // Reached only if a provider was built with an id that has no case.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Outlives configuration changes of an activity; it holds the retained lifecycle.
  private static final class ActivityRetainedCImpl extends BaseFragmentComponent implements ActivityRetainedComponent {
    private final AppComponent singletonC;

    /** One lifecycle per retained component, built on first use. */
    private final Provider lifecycle =
        DoubleCheck.provider((Provider) ActivityRetainedComponentManager_Lifecycle_Factory.create());

    private ActivityRetainedCImpl(AppComponent singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes itself so that each activity scope reaches this retained lifecycle; every call
      // makes a fresh builder.
      return new ActivityCBuilder(singletonC, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The provider is raw, so the result is cast; DoubleCheck makes every call return the same
      // lifecycle.
      return (ActivityRetainedLifecycle) lifecycle.get();
    }
  }

  private static final class ActivityCImpl extends BaseActivityComponent {
    private final AppComponent singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity itself, not the application; fragment injections use it for the alarm player
     * and the vibrator service.
     */
    private final Activity activity;

    private ActivityCImpl(AppComponent singletonC, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    /**
     * MainActivity receives the app-wide SharedPreferences, not a per-activity copy.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      mainActivity.preferences = singletonC.sharedPreferences.get();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Supplies the application, the allowed view-model keys, and a builder that yields a fresh
      // view-model scope per request.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC));
    }

    /**
     * The keys in the same form as the map in getHiltViewModelMap; capacity matches the count.
     */
    private Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(1).add(BubbleViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(NotesViewModelKey.provide())
          .add(AddNoteViewModelKey.getViewModelKey())
          .add(LaserViewModelKeyProvider.getViewModelKey())
          .add(RulerViewModel.class.getName())
          .add(SaveMeasurementViewModelKey.getKey())
          .add(ViewModelKeyProvider.getViewModelKey())
          .add(AngleUnitViewModelKey.viewModelKey())
          .add(ThemesViewModelKeyProvider.getViewModelKey())
          .add(YoutubeViewModelKey.getKey())
          .add(ViewModelClassNameProvider.provideViewModelClassName())
          .add(TagViewModel.class.getName())
          .add(SearchViewModel.class.getName())
          .build();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // A new builder per request, tied to this activity scope, so every fragment component sees
      // this activity.
      return new FragmentCBuilder(singletonC, this);
    }
  }

  /**
   * Fragment is required: null fails at fragment() and a missing call fails at build().
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final AppComponent singletonC;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(AppComponent singletonC, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentCI build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCI(activityCImpl);
    }
  }

  private static final class FragmentCI implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, HomeFragmentInjector,
      NotesFragmentInjector, AddNoteInjector, LaserLevelFragmentInjector, RulerFragmentInjector,
      SaveMeasurementDialogInjector, PreferencesInjector, AngleUnitFragmentInjector, ThemesFragmentInjector,
      ActionDialogFragmentInjector, YoutubeFragmentInjector,
      YoutubePlayerEntryPoint {
    /**
     * The source of both the activity and the view-model factory; the fragment component holds
     * nothing else.
     */
    private final ActivityCImpl activityCImpl;

    private FragmentCI(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectBubbleLevelFragment(BubbleLevelFragment fragment) {
      // A new player for each injection, built on the activity rather than on the application
      // context.
      fragment.toneAlarmManager = new AlarmSoundPlayer(activityCImpl.activity);
    }

    /** The notes screen has no injected fields; its view model comes from the factory. */
    @Override
    public void inject(NotesFragment fragment) {
    }

    @Override
    public void inject(AddNoteFragment fragment) {
    }

    /** The laser level fragment has no injected fields. */
    @Override
    public void inject(LaserLevelFragment fragment) {
    }

    @Override
    public void injectRulerFragment(RulerFragment fragment) {
      // The vibrator service comes from the activity, and each injection wraps it in a new
      // DeviceVibrator.
      fragment.vibrationService = new DeviceVibrator((Vibrator) activityCImpl.activity.getSystemService(Context.VIBRATOR_SERVICE));
    }

    /** The dialog's view model comes from the factory; nothing else is injected. */
    @Override
    public void inject(SaveMeasurementDialog dialog) {
    }

    /** The settings screen has no injected fields. */
    @Override
    public void inject(PreferencesFragment fragment) {
    }

    /** Nor has the angle unit screen. */
    @Override
    public void injectFragment(AngleUnitFragment fragment) {
    }

    /** Nor has the themes screen. */
    @Override
    public void inject(ThemesFragment fragment) {
    }

    /** Nor has the action dialog (the bubble screen's watch-ad dialog). */
    @Override
    public void inject(ActionDialogFragment fragment) {
    }

    /** The video list fragment has no injected fields; its view model comes from the factory. */
    @Override
    public void inject(YoutubeFragment fragment) {
    }

    /** The player takes nothing but its view model. */
    @Override
    public void injectFragment(YoutubePlayerFragment fragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory, so they see the same key set and singletons.
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }
}
