/*
 * Dagger MembersInjector for GeminiARTutorialDialogFragment. injectMembers runs the
 * BaseDialogFragment injector first. It then assigns a presenter and an event bus taken from their
 * providers to the dialog's instance fields. create is a static factory that forwards to the
 * constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.gemini.views.GeminiARTutorialDialogFragment;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeminiArTutorialDialogMembersInjector implements MembersInjector<GeminiARTutorialDialogFragment> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  /**
   * Queried once for each injectMembers call, not in the constructor.
   */
  private final Provider<EventBus2> eventBusProvider;

  public GeminiArTutorialDialogMembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<EventBus2> eventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(GeminiARTutorialDialogFragment instance) {
    // A null target throws before the supertype or any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited dialog fields are injected before the two subclass fields.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    // The event bus is assigned after the presenter. Both are set before injectMembers returns.
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<GeminiARTutorialDialogFragment> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<EventBus2> eventBusProvider) {
    return new GeminiArTutorialDialogMembersInjector(
        supertypeInjector, presenterProvider, eventBusProvider);
  }
}
