/*
 * Dagger members injector that fills the two package-private fields of ConfirmationDialogFragment2
 * from providers, after first letting the BaseDialogFragment injector handle the inherited
 * members. injectMembers delegates to injectFields, and create is a static factory that just wraps
 * the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationDialogFragmentMembersInjector implements MembersInjector<ConfirmationDialogFragment2> {

    @Override
    public void injectMembers(ConfirmationDialogFragment2 instance) {
        injectFields(instance);
    }

    /**
     * Handles members declared on BaseDialogFragment; it runs before the subclass fields are set.
     */
    private final MembersInjector<BaseDialogFragment> supertypeInjector;

    private final Provider<WelcomeHomesetupPresenter> presenterProvider;

    private final Provider<AnalyticsReporter> analyticsUtilProvider;

    public ConfirmationDialogFragmentMembersInjector(MembersInjector<BaseDialogFragment> paramMembersInjector,
            Provider<WelcomeHomesetupPresenter> paramProvider1,
            Provider<AnalyticsReporter> paramProvider2) {
        this.supertypeInjector = paramMembersInjector;
        this.presenterProvider = paramProvider1;
        this.analyticsUtilProvider = paramProvider2;
    }

    /**
     * Throws NullPointerException for a null fragment before touching anything. The supertype
     * injector runs first, then one get() from each provider supplies the value; whether repeated
     * injections share an object depends on how each provider is scoped.
     */
    public void injectFields(ConfirmationDialogFragment2 instance) {
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        this.supertypeInjector.injectMembers(instance);
        instance.presenter = this.presenterProvider.get();
        instance.analyticsUtil = this.analyticsUtilProvider.get();
    }

    public static MembersInjector<ConfirmationDialogFragment2> create(MembersInjector<BaseDialogFragment> paramMembersInjector, Provider<WelcomeHomesetupPresenter> paramProvider1, Provider<AnalyticsReporter> paramProvider2) {
        return new ConfirmationDialogFragmentMembersInjector(paramMembersInjector, paramProvider1, paramProvider2);
    }
}
