/*
 * Injects the dependencies of a DataCategoryViewHolder. It first lets the injector for the
 * PresenterViewHolder supertype fill the inherited members, then assigns the eventBus field from a
 * provider. Instances come from either the static create factory or the constructor.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataCategoryViewHolderMembersInjector implements MembersInjector<DataCategoryViewHolder> {
  private final MembersInjector<PresenterViewHolder> supertypeInjector;
  private final Provider<EventBus2> listenerProvider;

  public DataCategoryViewHolderMembersInjector(
      MembersInjector<PresenterViewHolder> supertypeInjector,
      Provider<EventBus2> listenerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public void injectMembers(DataCategoryViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are filled before the subclass field, and a null instance fails on the
    // check above before either step runs.
    supertypeInjector.injectMembers(instance);
    instance.eventBus = listenerProvider.get();
  }

  public static MembersInjector<DataCategoryViewHolder> create(
      MembersInjector<PresenterViewHolder> supertypeInjector,
      Provider<EventBus2> listenerProvider) {
    return new DataCategoryViewHolderMembersInjector(supertypeInjector, listenerProvider);
  }
}
