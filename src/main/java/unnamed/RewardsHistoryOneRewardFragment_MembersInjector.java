/*
 * Fills the injected fields of a RewardsHistoryOneRewardFragment from providers. injectFields
 * first runs the BaseEntertainmentFragment injector on the same instance, then sets presenter and
 * cardLogger, so the inherited fields are always set before this class's fields. create is a
 * static factory that takes the same three collaborators as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsHistoryOneRewardFragment_MembersInjector implements MembersInjector<RewardsHistoryOneRewardFragment> {
    private final MembersInjector<BaseEntertainmentFragment> supertypeInjector;
    private final Provider<UseRewardsPresenter> presenterProvider;
    private final Provider<RewardCardCallback> cardLoggerProvider;

    public RewardsHistoryOneRewardFragment_MembersInjector(
            MembersInjector<BaseEntertainmentFragment> supertypeInjector,
            Provider<UseRewardsPresenter> presenterProvider,
            Provider<RewardCardCallback> cardLoggerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.cardLoggerProvider = cardLoggerProvider;
    }

    @Override
    public void injectMembers(RewardsHistoryOneRewardFragment instance) {
        // Delegates so that the MembersInjector entry point and direct calls share one path.
        injectFields(instance);
    }

    public void injectFields(RewardsHistoryOneRewardFragment instance) {
        // A null fragment fails at once with an explicit message, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Each injection asks the provider again, so the provider's scope decides whether
        // instances are shared.
        instance.presenter = presenterProvider.get();
        instance.cardLogger = cardLoggerProvider.get();
    }

    public static MembersInjector<RewardsHistoryOneRewardFragment> create(
            MembersInjector<BaseEntertainmentFragment> supertypeInjector,
            Provider<UseRewardsPresenter> presenterProvider,
            Provider<RewardCardCallback> cardLoggerProvider) {
        return new RewardsHistoryOneRewardFragment_MembersInjector(
                supertypeInjector,
                presenterProvider,
                cardLoggerProvider);
    }
}
