/*
 * Response model for add-on review pages, filled field by field through its setters and then used
 * to pick the review screen. It overrides BaseResponse's buildResponseHandlingEven to wrap this
 * model in an event that replaces the current fragment. Step up/down and change reviews get
 * AddOnStepDownReviewFragment, and every other page type gets AddOnReviewFragment. Subtext, badge
 * and price are private and set through explicit setter functions.
 */
package com.cybemex.mobilefirst.addons.models

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction

import unnamed.AddOnReviewFragment
import unnamed.AddOnStepDownReviewFragment

class AddOnNewReviewModel(kpagetype: String?, kheader: String?) : BaseResponse(kpagetype, kheader) {

    var analyticsData: Map<String, String>? = null
    var headerText: String? = null
    var title: String? = null
    var subtitle: String? = null
    var imageURL: String? = null
    var caption: String? = null
    var detail: String? = null
    var description: String? = null
    private var subtext: String? = null
    var note: String? = null
    private var badge: String? = null
    var enabled: Boolean = false
    var priceLabel: String? = null
    private var price: String? = null
    var oldPrice: String? = null
    var footnote: String? = null
    var legal: String? = null
    var name: String? = null
    var tagline: String? = null
    var title1: String? = null
    var helpText: String? = null
    var errorText: String? = null
    var sectionList: List<SectionDetailModel>? = null
    var sectionDetail: SectionDetailModel? = null
    var expanded: Boolean = false
    var firstLineDetails: AddonLineDetailsModel? = null
    var secondLineDetails: AddonLineDetailsModel? = null
    var footerText: String?= null
    var googleOAuthPage: GoogleOAuthPageModel? = null
    var googleOAuthSpinner: GoogleOAuthSpinnerModel? = null
    var buttonActionMap: Map<String, Action>? = null
    var openPageLink : OpenPageLinkAction? = null
    var primaryAction: Action? = null
    var secondaryAction: Action? = null
    /**
     * Nullable, but starts as false rather than null.
     */
    var dismissible: Boolean? = false
    var actionList: List<Action>? = null
    var linkText : String? = null
    var openUrlAction : OpenURLAction? = null
    var addonLineDetails : AddonLineDetailsModel? = null
    /**
     * Keeps copies of the constructor's page type and header alongside those passed to
     * BaseResponse.
     */
    private val pageTypeValue = kpagetype
    private val headerValue = kheader

    fun setSubtext(subtext: String?) {
        this.subtext = subtext
    }

    /**
     * The review screen shows it as the item description.
     */
    fun getSubtext(): String? {
        return subtext
    }

    fun setBadge(badge: String?) {
        this.badge = badge
    }

    /**
     * The review screens show the badge text as their terms link.
     */
    fun getBadge(): String? {
        return badge
    }

    /**
     * No getter is declared, so the price is only readable inside this class.
     */
    fun setPrice(price: String?) {
        this.price = price
    }

    /**
     * Step up/down and change reviews open the step-down review screen, everything else the regular review screen.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        // Exact, case-sensitive match on the page type; for example "reviewStepUpDown" selects the
        // step-down screen, while "ReviewStepUpDown" falls through to the regular review.
        if (pageType.equals("reviewStepUpDown")) {
            return ResponseHandlingEvent.createEventToReplaceFragment(AddOnStepDownReviewFragment.newInstance(this),
                    this)
        } else if (pageType.equals("addonChangeReview")) {
            // A change review reuses the step-down screen with the same event shape.
            return ResponseHandlingEvent.createEventToReplaceFragment(AddOnStepDownReviewFragment.newInstance(this),
                    this)
        } else {
            // Any other page type lands here; each branch passes this model both to the fragment
            // and as the event's response.
            return ResponseHandlingEvent.createEventToReplaceFragment(AddOnReviewFragment.newInstance(this),
                    this)
        }
    }
}
