/*
 * Dagger members injector for NoReceiptFragment: it runs the BaseFragment injector on the instance
 * first, then fills the presenters field from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoReceiptFragment_MembersInjector implements MembersInjector<NoReceiptFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<SuspendDevicePresenters> presentersProvider;

    public NoReceiptFragment_MembersInjector(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<SuspendDevicePresenters> presentersProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presentersProvider = presentersProvider;
    }

    @Override
    public void injectMembers(NoReceiptFragment instance) {
        // A null instance is rejected with NullPointerException before any injection takes place.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass members are injected before this class's own field, so BaseFragment state is
        // in place first.
        supertypeInjector.injectMembers(instance);
        // Calls get() afresh on each injection; whether instances share a presenter depends on the
        // provider's scope.
        instance.presenters = presentersProvider.get();
    }

    /**
     * Static factory that wraps the two given dependencies in a new injector.
     */
    public static MembersInjector<NoReceiptFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<SuspendDevicePresenters> presentersProvider) {
        return new NoReceiptFragment_MembersInjector(supertypeInjector, presentersProvider);
    }
}
