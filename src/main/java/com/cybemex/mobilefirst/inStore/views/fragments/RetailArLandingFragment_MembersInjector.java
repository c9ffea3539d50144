/*
 * Fills a RetailArLandingFragment's injectable fields. injectMembers rejects a null target and
 * runs the BaseFragment injector. It then assigns the retail landing presenter and two EventBus2
 * instances from their providers. create() builds the injector with the constructor's argument
 * order, so callers must keep that order there as well.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.EventBus2;

public final class RetailArLandingFragment_MembersInjector implements MembersInjector<RetailArLandingFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RetailLandingPresenter> mRetailLandingPresenterProvider;
  private final Provider<EventBus2> eventBusProvider;
  /**
   * Both buses have the type EventBus2, so only their position in the constructor and in
   * create() tells them apart. Swapping these arguments still compiles but wires the plain and
   * sticky buses the wrong way round.
   */
  private final Provider<EventBus2> stickyEventBusProvider;

  public RetailArLandingFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider,
      Provider<EventBus2> eventBusProvider, Provider<EventBus2> stickyEventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mRetailLandingPresenterProvider = mRetailLandingPresenterProvider;
    this.eventBusProvider = eventBusProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
  }

  @Override
  public void injectMembers(RetailArLandingFragment instance) {
    // A null target fails fast with a NullPointerException before any provider is asked, so no
    // get() runs for a call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The BaseFragment injector runs before the subclass fields are set, so the fragment's base
    // dependencies are in place first.
    supertypeInjector.injectMembers(instance);
    instance.mRetailLandingPresenter = mRetailLandingPresenterProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
  }

  public static MembersInjector<RetailArLandingFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider,
      Provider<EventBus2> eventBusProvider, Provider<EventBus2> stickyEventBusProvider) {
    // Arguments pass straight through to the constructor in the order they were received.
    return new RetailArLandingFragment_MembersInjector(
        supertypeInjector, mRetailLandingPresenterProvider, eventBusProvider, stickyEventBusProvider);
  }
}
