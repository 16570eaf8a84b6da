/*
 * Abstract Hilt fragment component type that gathers, in one class, the fragment view-model
 * factory entry point and the injector and entry-point interfaces of many screens and dialogs.
 * These include the angle unit, laser level, notes, measurement saving, tools, settings,
 * preferences, themes, home and tag list screens. Because it implements every one of these
 * interfaces, an instance of this type can be cast to any of them. Each listed screen is then
 * served by this one component.
 */
package app.core;

import settings.SettingsInjector;
import dagger.hilt.android.components.FragmentComponent;
import screen.ScreenInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import app.ruler.dialog.ActionDialogFragmentInjector;
import app.angleunit.injection.AngleUnitFragmentInjector;
import ui.laserlevel.LaserLevelFragmentInjector;
import app.notes.di.AddNoteInjector;
import app.lists.NotesFragmentInjector;
import app.ruler.savemeasurement.SaveMeasurementDialogInjector;
import settings.preferences.hilt.PreferencesInjector;
import tools.ToolsInjector;
import ui.themes.ThemesFragmentInjector;
import app.youtube.YoutubePlayerEntryPoint;
import home.HomeFragmentInjector;
import pl.weldevo.bestlevel.features.youtube.presentation.taglist.TagFragmentInjector;
import app.youtube2.YoutubeFragmentInjector;

public abstract class BaseScreenComponent
    implements FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent,
    ActionDialogFragmentInjector,
    AngleUnitFragmentInjector,
    ScreenInjector,
    LaserLevelFragmentInjector,
    AddNoteInjector,
    NotesFragmentInjector,
    SaveMeasurementDialogInjector,
    SettingsInjector,
    ToolsInjector,
    PreferencesInjector,
    YoutubePlayerEntryPoint,
    HomeFragmentInjector,
    TagFragmentInjector,
    ThemesFragmentInjector,
    YoutubeFragmentInjector
    {}
