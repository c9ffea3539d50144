/*
 * Injects EditNickNameFragment. It runs the BaseFragment4 member injector first, then stores a
 * DeviceLandingPresenter from the provider in the fragment's package-visible presenter field. A
 * null fragment causes a NullPointerException before any injection happens.
 */
package unnamed;

import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditNickNameFragmentInjector implements MembersInjector<EditNickNameFragment> {
    private final MembersInjector<BaseFragment4> supertypeInjector;
    private final Provider<DeviceLandingPresenter> presenterProvider;

    public EditNickNameFragmentInjector(MembersInjector<BaseFragment4> supertypeInjector, Provider<DeviceLandingPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(EditNickNameFragment member) {
        injectFields(member);
    }

    public void injectFields(EditNickNameFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Base members are filled first so the subclass field is written last; the provider is
        // asked afresh on each injection.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<EditNickNameFragment> create(MembersInjector<BaseFragment4> supertypeInjector, Provider<DeviceLandingPresenter> presenterProvider) {
        return new EditNickNameFragmentInjector(supertypeInjector, presenterProvider);
    }
}
