/*
 * Dagger members injector for CommunityRegisterFragment. It first injects the FollowBaseFragment
 * fields through the supertype injector, then assigns presenter and sharedPreferencesUtil from
 * their providers. Each injection calls get() on the providers again, so whether instances are
 * shared depends on how those providers are scoped.
 */
package unnamed;

import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityRegisterFragmentInjector
implements MembersInjector<CommunityRegisterFragment> {
    private final MembersInjector<FollowBaseFragment> supertypeInjector;
    private final Provider<CommunityStreamPresenter> presenterProvider;
    private final Provider<AppPreferences> sharedPreferencesUtilProvider;

    public CommunityRegisterFragmentInjector(MembersInjector<FollowBaseFragment> supertypeInjector, Provider<CommunityStreamPresenter> provider, Provider<AppPreferences> provider2) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = provider;
        this.sharedPreferencesUtilProvider = provider2;
    }

    public static MembersInjector<CommunityRegisterFragment> create(MembersInjector<FollowBaseFragment> membersInjector, Provider<CommunityStreamPresenter> provider, Provider<AppPreferences> provider2) {
        return new CommunityRegisterFragmentInjector(membersInjector, provider, provider2);
    }

    @Override
    public void injectMembers(CommunityRegisterFragment communityRegisterFragment) {
        this.injectFields(communityRegisterFragment);
    }

    /**
     * A null target throws NullPointerException before any provider is touched. Supertype fields
     * are set first, so the base fragment's injected state exists before the subclass fields are
     * assigned.
     */
    public void injectFields(CommunityRegisterFragment communityRegisterFragment) {
        if (communityRegisterFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(communityRegisterFragment);
        communityRegisterFragment.presenter = this.presenterProvider.get();
        communityRegisterFragment.sharedPreferencesUtil = this.sharedPreferencesUtilProvider.get();
    }
}
