/*
 * Injects a PrepayAddTravelDestinationFragment. It first runs the base-fragment injector for
 * inherited members, then sets the package-visible presenter field from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.plan.presenters.PrepayPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayAddTravelDestinationFragmentMembersInjector implements MembersInjector<PrepayAddTravelDestinationFragment> {
    private final MembersInjector<PrepayBaseFragment> supertypeInjector;
    private final Provider<PrepayPlanPresenter> presenterProvider;

    public PrepayAddTravelDestinationFragmentMembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayPlanPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PrepayAddTravelDestinationFragment instance) {
        injectFields(instance);
    }

    public void injectFields(PrepayAddTravelDestinationFragment instance) {
        if (instance == null) {
            // Fails fast on null, before any injector runs.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members go first, so the superclass part is set up before the subclass field.
        supertypeInjector.injectMembers(instance);
        // Calls get() once per injection. Whether the same presenter is shared with other screens
        // depends on how the provider is scoped.
        instance.presenter = presenterProvider.get();
    }

    /**
     * A static factory that wraps the constructor, with the same two arguments.
     */
    public static MembersInjector<PrepayAddTravelDestinationFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayPlanPresenter> presenterProvider) {
        return new PrepayAddTravelDestinationFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
