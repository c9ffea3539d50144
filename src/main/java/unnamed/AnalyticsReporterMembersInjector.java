/*
 * Dagger members injector whose target is DataDetailView. It runs the PresenterViewHolder injector
 * for the inherited members, then sets the instance's package-visible analyticsUtil field from an
 * AnalyticsReporter provider. create wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsReporterMembersInjector implements MembersInjector<DataDetailView> {
  private final MembersInjector<PresenterViewHolder> supertypeInjector;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  public AnalyticsReporterMembersInjector(
      MembersInjector<PresenterViewHolder> supertypeInjector,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(DataDetailView instance) {
    if (instance == null) {
      // A null instance fails at once, before the supertype injector or the provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static MembersInjector<DataDetailView> create(
      MembersInjector<PresenterViewHolder> supertypeInjector,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    return new AnalyticsReporterMembersInjector(supertypeInjector, analyticsUtilProvider);
  }
}
