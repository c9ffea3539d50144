/*
 * Dagger members injector that fills three fields of a FeedCardViewHolder from providers:
 * feedTracker from analyticsUtilProvider, feedEventBusListener from pageConfigProvider, and
 * sharedPreferencesUtil from sharedPreferencesUtilProvider. injectMembers simply delegates to
 * injectFields, and create is a static shortcut for the constructor.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedCardMembersInjector implements MembersInjector<FeedCardViewHolder> {
  private final Provider<EventBus2> analyticsUtilProvider;

  private final Provider<EventBus2> pageConfigProvider;

  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public FeedCardMembersInjector(
      Provider<EventBus2> analyticsUtilProvider,
      Provider<EventBus2> pageConfigProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    this.analyticsUtilProvider = analyticsUtilProvider;
    this.pageConfigProvider = pageConfigProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(FeedCardViewHolder instance) {
    injectFields(instance);
  }

  public void injectFields(FeedCardViewHolder instance) {
    // A null holder fails with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Each injection calls get() on every provider again, so whether holders share an instance
      // depends on how each provider is bound.
      instance.feedTracker =
                              analyticsUtilProvider.get();
      instance.feedEventBusListener =
                              pageConfigProvider.get();
      instance.sharedPreferencesUtil =
                              sharedPreferencesUtilProvider.get();
  }

  public static MembersInjector<FeedCardViewHolder> create(
      Provider<EventBus2> analyticsUtilProvider,
      Provider<EventBus2> pageConfigProvider,
      Provider<AppPreferences> sharedPreferencesUtilProvider) {
    return new FeedCardMembersInjector(
        analyticsUtilProvider, pageConfigProvider, sharedPreferencesUtilProvider);
  }
}
