/*
 * Fills the injected fields of an IntlUsageViewHolder. create and the constructor only store the
 * three collaborators, and injectMembers delegates to injectFields. That method rejects a null
 * instance with a NullPointerException, then runs the supertype injector first so inherited fields
 * are set before the action handler and preferences are assigned from their providers.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntlUsageViewHolderMembersInjector implements MembersInjector<IntlUsageViewHolder> {
  private final MembersInjector<PresenterViewHolder> supertypeInjector;
  private final Provider<ActionHandler3> actionHandlerProvider;
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public IntlUsageViewHolderMembersInjector(
      MembersInjector<PresenterViewHolder> supertypeInjector,
      Provider<ActionHandler3> actionHandlerProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.actionHandlerProvider = actionHandlerProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  public static MembersInjector<IntlUsageViewHolder> create(
      MembersInjector<PresenterViewHolder> supertypeInjector,
      Provider<ActionHandler3> actionHandlerProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    return new IntlUsageViewHolderMembersInjector(
        supertypeInjector, actionHandlerProvider, sharedPreferencesUtilProvider);
  }


  @Override
  public void injectMembers(IntlUsageViewHolder instance) {
    injectFields(instance);
  }

  public void injectFields(IntlUsageViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the providers again, so whether holders share one handler or one
    // preferences object depends on how those providers are scoped.
    instance.actionHandler = actionHandlerProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }
}
