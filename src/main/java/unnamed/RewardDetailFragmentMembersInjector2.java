/*
 * Dagger members injector for ToggleButtonSectionFragment. It runs the BaseFragment injector, then
 * assigns a RewardDetailPresenter from the provider to the fragment's presenter field. create
 * wraps the two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.loyalty.presenters.RewardDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardDetailFragmentMembersInjector2 implements MembersInjector {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<RewardDetailPresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // Casts its argument, so passing anything other than a ToggleButtonSectionFragment throws
        // ClassCastException.
        injectPresenter((ToggleButtonSectionFragment) instance);
    }

    public RewardDetailFragmentMembersInjector2(MembersInjector<BaseFragment> supertypeInjector, Provider<RewardDetailPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    public void injectPresenter(ToggleButtonSectionFragment instance) {
        if (instance != null) {
            // Base class fields are injected before the subclass field.
            supertypeInjector.injectMembers(instance);
            // get() runs on every injection; whether the presenter is shared depends on the
            // provider's binding.
            instance.presenter = presenterProvider.get();
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }

    public static MembersInjector<ToggleButtonSectionFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<RewardDetailPresenter> presenterProvider) {
        return new RewardDetailFragmentMembersInjector2(supertypeInjector, presenterProvider);
    }
}
