/*
 * Injects a PrepayEnterPhoneNumberFragment through Dagger's MembersInjector contract. The
 * PrepayBaseFragment injector fills the inherited members first, then the presenter field gets a
 * value from its provider. create is a static factory equal to calling the constructor.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayEnterPhoneNumberFragmentMembersInjector implements MembersInjector<PrepayEnterPhoneNumberFragment> {
    private final MembersInjector<PrepayBaseFragment> supertypeInjector;
    private final Provider<PrepayRequestPresenter> presenterProvider;

    public PrepayEnterPhoneNumberFragmentMembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayRequestPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PrepayEnterPhoneNumberFragment instance) {
        injectFragmentMembers(instance);
    }

    public static MembersInjector<PrepayEnterPhoneNumberFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<PrepayRequestPresenter> presenterProvider) {
        return new PrepayEnterPhoneNumberFragmentMembersInjector(supertypeInjector, presenterProvider);
    }

    /**
     * A null fragment is rejected with a NullPointerException before any injection takes place.
     */
    public void injectFragmentMembers(PrepayEnterPhoneNumberFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            supertypeInjector.injectMembers(instance);
            // Assigned after the supertype injection, so whatever the base injector writes is
            // already in place.
            instance.presenter = presenterProvider.get();
        }
    }
}
