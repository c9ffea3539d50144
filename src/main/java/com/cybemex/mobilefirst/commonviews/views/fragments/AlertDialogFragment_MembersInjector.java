/*
 * Sets the two injected fields of AlertDialogFragment, eventBus and then presenter, after the
 * BaseDialogFragment injector has run on the same instance. create only calls the constructor.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.BaseDialogFragment;
import unnamed.EventBus2;

public final class AlertDialogFragment_MembersInjector implements MembersInjector<AlertDialogFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<EventBus2> eventBusProvider;
  private final Provider<BasePresenter> presenterProvider;

  public AlertDialogFragment_MembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector, Provider<EventBus2> eventBusProvider, Provider<BasePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AlertDialogFragment instance) {
    if (instance == null) {
      // A null instance is refused with NullPointerException before any provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members go first, so the subclass fields are assigned after the base class is
    // injected.
    supertypeInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
    // Both fields are public, so they are assigned directly. Each call takes new values from the
    // providers, subject to their binding scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AlertDialogFragment> create(MembersInjector<BaseDialogFragment> supertypeInjector, Provider<EventBus2> eventBusProvider, Provider<BasePresenter> presenterProvider) {
    return new AlertDialogFragment_MembersInjector(supertypeInjector, eventBusProvider, presenterProvider);
  }
}
