/*
 * Reads a network outage page from JSON into PageMapResponseC and builds a
 * NetworkOutageTemplateModel from it. convert copies the page texts, converts the section list
 * through convertSections, adds a dialog from the page map and adds a banner from the module map.
 * convertSections uses extractColors for legends, convertActions for extra links and
 * convertRowValues for timelines, and convertRowValues calls populateRowItems for each timeline's
 * items.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.setup.models.template.NetworkOutageBanner
import com.cybemex.mobilefirst.setup.models.template.NetworkOutageDialogModel
import com.cybemex.mobilefirst.setup.models.template.NetworkOutageRowValues
import com.cybemex.mobilefirst.setup.models.template.NetworkOutageTemplateModel
import com.cybemex.mobilefirst.setup.models.template.SectionRowItemModel
import com.cybemex.mobilefirst.setup.models.template.SectionRowModel

class NetworkOutageConverter : Converter {
    override fun <R : BaseResponse?> convert(json: String?): R {
        var response = JsonSerializationHelper.deserializeObject(PageMapResponseC::class.java, json) as PageMapResponseC
        val page = response.page

        val template = NetworkOutageTemplateModel(page?.pageType, page?.screenHeading, page?.presentationStyle)
        template.applyTemplateData(page)

        template.description = page?.description
        template.subTitle = page?.subTitle
        template.subMessage = page?.subMessage

        template.sectionRows = convertSections(page?.sectionList)
        //process dialog
        val dialogMap = HashMap<String, NetworkOutageDialogModel>()
        if (response.pageMap != null && response.pageMap?.networkOutageSubscribeUnsubscribeConfirmation != null) {
            val dialog = response.pageMap?.networkOutageSubscribeUnsubscribeConfirmation
            val textmodel = NetworkOutageDialogConverter.toModel(dialog)
            dialogMap[textmodel.pageType] = textmodel
        }
        template.dialogMap = dialogMap

        //process last-updated
        template.bannerTitle = page?.dateFormat
        // The banner title takes the page's dateFormat and the subtitle its lastUpdatedTitle.
        template.bannerSubtitle = page?.lastUpdatedTitle
		
        val moduleMap = response?.moduleMap
        // The banner is left unset unless both the module map and its outage banner module are
        // present.
        if (moduleMap != null) {
            val outageBanner = moduleMap.networkOutageBannerModule
            if (outageBanner != null) {
                template.banner = createBanner(outageBanner)
            }
        }
        return template as R
    }

    /**
     * Copies six fields, with subtitle taken from startedAtLabel; a null argument gives a banner
     * whose fields are all null.
     */
    private fun createBanner(outageBanner: OutageBanner?): NetworkOutageBanner {
        val banner = NetworkOutageBanner()
        banner.textColor = outageBanner?.textColor
        banner.bgColor = outageBanner?.bgColor
        banner.title = outageBanner?.title
        banner.message = outageBanner?.message
        banner.subtitle = outageBanner?.startedAtLabel
        banner.icon = outageBanner?.icon
        return banner
    }

    /**
     * Builds one SectionRowModel per section, in order; a null list gives an empty list.
     */
    private fun convertSections(sectionDetailsList: List<SectionDetails>?): List<SectionRowModel> {
        val sections = mutableListOf<SectionRowModel>()
        if(sectionDetailsList !=null) {
            val total = sectionDetailsList.size
            for (section in sectionDetailsList) {
                val row = SectionRowModel()
                row.title = section.title
                row.message = section.message
                row.subMessage = section.subMessage
                // mapLow and mapHigh fill the left and right texts, and geoJson below fills
                // centerText.
                row.leftText = section.mapLow
                row.rightText = section.mapHigh
                row.description = section.description

                row.url = section.url
                row.centerText = section.geoJson

                val colors = extractColors(section.legends)
                row.bulletList = colors

                // linkText repeats the section message, which is also stored in message above.
                row.linkText = section.message
                row.primaryAction = ButtonActionConverter.convertAction(section.link)
                row.secondaryAction = ButtonActionConverter.convertAction(section.button)

                val actions = section.additionalLinks
                if (actions != null) {
                    // actions and outageRows are only assigned when their source lists exist, so
                    // otherwise they keep their defaults.
                    row.actions = convertActions(actions)
                }

                val rowValues = section.rowValues
                if (rowValues != null) {
                    row.outageRows = convertRowValues(rowValues)
                }

                sections.add(row)
            }
        }
        return sections
    }

    /**
     * One NetworkOutageRowValues per timeline section; its row items are filled only when the
     * section has an item list.
     */
    private fun convertRowValues(rowValues: List<TimelineSection2>): List<NetworkOutageRowValues> {
        val list = mutableListOf<NetworkOutageRowValues>()
        for (item in rowValues) {
            val row = NetworkOutageRowValues()
            row.title = item.title
            row.message = item.message
            val rowList = item.itemList
            if(rowList!=null){
                populateRowItems(rowList, row)
            }
            list.add(row)
        }
        return list
    }

    /**
     * Replaces row.rowItems with a new list holding one SectionRowItemModel per timeline item,
     * whose subtitle comes from startedAtLabel.
     */
    private fun populateRowItems(
        rowList: List<TimelineItem>,
        row: NetworkOutageRowValues
    ) {
        val list = mutableListOf<SectionRowItemModel>()
        for (section in rowList) {
            val item = SectionRowItemModel()
            item.title = section.title
            item.message = section.message
            item.icon = section.icon
            item.lineColor = section.lineColor
            item.disable = section.disable
            item.subtitle = section.startedAtLabel
            list.add(item)

        }
        row.rowItems = list

    }



    /**
     * Links whose conversion yields null are dropped, so the result can be shorter than the input;
     * three links with one null conversion give two actions.
     */
    private fun convertActions(additionalLinks: List<ButtonActionWithExtraParams?>?): List<Action> {
        val list = mutableListOf<Action>()
        if(additionalLinks!=null) {
            for (link in additionalLinks) {
                val action = ButtonActionConverter.convertAction<Action>(link)
                if (action != null) {
                    list.add(action)
                }
            }
        }
        return list
    }

    /**
     * A null legend list gives an empty list, never null. A null legend or a legend without a
     * color throws NullPointerException, which ends the whole conversion.
     */
    private fun extractColors(legends: List<LegendEntry?>?): List<String>? {
        val colors = mutableListOf<String>()
        if(legends!=null) {
            for (item in legends) {
                colors.add(item?.color ?: throw NullPointerException())
            }
        }
        return colors
    }
}
