/*
 * Builds a ManageNumberShareModel from a PageMapResponseB response. convert copies the page fields
 * and template data, then converts the cancel link, the info page and the two confirmation pop-ups
 * from pageMap, each only when present. It then hands the manageNumberShare module to
 * convertLinkMap and populateLists. convertLinkMap turns supportedList into groupedNumbers under
 * the same keys, and populateLists flattens the devices and their connected devices into
 * primaryList and secondaryList. Both lists are assigned on every call, even when the module is
 * null, so they end up empty rather than null.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.numbershare.ManageNumberListModel
import com.cybemex.mobilefirst.setup.models.numbershare.ManageNumberShareModel

class ManageNumberShareConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String?): R {
        val response = JsonHelper.deserializeObject(PageMapResponseB::class.java, jsonResponse)
        val page = response.page
        // page may be null, and every page field is read null-safely.
        val model = ManageNumberShareModel(page?.pageType, page?.screenHeading, page?.presentationStyle)
        model.shareMessage = page?.changeParentTitleLabel
        model.applyTemplateData(page)
        page?.messageLink?.let {
            model.cancelAction = ButtonActionConverter.convertAction(it)
        }
        response?.pageMap?.numberShareDifferenceInfo?.let {
            model.info = ManageNumberShareInfoConverter.createInfoModel(it)
        }
        response?.pageMap?.changeNumberShareConfirm?.let {
            model.confirmOperation = model.buildConfirmOperation(it)
        }
        response?.pageMap?.changeNumberShareBackButtonPopUp?.let {
            // The back-button pop-up goes through the same buildConfirmOperation as the confirm
            // pop-up but is stored as declineOperation.
            model.declineOperation = model.buildConfirmOperation(it)
        }

        // groupedNumbers is assigned only when supportedList is present; otherwise it keeps
        // whatever the constructor gave it.
        response?.moduleMap?.manageNumberShare?.supportedList?.let {
            convertLinkMap(it, model)
        }

        val devices = response?.moduleMap?.manageNumberShare
        populateLists(model, devices)
        return model as R
    }

    /**
     * Each key gets a new list with one item per device, in the same order, copying title,
     * message, deviceId and imageURL; for example {"a": [d1, d2]} becomes {"a": [m1, m2]}.
     */
    private fun convertLinkMap(map: HashMap<String, List<ConnectedDevicesResponse>>, model: ManageNumberShareModel) {
        val grouped = HashMap<String, List<ManageNumberListModel>>()

        for ((key, value) in map) {
            val list = ArrayList<ManageNumberListModel>()
            for (device in value) {
                val item = ManageNumberListModel()
                item.title = device.title
                item.message = device.message
                item.deviceId = device.deviceId
                item.imageURL = device.imageURL
                list.add(item)
            }
            grouped[key] = list
        }

        model.groupedNumbers = grouped
    }

    /**
     * Example: device A has no error and two connected ids, only one of which, B, is found in
     * droppableDevices. This gives primaryList [A, B] and secondaryList [A]. If A had an error,
     * primaryList would hold only B, with A's error message and maxCount set to statusError.
     */
    private fun populateLists(model: ManageNumberShareModel, devices: NumberShareDevices?) {

        val list = ArrayList<ManageNumberListModel>()
        val secondaryItems = ArrayList<ManageNumberListModel>()
        devices?.deviceList?.let {
            for (device in it) {
                val item = ManageNumberListModel()
                item.title = device.title
                item.imageURL = device.imageURL
                item.action = ButtonActionConverter.convertAction(device.link)
                item.message = device.message
                item.deviceId = device.deviceId
                item.subtitle = device.numberShareDeviceMessage
                // Every top-level row gets displayOrder 0 (statusError) and every child row gets 1
                // (statusOk), which sets parent and child rows apart in primaryList.
                item.displayOrder = statusError
                // Only devices without an error go into both lists
                if (StringUtils2.isEmpty(device.error)) {
                    list.add(item)
                    secondaryItems.add(item)
                }
                // Children are still added when their parent had an error and was left out of both
                // lists.
                device.connectedDevices?.let {
                    for (connectedId in it) {
                        val child = ManageNumberListModel()
                        // continue moves on to the next connected id, so the child created just
                        // above is dropped.
                        val connected = devices?.droppableDevices?.get(connectedId) ?: continue
                        if (StringUtils2.isNotEmpty(device.error)) {
                            child.errorMessage = device.error
                            child.maxCount = statusError
                        } else {
                            child.maxCount = statusOk
                        }
                        child.title = connected?.title
                        child.imageURL = connected?.imageURL
                        // Connected ids absent from droppableDevices are skipped; a missing
                        // draggable flag reads as false.
                        child.draggable = connected.draggable ?: false
                        child.action = ButtonActionConverter.convertAction(connected.link)
                        child.message = device.numberShareDeviceMessage
                        // footerText and footerLabel both carry the parent's deviceId, while the
                        // child's own deviceId comes from the connected device.
                        child.footerText = device.deviceId
                        child.footerLabel = device.deviceId
                        child.displayOrder = statusOk
                        child.deviceId = connected.deviceId
                        child.linkText = connected.parentListCode
                        // Only the SecondaryButton entry of the connected device's buttonMap is
                        // read.
                        connected.buttonMap?.let {
                            it["SecondaryButton"]?.let {
                                child.secondaryAction = ButtonActionConverter.convertAction(it)
                            }
                        }
                        list.add(child)
                    }
                }
            }
        }
        model.primaryList = list
        model.secondaryList = secondaryItems
    }

    companion object {

        private val LINK_TYPE_TWO = 2
        private val LINK_TYPE_THREE = 3

        val statusError: Int
            get() = STATUS_ERROR

        private val STATUS_ERROR = 0

        val statusOk: Int
            get() = STATUS_OK

        private var STATUS_OK = 1
    }
}
