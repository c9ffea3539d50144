/*
 * Turns a JSON review-page response into an AddOnNewReviewModel for the step-up/down and add-on
 * change review screens. The response is deserialized into a ResponsePageContainer, then read in
 * three parts. The page supplies headings, buttons, links and price text. The module map supplies
 * line-details and section models, all built through private helpers that share toLinesList. The
 * optional page map supplies the OAuth redirect page and loader spinner models. The model is
 * created before any null check, so a missing page still yields a model whose pageType and heading
 * are null.
 */
package unnamed

import com.cybemex.mobilefirst.addons.models.AddOnNewReviewModel
import com.cybemex.mobilefirst.addons.models.AddonLineDetailsModel
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.addons.models.GoogleOAuthPageModel
import com.cybemex.mobilefirst.addons.models.GoogleOAuthSpinnerModel
import com.cybemex.mobilefirst.addons.models.SectionDetailModel
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenPageAction
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

/**
 * Registered in ConverterRegistry2 under both "reviewStepUpDown" and "addonChangeReview", so one
 * convert call must serve both page types.
 */
class AddonChangeReviewConverter : Converter {
    companion object {
        /**
         * Lookup key for the redirect action in the actions maps of both LoaderPage and
         * BrowserRedirect.
         */
        private var redirectActionKey = "RedirectAction"
    }

    /**
     * The final `model as R` is unchecked because of type erasure, so if the caller's R is not a
     * supertype of AddOnNewReviewModel, the ClassCastException appears at the caller's assignment
     * rather than here.
     */
    override fun <R : BaseResponse> convert(response: String): R {
        val responseData = JsonSerializationHelper.deserializeObject(ResponsePageContainer::class.java, response);
        var spinnerpage: LoaderPage? = null
        val page = responseData?.getPage();
        val model = AddOnNewReviewModel(page?.pageType, page?.screenHeading);

        if (page != null) {
            model.title = page.title;
            model.caption = page.productNameSubHeaderText;
            // The same two buttons are converted again in the buttonMap loop below, so they end up
            // both here and in buttonActionMap.
            model.primaryAction = SetupActionConverter.toModel(page?.buttonMap?.get("PrimaryButton"));
            model.secondaryAction = SetupActionConverter.toModel(page?.buttonMap?.get("SecondaryButton"));

            // Only the first link is considered, and actionType is matched ignoring case, so
            // "OPENPAGE" selects the page link. Any other type leaves both link fields unset. The
            // casts require SetupActionConverter to return that exact subtype.
            page?.links?.firstOrNull()?.let {
                if(it.actionType?.equals("openPage", true) == true) {
                    model.openPageLink = SetupActionConverter.toModel(page?.links?.get(0)) as OpenPageLinkAction;
                } else if(it.actionType?.equals("openURL", true) == true) {
                    model.openUrlAction = SetupActionConverter.toModel(page?.links?.get(0)) as OpenURLAction;

                }
            }

            // actionList is always assigned, and it is empty rather than null when tncLinks is
            // absent.
            val actions = mutableListOf<Action>()
            page.tncLinks?.forEach { action ->
                actions.add(SetupActionConverter.toModel<Action>(action))
            }
            model.actionList = actions

            model.linkText = page.tncLinksSuffix;

            val actionMapData = hashMapOf<String, Action>()
            // Each button is converted on its own and keyed by its map key. languageOption is
            // copied only when present, so a null value never overwrites whatever the converted
            // action already holds.
            page.buttonMap?.forEach { (key, detail) ->
                val action = SetupActionConverter.toModel(detail) as Action
                action.analyticsData = detail.analyticsData
                detail.languageOption?.let {
                    action.languageOption = detail.languageOption
                }
                actionMapData[key] = action
            }
            model.buttonActionMap = actionMapData
            model.oldPrice = page.footerRichText

            model.enabled = page.disableTncCheckBox;
            model.priceLabel = page.footerText;
            // toLineDetailsModel never returns null, so this field is set even when the module is
            // missing; only its inner fields are null.
            model.addonLineDetails = toLineDetailsModel(responseData?.getModuleMap()?.getLineDetails());
            model.analyticsData = page.analyticsData;


            model.sectionDetail = toSectionModel(responseData?.getModuleMap()?.getBillingChanges());
            model.firstLineDetails = toLineDetailsModel(responseData?.getModuleMap()?.getMonthlyPricing())
            model.secondLineDetails = toLineDetailsModel(responseData?.getModuleMap()?.getBillChangeSummary())

            // An exact, case-sensitive match: "addonChangeReview" reads the add-on changes module,
            // and every other type, such as "reviewStepUpDown", reads the step module.
            if (page.pageType == "addonChangeReview") {
                model.sectionList =
                    toSectionModels(responseData?.getModuleMap()?.getAddonChanges()?.sectionDetails)
            } else {
                model.sectionList =
                    toSectionModels(responseData?.getModuleMap()?.getStepDownUpModule()?.sectionDetails)
            }

            // The OAuth page and the spinner are independent, so either one, both or neither may
            // be set.
            val pageMap = responseData?.getPageMap()
            if (pageMap != null) {
                if (pageMap.getGoogleOAuth() != null) {
                    val oAuthPageModel =
                        toOAuthPageModel(responseData.getPageMap()?.getGoogleOAuth())
                    model.googleOAuthPage = oAuthPageModel

                }
                if (pageMap.getYouTubeTVLoader() != null) {
                    spinnerpage = responseData.getPageMap()?.getYouTubeTVLoader()
                    val spinnermodel = toSpinnerModel(spinnerpage!!)
                    model.googleOAuthSpinner = spinnermodel
                }
            }

        }
        return model as R;
    }

