/*
 * Injects a PrepayAddTravelDaysFragment. It first runs the base-fragment injector for inherited
 * members, then sets the package-visible presenter field from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.plan.presenters.PrepayPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayAddTravelDaysFragmentMembersInjector implements MembersInjector<PrepayAddTravelDaysFragment> {
    private final MembersInjector<PrepayBaseFragment> supertypeInjector;
    private final Provider<PrepayPlanPresenter> presenterProvider;

    public PrepayAddTravelDaysFragmentMembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayPlanPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PrepayAddTravelDaysFragment instance) {
        injectFields(instance);
    }

    public void injectFields(PrepayAddTravelDaysFragment instance) {
        if (instance == null) {
            // Fails fast on null, before any injector runs.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members go first, so the superclass part is set up before the subclass field.
        supertypeInjector.injectMembers(instance);
        // Calls get() once per injection. Whether instances are shared depends on how the provider
        // is scoped.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PrepayAddTravelDaysFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayPlanPresenter> presenterProvider) {
        return new PrepayAddTravelDaysFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
