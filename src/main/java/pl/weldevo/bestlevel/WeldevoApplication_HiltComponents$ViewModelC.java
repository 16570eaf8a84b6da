/*
 * ViewModel-level component type whose factories entry point lets HiltViewModelFactory reach the
 * ViewModel bindings held in this component.
 */
package pl.weldevo.bestlevel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class WeldevoApplication_HiltComponents$ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
}