    /**
     * Needs the loader's redirect action to convert to an OpenPageAction. A missing key passes
     * null to SetupActionConverter, and a different action type fails the cast.
     */
    private fun toSpinnerModel(spinnerpage: LoaderPage): GoogleOAuthSpinnerModel {

        val pageType = spinnerpage.pageType
        val message = spinnerpage.loaderMessage
        val action = spinnerpage.actions?.get(redirectActionKey)
        val openPageAction = SetupActionConverter.toModel<Action>(action)
        val analyticsData = spinnerpage.analyticsData
        return GoogleOAuthSpinnerModel(pageType, message, openPageAction as OpenPageAction, analyticsData)
    }

    /**
     * A null input gives an empty list, unlike toLinesList, which returns null for null input.
     */
    private fun toSectionModels(sectionDetails: List<Section>?): List<SectionDetailModel> {

        var sections = mutableListOf<SectionDetailModel>();
        sectionDetails?.forEach { sectionDetail ->
            val model = SectionDetailModel();
            model.imageURL = sectionDetail.imageURL;
            model.subtitle = sectionDetail.changeLabel;
            model.name = sectionDetail.name;
            model.description = sectionDetail.productNameSubHeaderText;
            model.linkText = sectionDetail.lineLevelPrice;
            model.footer = sectionDetail.totalPrice;
            model.caption = sectionDetail.disclaimMessage;
            model.title = sectionDetail.title;
            model.addonLines = toLinesList(sectionDetail.linesList);
            sections.add(model);
        }
        return sections;
    }

    /**
     * Builds its lines from the section's links rather than its linesList. A model is returned
     * even for a null section, with only null fields.
     */
    private fun toSectionModel(sectionDetail: Section?): SectionDetailModel? {
        val model = SectionDetailModel();
        model.title = sectionDetail?.title;
        model.addonLines = toLinesList(sectionDetail?.links);
        return model;
    }

    /**
     * Always returns a fresh model. A null lineDetails yields null title, message, enabled, lines
     * and amount.
     */
    private fun toLineDetailsModel(lineDetails: BillSummaryDetails?): AddonLineDetailsModel? {
        val model = AddonLineDetailsModel();
        model.title = lineDetails?.title;
        model.message = lineDetails?.message;
        model.enabled = lineDetails?.showCheckBox;
        model.addonLines = toLinesList(lineDetails?.linesList)
        model.amount = lineDetails?.amount;
        return model;
    }

    /**
     * Keeps input order, one model per item. Null input gives null, and an empty list gives an
     * empty list.
     */
    private fun toLinesList(linesList: ArrayList<LineItemDetails>?): MutableList<AddonLinesListModel>? {
        if (linesList == null) {
            return null;
        }

        val addonLines = mutableListOf<AddonLinesListModel>()
        for (item: LineItemDetails in linesList) {
            val model = AddonLinesListModel();
            model.productName = item.productName;
            model.mdn = item.mdn;
            model.description = item.deviceNickName;
            model.setRecurring(item.isEnrolled);
            model.actionLabel = item.enrolledIcon;
            model.subtitle = item.compatible
            model.secondaryText = item.formattedMdn;
            model.title = item.title;
            model.message = item.message;
            model.price = item.price;
            model.value = item.value;
            model.setProductId(item.productId);
            model.planName = item.planName;
            model.eligible = item.showLinkInBottom
            model.tooltip = item.conflictMsg;


            // primaryAction is assigned only when the item has a link, so otherwise it keeps the
            // model's default.
            item.link?.let {
                model.primaryAction = SetupActionConverter.toModel(item.link);
            }

            addonLines.add(model);
        }
        return addonLines;
    }

    /**
     * Public, unlike the other helpers. pageType is set both through the constructor and again
     * below, and the redirect URI is exposed as callbackUrl.
     */
    fun toOAuthPageModel(browserRedirect: BrowserRedirect?): GoogleOAuthPageModel {
        val oAuthPageModel = GoogleOAuthPageModel(browserRedirect?.pageType, null)
        val openPageAction =
            browserRedirect?.actions?.get(redirectActionKey)
        val openPageModel = SetupActionConverter.toModel(openPageAction) as OpenPageAction
        oAuthPageModel.openPageAction = openPageModel
        oAuthPageModel.browserUrl = browserRedirect?.browserUrl
        oAuthPageModel.pageType = browserRedirect?.pageType
        oAuthPageModel.callbackUrl = browserRedirect?.redirectURI
        return oAuthPageModel
    }

}
