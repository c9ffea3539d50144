/*
 * Fills the members of a BackStackChangeCommand. injectMembers rejects a null instance, lets the
 * BaseCommand injector fill inherited members, and then sets eventBus from its provider. create is
 * a static factory for the same injector.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackStackChangeCommandInjector implements MembersInjector<BackStackChangeCommand> {
  private final MembersInjector<BaseCommand> supertypeInjector;
  private final Provider<EventBus2> eventBusProvider;

  public BackStackChangeCommandInjector(
      MembersInjector<BaseCommand> supertypeInjector,
      Provider<EventBus2> eventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(BackStackChangeCommand instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once for each injection, and handleBackStackChange injects on every
    // call.
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<BackStackChangeCommand> create(
      MembersInjector<BaseCommand> supertypeInjector,
      Provider<EventBus2> eventBusProvider) {
    return new BackStackChangeCommandInjector(supertypeInjector, eventBusProvider);
  }
}
