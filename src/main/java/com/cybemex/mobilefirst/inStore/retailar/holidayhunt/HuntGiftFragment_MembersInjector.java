/*
 * Dagger member injector for HuntGiftFragment. injectMembers first runs the BaseFragment injector,
 * then sets the presenter and toolbar provider fields from their providers, so those fields must
 * stay visible to this package. A null instance throws NullPointerException before anything is
 * injected, and each injection calls get() once on both providers.
 */
package com.cybemex.mobilefirst.inStore.retailar.holidayhunt;

import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuntGiftFragment_MembersInjector implements MembersInjector<HuntGiftFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RetailLandingPresenter> mRetailLandingPresenterProvider;
  private final Provider<ToolbarProvider> toolbarProvider;

  public HuntGiftFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider,
      Provider<ToolbarProvider> toolbarProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mRetailLandingPresenterProvider = mRetailLandingPresenterProvider;
    this.toolbarProvider = toolbarProvider;
  }

  @Override
  public void injectMembers(HuntGiftFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mRetailLandingPresenter = mRetailLandingPresenterProvider.get();
    instance.toolbarProvider = toolbarProvider.get();
  }

  /**
   * Static factory that gives the same result as calling the constructor with these three
   * arguments.
   */
  public static MembersInjector<HuntGiftFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider,
      Provider<ToolbarProvider> toolbarProvider) {
    return new HuntGiftFragment_MembersInjector(
        supertypeInjector, mRetailLandingPresenterProvider, toolbarProvider);
  }
}
