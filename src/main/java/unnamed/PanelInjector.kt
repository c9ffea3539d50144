package unnamed

import com.cybemex.mobilefirst.addons.views.fragments.GoogleOAuthSpinnerFragment

/**
 * Injection contract with one inject overload per fragment class. The overload is picked at
 * compile time from the argument's static type. Instances come from PanelInjectorLocator, using a
 * Context that implements PanelInjectorProvider.
 */
interface PanelInjector {

    /**
     * Supporting another fragment needs a new overload here and in every implementation.
     */
    fun inject(fragment: GoogleOAuthSpinnerFragment)

    fun inject(fragment: AddOnsCategoryFragment)

    fun inject(fragment: ProductCarouselFragment)

    fun inject(fragment: AddOnProductDetailFragment)

    fun inject(fragment: AddOnReviewFragment)

    fun inject(fragment: AddOnStepDownReviewFragment)

    fun inject(fragment: AddOnsConfirmationFragment)

    /**
     * A separate overload from AddOnsCategoryFragment, so each category fragment class is handled
     * by its own method.
     */
    fun inject(fragment: AddOnsCategoryFragment2)

    fun inject(fragment: AddonBasicDetailsFragment)

    fun inject(fragment: AddOnsManageFragment)

    fun inject(fragment: ByTheWayFragment)

    fun inject(fragment: CompatibleInterceptFragment)

    fun inject(fragment: AddonDetailsFragment)

    fun inject(fragment: ManageAppsFragment)

    fun inject(fragment: OAuthRedirectFragment)

    fun inject(fragment: RemoveLinesAddonFragment)

    fun inject(fragment: SelectAddonLinesFragment)

    fun inject(fragment: AddonSelectLinesFragment)

    fun inject(fragment: TncFragment)

    fun inject(fragment: VzInterstatialFragment)
}
