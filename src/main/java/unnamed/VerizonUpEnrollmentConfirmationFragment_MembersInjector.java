/*
 * Dagger members injector for the enrollment confirmation fragment: it first lets the superclass
 * injector fill inherited fields, then sets basePresenter from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerizonUpEnrollmentConfirmationFragment_MembersInjector implements MembersInjector {
    private final Provider<BasePresenter> basePresenterProvider;
    private final MembersInjector<MobileFirstBaseFragment2> supertypeInjector;

    public VerizonUpEnrollmentConfirmationFragment_MembersInjector(MembersInjector<MobileFirstBaseFragment2> membersInjector, Provider<BasePresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.basePresenterProvider = provider;
    }

    public void injectFields(VerizonUpEnrollmentConfirmationFragment verizonUpEnrollmentConfirmationFragment) {
        // Null is rejected before any injection so no partial state is written.
        if (verizonUpEnrollmentConfirmationFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields go first so inherited dependencies are in place before the subclass
        // field is set.
        this.supertypeInjector.injectMembers(verizonUpEnrollmentConfirmationFragment);
        // A new get() on each injection; whether the same presenter is shared depends on the
        // provider's scope.
        verizonUpEnrollmentConfirmationFragment.basePresenter = this.basePresenterProvider.get();
    }

    public static MembersInjector<VerizonUpEnrollmentConfirmationFragment> create(MembersInjector<MobileFirstBaseFragment2> membersInjector, Provider<BasePresenter> provider) {
        return new VerizonUpEnrollmentConfirmationFragment_MembersInjector(membersInjector, provider);
    }

    @Override
    public void injectMembers(Object obj) {
        // The untyped entry point casts, so passing any other object throws ClassCastException.
        injectFields((VerizonUpEnrollmentConfirmationFragment) obj);
    }
}
