/*
 * Fills the injected fields of RetailDateTimeFragment through Dagger's MembersInjector. It runs
 * the RetailBaseFragment injector first, then takes a fresh value from each provider for the
 * presenter and the analytics reporter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetailDateTimeFragment_MembersInjector
  implements MembersInjector<RetailDateTimeFragment>
{
  private final Provider<AnalyticsReporter> analyticsUtilProvider;
  private final Provider<RetailLandingPresenter> mDeviceLandingPresenterProvider;
  private final MembersInjector<RetailBaseFragment> supertypeInjector;
  
  public RetailDateTimeFragment_MembersInjector(MembersInjector<RetailBaseFragment> paramMembersInjector, Provider<RetailLandingPresenter> paramProvider, Provider<AnalyticsReporter> paramProvider1)
  {
    this.supertypeInjector = paramMembersInjector;
    this.mDeviceLandingPresenterProvider = paramProvider;
    this.analyticsUtilProvider = paramProvider1;
  }
  
  /**
   * Static factory that does the same as calling the constructor with the same three arguments.
   */
  public static MembersInjector<RetailDateTimeFragment> create(MembersInjector<RetailBaseFragment> paramMembersInjector, Provider<RetailLandingPresenter> paramProvider, Provider<AnalyticsReporter> paramProvider1)
  {
    return new RetailDateTimeFragment_MembersInjector(paramMembersInjector, paramProvider, paramProvider1);
  }
  
  public void injectMembers(RetailDateTimeFragment paramRetailDateTimeFragment)
  {
    // A null target throws before any field is touched.
    if (paramRetailDateTimeFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected first, then the two fields declared in the subclass.
    this.supertypeInjector.injectMembers(paramRetailDateTimeFragment);
    paramRetailDateTimeFragment.mDeviceLandingPresenter = this.mDeviceLandingPresenterProvider.get();
    paramRetailDateTimeFragment.analyticsUtil = this.analyticsUtilProvider.get();
  }
}
