/*
 * Fills the injected fields of a RewardsHistoryFragment from providers. injectFields first runs
 * the BaseEntertainmentFragment injector on the same instance, then sets presenter and cardLogger,
 * so the parent's fields are set before this class's fields. create is a static factory that takes
 * the same three collaborators as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsHistoryFragment_MembersInjector implements MembersInjector<RewardsHistoryFragment> {
    private final MembersInjector<BaseEntertainmentFragment> supertypeInjector;
    private final Provider<UseRewardsPresenter> presenterProvider;
    private final Provider<RewardCardCallback> cardLoggerProvider;

    public RewardsHistoryFragment_MembersInjector(
            MembersInjector<BaseEntertainmentFragment> supertypeInjector,
            Provider<UseRewardsPresenter> presenterProvider,
            Provider<RewardCardCallback> cardLoggerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.cardLoggerProvider = cardLoggerProvider;
    }

    @Override
    public void injectMembers(RewardsHistoryFragment instance) {
        // Delegates so that the MembersInjector entry point and direct calls do the same work.
        injectFields(instance);
    }

    public void injectFields(RewardsHistoryFragment instance) {
        // A null fragment fails at once with an explicit message, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Each injection asks the provider again, so the provider's scope decides whether
        // fragments share one presenter.
        instance.presenter = presenterProvider.get();
        instance.cardLogger = cardLoggerProvider.get();
    }

    public static MembersInjector<RewardsHistoryFragment> create(
            MembersInjector<BaseEntertainmentFragment> supertypeInjector,
            Provider<UseRewardsPresenter> presenterProvider,
            Provider<RewardCardCallback> cardLoggerProvider) {
        return new RewardsHistoryFragment_MembersInjector(
                supertypeInjector,
                presenterProvider,
                cardLoggerProvider);
    }
}
