package app.core;

import components.ViewComponent;
import viewmodel.ViewEntryPoints;
import injection.ComponentProvider;

/**
 * Gathers the view-level interfaces into one type. A concrete subclass must implement every method
 * they declare.
 */
public abstract class BaseViewComponent implements ViewComponent, ViewEntryPoints.ViewEntryPoint, ComponentProvider {}
