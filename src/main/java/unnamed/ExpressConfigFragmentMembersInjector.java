/*
 * Dagger members injector for PreOrderExpressConfigFragment. It first runs the injector for the
 * AnalyticsFragment superclass, then fills the fragment's presenter field from a provider. Graph
 * code can build one through create and then call injectMembers on each new fragment.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressConfigFragmentMembersInjector implements MembersInjector<PreOrderExpressConfigFragment> {
    private final MembersInjector<AnalyticsFragment> supertypeInjector;
    private final Provider<ActionPresenter> presenterProvider;

    public ExpressConfigFragmentMembersInjector(
            MembersInjector<AnalyticsFragment> supertypeInjector,
            Provider<ActionPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PreOrderExpressConfigFragment instance) {
        // A null instance fails at once with a NullPointerException, before either injection step
        // runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before the presenter, so AnalyticsFragment fields are
        // set first. The provider is queried again on every call.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<PreOrderExpressConfigFragment> create(
          MembersInjector<AnalyticsFragment> supertypeInjector,
          Provider<ActionPresenter> presenterProvider) {
        return new ExpressConfigFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
