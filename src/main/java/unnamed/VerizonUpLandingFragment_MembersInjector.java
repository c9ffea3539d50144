/*
 * Dagger members injector for the landing fragment: it runs the superclass injector, then sets
 * basePresenter from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerizonUpLandingFragment_MembersInjector implements MembersInjector {
    private final Provider<BasePresenter> basePresenterProvider;
    private final MembersInjector<MobileFirstBaseFragment2> supertypeInjector;

    public VerizonUpLandingFragment_MembersInjector(MembersInjector<MobileFirstBaseFragment2> membersInjector, Provider<BasePresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.basePresenterProvider = provider;
    }

    public void injectFields(VerizonUpLandingFragment verizonUpLandingFragment) {
        // Null is rejected before any field is written.
        if (verizonUpLandingFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields come first, then the subclass presenter field.
        this.supertypeInjector.injectMembers(verizonUpLandingFragment);
        verizonUpLandingFragment.basePresenter = this.basePresenterProvider.get();
    }

    public static MembersInjector<VerizonUpLandingFragment> create(MembersInjector<MobileFirstBaseFragment2> membersInjector, Provider<BasePresenter> provider) {
        return new VerizonUpLandingFragment_MembersInjector(membersInjector, provider);
    }

    @Override
    public void injectMembers(Object obj) {
        // Casts, so any other object type throws ClassCastException.
        injectFields((VerizonUpLandingFragment) obj);
    }
}
