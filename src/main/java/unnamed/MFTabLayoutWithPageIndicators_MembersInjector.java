/*
 * Dagger members injector for MFTabLayoutWithPageIndicators. It runs the LinearLayout supertype
 * injector and then sets the view's presenter field to the value supplied by a BasePresenter
 * provider.
 */
package unnamed;

import android.widget.LinearLayout;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.views.MFTabLayoutWithPageIndicators;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MFTabLayoutWithPageIndicators_MembersInjector implements MembersInjector {
    private final MembersInjector<LinearLayout> supertypeInjector;
    private final Provider<BasePresenter> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        injectMembers((MFTabLayoutWithPageIndicators) instance);
    }

    public MFTabLayoutWithPageIndicators_MembersInjector(MembersInjector<LinearLayout> membersInjector, Provider<BasePresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.presenterProvider = provider;
    }

    public void injectMembers(MFTabLayoutWithPageIndicators mFTabLayoutWithPageIndicators) {
        // A null target is rejected before anything is injected, so neither the supertype injector
        // nor the provider is called.
        if (mFTabLayoutWithPageIndicators == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype is injected first and the subclass field second, so the view's presenter
        // is set last.
        this.supertypeInjector.injectMembers(mFTabLayoutWithPageIndicators);
        mFTabLayoutWithPageIndicators.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<MFTabLayoutWithPageIndicators> create(MembersInjector<LinearLayout> membersInjector, Provider<BasePresenter> provider) {
        return new MFTabLayoutWithPageIndicators_MembersInjector(membersInjector, provider);
    }
}
