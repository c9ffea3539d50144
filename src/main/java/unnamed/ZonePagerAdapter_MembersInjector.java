/*
 * Dagger members injector for ZonePagerAdapter. It first runs the injector for the
 * FragmentStatePagerAdapter2 superclass, then fills eventBus from a provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZonePagerAdapter_MembersInjector implements MembersInjector<ZonePagerAdapter> {
  private final MembersInjector<FragmentStatePagerAdapter2> supertypeInjector;
  private final Provider<EventBus2> eventBusProvider;

  public ZonePagerAdapter_MembersInjector(
      MembersInjector<FragmentStatePagerAdapter2> supertypeInjector,
      Provider<EventBus2> eventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ZonePagerAdapter instance) {
    if (instance == null) {
      // A null instance fails at once with an explicit message, before any injection is done.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection; whether it returns a new bus or a shared one
    // depends on its binding.
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<ZonePagerAdapter> create(
      MembersInjector<FragmentStatePagerAdapter2> supertypeInjector,
      Provider<EventBus2> eventBusProvider) {
    return new ZonePagerAdapter_MembersInjector(supertypeInjector, eventBusProvider);
  }
}
