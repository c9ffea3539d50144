/*
 * Dagger members injector for StoreSearchSuggestionsFragment. injectMembers first runs the
 * BaseFragment injector for the inherited fields. It then sets the presenter, analyticsUtil and
 * sharedPreferencesUtil on the fragment, each from its own Provider. Every injection calls get()
 * on each provider, so the fragment receives whatever instance each provider yields at that
 * moment. create is a static factory that passes its four arguments to the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.visitus.presenters.locatestore.StoreSearchSuggestionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSearchSuggestionsFragmentMembersInjector
    implements MembersInjector<StoreSearchSuggestionsFragment> {
  /**
   * Fills the fields BaseFragment declares; it is run before the three fields this class sets.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<StoreSearchSuggestionsPresenter> presenterProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public StoreSearchSuggestionsFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<StoreSearchSuggestionsPresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(StoreSearchSuggestionsFragment instance) {
    // A null fragment throws before the supertype injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get() may return a new or a shared instance depending on how the provider was bound.
    instance.presenter = presenterProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }

  public static MembersInjector<StoreSearchSuggestionsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<StoreSearchSuggestionsPresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    return new StoreSearchSuggestionsFragmentMembersInjector(
        supertypeInjector,
        presenterProvider,
        analyticsUtilProvider,
        sharedPreferencesUtilProvider);
  }
}
