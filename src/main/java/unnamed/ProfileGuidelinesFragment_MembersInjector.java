/*
 * Dagger members injector for ProfileGuidelinesFragment: it first applies the FollowBaseFragment
 * injector, then sets the fragment's CommunityStreamPresenter field from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileGuidelinesFragment_MembersInjector
        implements MembersInjector<ProfileGuidelinesFragment> {

    private final MembersInjector<FollowBaseFragment> supertypeInjector;
    private final Provider<CommunityStreamPresenter> presenterProvider;

    public ProfileGuidelinesFragment_MembersInjector(
            MembersInjector<FollowBaseFragment> supertypeInjector,
            Provider<CommunityStreamPresenter> presenterProvider) {

        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ProfileGuidelinesFragment instance) {
        injectFields(instance);
    }

    public void injectFields(ProfileGuidelinesFragment instance) {

        // A null instance fails at once with a NullPointerException, before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Base-class fields are filled before the subclass presenter field.
        supertypeInjector.injectMembers(instance);
        // Takes a value from the provider on each injection; whether it is a new object depends on
        // how the provider is scoped.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static factory, equivalent to calling the constructor with the same two arguments.
     */
    public static MembersInjector<ProfileGuidelinesFragment> create(
            MembersInjector<FollowBaseFragment> supertypeInjector,
            Provider<CommunityStreamPresenter> presenterProvider) {

        return new ProfileGuidelinesFragment_MembersInjector(supertypeInjector, presenterProvider);
    }
}
