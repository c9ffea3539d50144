/*
 * Implements Dagger's MembersInjector for RetailApptCancelConfirmFragment, filling its three
 * @Inject fields from providers passed in at construction. The static create factory only forwards
 * its arguments to the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The provider fields are final and set once, so each call to injectMembers pulls fresh values
 * from the same providers.
 */
public final class RetailApptCancelConfirmFragmentInjector implements MembersInjector<RetailApptCancelConfirmFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<NetworkRequestor2> retailNavigatorProvider;
  private final Provider<RetailLandingPresenter> mDeviceLandingPresenterProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  public RetailApptCancelConfirmFragmentInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<NetworkRequestor2> retailNavigatorProvider,
      Provider<RetailLandingPresenter> mDeviceLandingPresenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.retailNavigatorProvider = retailNavigatorProvider;
    this.mDeviceLandingPresenterProvider = mDeviceLandingPresenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(RetailApptCancelConfirmFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.retailNavigator = retailNavigatorProvider.get();
    instance.mDeviceLandingPresenter = mDeviceLandingPresenterProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static MembersInjector<RetailApptCancelConfirmFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NetworkRequestor2> retailNavigatorProvider,
      Provider<RetailLandingPresenter> mDeviceLandingPresenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    return new RetailApptCancelConfirmFragmentInjector(
        supertypeInjector, retailNavigatorProvider, mDeviceLandingPresenterProvider, analyticsUtilProvider);
  }
}
