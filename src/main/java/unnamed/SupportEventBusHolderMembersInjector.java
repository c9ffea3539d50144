/*
 * Sets only the eventBus field of a SupportKeyboardPopupFragment, after running the
 * BaseDialogFragment injector on it. The provider is asked on every injection, and create only
 * passes its arguments to the constructor.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportEventBusHolderMembersInjector
    implements MembersInjector {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;

  private final Provider<EventBus2> eventBusProvider;

  @Override
  public void injectMembers(Object instance) {
    // The untyped entry point casts to SupportKeyboardPopupFragment, so any other object throws
    // ClassCastException.
    injectEventBus((SupportKeyboardPopupFragment) instance);
  }

  public SupportEventBusHolderMembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector, Provider<EventBus2> eventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
  }

  public void injectEventBus(SupportKeyboardPopupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseDialogFragment fields are injected first, then eventBus is assigned from the provider.
    supertypeInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<SupportKeyboardPopupFragment> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<EventBus2> eventBusProvider) {
    return new SupportEventBusHolderMembersInjector(supertypeInjector, eventBusProvider);
  }
}
