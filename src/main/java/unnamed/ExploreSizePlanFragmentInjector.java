/*
 * Fills in an ExploreSizePlanFragment's injected fields: the base-class injector runs first, then
 * presenter receives presenterProvider.get(). create wraps the two dependencies. injectMembers
 * casts its argument, so any other type fails with ClassCastException and null reaches the
 * explicit NullPointerException.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreSizePlanFragmentInjector implements MembersInjector {
    private final MembersInjector<BaseProgressFragment2> supertypeInjector;
    private final Provider<ExploreSizePresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance)
    {
        injectFragmentMembers((ExploreSizePlanFragment) instance);
    }

    public ExploreSizePlanFragmentInjector(MembersInjector<BaseProgressFragment2> supertypeInjector,
                                           Provider<ExploreSizePresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public void injectFragmentMembers(ExploreSizePlanFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ExploreSizePlanFragment> create(
        MembersInjector<BaseProgressFragment2> supertypeInjector,
        Provider<ExploreSizePresenter> presenterProvider) {
        return new ExploreSizePlanFragmentInjector(supertypeInjector, presenterProvider);
    }
}
