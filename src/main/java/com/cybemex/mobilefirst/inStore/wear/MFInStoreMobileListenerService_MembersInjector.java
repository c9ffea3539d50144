/*
 * Dagger members injector for MFInStoreMobileListenerService, invoked through the dependency graph
 * from the service's onCreate. It holds an injector for WearableListenerService and five
 * providers. injectMembers runs the supertype injection, then assigns the launch-app wear
 * presenter, the retail landing presenter, the preferences helper, the date provider and the SSO
 * token helper, calling each provider once. The service's message handlers read these fields, so
 * they must be set before any wear message is handled.
 */
package com.cybemex.mobilefirst.inStore.wear;

import com.google.android.gms.wearable.WearableListenerService;
import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.inStore.presenters.LaunchAppWearPresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import unnamed.AppPreferences;
import unnamed.SSOTokenHelper;

public final class MFInStoreMobileListenerService_MembersInjector implements MembersInjector<MFInStoreMobileListenerService> {
  private final MembersInjector<WearableListenerService> supertypeInjector;

  private final Provider<LaunchAppWearPresenter> mLaunchAppWearPresenterProvider;

  private final Provider<RetailLandingPresenter> mRetailLandingPresenterProvider;

  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  /**
   * Despite its name, this field is a Provider of DateProvider; the service's field receives the
   * result of its get call.
   */
  private final Provider<DateProvider> dateProvider;

  private final Provider<SSOTokenHelper> authenticationHelperProvider;

  public MFInStoreMobileListenerService_MembersInjector(
      MembersInjector<WearableListenerService> supertypeInjector,
      Provider<LaunchAppWearPresenter> mLaunchAppWearPresenterProvider,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<DateProvider> dateProvider,
      Provider<SSOTokenHelper> authenticationHelperProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mLaunchAppWearPresenterProvider = mLaunchAppWearPresenterProvider;
    this.mRetailLandingPresenterProvider = mRetailLandingPresenterProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
    this.dateProvider = dateProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  @Override
  public void injectMembers(MFInStoreMobileListenerService instance) {
    // A null service is rejected before any provider is called, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // WearableListenerService fields are injected first, then this class's five fields.
    supertypeInjector.injectMembers(instance);
    instance.mLaunchAppWearPresenter = mLaunchAppWearPresenterProvider.get();
    instance.mRetailLandingPresenter = mRetailLandingPresenterProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    instance.dateProvider = dateProvider.get();
    instance.authenticationHelper = authenticationHelperProvider.get();
  }

  /**
   * Static factory that only wraps the constructor and adds no checks on its arguments.
   */
  public static MembersInjector<MFInStoreMobileListenerService> create(
      MembersInjector<WearableListenerService> supertypeInjector, 
      Provider<LaunchAppWearPresenter> mLaunchAppWearPresenterProvider,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider,
      Provider<DateProvider> dateProvider,
      Provider<SSOTokenHelper> authenticationHelperProvider) {
    return new MFInStoreMobileListenerService_MembersInjector(
        supertypeInjector, mLaunchAppWearPresenterProvider, mRetailLandingPresenterProvider, sharedPreferencesUtilProvider, dateProvider, authenticationHelperProvider);
  }
}
