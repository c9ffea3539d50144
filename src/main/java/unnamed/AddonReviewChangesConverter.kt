/*
 * Turns a JSON add-on review response into an AddOnNewReviewModel, copying many page text fields
 * onto the model's generic fields. The page also supplies buttons and its first link, and the
 * module map's line details supply per-line models through toLinesList. When the page is null, the
 * returned model carries only null pageType and heading.
 */
package unnamed

import com.cybemex.mobilefirst.addons.models.AddOnNewReviewModel
import com.cybemex.mobilefirst.addons.models.AddonLineDetailsModel
import com.cybemex.mobilefirst.addons.models.AddonLinesListModel
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class AddonReviewChangesConverter : Converter {
    /**
     * Both link-type constants are compared ignoring case in convert.
     */
    private val OPEN_URL = "openURL";
    private val OPEN_PAGE = "openPage";


    /**
     * Registered for "addonReviewChanges" and "reviewAddOns". The result is an unchecked cast to
     * R, so a mismatched R fails at the caller.
     */
    override fun <R : BaseResponse> convert(response: String): R {
        val responseData = JsonSerializationHelper.deserializeObject(ResponsePageContainer::class.java, response);

        val page = responseData?.getPage();
        val model = AddOnNewReviewModel(page?.pageType, page?.screenHeading);
        if (page != null) {

            model.title = page.title;
            model.setPrice(page.price);
            model.primaryAction = SetupActionConverter.toModel(page?.buttonMap?.get("PrimaryButton"));
            model.secondaryAction = SetupActionConverter.toModel(page?.buttonMap?.get("SecondaryButton"));
            // freeTrailLabel feeds both footerText here and tagline further down, so the two
            // fields always match.
            model.footerText = page.freeTrailLabel;
            model.description = page.disclaimMessage;
            model.imageURL = page.imageURL;
            model.setSubtext(page.changeLabel);
            model.name = page.name;
            model.caption = page.productNameSubHeaderText;
            model.detail = page.lineLevelPrice;
            model.subtitle = page.totalPrice;
            model.note = page.promoPrice;

            // Only the first link is read, and its type selects which action field is filled;
            // other types set neither field.
            page?.links?.firstOrNull()?.let {
                if(it.actionType?.equals(OPEN_PAGE, true) == true) {
                    model.openPageLink = SetupActionConverter.toModel(page?.links?.get(0)) as OpenPageLinkAction;
                } else if(it.actionType?.equals(OPEN_URL, true) == true) {
                    model.openUrlAction = SetupActionConverter.toModel(page?.links?.get(0)) as OpenURLAction;

                }
            }

            // Always non-null; a missing module only leaves the inner fields null.
            model.addonLineDetails = toLineDetailsModel(responseData?.getModuleMap()?.getLineDetails());
            model.analyticsData = page.analyticsData;
            model.setBadge(page.checkBoxTxt);
            model.priceLabel = page.footerText;
            model.headerText = page.headerText;
            model.footnote = page.termsTitle;
            model.legal = page.termsDesc;
            model.dismissible = page.freetrailBold;
            model.tagline = page.freeTrailLabel;
            model.errorText = page.lineLevelOriginalPrice;
            model.helpText = page.totalOriginalPrice;
            model.expanded = page.apple_music;
        }

        return model as R;
    }


    /**
     * Unlike its counterpart in AddonChangeReviewConverter, this one never sets amount.
     */
    private fun toLineDetailsModel(lineDetails: BillSummaryDetails?): AddonLineDetailsModel? {
        val model = AddonLineDetailsModel();
        model.title = lineDetails?.title;
        model.message = lineDetails?.message;
        model.enabled = lineDetails?.showCheckBox;
        model.addonLines = toLinesList(lineDetails?.linesList)
        return model;
    }

    /**
     * Maps fewer item fields than AddonChangeReviewConverter.toLinesList: no price, plan or
     * product id. Null input gives null, and an empty list gives an empty list.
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
            model.tooltip = item.conflictMsg;

            // The action is converted only when a link exists.
            item.link?.let {
                model.primaryAction = SetupActionConverter.toModel(item.link);
            }

            addonLines.add(model);
        }
        return addonLines;
    }
}
