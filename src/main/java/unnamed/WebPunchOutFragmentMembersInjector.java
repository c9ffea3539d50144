/*
 * Populates a WebViewOpenURLInAppWebPunchOutFragment with six dependencies on top of those handled
 * by the BaseFragment injector. Construction captures the base injector and six providers.
 * injectMembers checks the target for null, delegates to the base injector, then assigns one
 * freshly requested value per field. create mirrors the constructor and is the static entry point
 * that returns the injector typed as a MembersInjector.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.views.fragments.WebViewOpenURLInAppWebPunchOutFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.DeviceInfo;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPunchOutFragmentMembersInjector implements MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<SetupBasePresenter> setupBasePresenterProvider;

  /**
   * Provides AppPreferences, stored into the fragment field called sharedPreferencesUtil.
   */
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Its value goes into the fragment's networkRequestor field.
   */
  private final Provider<NetworkRequestor2> networkRequestorProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;

  /**
   * All six provider types differ, so passing them in the wrong order is a compile error rather
   * than a silent field swap.
   */
  public WebPunchOutFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SetupBasePresenter> setupBasePresenterProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.setupBasePresenterProvider = setupBasePresenterProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.networkRequestorProvider = networkRequestorProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.launchApplicationPresenterProvider = launchApplicationPresenterProvider;
  }

  @Override
  public void injectMembers(WebViewOpenURLInAppWebPunchOutFragment instance) {
    // A null target raises NullPointerException with no field written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseFragment fields are injected first; the six assignments below then fill this
    // subclass's own fields in declaration order.
    supertypeInjector.injectMembers(instance);
    // Each get() happens on every injection call, so sharing across fragments depends on how the
    // provider is bound.
    instance.setupBasePresenter = setupBasePresenterProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.networkRequestor = networkRequestorProvider.get();
    instance.cacheRepository = cacheRepositoryProvider.get();
    instance.launchApplicationPresenter = launchApplicationPresenterProvider.get();
  }

  public static MembersInjector<WebViewOpenURLInAppWebPunchOutFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SetupBasePresenter> setupBasePresenterProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider) {
    return new WebPunchOutFragmentMembersInjector(supertypeInjector, setupBasePresenterProvider, sharedPreferencesUtilProvider, deviceInfoProvider, networkRequestorProvider, cacheRepositoryProvider, launchApplicationPresenterProvider);
  }
}
