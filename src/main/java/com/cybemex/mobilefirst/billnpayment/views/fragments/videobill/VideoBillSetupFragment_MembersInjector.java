package com.cybemex.mobilefirst.billnpayment.views.fragments.videobill;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.EventBus2;

/**
 * Dagger members injector for VideoBillSetupFragment: the presenter its buttons run their actions
 * with, and the bus it takes playback events from. It writes the package-private fields directly.
 */
public final class VideoBillSetupFragment_MembersInjector implements MembersInjector<VideoBillSetupFragment> {
  private final Provider<BasePresenter> presenterProvider;
  private final Provider<EventBus2> eventBusProvider;

  public VideoBillSetupFragment_MembersInjector(Provider<BasePresenter> presenterProvider,
      Provider<EventBus2> eventBusProvider) {
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(VideoBillSetupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<VideoBillSetupFragment> create(Provider<BasePresenter> presenterProvider,
      Provider<EventBus2> eventBusProvider) {
    return new VideoBillSetupFragment_MembersInjector(presenterProvider, eventBusProvider);
  }
}
