/*
 * Dagger members injector that sets PrepayManageAutopayConverter's autopayDependency field from a
 * Provider. injectMembers delegates to injectAutopayDependency, and create is the static factory
 * that wraps a provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayManageAutopayConverterMembersInjector implements MembersInjector<PrepayManageAutopayConverter> {
  private final Provider<UserPreferences> provider;
  
  @Override
  public void injectMembers(PrepayManageAutopayConverter instance) {
    injectAutopayDependency(instance);
  }
  
  public PrepayManageAutopayConverterMembersInjector(Provider<UserPreferences> paramProvider) {
    this.provider = paramProvider;
  }
  
  /**
   * Rejects a null instance with a NullPointerException, then asks the provider for a value on
   * each injection.
   */
  public void injectAutopayDependency(PrepayManageAutopayConverter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    instance.autopayDependency = this.provider.get();
  }
  
  public static MembersInjector<PrepayManageAutopayConverter> create(Provider<UserPreferences> paramProvider) {
    return new PrepayManageAutopayConverterMembersInjector(paramProvider);
  }
}
