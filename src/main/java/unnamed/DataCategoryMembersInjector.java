/*
 * Fills DataCategoryHolder's injected field. It first delegates inherited PresenterViewHolder
 * members to the supertype injector and then sets eventBus from its provider. Both collaborators
 * are fixed at construction, and create simply wraps the constructor.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataCategoryMembersInjector implements MembersInjector<DataCategoryHolder> {
  private final MembersInjector<PresenterViewHolder> supertypeInjector;

  private final Provider<EventBus2> eventBusProvider;

  public DataCategoryMembersInjector(
      MembersInjector<PresenterViewHolder> supertypeInjector, Provider<EventBus2> eventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(DataCategoryHolder instance) {
    // A null instance is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before eventBus is set.
    supertypeInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<DataCategoryHolder> create(
      MembersInjector<PresenterViewHolder> supertypeInjector,
      Provider<EventBus2> eventBusProvider) {
    return new DataCategoryMembersInjector(supertypeInjector, eventBusProvider);
  }
}
