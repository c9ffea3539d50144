/*
 * Dagger members injector for PreferenceDialogFragment, whose base type here is
 * BaseDialogFragment. After the base fields are filled, it sets the fragment's presenter and
 * reporter from two separate providers. Both fields are assigned directly, so they must be visible
 * within this package.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportingFragmentMembersInjector implements MembersInjector<PreferenceDialogFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<BasePresenter> presenterProvider;
  private final Provider<AnalyticsReporter> reporterProvider;

  public ReportingFragmentMembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<BasePresenter> presenterProvider,
      Provider<AnalyticsReporter> reporterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public void injectMembers(PreferenceDialogFragment instance) {
    // Null is rejected with a NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, then the two subclass fields in order; each provider is
    // queried once per call.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.reporter = reporterProvider.get();
  }

  public static MembersInjector<PreferenceDialogFragment> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<BasePresenter> presenterProvider,
      Provider<AnalyticsReporter> reporterProvider) {
    // Each call makes a new injector that only holds the providers and does not query them until
    // injectMembers runs.
    return new ReportingFragmentMembersInjector(
        supertypeInjector, presenterProvider, reporterProvider);
  }
}
