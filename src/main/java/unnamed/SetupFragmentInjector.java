/*
 * Fills the injected fields of a SetupDelayedInterceptDialog for Dagger. The fields declared by
 * BaseDialogFragment are filled first through the supertype injector, then the three own fields
 * are read from their providers, one get call each per injection.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SetupFragmentInjector implements MembersInjector<SetupDelayedInterceptDialog> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<SetupBasePresenter> presenterProvider;

  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  public SetupFragmentInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider,
      Provider<SetupBasePresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(SetupDelayedInterceptDialog instance) {
    // A null instance fails fast with a message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so the superclass fields are already set when the subclass fields are
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.mBasePresenter = basePresenterProvider.get();
    instance.setupPresenter = presenterProvider.get();
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  /**
   * Static factory equal to calling the constructor with the same four arguments; nothing is
   * injected until injectMembers runs.
   */
  public static MembersInjector<SetupDelayedInterceptDialog> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider,
      Provider<SetupBasePresenter> presenterProvider,
      Provider<AnalyticsReporter> analyticsUtilProvider) {  
      return new SetupFragmentInjector(supertypeInjector, basePresenterProvider, presenterProvider, analyticsUtilProvider);
  }
}
