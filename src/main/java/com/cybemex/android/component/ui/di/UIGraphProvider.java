package com.cybemex.android.component.ui.di;

/**
 * The application context implements this, so a UI component can reach its injector.
 */
public interface UIGraphProvider {

    UIInjector getGraph();
}
