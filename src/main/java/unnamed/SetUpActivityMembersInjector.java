/*
 * Fills the injectable fields of a SetUpActivity: the BaseActivity injector sets the base-class
 * fields, then each of seven fields declared on the activity is assigned from its own Provider.
 * The providers are passed in once, through create or the constructor, and kept in final fields.
 * They are asked again on every injectMembers call, so injecting the same activity twice calls
 * each provider again and overwrites the fields. The activity fields are assigned directly rather
 * than through setters, so they must stay visible from this package.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.presenter.CrashLogPresenter;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;
import com.cybemex.mobilefirst.ubiquitous.services.PopDataSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetUpActivityMembersInjector implements MembersInjector<SetUpActivity> {

  /**
   * Injector for the BaseActivity part of the activity; it runs before any SetUpActivity field is
   * set.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;
  private final Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider;
  private final Provider<PopDataSessionManager> popDataSessionManagerProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<CrashLogPresenter> crashLogPresenterProvider;
  private final Provider<SSOTokenHelper> authenticationHelperProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers runs.
   */
  public SetUpActivityMembersInjector(
          MembersInjector<BaseActivity> supertypeInjector,
          Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider,
          Provider<AppPreferences> sharedPreferencesUtilProvider,
          Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider,
          Provider<PopDataSessionManager> popDataSessionManagerProvider,
          Provider<DeviceInfo> deviceInfoProvider,
          Provider<CrashLogPresenter> crashLogPresenterProvider,
          Provider<SSOTokenHelper> authenticationHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.launchApplicationPresenterProvider = launchApplicationPresenterProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.mvmPreferenceRepositoryProvider = mvmPreferenceRepositoryProvider;
    this.popDataSessionManagerProvider = popDataSessionManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.crashLogPresenterProvider = crashLogPresenterProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  @Override
  public void injectMembers(SetUpActivity instance) {
    // Rejects a null target first, so no provider is called and no base injection runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first, so whatever BaseActivity receives is already in place when the
    // activity's own fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each get() is called once per injection; whether it returns a new or a shared object depends
    // on how that provider was bound.
    instance.mLaunchApplicationPresenter = launchApplicationPresenterProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.mvmPreferenceRepository = mvmPreferenceRepositoryProvider.get();
    instance.popDataSessionManager = popDataSessionManagerProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.crashLogPresenter = crashLogPresenterProvider.get();
    instance.authenticationHelper = authenticationHelperProvider.get();
  }

  /**
   * Static factory that passes its arguments to the constructor unchanged and in the same order.
   */
  public static MembersInjector<SetUpActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider,
      Provider<PopDataSessionManager> popDataSessionManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<CrashLogPresenter> crashLogPresenterProvider,
      Provider<SSOTokenHelper> authenticationHelperProvider) {
    return new SetUpActivityMembersInjector(
        supertypeInjector,
        launchApplicationPresenterProvider,
        sharedPreferencesUtilProvider,
        mvmPreferenceRepositoryProvider,
        popDataSessionManagerProvider,
        deviceInfoProvider,
        crashLogPresenterProvider,
        authenticationHelperProvider);
  }
}
