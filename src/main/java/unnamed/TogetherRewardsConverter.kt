/*
 * Converts a rewards landing-page JSON response into a TogetherRewardsModel. convert deserializes
 * the response into FullPageResponse and passes it to buildRewardsModel. It then parses the raw
 * JSON a second time to cache the PageMap section, and finally attaches the business error from
 * responseInfo. buildRewardsModel copies raw page and module data onto the model and also asks
 * buildListTemplate for a ready-made list layout. That layout is a header stack, one row per card
 * item, a details label, one row per reward level, one row per link, and a footer holding the
 * primary button. buildEnrollmentTncModel adds an agreement model only when the page map carries
 * the enrollment terms page.
 */
package unnamed

import android.text.TextUtils
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.molecules.TwoButtonMoleculeConverter
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.FontStyle
import com.cybemex.hss.myverizon.atomic.models.HeadLineBodyStyle
import com.cybemex.hss.myverizon.atomic.models.LineType
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.FooterMoleculeContainerModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel
import com.cybemex.hss.myverizon.atomic.models.templates.ListTemplateModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.TwoButtonMolecule
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.cache.Key
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.loyalty.models.TogetherRewardsModel
import com.cybemex.mobilefirst.setup.models.vzselect.VZSelectFullAgreementModel
import org.json.JSONException
import org.json.JSONObject

class TogetherRewardsConverter : Converter {
    /**
     * R is erased, so the final cast is unchecked; the model is returned as whatever R the caller
     * requested.
     */
    override fun <R : BaseResponse?> convert(jsonResponse: String): R {
        val fullPageResponse: FullPageResponse = JsonHelper.deserializeObject(FullPageResponse::class.java, jsonResponse)
        val model = buildRewardsModel(fullPageResponse.page, fullPageResponse)
        // The cache step works on the raw string with org.json rather than the deserialized
        // object. A parse failure there is only logged, so conversion still returns a model.
        cacheTncPage(jsonResponse)
        // The business error is set after the model is fully built, so it is present regardless of
        // which page sections were missing.
        model.businessError = BusinessErrorConverter.toModel(fullPageResponse.responseInfo)
        return model as R
    }

    private fun buildRewardsModel(page: TogetherRewardsPageData?, response: FullPageResponse?): TogetherRewardsModel {
        // The model keeps the same data in two forms: raw lists (cardItems, sectionItems, links)
        // and the listTemplate built from those same sources.
        val model = TogetherRewardsModel(page?.pageType, page?.screenHeading, page?.presentationStyle)
        model.title = page?.title
        model.message = page?.message
        if (page != null && page.buttonMap?.containsKey("PrimaryButton") == true) {
            model.action =
                SetupActionConverter.toModel(page.buttonMap?.get("PrimaryButton"))
        }
        model.cardItems = page?.togetherRewards
        val moduleMap = response?.moduleMap
        val detailsModule = moduleMap?.togetherRewardDetails
        val pageMap = response?.pageMap
        model.sectionItems = detailsModule?.rewardLevels
        // The details module's title is used both as the model's footnote and as the H2 label row
        // in buildListTemplate.
        model.footnote = detailsModule?.title
        model.links = detailsModule?.links
        model.listTemplate = buildListTemplate(page, response)
        model.analyticsData = page?.analyticsData
        // fullAgreement is set only when the enrollment terms page is present; otherwise it stays
        // at the model's default.
        if (pageMap?.enrollLoyaltyProgramTnCPage != null) {
            model.fullAgreement =
                buildEnrollmentTncModel(pageMap?.enrollLoyaltyProgramTnCPage!!)
        }
        return model
    }

