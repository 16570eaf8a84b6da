package app.core;

import components.FragmentComponent;
import injection.ComponentProvider;

/**
 * Gathers the fragment-level interfaces into one type. A concrete subclass must implement every
 * method they declare.
 */
public abstract class BaseFragmentComponent
    implements FragmentComponent, dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.d_2, ComponentProvider
{}
