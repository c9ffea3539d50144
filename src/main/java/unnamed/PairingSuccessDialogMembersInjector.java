/*
 * Fills the injectable fields of an existing ReceiverPairingSuccessDialog. The constructor stores
 * a supertype injector for BaseDialogFragment and three providers. injectMembers passes to
 * injectSuccessDialog, which rejects null, runs the supertype injector, and then assigns
 * presenter, eventBus and analyticsUtil from their providers in that order. The dialog calls this
 * through ComponentLocator in onCreateView and again in handleAction.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairingSuccessDialogMembersInjector
        implements MembersInjector<ReceiverPairingSuccessDialog> {
    /**
     * Injects the fields inherited from BaseDialogFragment.
     */
    private final MembersInjector<BaseDialogFragment> supertypeInjector;
    private final Provider<WelcomeHomesetupPresenter> presenterProvider;
    private final Provider<EventBus2> eventBusProvider;
    private final Provider<AnalyticsReporter> analyticsUtilProvider;

    public PairingSuccessDialogMembersInjector(
            MembersInjector<BaseDialogFragment> supertypeInjector,
            Provider<WelcomeHomesetupPresenter> presenterProvider,
            Provider<EventBus2> eventBusProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.eventBusProvider = eventBusProvider;
        this.analyticsUtilProvider = analyticsUtilProvider;
    }

    @Override
    public void injectMembers(ReceiverPairingSuccessDialog instance) {
        injectSuccessDialog(instance);
    }

    /**
     * Factory that only forwards its four arguments to the constructor.
     */
    public static MembersInjector<ReceiverPairingSuccessDialog> create(
            MembersInjector<BaseDialogFragment> supertypeInjector,
            Provider<WelcomeHomesetupPresenter> presenterProvider,
            Provider<EventBus2> eventBusProvider,
            Provider<AnalyticsReporter> analyticsUtilProvider) {
        return new PairingSuccessDialogMembersInjector(supertypeInjector, presenterProvider,
                eventBusProvider, analyticsUtilProvider);
    }

    /**
     * Throws NullPointerException on a null dialog before touching any provider.
     */
    public void injectSuccessDialog(ReceiverPairingSuccessDialog instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled first, so the subclass assignments below come after them.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.eventBus = eventBusProvider.get();
        // The dialog's trackAnalytics calls trackPageView on this field.
        instance.analyticsUtil = analyticsUtilProvider.get();
    }
}
