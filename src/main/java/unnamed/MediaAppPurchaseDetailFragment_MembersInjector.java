/*
 * Dagger members injector for MediaAppPurchaseDetailFragment: it runs the BaseFragment injector on
 * the instance first, then fills basePresenter from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaAppPurchaseDetailFragment_MembersInjector
        implements MembersInjector<MediaAppPurchaseDetailFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<BasePresenter> basePresenterProvider;

    public MediaAppPurchaseDetailFragment_MembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<BasePresenter> basePresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.basePresenterProvider = basePresenterProvider;
    }

    @Override
    public void injectMembers(MediaAppPurchaseDetailFragment instance) {
        // A null instance is rejected with NullPointerException before any injection takes place.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before this class's own field, so BaseFragment state is
        // in place first.
        supertypeInjector.injectMembers(instance);
        // Calls get() afresh on each injection; whether instances share a presenter depends on the
        // provider's scope.
        instance.basePresenter = basePresenterProvider.get();
    }

    /**
     * Static factory that wraps the two given dependencies in a new injector.
     */
    public static MembersInjector<MediaAppPurchaseDetailFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<BasePresenter> basePresenterProvider) {
        return new MediaAppPurchaseDetailFragment_MembersInjector(
                supertypeInjector, basePresenterProvider);
    }
}
