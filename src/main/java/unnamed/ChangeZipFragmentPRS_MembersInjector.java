/*
 * Fills a ChangeZipFragmentPRS's injected members for Dagger: first the fields handled by the base
 * fragment's injector, then the presenter field from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.presenters.PriceBreakdownPresenterPRS;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeZipFragmentPRS_MembersInjector
  implements MembersInjector<ChangeZipFragmentPRS>
{
  private final Provider<PriceBreakdownPresenterPRS> presenterProvider;
  private final MembersInjector<ShopBaseFragment> supertypeInjector;
  
  public ChangeZipFragmentPRS_MembersInjector(MembersInjector<ShopBaseFragment> supertypeInjector, Provider<PriceBreakdownPresenterPRS> presenterProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<ChangeZipFragmentPRS> create(MembersInjector<ShopBaseFragment> injector, Provider<PriceBreakdownPresenterPRS> provider)
  {
    return new ChangeZipFragmentPRS_MembersInjector(injector, provider);
  }
  
  @Override
  public void injectMembers(ChangeZipFragmentPRS instance)
  {
    // A null target fails fast, before the supertype injector or the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    this.supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether instances share a presenter depends on
    // its binding.
    instance.presenter = this.presenterProvider.get();
  }

}
