/*
 * Fills a RetailArDetailsFragment's injectable fields. injectMembers rejects a null target and
 * hands the instance to the BaseFragment injector. It then sets the image loader and the retail
 * landing presenter from their providers. create() is a static factory over the constructor and
 * takes the same argument order.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.ImageLoader3;

public final class RetailArDetailsFragment_MembersInjector implements MembersInjector<RetailArDetailsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ImageLoader3> imageConsumerProvider;
  private final Provider<RetailLandingPresenter> mRetailLandingPresenterProvider;

  public RetailArDetailsFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<ImageLoader3> imageConsumerProvider,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.imageConsumerProvider = imageConsumerProvider;
    this.mRetailLandingPresenterProvider = mRetailLandingPresenterProvider;
  }

  @Override
  public void injectMembers(RetailArDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's fields are filled first, so whatever the supertype injector sets is in
    // place before the subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call asks the providers again; whether that yields a shared or a new
    // object depends on the provider's binding.
    instance.imageConsumer = imageConsumerProvider.get();
    instance.mRetailLandingPresenter = mRetailLandingPresenterProvider.get();
  }

  public static MembersInjector<RetailArDetailsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector, Provider<ImageLoader3> imageConsumerProvider,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider) {
    return new RetailArDetailsFragment_MembersInjector(
        supertypeInjector, imageConsumerProvider, mRetailLandingPresenterProvider);
  }
}