    // Caches the PageMap JSON under the mPlusHTnCPage key when that page is present.
    private fun cacheTncPage(json: String) {
        try {
            val rootObject = JSONObject(json)
            // Each key is checked with has before getJSONObject, so a missing PageMap or terms
            // page simply skips caching without throwing. The stored value is the serialized
            // PageMap object.
            if (rootObject.has("PageMap")) {
                val pageMapObject = rootObject.getJSONObject("PageMap")
                if (pageMapObject.has("mPlusHTnCPage")) {
                    // The cache repository is fetched from the application's dependency graph, so
                    // this step needs the application context to be available.
                    val appContext = MobileFirstApplication.getAppContext()
                    val mfComponent = MobileFirstApplication.dependencyGraphOf(appContext)
                    val cacheRepository = mfComponent.providesCacheRepository()
                    cacheRepository.save(
                        Key("mPlusHTnCPage"),
                        pageMapObject.toString()
                    )
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Rows are appended in display order, and header and footer are also stored on the template as
     * header and footer. For example, two card items, three reward levels and one link give 1 + 2
     * + 1 + 3 + 1 + 1 = 9 entries in list.
     */
    private fun buildListTemplate(page: TogetherRewardsPageData?, response: FullPageResponse?): ListTemplateModel {
        val list: ArrayList<DelegateModel> = ArrayList()
        val listTemplate = ListTemplateModel()
        // These separator models are shared: each one is reused by every row of its kind, so
        // changing one instance alters all of those rows.
        val noneLine = LineAtomModel()
        noneLine.type = LineType.NONE.toString()
        noneLine.moleculeName = "line"
        val heavyLine = LineAtomModel()
        heavyLine.type = LineType.HEAVY.toString()
        heavyLine.moleculeName = "line"
        val mediumLine = LineAtomModel()
        mediumLine.type = LineType.MEDIUM.toString()
        mediumLine.moleculeName = "line"
        val standardLine = LineAtomModel()
        standardLine.type = LineType.STANDARD.toString()
        standardLine.moleculeName = "line"
        // The header row has its own separator set to NONE and uses both margins. Its content is a
        // two-item stack: the landing headline, then a heavy line.
        val headerItem = DelegateModel()
        headerItem.style = ListItemStyle.NONE
        headerItem.lineAtomModel = LineAtomModel()
        if (headerItem.lineAtomModel != null) headerItem.lineAtomModel!!
            .type = LineType.NONE.toString()
        if (headerItem.lineAtomModel != null) {
            headerItem.lineAtomModel!!.moleculeName = "line"
        }
        headerItem.commonPropModel.useHorizontalMargins = true
        headerItem.commonPropModel.useVerticalMargins = true
        headerItem.moleculeName = "headerItem"
        val stack = StackModel()
        stack.moleculeName = "stack"
        val headerItems = ArrayList<DelegateModel>()
        val headerItem1 = DelegateModel()
        headerItem1.moleculeName = "stackItem"
        val headerTitle = page?.title
        val headerMessage = page?.message
        // Page title and message use the LANDINGHEADER style, distinct from the HEADER style used
        // for each card row below.
        headerItem1.molecule = AtomicModelFactory.createHeadlineBody(
            headerTitle, headerMessage, HeadLineBodyStyle.LANDINGHEADER,
            false, null, null
        )
        // Spacing is set on each stack item, with 32 after the headline and 24 after the heavy
        // line.
        headerItem1.spacing = 32
        headerItems.add(headerItem1)
        val headerItem2 = DelegateModel()
        headerItem2.moleculeName = "stackItem"
        headerItem2.molecule = heavyLine as BaseModel
        headerItem2.spacing = 24
        headerItems.add(headerItem2)
        stack.molecules = headerItems
        headerItem.molecule = stack
        listTemplate.header = headerItem
        list.add(headerItem)

        val secondItem = StackModel()
        secondItem.moleculeName = "stack"
        val lineItems = page?.togetherRewards
        if (lineItems != null) {
            for (i in lineItems.indices) {
                val lineItem = lineItems[i]
                val headline: String?
                val body: String?
                var buttonAction: ButtonActionWithExtraParams? = null
                val fromButton: Boolean
                // Items without a message show their link's text as the body
                if (TextUtils.isEmpty(lineItem.message)) {
                    // The link is read from the same togetherRewards element as lineItem. The body
                    // joins titlePrefix and title with nulls treated as missing, so a prefix of
                    // "Learn " and a title of "more" give "Learn more".
                    buttonAction = page?.togetherRewards?.get(i)?.link
                    body = (buttonAction?.titlePrefix ?: "") + (buttonAction?.title ?: "")
                    headline = lineItem.title
                    fromButton = true
                } else {
                    headline = lineItem.title
                    body = lineItem.message
                    fromButton = false
                }
                // fromButton and buttonAction are passed only for link-based items; message-based
                // items pass false and a null action.
                val headlineModel = AtomicModelFactory.createHeadlineBody(
                    headline, body, HeadLineBodyStyle.HEADER,
                    fromButton, buttonAction, null
                )
                val item = DelegateModel().also {
                    it.moleculeName = "listItem"
                    // Only the first card row gets vertical margins; every card row gets
                    // horizontal margins and no separator line.
                    if(i == 0){
                        it.commonPropModel.useVerticalMargins=true
                    }
                }
                item.commonPropModel.useHorizontalMargins = true
                item.molecule = headlineModel
                item.lineAtomModel = noneLine
                list.add(item)
            }
        }
        val detailsLabelAtom = LabelAtom()
        val rewardDetailsModule = response?.moduleMap?.togetherRewardDetails
        detailsLabelAtom.text = rewardDetailsModule?.title
        detailsLabelAtom.fontStyle = FontStyle.H2.toString()
        detailsLabelAtom.moleculeName = "label"
        val rewardDetailsHeaderItem = DelegateModel()
        // The label is converted through LabelAtomConverter, unlike the other rows, whose
        // molecules come from AtomicModelFactory. The medium line separates this header from the
        // level rows.
        rewardDetailsHeaderItem.molecule = LabelAtomConverter().convert(detailsLabelAtom)
        rewardDetailsHeaderItem.moleculeName = "listItem"
        rewardDetailsHeaderItem.commonPropModel.useVerticalMargins = true
        rewardDetailsHeaderItem.commonPropModel.useHorizontalMargins = true
        rewardDetailsHeaderItem.lineAtomModel = mediumLine
        list.add(rewardDetailsHeaderItem)

        val groups = rewardDetailsModule?.rewardLevels
        if (groups != null) {
            for (i in groups.indices) {
                // Each reward level becomes one left-number row with a standard separator. This is
                // the same factory call CurrentLevelConverter uses for its tiles.
                val leftNumberRightHeadlineModel = AtomicModelFactory.createLeftNumberRightHeadline(
                    groups[i].label, groups[i].lineItems,
                    groups[i].eyebrowText
                )
                val item = DelegateModel().also { it.moleculeName = "listItem" }
                item.molecule = leftNumberRightHeadlineModel
                item.lineAtomModel = standardLine
                item.commonPropModel.useHorizontalMargins = true
                list.add(item)
            }
        }
        val links = response?.moduleMap?.togetherRewardDetails?.links
        if (links != null) {
            for (i in links.indices) {
                val linkLabel = links[i]
                // Each link becomes a section-footer row with both margins and no separator line.
                val actionLabelModel = AtomicModelFactory.createActionLabel(linkLabel)
                val item = DelegateModel().also { it.moleculeName = "listItem" }
                item.molecule = actionLabelModel
                item.commonPropModel.useHorizontalMargins = true
                item.lineAtomModel = noneLine
                item.commonPropModel.useVerticalMargins = true
                item.style = ListItemStyle.SECTIONFOOTER
                list.add(item)
            }
        }

        // primaryButton may be null, in which case the button gets a null title and an action
        // whose fields are all null.
        val primaryButton = page?.buttonMap?.get("PrimaryButton")
        val buttonAtom = ButtonAtom().also { it.moleculeName = "button" }
        buttonAtom.title = primaryButton?.title
        buttonAtom.style = "primary"
        buttonAtom.horizontalAlignment = Alignment.CENTER.toString()
        val action = Action().also {
            it.action = primaryButton?.action
            it.actionType = primaryButton?.actionType
            it.pageType = primaryButton?.pageType
            it.browserUrl = primaryButton?.browserUrl
            it.extraParameters = primaryButton?.extraParameters
            it.analyticsData = primaryButton?.analyticsData?.toMutableMap()
            // A missing PrimaryButton leaves the webview flags false, as buildRewardsModel also
            // tolerates its absence.
            it.isOpenInWebview = primaryButton?.isOpenInWebview ?: false
            it.openOauthWebView = primaryButton?.isOpenOauthWebView ?: false
        }

        buttonAtom.action = action
        // The button is enabled unless isDisableAction is true; a missing flag or a missing button
        // leaves it enabled.
        buttonAtom.enabled = !(primaryButton?.isDisableAction ?: false)
        val buttonsMolecule = TwoButtonMolecule()
        buttonsMolecule.primaryButton = buttonAtom
        val footerItem = DelegateModel()
        footerItem.style = ListItemStyle.NONE
        // Like the header row, the footer row has its own NONE separator; the button sits inside a
        // footer container that uses both margins.
        footerItem.lineAtomModel = LineAtomModel()
        if (footerItem.lineAtomModel != null) footerItem.lineAtomModel!!
            .type = LineType.NONE.toString()
        if (footerItem.lineAtomModel != null) {
            footerItem.lineAtomModel!!.moleculeName = "line"
        }
        val footerContainer = FooterMoleculeContainerModel()
        // The converted two-button molecule is renamed to twoButtonView after conversion, and only
        // when conversion returned a molecule.
        footerContainer.molecule = TwoButtonMoleculeConverter().convert(buttonsMolecule)
        if (footerContainer.molecule != null) footerContainer.molecule!!
            .moleculeName = "twoButtonView"
        footerContainer.moleculeName = "footer"
        footerContainer.commonPropModel.useHorizontalMargins = true
        footerContainer.commonPropModel.useVerticalMargins = true
        footerItem.molecule = footerContainer
        listTemplate.footer = footerItem
        footerItem.moleculeName = "footer"
        list.add(footerItem)
        listTemplate.list = list
        // The template-wide line is a standard line with the "allExceptBottom" setting, separate
        // from the per-row separators set above.
        listTemplate.line = LineAtomModel(LineType.STANDARD.name, "allExceptBottom")
        return listTemplate
    }

    /**
     * Builds the agreement model from the terms page's header fields and its primary button
     * action. The model is always marked accepted, with its agreement link set to
     * FULL_AGREEMENT_KEY.
     */
    private fun buildEnrollmentTncModel(tncPage: TnCPage): VZSelectFullAgreementModel? {
        val pageType = tncPage.pageType
        val screenHeading = tncPage.screenHeading
        val title = tncPage.title
        val tncModal = tncPage.tncMsg
        val buttonMap = tncPage.buttonMap
        val primaryButton = buttonMap.primaryButton
        val action = ActionConverter.buildModel(primaryButton)
        val enrollLoyaltyProgramTnCModel =
            VZSelectFullAgreementModel(pageType, screenHeading, title, tncModal, action)
        enrollLoyaltyProgramTnCModel.agreementLink = FULL_AGREEMENT_KEY
        enrollLoyaltyProgramTnCModel.setAccepted(true)
        return enrollLoyaltyProgramTnCModel
    }

    companion object {
        /**
         * Set as agreementLink on every agreement model built by buildEnrollmentTncModel.
         */
        private const val FULL_AGREEMENT_KEY = "verizonUpFullAgreementLink"
    }
}
