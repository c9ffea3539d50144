/*
 * Fills the injected fields of a TrackCreditOverviewFragment from providers. injectFields first
 * runs the BaseEntertainmentFragment injector on the same instance, then sets the presenter and
 * the event bus, so the inherited fields are set first. create is a static factory taking the same
 * three collaborators as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.loyalty.presenters.TrackRewardsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackCreditOverviewFragment_MembersInjector implements MembersInjector<TrackCreditOverviewFragment> {

    private final MembersInjector<BaseEntertainmentFragment> supertypeInjector;
    private final Provider<TrackRewardsPresenter> basePresenterProvider;

    private final Provider<EventBus2> eventBusProvider;

    public TrackCreditOverviewFragment_MembersInjector(MembersInjector<BaseEntertainmentFragment> supertypeInjector, Provider<TrackRewardsPresenter> basePresenterProvider, Provider<EventBus2> eventBusProvider) {
        this.supertypeInjector = supertypeInjector;
        this.basePresenterProvider = basePresenterProvider;

        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(TrackCreditOverviewFragment instance) {
        // Delegates so that both entry points share one path.
        injectFields(instance);
    }

    public void injectFields(TrackCreditOverviewFragment instance) {
        // A null fragment fails at once with an explicit message, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.presenter = basePresenterProvider.get();

        // The fragment registers this bus in onResume, so it must be set before the fragment
        // resumes.
        instance.eventBus = eventBusProvider.get();
    }

    public static MembersInjector<TrackCreditOverviewFragment> create(MembersInjector<BaseEntertainmentFragment> supertypeInjector, Provider<TrackRewardsPresenter> basePresenterProvider, Provider<EventBus2> eventBusProvider) {
        return new TrackCreditOverviewFragment_MembersInjector(supertypeInjector, basePresenterProvider, eventBusProvider);
    }
}
