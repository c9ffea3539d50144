/*
 * Dagger-style members injector that fills an AddCreditCardFragment's injected fields. It first
 * runs the BaseFragment injector, then writes a presenter, a date provider and a sticky event bus
 * from its providers. The static create method builds an injector from the same four arguments.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.DateProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCreditCardFragmentMembersInjector implements MembersInjector<AddCreditCardFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;

    private final Provider<PayBillPresenter> presenterProvider;

    private final Provider<DateProvider> dateProvider;

    private final Provider<EventBus2> stickyEventBusProvider;

    public AddCreditCardFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<PayBillPresenter> presenterProvider, Provider<DateProvider> dateProvider, Provider<EventBus2> stickyEventBusProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.dateProvider = dateProvider;
        this.stickyEventBusProvider = stickyEventBusProvider;
    }

    @Override
    public void injectMembers(AddCreditCardFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype injector runs first, so the base-class fields are set before the subclass
        // fields.
        supertypeInjector.injectMembers(instance);
        // A single get() call is shared by both fields, so presenter and payBillPresenter always
        // point to the same object, even if the provider is unscoped.
        instance.presenter = instance.payBillPresenter = presenterProvider.get();
        instance.dateProvider = dateProvider.get();
        instance.stickyEventBus = stickyEventBusProvider.get();

    }

    public static MembersInjector<AddCreditCardFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<PayBillPresenter> presenterProvider, Provider<DateProvider> dateProvider, Provider<EventBus2> stickyEventBusProvider) {
        return new AddCreditCardFragmentMembersInjector(supertypeInjector, presenterProvider, dateProvider, stickyEventBusProvider);
    }

}
