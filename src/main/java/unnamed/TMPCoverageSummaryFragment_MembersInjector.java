/*
 * Dagger members injector for TMPCoverageSummaryFragment: it first runs the injector typed on
 * SetupBaseMembersInjectorFactory for the inherited members, then sets the fragment's presenter
 * field from a SetupBasePresenter Provider.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.views.fragments.TMPCoverageSummaryFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TMPCoverageSummaryFragment_MembersInjector
    implements MembersInjector<TMPCoverageSummaryFragment> {
  private final MembersInjector<SetupBaseMembersInjectorFactory> supertypeInjector;
  private final Provider<SetupBasePresenter> presenterProvider;

  public TMPCoverageSummaryFragment_MembersInjector(
      MembersInjector<SetupBaseMembersInjectorFactory> supertypeInjector,
      Provider<SetupBasePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TMPCoverageSummaryFragment instance) {
    // A null target throws a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes before the presenter assignment, so the base members are already
    // in place.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory; gives the same result as the constructor with these two arguments.
   */
  public static MembersInjector<TMPCoverageSummaryFragment> create(
      MembersInjector<SetupBaseMembersInjectorFactory> supertypeInjector,
      Provider<SetupBasePresenter> presenterProvider) {    return new TMPCoverageSummaryFragment_MembersInjector(
        supertypeInjector, presenterProvider);
  }
}
