/*
 * Dagger members injector for AddCreditCardFragment4. It holds one provider for each injected
 * field, plus the injector of PrepayBaseFragment. injectMembers first lets the supertype injector
 * fill the inherited fields, then sets presenter, addCreditCardPresenter and dateProvider from
 * each provider's get().
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.DateProvider;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.presenters.PrepayAddCreditCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCreditCardFragment4_MembersInjector implements MembersInjector<AddCreditCardFragment4> {
    private final MembersInjector<PrepayBaseFragment> supertypeInjector;
    private final Provider<BasePresenter> presenterProvider;
    private final Provider<PrepayAddCreditCardPresenter> addCreditCardPresenterProvider;
    private final Provider<DateProvider> dateProviderProvider;

    public AddCreditCardFragment4_MembersInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider, Provider<PrepayAddCreditCardPresenter> addCreditCardPresenterProvider, Provider<DateProvider> dateProviderProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
        this.addCreditCardPresenterProvider = addCreditCardPresenterProvider;
        this.dateProviderProvider = dateProviderProvider;
    }

    @Override
    public void injectMembers(AddCreditCardFragment4 instance) {
        // A null instance fails at once with an explicit message, before the supertype injector is
        // reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This runs before the field assignments, so the inherited fields are filled first.
        supertypeInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.addCreditCardPresenter = addCreditCardPresenterProvider.get();
        instance.dateProvider = dateProviderProvider.get();
    }

    /**
     * Builds a new injector from the four arguments; nothing is checked or cached.
     */
    public static MembersInjector<AddCreditCardFragment4> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider, Provider<PrepayAddCreditCardPresenter> addCreditCardPresenterProvider, Provider<DateProvider> dateProviderProvider) {
        return new AddCreditCardFragment4_MembersInjector(supertypeInjector, presenterProvider, addCreditCardPresenterProvider, dateProviderProvider);
    }
}
