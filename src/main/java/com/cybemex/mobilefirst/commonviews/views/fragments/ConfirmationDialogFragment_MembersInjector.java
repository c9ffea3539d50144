/*
 * Sets the two public fields of ConfirmationDialogFragment from Dagger providers, after delegating
 * the BaseDialogFragment members to a supertype injector. create and the constructor only store
 * the three collaborators. All the work happens in injectMembers.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.BaseDialogFragment;
import unnamed.EventBus2;

public final class ConfirmationDialogFragment_MembersInjector implements MembersInjector<ConfirmationDialogFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  private final Provider<EventBus2> eventBusProvider;

  private final Provider<BasePresenter> presenterProvider;

  public ConfirmationDialogFragment_MembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<BasePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ConfirmationDialogFragment instance) {
    // Fails fast on null before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then this class's fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again, so whether instances are shared depends on each provider's
    // binding.
    instance.eventBus = eventBusProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<ConfirmationDialogFragment> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<EventBus2> eventBusProvider,
      Provider<BasePresenter> presenterProvider) {
    return new ConfirmationDialogFragment_MembersInjector(supertypeInjector, eventBusProvider, presenterProvider);
  }
}
