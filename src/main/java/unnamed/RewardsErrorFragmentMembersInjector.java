/*
 * Dagger members injector for RewardsErrorFragment. injectMembers throws NullPointerException on a
 * null target, runs the BaseFragment injector for the inherited fields, then sets the presenter
 * field from its provider. create is a static factory over the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsErrorFragmentMembersInjector implements MembersInjector<RewardsErrorFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<DeviceLandingPresenter> presenterProvider;

    public RewardsErrorFragmentMembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<DeviceLandingPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RewardsErrorFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The presenter field is package-private, so this same-package class assigns it directly.
        // A new get() is taken on every injection.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<RewardsErrorFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<DeviceLandingPresenter> presenterProvider) {
        return new RewardsErrorFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
