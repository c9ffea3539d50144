/*
 * Groups the Page, PageMap and ModuleMap sections of one JSON response into typed properties for
 * Gson to fill.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The vals start null and have no setters, so only Gson's reflection sets them.
 */
class PageModuleMaps {

    @Expose
    @SerializedName("Page")
    val page: LineItemsPage? = null

    @Expose
    @SerializedName("PageMap")
    val pageMap: AssignNumbersToAlertPageMap? = null

    @Expose
    @SerializedName("ModuleMap")
    val moduleMap: FamilyLandingModuleMap? = null
}
