/*
 * A Dagger members injector for DeviceStatusClientParameter. It first runs the supertype injector
 * for the inherited ClientParameter fields and then assigns the preferences and helper fields from
 * their providers. create is a static factory equivalent to the constructor, and injectMembers
 * delegates to injectClientParameter.
 */
package unnamed;

import com.cybemex.hss.myverizon.atomic.ClientParameter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClientParameterInjector
  implements MembersInjector<DeviceStatusClientParameter>
{
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;
  private final Provider<AsyncPullFeedPresenter> touchIdHelperProvider;
  private final MembersInjector<ClientParameter> supertypeInjector;
  
  public ClientParameterInjector(MembersInjector<ClientParameter> supertypeInjector, Provider<AppPreferences> sharedPreferencesUtilProvider, Provider<AsyncPullFeedPresenter> touchIdHelperProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.touchIdHelperProvider = touchIdHelperProvider;
  }
  
  public static MembersInjector<DeviceStatusClientParameter> create(MembersInjector<ClientParameter> supertypeInjector, Provider<AppPreferences> sharedPreferencesUtilProvider, Provider<AsyncPullFeedPresenter> touchIdHelperProvider)
  {
    return new ClientParameterInjector(supertypeInjector, sharedPreferencesUtilProvider, touchIdHelperProvider);
  }
  
  @Override
  public void injectMembers(DeviceStatusClientParameter clientParameter)
  {
    injectClientParameter(clientParameter);
  }
  
  public void injectClientParameter(DeviceStatusClientParameter clientParameter)
  {
    // Rejects null before any provider is touched, so a failed call leaves no partial injection.
    if (clientParameter == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before the subclass fields. Each call asks the providers again
    // through get(), so whether instances are shared depends on how the providers are scoped.
    supertypeInjector.injectMembers(clientParameter);
    clientParameter.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    clientParameter.touchIdHelper = touchIdHelperProvider.get();
  }
}
