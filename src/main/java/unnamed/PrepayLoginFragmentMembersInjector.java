/*
 * Supplies PrepayLoginFragment with its launch presenter, base presenter, log handler and
 * preferences through Dagger's MembersInjector contract. injectMembers first runs the
 * PrepayBaseFragment injector so inherited fields are set, then assigns each of the four fields
 * from its provider. Each provider's get is called once per injection. A null fragment is rejected
 * with a NullPointerException before anything is assigned, and create only forwards its arguments
 * to the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.LogHandler;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.home.presenters.PrepayLaunchAppPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayLoginFragmentMembersInjector implements MembersInjector<PrepayLoginFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;

  private final Provider<PrepayLaunchAppPresenter> launchAppPresenterProvider;

  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<LogHandler> logProvider;

  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public PrepayLoginFragmentMembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<PrepayLaunchAppPresenter> launchAppPresenterProvider,
      Provider<BasePresenter> basePresenterProvider, Provider<LogHandler> logProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.launchAppPresenterProvider = launchAppPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
    this.logProvider = logProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(PrepayLoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the subclass's own fields, following the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    // These direct field writes require the target fields in PrepayLoginFragment to stay
    // non-private and in the same package.
    instance.mLaunchApplicationPresenter = launchAppPresenterProvider.get();
    instance.basePresenter = basePresenterProvider.get();
    instance.log = logProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }

  public static MembersInjector<PrepayLoginFragment> create(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<PrepayLaunchAppPresenter> launchAppPresenterProvider,
      Provider<BasePresenter> basePresenterProvider, Provider<LogHandler> logProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    return new PrepayLoginFragmentMembersInjector(
        supertypeInjector,
        launchAppPresenterProvider,
        basePresenterProvider,
        logProvider,
        sharedPreferencesUtilProvider);
  }
}
