/*
 * Dagger members injector that assigns the presenter field of a
 * PrepayPaymentMethodLandingConverter from a UserPreferences provider. create wraps a provider in
 * a new injector. injectMembers rejects a null target with NullPointerException, then stores the
 * result of provider.get() on the converter.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayPaymentMethodLandingInjector
  implements MembersInjector<PrepayPaymentMethodLandingConverter>
{
  private final Provider<UserPreferences> presenterProvider;

  public PrepayPaymentMethodLandingInjector(
    Provider<UserPreferences> paramProvider)
  {
    this.presenterProvider = paramProvider;
  }

  @Override
  public void injectMembers(PrepayPaymentMethodLandingConverter paramPrepayPaymentMethodLandingConverter) {
    if (paramPrepayPaymentMethodLandingConverter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    paramPrepayPaymentMethodLandingConverter.presenter = this.presenterProvider.get();
  }

  public static MembersInjector<PrepayPaymentMethodLandingConverter> create(
    Provider<UserPreferences> paramProvider)
  {
    return new PrepayPaymentMethodLandingInjector(paramProvider);
  }
}
