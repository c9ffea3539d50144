package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It fills the BaseFragment members first, then the feed's homePresenter
 * and feedActionListener from their providers.
 */
public final class MyFeedFragmentMembersInjector implements MembersInjector<MyFeedFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<HomePresenter> homePresenterProvider;
    private final Provider<NetworkRequestor2> feedActionListenerProvider;

    public MyFeedFragmentMembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<HomePresenter> homePresenterProvider,
            Provider<NetworkRequestor2> feedActionListenerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.homePresenterProvider = homePresenterProvider;
        this.feedActionListenerProvider = feedActionListenerProvider;
    }

    @Override
    public void injectMembers(MyFeedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            supertypeInjector.injectMembers(instance);
            instance.homePresenter = homePresenterProvider.get();
            instance.feedActionListener = feedActionListenerProvider.get();
        }
    }

    public static MembersInjector<MyFeedFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<HomePresenter> homePresenterProvider,
            Provider<NetworkRequestor2> feedActionListenerProvider) {
        return new MyFeedFragmentMembersInjector(
                supertypeInjector, homePresenterProvider, feedActionListenerProvider);
    }
}
