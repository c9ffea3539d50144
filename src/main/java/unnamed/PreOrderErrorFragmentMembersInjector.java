/*
 * Fills the fragment's injected fields. injectMembers first runs the AnalyticsFragment injector on
 * the same instance, then stores the provider's value into actionHandler.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreOrderErrorFragmentMembersInjector implements MembersInjector<PreOrderErrorFragment> {
    private final MembersInjector<AnalyticsFragment> supertypeInjector;
    private final Provider<ActionPresenter> actionHandlerProvider;

    public PreOrderErrorFragmentMembersInjector(
            MembersInjector<AnalyticsFragment> supertypeInjector,
            Provider<ActionPresenter> actionHandlerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.actionHandlerProvider = actionHandlerProvider;
    }

    @Override
    public void injectMembers(PreOrderErrorFragment instance) {
  // Null is rejected before either injector runs, so no partial injection happens.
  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
  }
  // Supertype fields are filled before the subclass field, following the class hierarchy order.
  supertypeInjector.injectMembers(instance);
  instance.actionHandler = actionHandlerProvider.get();
    }

    public static MembersInjector<PreOrderErrorFragment> create(
            MembersInjector<AnalyticsFragment> supertypeInjector,
            Provider<ActionPresenter> actionHandlerProvider) {
        return new PreOrderErrorFragmentMembersInjector(supertypeInjector, actionHandlerProvider);
    }
}
