/*
 * Dagger members injector for CommunityTncFragment. Each injection first delegates to the
 * FollowBaseFragment injector and then assigns presenter from its provider, so base fields are
 * ready before the subclass field.
 */
package unnamed;

import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityTncFragmentInjector
implements MembersInjector<CommunityTncFragment> {
    private final MembersInjector<FollowBaseFragment> supertypeInjector;
    private final Provider<CommunityStreamPresenter> presenterProvider;

    public CommunityTncFragmentInjector(MembersInjector<FollowBaseFragment> supertypeInjector, Provider<CommunityStreamPresenter> provider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = provider;
    }

    public static MembersInjector<CommunityTncFragment> create(MembersInjector<FollowBaseFragment> membersInjector, Provider<CommunityStreamPresenter> provider) {
        return new CommunityTncFragmentInjector(membersInjector, provider);
    }

    @Override
    public void injectMembers(CommunityTncFragment communityTncFragment) {
        this.injectFields(communityTncFragment);
    }

    /**
     * A null fragment throws NullPointerException with a message, and no provider is called.
     */
    public void injectFields(CommunityTncFragment communityTncFragment) {
        if (communityTncFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(communityTncFragment);
        communityTncFragment.presenter = this.presenterProvider.get();
    }
}
