/*
 * Dagger members injector for CommunityListFragment: it runs the FollowBaseFragment injector
 * first, then sets the presenter field from its provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityListFragment_MembersInjector
        implements MembersInjector<CommunityListFragment> {

    private final MembersInjector<FollowBaseFragment> supertypeInjector;
    private final Provider<AvatarUploadPresenter> presenterProvider;

    public CommunityListFragment_MembersInjector(
            MembersInjector<FollowBaseFragment> supertypeInjector,
            Provider<AvatarUploadPresenter> presenterProvider) {

        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CommunityListFragment instance) {
        injectFields(instance);
    }

    public void injectFields(CommunityListFragment instance) {

        // A null instance fails fast with a NullPointerException before either injector or
        // provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Base-class fields are injected before the subclass field.
        supertypeInjector.injectMembers(instance);
        // Takes a value from the provider on each injection; whether it is a new object depends on
        // how the provider is scoped.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<CommunityListFragment> create(
            MembersInjector<FollowBaseFragment> supertypeInjector,
            Provider<AvatarUploadPresenter> presenterProvider) {

        return new CommunityListFragment_MembersInjector(supertypeInjector, presenterProvider);
    }
}
