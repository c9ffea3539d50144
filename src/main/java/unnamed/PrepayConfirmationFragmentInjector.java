/*
 * Dagger members injector for PrepayConfirmationFragment. It first lets the PrepayBaseFragment
 * injector fill the inherited members, then sets the fragment's networkRequestor from the
 * provider. create builds one from the two dependencies.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayConfirmationFragmentInjector implements MembersInjector {
    private final MembersInjector<PrepayBaseFragment> supertypeInjector;
    private final Provider<NetworkRequestor2> networkRequestorProvider;
    @Override
    public void injectMembers(Object instance) {
        injectFragment((PrepayConfirmationFragment) instance);
    }

    public PrepayConfirmationFragmentInjector(
            MembersInjector<PrepayBaseFragment> supertypeInjector,
            Provider<NetworkRequestor2> networkRequestorProvider) {
        this.supertypeInjector = supertypeInjector;
        this.networkRequestorProvider = networkRequestorProvider;
    }

    /**
     * A null instance throws NullPointerException before any injection. The supertype members are
     * filled first, so base-class dependencies are in place before networkRequestor is set.
     */
    public void injectFragment(PrepayConfirmationFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(instance);
        instance.networkRequestor = networkRequestorProvider.get();
    }
    public static MembersInjector<PrepayConfirmationFragment> create(
            MembersInjector<PrepayBaseFragment> supertypeInjector,
            Provider<NetworkRequestor2> networkRequestorProvider) {
        return new PrepayConfirmationFragmentInjector(supertypeInjector, networkRequestorProvider);
    }
}
