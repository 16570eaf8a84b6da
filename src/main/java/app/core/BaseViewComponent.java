/*
 * Abstract Hilt view component type that also exposes the view-model factories entry point.
 */
package app.core;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseViewComponent implements ViewComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {}
