/*
 * Acts as a dagger MembersInjector that fills ReceiverActivatingDialog's presenter and eventBus
 * from providers, after the base-class injector has handled BaseDialogFragment's members.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiverActivatingDialogInjector implements MembersInjector<ReceiverActivatingDialog> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;
  private final Provider<EventBus2> eventBusProvider;

  public ReceiverActivatingDialogInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<EventBus2> eventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ReceiverActivatingDialog instance) {
    // A null instance fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then this class's two fields. Each call asks the
    // providers again.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  /**
   * A static factory that does the same as calling the constructor.
   */
  public static MembersInjector<ReceiverActivatingDialog> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider,
      Provider<EventBus2> eventBusProvider) {
    return new ReceiverActivatingDialogInjector(supertypeInjector, presenterProvider, eventBusProvider);
  }
}
