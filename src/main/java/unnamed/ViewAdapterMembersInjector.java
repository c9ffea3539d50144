/*
 * Dagger members injector for CardListAdapter. It first applies the injector for the
 * MFRecyclerAdapter supertype, then assigns the presenter field a ChoosePaymentPresenter taken
 * from the provider. create builds an instance from these two collaborators.
 */
package unnamed;

import com.cybemex.android.component.ui.MFRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewAdapterMembersInjector implements MembersInjector<CardListAdapter> {
    private final MembersInjector<MFRecyclerAdapter> supertypeInjector;
    private final Provider<ChoosePaymentPresenter> presenterProvider;

    public ViewAdapterMembersInjector(MembersInjector<MFRecyclerAdapter> supertypeInjector, Provider<ChoosePaymentPresenter> presenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CardListAdapter instance) {
        injectFields(instance);
    }

    public void injectFields(CardListAdapter instance) {
        // A null instance fails at once with a NullPointerException, before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Supertype fields are set before the subclass's own presenter field.
            supertypeInjector.injectMembers(instance);
            instance.presenter = presenterProvider.get();
        }
    }

    public static MembersInjector<CardListAdapter> create(MembersInjector<MFRecyclerAdapter> supertypeInjector, Provider<ChoosePaymentPresenter> presenterProvider) {
        return new ViewAdapterMembersInjector(supertypeInjector, presenterProvider);
    }
}
