/*
 * Dagger member injector for BaseFeedCard that sets four fields from its providers: two event
 * buses, the preferences helper and the analytics reporter. It has no supertype injector, so only
 * these four fields are filled.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedCardMembersInjector2 implements MembersInjector {
    private final Provider<EventBus2> presenterProvider;
    private final Provider<EventBus2> secondPresenterProvider;
    private final Provider<AppPreferences> sharedPreferencesUtilProvider;
    private final Provider<AnalyticsReporter> analyticsUtilProvider;

    @Override
    public void injectMembers(Object o) {
        // Raw-typed entry point: any argument that is not a BaseFeedCard fails the cast with a
        // ClassCastException.
        injectFields((BaseFeedCard) o);
    }

    /**
     * The first two providers have the same type, so argument order alone decides which one feeds
     * feedEventBus and which feeds appEventBus.
     */
    public FeedCardMembersInjector2(Provider<EventBus2> provider, Provider<EventBus2> provider1, Provider<AppPreferences> provider2, Provider<AnalyticsReporter> provider3) {
        this.presenterProvider = provider;
        this.secondPresenterProvider = provider1;
        this.sharedPreferencesUtilProvider = provider2;
        this.analyticsUtilProvider = provider3;
    }

    public void injectFields(BaseFeedCard instance) {
        // A null card is rejected with a NullPointerException before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.feedEventBus = this.presenterProvider.get();
            instance.appEventBus = this.secondPresenterProvider.get();
            instance.sharedPreferencesUtil = this.sharedPreferencesUtilProvider.get();
            instance.analyticsUtil = this.analyticsUtilProvider.get();
        }
    }

    public static MembersInjector<BaseFeedCard> create(Provider<EventBus2> provider, Provider<EventBus2> provider1, Provider<AppPreferences> provider2, Provider<AnalyticsReporter> provider3) {
        return new FeedCardMembersInjector2(provider, provider1, provider2, provider3);
    }
}
