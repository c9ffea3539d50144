package com.cybemex.android.component.ui.di;

import com.cybemex.android.component.ui.NotificationOverlay;

/**
 * Fills the injected fields of the UI components that take part in dependency injection.
 */
public interface UIInjector {

    void inject(NotificationOverlay overlay);
}
