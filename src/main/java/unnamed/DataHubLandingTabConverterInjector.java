/*
 * Dagger members injector for DataHubLandingTabConverter. It sets the converter's
 * interstitialManager field from the supplied Provider and calls get() on each injection.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataHubLandingTabConverterInjector implements MembersInjector<DataHubLandingTabConverter> {
  private final Provider<UserPreferences> interstitialManagerProvider;

  @Override
    public void injectMembers(DataHubLandingTabConverter instance) {
    injectInterstitialManager(instance);
  }

  public DataHubLandingTabConverterInjector(Provider<UserPreferences> interstitialManagerProvider) {
    this.interstitialManagerProvider = interstitialManagerProvider;
  }

  /**
   * Static factory that returns a new injector bound to the given provider.
   */
  public static MembersInjector<DataHubLandingTabConverter> create(Provider<UserPreferences> interstitialManagerProvider) {
    return new DataHubLandingTabConverterInjector(interstitialManagerProvider);
  }

  /**
   * Rejects a null instance with a NullPointerException before the provider is touched.
   */
  public  void injectInterstitialManager(DataHubLandingTabConverter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.interstitialManager = interstitialManagerProvider.get();
  }
}
