/*
 * A members injector for the enrolling fragment that first runs the injector of the superclass and
 * then sets basePresenter from a provider. create builds the same injector as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerizonUpEnrollingFragment_MembersInjector
        implements MembersInjector<VerizonUpEnrollingFragment> {
    public VerizonUpEnrollingFragment_MembersInjector(
            MembersInjector<MobileFirstBaseFragment2> supertypeInjector,
            Provider<BasePresenter> basePresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.basePresenterProvider = basePresenterProvider;
    }

    @Override
    public void injectMembers(VerizonUpEnrollingFragment instance) {
        // Null is rejected before any injection, so a partial injection never happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are filled first, then the subclass's own field. Each call asks the
        // provider for a presenter.
        supertypeInjector.injectMembers(instance);
        instance.basePresenter = basePresenterProvider.get();
    }

    private final MembersInjector<MobileFirstBaseFragment2> supertypeInjector;
    private final Provider<BasePresenter> basePresenterProvider;

    public static MembersInjector<VerizonUpEnrollingFragment> create(
            MembersInjector<MobileFirstBaseFragment2> supertypeInjector,
            Provider<BasePresenter> basePresenterProvider) {
        return new VerizonUpEnrollingFragment_MembersInjector(
                supertypeInjector, basePresenterProvider);
    }
}
