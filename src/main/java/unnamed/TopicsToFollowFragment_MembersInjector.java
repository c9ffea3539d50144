/*
 * Fills the injectable field of a TopicsToFollowFragment. It rejects a null instance, runs the
 * FollowBaseFragment injector first so inherited fields are filled, and then assigns presenter
 * from its provider. The create factory only wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicsToFollowFragment_MembersInjector implements MembersInjector<TopicsToFollowFragment> {
  private final MembersInjector<FollowBaseFragment> supertypeInjector;
  private final Provider<CommunityStreamPresenter> presenterProvider;

  public TopicsToFollowFragment_MembersInjector(
      MembersInjector<FollowBaseFragment> supertypeInjector,
      Provider<CommunityStreamPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TopicsToFollowFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection; whether that yields a shared or a new presenter
    // depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<TopicsToFollowFragment> create(
      MembersInjector<FollowBaseFragment> supertypeInjector,
      Provider<CommunityStreamPresenter> presenterProvider) {
    return new TopicsToFollowFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
