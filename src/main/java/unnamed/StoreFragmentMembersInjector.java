/*
 * Dagger members injector that fills a BaseStoreFragment's fields. It first runs the BaseFragment
 * injector so the inherited fields are set, then assigns a presenter and an analytics reporter,
 * each taken from its Provider on every injectMembers call. create is a static factory that wraps
 * the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFragmentMembersInjector
    implements MembersInjector<BaseStoreFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<BasePresenter> presenterProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  public StoreFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BasePresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(BaseStoreFragment instance) {
    // A null instance throws before the supertype injector or any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, then the two fields this class adds.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static MembersInjector<BaseStoreFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BasePresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    return new StoreFragmentMembersInjector(
        supertypeInjector, presenterProvider, analyticsUtilProvider);
  }
}
