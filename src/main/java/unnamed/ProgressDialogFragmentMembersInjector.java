/*
 * Fills the injected fields of a ProgressDialogFragment3. The supertype injector first handles the
 * fields declared in BaseDialogFragment, and then eventBus is set from its provider. create is a
 * static factory that does the same as the constructor.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/** A {@link MembersInjector} implementation for {@link ProgressDialogFragment3}. */
public final class ProgressDialogFragmentMembersInjector implements MembersInjector<ProgressDialogFragment3> {
  private final MembersInjector<BaseDialogFragment> supertypeInjector;
  private final Provider<EventBus2> eventBusProvider;

  public ProgressDialogFragmentMembersInjector(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<EventBus2> eventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ProgressDialogFragment3 instance) {
    // A null target is rejected before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field, matching the order in which the
    // class hierarchy is built.
    supertypeInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<ProgressDialogFragment3> create(
      MembersInjector<BaseDialogFragment> supertypeInjector,
      Provider<EventBus2> eventBusProvider) {
    return new ProgressDialogFragmentMembersInjector(supertypeInjector, eventBusProvider);
  }
}
