/*
 * Sets the presenter that PortInAccountEntryFragment uses to send its submit request.
 * injectMembers runs the ShopBaseFragment injector first for inherited fields and then reads
 * presenter from its provider. The static create method is a plain factory over the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.presenters.PortInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortInAccountEntryFragment_MembersInjector implements MembersInjector<PortInAccountEntryFragment> {
  private final MembersInjector<ShopBaseFragment> supertypeInjector;
  private final Provider<PortInPresenter> presenterProvider;

  public PortInAccountEntryFragment_MembersInjector(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<PortInPresenter> presenterProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PortInAccountEntryFragment instance) {  
    // Null is refused with a NullPointerException before the supertype injector sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Direct assignment works because presenter is package-private and both classes share a
    // package; each call takes a fresh value from the provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PortInAccountEntryFragment> create(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<PortInPresenter> presenterProvider) {  
    return new PortInAccountEntryFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
