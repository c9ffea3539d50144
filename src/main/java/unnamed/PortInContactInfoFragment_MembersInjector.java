/*
 * Dagger members injector that fills in PortInContactInfoFragment's presenter. injectMembers
 * throws NullPointerException for a null instance before anything is set. It then runs the
 * ShopBaseFragment injector for the inherited fields and assigns a PortInPresenter from its
 * provider.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.presenters.PortInPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PortInContactInfoFragment_MembersInjector implements MembersInjector<PortInContactInfoFragment> {
  /**
   * Handles the fields declared on ShopBaseFragment, so injectMembers only sets this class's own
   * field.
   */
  private final MembersInjector<ShopBaseFragment> supertypeInjector;

  private final Provider<PortInPresenter> presenterProvider;

  public PortInContactInfoFragment_MembersInjector(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<PortInPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PortInContactInfoFragment> create(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<PortInPresenter> presenterProvider) {
    // Static factory equivalent to calling the constructor.
    return new PortInContactInfoFragment_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(PortInContactInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider anew; whether fragments share a presenter depends on the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }
}
