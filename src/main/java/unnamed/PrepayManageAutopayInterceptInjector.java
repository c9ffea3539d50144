/*
 * Dagger members injector that assigns the presenter field of a
 * PrepayManageAutopayInterceptConverter from a UserPreferences provider. create wraps a provider
 * in a new injector. injectMembers rejects a null target with NullPointerException before calling
 * provider.get() and storing the result on the converter.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayManageAutopayInterceptInjector
  implements MembersInjector<PrepayManageAutopayInterceptConverter>
{
  private final Provider<UserPreferences> presenterProvider;

  public PrepayManageAutopayInterceptInjector(
    Provider<UserPreferences> paramProvider)
  {
    this.presenterProvider = paramProvider;
  }

  @Override
  public void injectMembers(PrepayManageAutopayInterceptConverter paramPrepayManageAutopayInterceptConverter) {
    if (paramPrepayManageAutopayInterceptConverter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    paramPrepayManageAutopayInterceptConverter.presenter = this.presenterProvider.get();
  }

  public static MembersInjector<PrepayManageAutopayInterceptConverter> create(
    Provider<UserPreferences> paramProvider)
  {
    return new PrepayManageAutopayInterceptInjector(paramProvider);
  }
}
