/*
 * Dagger members injector for RemoveMultiUserFragment. injectMembers rejects a null target, lets
 * the IntlLineSelectionFragment injector fill the inherited fields, then sets
 * removeMultiUserPresenter from its provider. create is a static factory over the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.RemoveMultiUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveMultiUserFragmentMembersInjector implements MembersInjector<RemoveMultiUserFragment> {
    private final MembersInjector<IntlLineSelectionFragment> supertypeInjector;
    private final Provider<RemoveMultiUserPresenter> presenterProvider;

    public RemoveMultiUserFragmentMembersInjector(
            MembersInjector<IntlLineSelectionFragment> supertypeInjector,
            Provider<RemoveMultiUserPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RemoveMultiUserFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype fields are filled first, so the presenter is assigned last. Each call takes a
        // new get() from the provider, and the provider's scoping decides whether instances are
        // shared.
        supertypeInjector.injectMembers(instance);
        instance.removeMultiUserPresenter = presenterProvider.get();
    }

    public static MembersInjector<RemoveMultiUserFragment> create(
            MembersInjector<IntlLineSelectionFragment> supertypeInjector,
            Provider<RemoveMultiUserPresenter> presenterProvider) {
        return new RemoveMultiUserFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
