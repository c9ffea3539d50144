/*
 * Dagger members injector for the autopay intercept fragment. It holds the base-class injector
 * plus one provider for each injected field, and injectMembers fills the fragment's
 * package-visible fields from them.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayPaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayManageAutopayInterceptFragmentMembersInjector implements MembersInjector<PrepayManageAutopayInterceptFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<NetworkRequestor2> imageLoaderSourceProvider;
  private final Provider<PrepayPaymentPresenter> presenterProvider;
  private final Provider<UserPreferences> autopayTncManagerProvider;


  public PrepayManageAutopayInterceptFragmentMembersInjector(
      MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<NetworkRequestor2> imageLoaderSourceProvider,
      Provider<PrepayPaymentPresenter> presenterProvider,
      Provider<UserPreferences> autopayTncManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.imageLoaderSourceProvider = imageLoaderSourceProvider;
    this.presenterProvider = presenterProvider;
    this.autopayTncManagerProvider = autopayTncManagerProvider;
  }

  @Override
  public void injectMembers(PrepayManageAutopayInterceptFragment instance) {
    // A null instance is rejected before any injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected first, then the three fields of this class. Each get()
    // returns whatever its provider's binding supplies, which may be a new or a shared instance.
    supertypeInjector.injectMembers(instance);
    instance.imageLoaderSource = imageLoaderSourceProvider.get();
    instance.paymentPresenter = presenterProvider.get();
    instance.autopayTncManager = autopayTncManagerProvider.get();
  }

  public static MembersInjector<PrepayManageAutopayInterceptFragment> create(
      MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<NetworkRequestor2> imageLoaderSourceProvider,
      Provider<PrepayPaymentPresenter> presenterProvider,
      Provider<UserPreferences> autopayTncManagerProvider) {
    // Static factory that takes the same arguments as the constructor.
    return new PrepayManageAutopayInterceptFragmentMembersInjector(
        supertypeInjector,
        imageLoaderSourceProvider,
        presenterProvider,
        autopayTncManagerProvider);
  }
}
