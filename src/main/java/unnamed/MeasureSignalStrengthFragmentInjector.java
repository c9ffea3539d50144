/*
 * Injects MeasureSignalStrengthFragment. Its WifiTestBaseFragment members are filled first, then
 * its presenter field gets a SetupActionPresenter from the provider. A null instance causes a
 * NullPointerException.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeasureSignalStrengthFragmentInjector implements MembersInjector<MeasureSignalStrengthFragment>{
    private final MembersInjector<WifiTestBaseFragment> supertypeInjector;
    private final Provider<SetupActionPresenter> presenterProvider;
    public void injectMembers(MeasureSignalStrengthFragment member) {
        this.injectFields(member);
    }

    public MeasureSignalStrengthFragmentInjector(MembersInjector<WifiTestBaseFragment> supertypeInjector, Provider<SetupActionPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    /**
     * The supertype injector here is for WifiTestBaseFragment, not BaseFragment4, matching this
     * fragment's parent class.
     */
    public void injectFields(MeasureSignalStrengthFragment instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static MembersInjector<MeasureSignalStrengthFragment > create(MembersInjector<WifiTestBaseFragment> supertypeInjector, Provider<SetupActionPresenter> presenterProvider) {
        return new MeasureSignalStrengthFragmentInjector( supertypeInjector, presenterProvider);
    }
}
