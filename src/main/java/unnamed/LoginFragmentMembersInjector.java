/*
 * Dagger members injector for LoginFragment. After a null check it runs the BaseFragment injector,
 * then fills the four fields LoginFragment reads in its handlers (launch presenter, event-bus
 * presenter, log handler and app preferences), each with one get on its provider. Until
 * injectMembers runs these fields are null, and the fragment's submit, click and SMS-timer code
 * depends on them.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LaunchApplicationPresenter> mLaunchApplicationPresenterProvider;
  private final Provider<EventBusProvider> fragmentPresenterProvider;
  private final Provider<LogHandler> logProvider;
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public LoginFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<LaunchApplicationPresenter> mLaunchApplicationPresenterProvider,
      Provider<EventBusProvider> fragmentPresenterProvider,
      Provider<LogHandler> logProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mLaunchApplicationPresenterProvider = mLaunchApplicationPresenterProvider;
    this.fragmentPresenterProvider = fragmentPresenterProvider;
    this.logProvider = logProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Fails before any provider is called when the target is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields first, then the subclass fields in declaration order.
    supertypeInjector.injectMembers(instance);
    instance.mLaunchApplicationPresenter = mLaunchApplicationPresenterProvider.get();
    instance.fragmentPresenter = fragmentPresenterProvider.get();
    instance.log = logProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }

  public static MembersInjector<LoginFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LaunchApplicationPresenter> mLaunchApplicationPresenterProvider,
      Provider<EventBusProvider> fragmentPresenterProvider,
      Provider<LogHandler> logProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    // Static factory; same as calling the constructor with the five arguments in this order.
    return new LoginFragmentMembersInjector(
        supertypeInjector,
        mLaunchApplicationPresenterProvider,
        fragmentPresenterProvider,
        logProvider,
        sharedPreferencesUtilProvider);
  }
}
