/*
 * A Dagger members injector for FetchMarketingCloudIdService. It runs the VzwJobIntentService
 * supertype injector and then sets the analyticsReporter field from its provider. create is a
 * static factory equivalent to the constructor, and injectMembers delegates to injectService.
 */
package unnamed;

import androidx.core.app.VzwJobIntentService;

import com.cybemex.mobilefirst.commons.FetchMarketingCloudIdService;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchMarketingCloudIdServiceInjector
  implements MembersInjector<FetchMarketingCloudIdService>
{
  private final Provider<AnalyticsReporter> analyticsReporterProvider;
  private final MembersInjector<VzwJobIntentService> supertypeInjector;
  
  public FetchMarketingCloudIdServiceInjector(MembersInjector<VzwJobIntentService> supertypeInjector, Provider<AnalyticsReporter> analyticsReporterProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.analyticsReporterProvider = analyticsReporterProvider;
  }
  
  public static MembersInjector<FetchMarketingCloudIdService> create(MembersInjector<VzwJobIntentService> supertypeInjector, Provider<AnalyticsReporter> analyticsReporterProvider)
  {
    return new FetchMarketingCloudIdServiceInjector(supertypeInjector, analyticsReporterProvider);
  }
  
  @Override
  public void injectMembers(FetchMarketingCloudIdService service)
  {
    injectService(service);
  }
  
  public void injectService(FetchMarketingCloudIdService service)
  {
    // Rejects null before any injection happens, so nothing is partly injected.
    if (service == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then the reporter is fetched from its provider on
    // every call.
    supertypeInjector.injectMembers(service);
    service.analyticsReporter = analyticsReporterProvider.get();
  }
}
