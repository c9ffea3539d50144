/*
 * Dagger members injector for PrepayOptionsFragment. It first runs the injector supplied for
 * PrepayBaseFragment and then fills the fragment's prepayOptionsRadioButtonsPresenter field from
 * the PrepayActionPresenter provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayPresenterFragmentMembersInjector implements MembersInjector<PrepayOptionsFragment> {
    private final MembersInjector<PrepayBaseFragment> supertypeInjector;
    private final Provider<PrepayActionPresenter>  dataSourceProvider;


    public PrepayPresenterFragmentMembersInjector(
            MembersInjector<PrepayBaseFragment> supertypeInjector,
            Provider<PrepayActionPresenter>  dataSourceProvider) {
        this.supertypeInjector = supertypeInjector;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public void injectMembers(PrepayOptionsFragment instance) {
        // A null instance fails with NullPointerException before either injector or provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class fields are injected first, so they are in place before the subclass field
            // is assigned.
            supertypeInjector.injectMembers(instance);
            instance.prepayOptionsRadioButtonsPresenter = dataSourceProvider.get();
        }
    }

    /**
     * Static factory that builds an injector from the same two dependencies as the constructor.
     */
    public static MembersInjector<PrepayOptionsFragment> create(
            MembersInjector<PrepayBaseFragment> supertypeInjector,
            Provider<PrepayActionPresenter> dataSourceProvider) {
        return new PrepayPresenterFragmentMembersInjector(
                supertypeInjector,dataSourceProvider);
    }
}
