/*
 * A Dagger MembersInjector for RetailMessageInfoFragment: it holds one Provider per injected field
 * and, in injectMembers, runs the BaseFragment injector before assigning each field from its
 * provider. Two pairs of fields share a provider: retailLandingPresenter and
 * mDeviceLandingPresenter both come from the RetailLandingPresenter provider, and networkRequestor
 * and secondaryNetworkRequestor both from the NetworkRequestor2 provider. Each field makes its own
 * get() call, so whether a pair holds the same object depends on how the provider is scoped.
 * create is a static factory taking the same arguments as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetailMessageInfoFragmentInjector implements MembersInjector<RetailMessageInfoFragment> {
  /**
   * Fills the fields declared by BaseFragment.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RetailLandingPresenter> retailLandingPresenterProvider;
  private final Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
  private final Provider<HomePresenter> homePresenterProvider;
  private final Provider<DeviceLandingPresenter> deviceLandingPresenterProvider;
  private final Provider<NetworkRequestor2> networkRequestorProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<EventBus2> stickyEventBusProvider;

  public RetailMessageInfoFragmentInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<RetailLandingPresenter> retailLandingPresenterProvider,
      Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<DeviceLandingPresenter> deviceLandingPresenterProvider,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<EventBus2> stickyEventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.retailLandingPresenterProvider = retailLandingPresenterProvider;
    this.scanAccessoryPresenterProvider = scanAccessoryPresenterProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.deviceLandingPresenterProvider = deviceLandingPresenterProvider;
    this.networkRequestorProvider = networkRequestorProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
  }

  @Override
  public void injectMembers(RetailMessageInfoFragment instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass fields below.
    supertypeInjector.injectMembers(instance);
    // mDeviceLandingPresenter is typed as RetailLandingPresenter, so it draws from the same
    // provider as retailLandingPresenter.
    instance.mDeviceLandingPresenter = retailLandingPresenterProvider.get();
    instance.scanAccessoryPresenter = scanAccessoryPresenterProvider.get();
    instance.homePresenter = homePresenterProvider.get();
    instance.retailLandingPresenter = retailLandingPresenterProvider.get();
    instance.deviceLandingPresenter = deviceLandingPresenterProvider.get();
    instance.networkRequestor = networkRequestorProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
    // A second get() on the network requestor provider, the same provider that filled
    // networkRequestor.
    instance.secondaryNetworkRequestor = networkRequestorProvider.get();
  }

  /**
   * Forwards its arguments unchanged, in constructor order.
   */
  public static MembersInjector<RetailMessageInfoFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RetailLandingPresenter> retailLandingPresenterProvider,
      Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<DeviceLandingPresenter> deviceLandingPresenterProvider,
      Provider<NetworkRequestor2> networkRequestorProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider,
      Provider<EventBus2> stickyEventBusProvider) {  
    return new RetailMessageInfoFragmentInjector(supertypeInjector, retailLandingPresenterProvider, scanAccessoryPresenterProvider, homePresenterProvider, deviceLandingPresenterProvider, networkRequestorProvider, analyticsUtilProvider, stickyEventBusProvider);
  }
}
