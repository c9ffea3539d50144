/*
 * Dagger members injector for GoogleOAuthSpinnerFragment. It first runs the BaseDialogFragment
 * injector on the fragment, then sets the fragment's presenter and analyticsReporter fields from
 * their two providers. The constructor and create only store the three collaborators, and
 * injectMembers, the MembersInjector entry point, forwards to inject.
 */
package unnamed;

import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter;
import com.cybemex.mobilefirst.addons.views.fragments.GoogleOAuthSpinnerFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleOAuthSpinnerFragmentMembersInjector
        implements MembersInjector<GoogleOAuthSpinnerFragment> {
    private final MembersInjector<BaseDialogFragment> supertypeInjector;
    private final Provider<AddOnsCategoryPresenter> presenterProvider;
    /**
     * Second provider, kept apart from the presenter provider, that supplies the analytics
     * reporter field.
     */
    private final Provider<AnalyticsReporter> analyticsReporterProvider;

    public GoogleOAuthSpinnerFragmentMembersInjector(MembersInjector<BaseDialogFragment> membersInjector, Provider<AddOnsCategoryPresenter> provider, Provider<AnalyticsReporter> provider2) {
        this.supertypeInjector = membersInjector;
        this.presenterProvider = provider;
        this.analyticsReporterProvider = provider2;
    }

    public void inject(final GoogleOAuthSpinnerFragment googleOAuthSpinnerFragment) {
        // Null is rejected before any injector or provider is touched, so a fragment is never left
        // partly injected by this class.
        if (googleOAuthSpinnerFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members go in first, then the presenter, then the analytics reporter; each
        // provider is asked once per inject call.
        this.supertypeInjector.injectMembers(googleOAuthSpinnerFragment);
        googleOAuthSpinnerFragment.presenter = this.presenterProvider.get();
        // Direct field assignment means these fields must be visible to this class, so they cannot
        // be private on the fragment.
        googleOAuthSpinnerFragment.analyticsReporter = this.analyticsReporterProvider.get();
    }

    public static MembersInjector<GoogleOAuthSpinnerFragment> create(MembersInjector<BaseDialogFragment> membersInjector, Provider<AddOnsCategoryPresenter> provider, Provider<AnalyticsReporter> provider2) {
        return new GoogleOAuthSpinnerFragmentMembersInjector(membersInjector, provider, provider2);
    }

    @Override
    public void injectMembers(final GoogleOAuthSpinnerFragment googleOAuthSpinnerFragment) {
        this.inject(googleOAuthSpinnerFragment);
    }

}
