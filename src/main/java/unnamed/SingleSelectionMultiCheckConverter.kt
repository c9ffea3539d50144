/*
 * Reads a page from JSON into PageWrapperD and builds a SingleSelectionMutliCheckModel with its
 * actions, analytics data, a header and a list of selectable items. convert calls
 * buildHeadingSection for the header and buildSections for the items; the two write to different
 * model fields, so their order does not matter. buildSections calls convertDetailRows for each
 * item that has detail rows, and all actions go through ButtonActionMapper3.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.template.SectionRowModel
import com.cybemex.mobilefirst.setup.models.template.SingleSelectionMutliCheckModel
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class SingleSelectionMultiCheckConverter : Converter {
    override fun <R : BaseResponse?> convert(json: String?): R {
        // The non-null cast throws if deserialization yields null.
        val response = JsonSerializationHelper.deserializeObject(PageWrapperD::class.java, json) as PageWrapperD

        val page = response.page
        val model = SingleSelectionMutliCheckModel(page?.pageType, page?.screenHeading, page?.presentationStyle)
        model.actionMap = ButtonActionMapper3.convertActions(page?.buttonMap as HashMap<String?, ButtonActionWithExtraParams?>?) as HashMap<String, Action>
        // Unlike the other converters, extras are always assigned here, so missing analytics data
        // sets them to null.
        model.extras = page?.analyticsData
        buildHeadingSection(page?.topHeaderViewDetails, model)

        buildSections(page?.sectionList, model)

        return model as R
    }

    /**
     * A null list leaves selectionItems unset, while an empty list sets it to an empty list.
     */
    private fun buildSections(sectionList: List<SelectableSection>?, model: SingleSelectionMutliCheckModel?) {
        if (sectionList == null) {
            return
        }
        val sections = mutableListOf<ListItemModel2>()
        for (item in sectionList) {
            val model2 = ListItemModel2()
            model2.title = item.title
            model2.message = item.message
            // hidden takes the item's selected flag, selectable takes current and expanded takes
            // showCheckBox.
            model2.hidden = item.selected
            model2.disabled = item.disable
            model2.selectable = item.current
            model2.expanded = item.showCheckBox
            model2.extraParams = item.extraParameters
            val link = item.link;
            model2.primaryAction = if (link != null) ButtonActionMapper3.convertAction(link) else null
            val details = item.rowItems
            // Items with no detail rows keep the default value of rows.
            if (details != null && !details.isEmpty()) {
                model2.rows = convertDetailRows(details)
            }
            sections.add(model2)
        }
        model?.selectionItems = sections
    }

    /**
     * One SectionRowModel per row item, in order. hidden takes selected, and linkText takes
     * additionalMsg. detailsLink becomes the tertiary action, and no secondary action is set.
     */
    private fun convertDetailRows(details: List<RowItem4>): List<SectionRowModel> {
        val list = mutableListOf<SectionRowModel>()
        for(item in details) {
            val summary = SectionRowModel()
            summary?.title = item?.title
            summary?.message = item?.message
            summary?.disabled = item?.disabled
            summary?.details  = item?.details
            summary?.hidden  = item?.selected
            summary?.linkText  = item?.additionalMsg
            summary?.mdn  = item?.mdn
            summary?.icon = item?.icon

            if(item?.link!=null) {
                summary?.primaryAction =  ButtonActionMapper3.convertAction(item.link)
            }
            if(item?.detailsLink!=null) {
                summary?.tertiaryAction = ButtonActionMapper3.convertAction(item.detailsLink)
            }
            list.add(summary)

        }
        return list
    }

    /**
     * A null header leaves selectionOptions unset. Otherwise footer takes bulletHeading, caption
     * takes bulletText, and link1 and link2 become the primary and secondary actions when present.
     */
    private fun buildHeadingSection(
        topHeaderViewDetails: TopHeaderDetails?,
        model: SingleSelectionMutliCheckModel?
    ) {
        if (topHeaderViewDetails == null) {
            return
        }
        val header = DialogModel2()
        header.title = topHeaderViewDetails?.title
        header.message = topHeaderViewDetails?.message
        header.heading = topHeaderViewDetails?.heading
        header.subtitle = topHeaderViewDetails?.subheading
        header.footer = topHeaderViewDetails?.bulletHeading
        header.caption = topHeaderViewDetails?.bulletText

        if (topHeaderViewDetails?.link1 != null) {
            header.primaryAction = ButtonActionMapper3.convertAction(topHeaderViewDetails.link1)
        }
        if (topHeaderViewDetails?.link2 != null) {
            header.secondaryAction = ButtonActionMapper3.convertAction(topHeaderViewDetails.link2)
        }
        model?.selectionOptions = header
    }

}
