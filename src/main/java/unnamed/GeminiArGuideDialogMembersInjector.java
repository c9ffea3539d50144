/*
 * Dagger MembersInjector for GeminiARGuideDialogFragment. It delegates inherited fields to the
 * BaseDialogFragment injector, then sets the presenter from its provider. create wraps the
 * constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.gemini.views.GeminiARGuideDialogFragment;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeminiArGuideDialogMembersInjector implements MembersInjector<GeminiARGuideDialogFragment> {
  /**
   * The supertype here is BaseDialogFragment, not one of the fragment base types used by other
   * injectors.
   */
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  public GeminiArGuideDialogMembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GeminiARGuideDialogFragment instance) {
    // A null target is rejected with NullPointerException before any work is done.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base dialog fields are filled before the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GeminiARGuideDialogFragment> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    return new GeminiArGuideDialogMembersInjector(
        supertypeInjector, presenterProvider);
  }
}
