/*
 * Fills the injected fields of AugmentedRealityPromoFragment through Dagger's MembersInjector
 * interface. The static create method builds an injector from a BaseFragment injector and two
 * providers. injectMembers first runs the BaseFragment injector so the inherited fields are set.
 * It then pulls a value from each provider into the fragment's retail landing presenter and
 * toolbar provider fields, which are assigned directly and so must stay visible to this package.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import com.cybemex.mobilefirst.commonviews.models.ToolbarProvider;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AugmentedRealityPromoFragment_MembersInjector
  implements MembersInjector<AugmentedRealityPromoFragment>
{
  private final Provider<RetailLandingPresenter> mRetailLandingPresenterProvider;
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ToolbarProvider> toolbarProvider;
  
	public AugmentedRealityPromoFragment_MembersInjector
  (
      MembersInjector<BaseFragment> supertypeInjector, 
      Provider<RetailLandingPresenter> retailLandingPresenterProvider, 
      Provider<ToolbarProvider> toolbarProvider)
  {
      this.supertypeInjector = supertypeInjector;

      this.mRetailLandingPresenterProvider = retailLandingPresenterProvider;
      
      this.toolbarProvider = toolbarProvider;
      
  }
  
  @Override
  public void injectMembers(AugmentedRealityPromoFragment fragment)
  {
      // A null target is rejected before the supertype injector or any provider is touched.
      if (fragment == null)
          throw new NullPointerException("Cannot inject members into a null reference");
      // Supertype injection runs first so the BaseFragment state is in place before the subclass
      // fields are written.
      this.supertypeInjector.injectMembers(fragment);
      fragment.mRetailLandingPresenter = this.mRetailLandingPresenterProvider.get();
      fragment.toolbarProvider = this.toolbarProvider.get();
  }
  
  public static MembersInjector<AugmentedRealityPromoFragment> create(
      MembersInjector<BaseFragment> supertypeInjector, 
      Provider<RetailLandingPresenter> retailLandingPresenterProvider, 
      Provider<ToolbarProvider> toolbarProvider)
  {
      return new AugmentedRealityPromoFragment_MembersInjector(supertypeInjector, retailLandingPresenterProvider, toolbarProvider);
  }
}
