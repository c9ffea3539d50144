/*
 * Implements Dagger's MembersInjector for RetailWorkshopFragment, assigning its presenter and
 * analytics reporter from providers given to the constructor. The static create method returns a
 * new injector over the same three arguments.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetailWorkshopFragmentInjector implements MembersInjector<RetailWorkshopFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RetailLandingPresenter> mRetailLandingPresenterProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  public RetailWorkshopFragmentInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mRetailLandingPresenterProvider = mRetailLandingPresenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(RetailWorkshopFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mRetailLandingPresenter = mRetailLandingPresenterProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static MembersInjector<RetailWorkshopFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RetailLandingPresenter> mRetailLandingPresenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    return new RetailWorkshopFragmentInjector(
        supertypeInjector, mRetailLandingPresenterProvider, analyticsUtilProvider);
  }
}
