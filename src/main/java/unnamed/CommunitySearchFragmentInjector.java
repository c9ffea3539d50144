/*
 * Dagger members injector for CommunitySearchFragment. It runs the FollowBaseFragment injector
 * first and then sets searchPresenter from its provider on each injection.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunitySearchFragmentInjector
implements MembersInjector<CommunitySearchFragment> {
    private final MembersInjector<FollowBaseFragment> supertypeInjector;
    private final Provider<CommunityNoResultPresenter> presenterProvider;

    public CommunitySearchFragmentInjector(MembersInjector<FollowBaseFragment> supertypeInjector, Provider<CommunityNoResultPresenter> provider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = provider;
    }

    public static MembersInjector<CommunitySearchFragment> create(MembersInjector<FollowBaseFragment> membersInjector, Provider<CommunityNoResultPresenter> provider) {
        return new CommunitySearchFragmentInjector(membersInjector, provider);
    }

    @Override
    public void injectMembers(CommunitySearchFragment communitySearchFragment) {
        this.injectFields(communitySearchFragment);
    }

    /**
     * A null target fails with NullPointerException before anything is injected. Base fields are
     * filled before the subclass presenter.
     */
    public void injectFields(CommunitySearchFragment communitySearchFragment) {
        if (communitySearchFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.supertypeInjector.injectMembers(communitySearchFragment);
        communitySearchFragment.searchPresenter = this.presenterProvider.get();
    }
}
