/*
 * Fills the presenter and eventBus fields of an existing ReceiverActivationStatusFragment. The
 * constructor keeps a BaseDialogFragment supertype injector and two providers. injectMembers
 * passes to injectReceiverDialog, which rejects null, runs the supertype injector, and then takes
 * one value from each provider.
 */
package unnamed;

import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiverDialogMembersInjector
        implements MembersInjector<ReceiverActivationStatusFragment> {
    /**
     * Fills fields inherited from BaseDialogFragment; it is run before this fragment's own fields
     * are set.
     */
    private final MembersInjector<BaseDialogFragment> supertypeInjector;
    private final Provider<WelcomeHomesetupPresenter> presenterProvider;
    private final Provider<EventBus2> eventBusProvider;

    public ReceiverDialogMembersInjector(
            MembersInjector<BaseDialogFragment> supertypeInjector,
            Provider<WelcomeHomesetupPresenter> presenterProvider,
            Provider<EventBus2> eventBusProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(ReceiverActivationStatusFragment instance) {
        injectReceiverDialog(instance);
    }

    /**
     * Static factory equivalent to calling the constructor directly.
     */
    public static MembersInjector<ReceiverActivationStatusFragment> create(
            MembersInjector<BaseDialogFragment> supertypeInjector,
            Provider<WelcomeHomesetupPresenter> presenterProvider,
            Provider<EventBus2> eventBusProvider) {
        return new ReceiverDialogMembersInjector(supertypeInjector, presenterProvider, eventBusProvider);
    }

    /**
     * A null fragment throws NullPointerException before any injection happens.
     */
    public void injectReceiverDialog(ReceiverActivationStatusFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are injected first, and the presenter and eventBus are assigned after
        // them.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.eventBus = eventBusProvider.get();
    }
}
