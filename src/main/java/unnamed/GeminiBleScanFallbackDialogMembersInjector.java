/*
 * Dagger MembersInjector for GeminiBleScanFallbackDialogFragment. It runs the BaseTrackedFragment
 * injector for inherited fields. It then fills the fragment's homesetupPresenter and eventBus from
 * their providers. create wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.gemini.views.GeminiBleScanFallbackDialogFragment;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeminiBleScanFallbackDialogMembersInjector implements MembersInjector<GeminiBleScanFallbackDialogFragment> {
  /**
   * The supertype injector is for BaseTrackedFragment, even though the target is named as a
   * dialog.
   */
  private final MembersInjector<BaseTrackedFragment> supertypeInjector;

  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  private final Provider<EventBus2> eventBusProvider;

  public GeminiBleScanFallbackDialogMembersInjector(
      MembersInjector<BaseTrackedFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<EventBus2> eventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(GeminiBleScanFallbackDialogFragment instance) {
    // A null target throws before the supertype or any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first, so the base class is complete before the subclass assignments.
    supertypeInjector.injectMembers(instance);
    // The presenter provider's result goes into the field named homesetupPresenter, not presenter.
    instance.homesetupPresenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<GeminiBleScanFallbackDialogFragment> create(
      MembersInjector<BaseTrackedFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<EventBus2> eventBusProvider) {
    return new GeminiBleScanFallbackDialogMembersInjector(
        supertypeInjector, presenterProvider, eventBusProvider);
  }
}
