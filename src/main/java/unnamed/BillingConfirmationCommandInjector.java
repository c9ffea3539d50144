/*
 * Dagger members injector for BillingConfirmationCommand. injectFields first runs the injector for
 * the ActivityCommand supertype, then assigns presenter and eventBus from their providers. The
 * static create method is the factory that wires the three dependencies together.
 */
package unnamed;

import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.presenters.atomic.AtomicBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingConfirmationCommandInjector implements MembersInjector
{
    private final MembersInjector<ActivityCommand> supertypeInjector;
    private final Provider<AtomicBasePresenter> presenterProvider;
    private final Provider<EventBus2> eventBusProvider;
    
    @Override
    public void injectMembers(final Object o) {
        // Raw-typed entry point: an object of any other type fails the cast with
        // ClassCastException.
        this.injectFields((BillingConfirmationCommand)o);
    }
    
    public BillingConfirmationCommandInjector(final MembersInjector<ActivityCommand> supertypeInjector, final Provider<AtomicBasePresenter> presenterProvider, final Provider<EventBus2> eventBusProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.eventBusProvider = eventBusProvider;
    }
    
    public void injectFields(final BillingConfirmationCommand billingConfirmationCommand) {
        // A null target fails fast with a NullPointerException carrying this message.
        if (billingConfirmationCommand == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected before the subclass fields are set.
        this.supertypeInjector.injectMembers(billingConfirmationCommand);
        // Each injection asks the provider again, so whether commands share one presenter depends
        // on the provider's binding scope.
        billingConfirmationCommand.presenter = this.presenterProvider.get();
        billingConfirmationCommand.eventBus = this.eventBusProvider.get();
    }
    
    public static MembersInjector<BillingConfirmationCommand> create(final MembersInjector<ActivityCommand> membersInjector, final Provider<AtomicBasePresenter> provider, final Provider<EventBus2> provider2) {
        return new BillingConfirmationCommandInjector(membersInjector, provider, provider2);
    }
}
