/*
 * Supplies the activity insights fragment's injected fields for Dagger. It first runs the
 * BaseFragment injector, then fills stickyEventBus and presenter from their providers, so base
 * fields are set before these two.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.smartfamily.presenter.ActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityInsightsFragmentMembersInjector implements MembersInjector<ActivityInsightsFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<EventBus2> stickyEventBusProvider;
    private final Provider<ActivityPresenter> presenterProvider;

    public ActivityInsightsFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<EventBus2> stickyEventBusProvider, Provider<ActivityPresenter> presenterProvider) {

        this.supertypeInjector = supertypeInjector;
        this.stickyEventBusProvider = stickyEventBusProvider;
        this.presenterProvider = presenterProvider;


    }

    /**
     * Static factory that only forwards the three dependencies to the constructor.
     */
    public static MembersInjector<ActivityInsightsFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<EventBus2> stickyEventBusProvider, Provider<ActivityPresenter> presenterProvider) {

        return new ActivityInsightsFragmentMembersInjector(supertypeInjector, stickyEventBusProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ActivityInsightsFragment instance) {

        // A null target is rejected before any injector or provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            supertypeInjector.injectMembers(instance);
            // Each injection calls get on the providers, so whether instances share one bus or
            // presenter depends on how those providers are scoped.
            instance.stickyEventBus = stickyEventBusProvider.get();
            instance.presenter = presenterProvider.get();
        }


    }

    /**
     * Runs the same steps as injectMembers, including the null check and the supertype injection.
     */
    public void injectFields(ActivityInsightsFragment instance) {

        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            supertypeInjector.injectMembers(instance);
            instance.stickyEventBus = stickyEventBusProvider.get();
            instance.presenter = presenterProvider.get();
        }
    }
}
