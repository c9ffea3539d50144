/*
 * Builds a PermissionsListModel from a deserialized page. SetupModelMapper supplies the header,
 * the footer and the page map, and BusinessErrorConverter supplies the business error. The content
 * is a PermissionsListPageModel built from the common setup page model. When the page has a list,
 * buildPermissionItems turns it into items, and loggedInMdn becomes the content heading.
 */
package unnamed

import com.cybemex.mobilefirst.core.assemblers.ActionConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.setup.models.SetupFooterModel
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel
import com.cybemex.mobilefirst.setup.models.permissionlist.PermissionsListItemModel
import com.cybemex.mobilefirst.setup.models.permissionlist.PermissionsListModel
import com.cybemex.mobilefirst.setup.models.permissionlist.PermissionsListPageModel

class PermissionsListConverter : Converter {
    override fun <R : BaseResponse> convert(jsonResponse: String): R {
        val pageWrapper = JsonHelper.deserializeObject(PageWrapperG::class.java, jsonResponse)
        // This stays null if the wrapper is null, and that null then becomes the content passed to
        // the final model.
        var permissionsListPageModel: PermissionsListPageModel? = null
        pageWrapper?.let {
            val setupPageModel = SetupModelMapper.toSetupPageModel(it.page)
            permissionsListPageModel = PermissionsListPageModel(setupPageModel)
            if (pageWrapper.page != null) {
                if (pageWrapper.page!!.list != null) {
                    // This is only reached when both the page and its list are non-null, so the !!
                    // calls here hold.
                    val items = buildPermissionItems(pageWrapper.page!!.list!!)
                    permissionsListPageModel?.permissionList = items
                }
            }

            // The heading comes from loggedInMdn rather than from a title field.
            permissionsListPageModel?.heading = pageWrapper.page!!.loggedInMdn

        }
        val header: SetupHeaderModel = SetupModelMapper.toHeaderModel(pageWrapper.page)
        val content = permissionsListPageModel
        val footerModel: SetupFooterModel = SetupModelMapper.toFooterModel(pageWrapper.page)
        val businessErrorModel = BusinessErrorConverter.toModel(pageWrapper.responseInfo)
        // The mapper's result is cast to a mutable map of BaseResponse, which is the type the
        // model constructor takes.
        val pageMap: MutableMap<String, BaseResponse> = SetupModelMapper.generatePageMapModel(pageWrapper.pageMap) as MutableMap<String, BaseResponse>

        // The unchecked cast means the caller's R must accept a PermissionsListModel.
        return PermissionsListModel(header, content, footerModel, businessErrorModel, pageMap) as R
    }

    /**
     * Null input gives an empty list. Items keep their input order. A null title or message
     * becomes "", and a null button action becomes an Action of five empty strings, so every entry
     * is fully populated.
     */
    private fun buildPermissionItems (permissionItems : java.util.ArrayList<InfoLinkItem>?) : MutableList<SerializableMarker> {
        // With size 0 the initializer lambda never runs, so this is simply an empty mutable list.
        val items = MutableList<SerializableMarker>(0) {
            PermissionsListItemModel("", "", Action("","","","",""))
        }
        permissionItems?.let {
            for(permissionItem in it) {
                val title = if(permissionItem.title  != null) {permissionItem.title!!} else {""}
                val message = if(permissionItem.message  != null) {permissionItem.message!!} else {""}
                val buttonAction = if (permissionItem.buttonAction != null) {
                    ActionConverter.buildModel(permissionItem.buttonAction)
                }else {
                    Action("", "", "", "", "")
                }

                items.add(PermissionsListItemModel(title, message, buttonAction))
            }
        }
        return items
    }
}
