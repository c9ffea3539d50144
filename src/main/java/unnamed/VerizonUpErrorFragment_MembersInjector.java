/*
 * Dagger members injector for the error fragment: it runs the BaseFragment injector, then sets
 * basePresenter and analyticsUtil from their providers.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerizonUpErrorFragment_MembersInjector implements MembersInjector {
    private final Provider<AnalyticsReporter> analyticsUtilProvider;
    private final Provider<BasePresenter> basePresenterProvider;
    private final MembersInjector<BaseFragment> supertypeInjector;

    /**
     * The argument order is supertype injector, presenter provider, analytics provider; swapping
     * the two providers would be a compile error, since their generic types differ.
     */
    public VerizonUpErrorFragment_MembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<BasePresenter> provider, Provider<AnalyticsReporter> provider2) {
        this.supertypeInjector = membersInjector;
        this.basePresenterProvider = provider;
        this.analyticsUtilProvider = provider2;
    }

    public void injectFields(VerizonUpErrorFragment verizonUpErrorFragment) {
        // Null is rejected before any injection so no field is half set.
        if (verizonUpErrorFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are injected before the two subclass fields.
        this.supertypeInjector.injectMembers(verizonUpErrorFragment);
        verizonUpErrorFragment.basePresenter = this.basePresenterProvider.get();
        // onStart only tracks analytics when this value is non-null.
        verizonUpErrorFragment.analyticsUtil = this.analyticsUtilProvider.get();
    }

    public static MembersInjector<VerizonUpErrorFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<BasePresenter> provider, Provider<AnalyticsReporter> provider2) {
        return new VerizonUpErrorFragment_MembersInjector(membersInjector, provider, provider2);
    }

    @Override
    public void injectMembers(Object obj) {
        // Casts, so any other object type throws ClassCastException.
        injectFields((VerizonUpErrorFragment) obj);
    }
}
