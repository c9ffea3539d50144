/*
 * Holds the two injection sources given to its constructor and applies them to one fragment on
 * each injectMembers call. create is only a static form of the constructor.
 */
package unnamed;


import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ChooseConnectedDeviceSizeFragment: the ProgressContainerFragment members first, then the presenter of the size choice.
 */
public final class ChooseConnectedDeviceSizeFragmentMembersInjector implements MembersInjector<ChooseConnectedDeviceSizeFragment> {
    private final MembersInjector<ProgressContainerFragment> supertypeInjector;
    private final Provider<ChoosePricePresenter> presenterProvider;

    public ChooseConnectedDeviceSizeFragmentMembersInjector(MembersInjector<ProgressContainerFragment> supertypeInjector, Provider<ChoosePricePresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ChooseConnectedDeviceSizeFragment instance) {
        // A null fragment fails here, before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This call must come first, so the fragment's inherited fields are set before its
        // presenter.
        supertypeInjector.injectMembers(instance);
        // The presenter is fetched on every call, so two fragments share one only if the provider
        // is bound that way.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<ChooseConnectedDeviceSizeFragment> create(MembersInjector<ProgressContainerFragment> supertypeInjector, Provider<ChoosePricePresenter> presenterProvider) {
        return new ChooseConnectedDeviceSizeFragmentMembersInjector(supertypeInjector, presenterProvider);
    }
}
