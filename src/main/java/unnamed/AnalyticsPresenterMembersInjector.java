/*
 * Fills the dependency fields of a FaqDialogFragment. The fields inherited through
 * BaseDialogFragment are filled first by a separate supertype injector. This class then sets the
 * fragment's presenter and analytics reporter from its two providers.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsPresenterMembersInjector implements MembersInjector {
    private final MembersInjector<BaseDialogFragment> supertypeInjector;
    private final Provider<BasePresenter> presenterProvider;
    private final Provider<AnalyticsReporter> analyticsUtilProvider;

    @Override
    public void injectMembers(Object o) {
        // The raw MembersInjector signature accepts any Object, so an argument that is not a
        // FaqDialogFragment fails this cast with a ClassCastException.
        injectFields((FaqDialogFragment) o);
    }

    public AnalyticsPresenterMembersInjector(MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector, Provider<BasePresenter> provider, Provider<AnalyticsReporter> provider1) {
        this.supertypeInjector = baseDialogFragmentMembersInjector;
        this.presenterProvider = provider;
        this.analyticsUtilProvider = provider1;
    }

    public void injectFields(FaqDialogFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Inherited fields are injected before this class's own two fields, so they are
            // already set when the two assignments below run.
            this.supertypeInjector.injectMembers(instance);
            instance.mBasePresenter = this.presenterProvider.get();
            instance.analyticsUtil = this.analyticsUtilProvider.get();
        }
    }

    public static MembersInjector<FaqDialogFragment> create(MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector, Provider<BasePresenter> provider, Provider<AnalyticsReporter> provider1) {
        return new AnalyticsPresenterMembersInjector(baseDialogFragmentMembersInjector, provider, provider1);
    }
}
