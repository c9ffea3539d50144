/*
 * Dagger members injector for PrepayPaymentLandingConverter: it holds a UserPreferences provider
 * and, in injectMembers, assigns the provider's value to the converter's state field.
 */
package unnamed;

import dagger.MembersInjector;

public final class PrepayPaymentLandingConverterMembersInjector implements MembersInjector<PrepayPaymentLandingConverter> {
  private final javax.inject.Provider<UserPreferences> stateProvider;

  public PrepayPaymentLandingConverterMembersInjector(javax.inject.Provider<UserPreferences> stateProvider) {  
    this.stateProvider = stateProvider;
  }

  @Override
  public void injectMembers(PrepayPaymentLandingConverter instance) {  
    // A null instance fails at once with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.state = stateProvider.get();
  }

  public static MembersInjector<PrepayPaymentLandingConverter> create(javax.inject.Provider<UserPreferences> stateProvider) {  
    return new PrepayPaymentLandingConverterMembersInjector(stateProvider);
  }
}
