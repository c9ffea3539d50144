/*
 * Fills the injected presenter field of RetailWorkshopDetailFragment through Dagger's
 * MembersInjector. It delegates to the RetailBaseFragment injector first and then assigns a fresh
 * presenter from the provider.
 */
package unnamed;

import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetailWorkshopDetailFragment_MembersInjector
  implements MembersInjector<RetailWorkshopDetailFragment>
{
  private final Provider<RetailLandingPresenter> mDeviceLandingPresenterProvider;
  private final MembersInjector<RetailBaseFragment> supertypeInjector;
  
  public RetailWorkshopDetailFragment_MembersInjector(MembersInjector<RetailBaseFragment> paramMembersInjector, Provider<RetailLandingPresenter> paramProvider)
  {
    this.supertypeInjector = paramMembersInjector;
    this.mDeviceLandingPresenterProvider = paramProvider;
  }
  
  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<RetailWorkshopDetailFragment> create(MembersInjector<RetailBaseFragment> paramMembersInjector, Provider<RetailLandingPresenter> paramProvider)
  {
    return new RetailWorkshopDetailFragment_MembersInjector(paramMembersInjector, paramProvider);
  }
  
  public void injectMembers(RetailWorkshopDetailFragment paramRetailWorkshopDetailFragment)
  {
    // A null target throws before the base injector runs or the field is set.
    if (paramRetailWorkshopDetailFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before the subclass field, so the presenter is set last.
    this.supertypeInjector.injectMembers(paramRetailWorkshopDetailFragment);
    paramRetailWorkshopDetailFragment.mDeviceLandingPresenter = this.mDeviceLandingPresenterProvider.get();
  }
}
