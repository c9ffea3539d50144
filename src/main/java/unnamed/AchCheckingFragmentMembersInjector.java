/*
 * A Dagger members injector for AchCheckingFragment that first runs the BaseFragment injector for
 * inherited members, then sets payBillPresenter from its provider; create is a static factory for
 * it.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchCheckingFragmentMembersInjector implements MembersInjector<AchCheckingFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<PayBillPresenter> payBillPresenterProvider;

    public AchCheckingFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector,
                                              Provider<PayBillPresenter> payBillPresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.payBillPresenterProvider = payBillPresenterProvider;
    }

    @Override
    public void injectMembers(AchCheckingFragment instance) {
        // A null instance is rejected before either injector step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype step runs first so base-class members are set before the subclass field.
        supertypeInjector.injectMembers(instance);
        // The provider is queried on each injection; whether that returns a shared or a new
        // presenter depends on its binding.
        instance.payBillPresenter = payBillPresenterProvider.get();
    }

    public static MembersInjector<AchCheckingFragment> create(MembersInjector<BaseFragment> supertypeInjector,
                                                              Provider<PayBillPresenter> payBillPresenterProvider) {
        return new AchCheckingFragmentMembersInjector(supertypeInjector, payBillPresenterProvider);
    }
}
