/*
 * Fills the injected fields of a NotificationOverlay. It first passes the instance to the
 * RelativeLayout supertype injector, then assigns stickyEventBus from its provider. A null
 * instance is rejected with a NullPointerException before any injection runs. The static create
 * method just wraps the two dependencies in a new injector.
 */
package com.cybemex.android.component.ui;

import android.widget.RelativeLayout;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.EventBus2;

public final class NotificationOverlay_MembersInjector implements MembersInjector<NotificationOverlay> {
  private final MembersInjector<RelativeLayout> supertypeInjector;
  private final Provider<EventBus2> stickyEventBusProvider;

  public NotificationOverlay_MembersInjector(
      MembersInjector<RelativeLayout> supertypeInjector,
      Provider<EventBus2> stickyEventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.stickyEventBusProvider = stickyEventBusProvider;
  }

  @Override
  public void injectMembers(NotificationOverlay instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so parent-class members are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection; whether all overlays share one bus depends on
    // its binding.
    instance.stickyEventBus = stickyEventBusProvider.get();
  }

  public static MembersInjector<NotificationOverlay> create(
      MembersInjector<RelativeLayout> supertypeInjector,
      Provider<EventBus2> stickyEventBusProvider) {
    return new NotificationOverlay_MembersInjector(supertypeInjector, stickyEventBusProvider);
  }
}
