package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a RetailGiftCardFragment's injected fields. The base fragment's members are filled first
 * through the supertype injector. The request handler, landing presenter and analytics reporter
 * follow, each taken from its own Provider. create is a static factory that takes the same
 * arguments as the constructor.
 */
public final class RetailGiftCardFragment_MembersInjector implements MembersInjector<RetailGiftCardFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<NetworkRequestor2> retailHandlerProvider;
  private final Provider<RetailLandingPresenter> mDeviceLandingPresenterProvider;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  public RetailGiftCardFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NetworkRequestor2> retailHandlerProvider,
      Provider<RetailLandingPresenter> mDeviceLandingPresenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.retailHandlerProvider = retailHandlerProvider;
    this.mDeviceLandingPresenterProvider = mDeviceLandingPresenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(RetailGiftCardFragment instance) {
    // A null target throws NullPointerException at once, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so whether the fragment receives a shared object or a
    // fresh one depends on how each provider is bound.
    instance.retailHandler = retailHandlerProvider.get();
    instance.mDeviceLandingPresenter = mDeviceLandingPresenterProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static MembersInjector<RetailGiftCardFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NetworkRequestor2> retailHandlerProvider,
      Provider<RetailLandingPresenter> mDeviceLandingPresenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {  
      return new RetailGiftCardFragment_MembersInjector(supertypeInjector, retailHandlerProvider, mDeviceLandingPresenterProvider, analyticsUtilProvider);
  }
}
