/*
 * Builds a store-locator list page from one JSON string, read both as StoreSearchPageWrapper and
 * by ListTemplateConverter for the list body. Stores, map settings and three actions are each
 * converted from the page. They are then put onto an AtomicStoreLocatorListMoleculePageModel,
 * which is wrapped with business-error info. When a setting is missing, the fixed defaults in the
 * companion object are used.
 */
package unnamed

import com.cybemex.atomic.models.AtomicStore
import com.cybemex.atomic.models.AtomicStoreLocatorListMoleculePageModel
import com.cybemex.atomic.models.AtomicStoreLocatorMoleculeListTemplateModel
import com.cybemex.atomic.models.StoreMapModel
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.templates.ListTemplateConverter
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper

class StoreLocatorListConverter : Converter {

    override fun <R : BaseResponse> convert(json: String?): R {
        val response: StoreSearchPageWrapper = JsonSerializationHelper.deserializeObject(StoreSearchPageWrapper::class.java, json)
            as StoreSearchPageWrapper

        val listTemplateConverter = ListTemplateConverter()
        // The list template needs a non-null string, so a null json throws NullPointerException
        // here if deserialization above has not already failed.
        val listTemplateModel = listTemplateConverter.getListTemplateModel(json!!)

        val page = response.page
        // Stays null when the page or its store list is missing. That is different from an empty
        // list, which maps to an empty result.
        val stores = page?.stores?.let { toStores(it) }

        val storeMap = page?.map?.let { toStoreMapModel(it) }

        val searchAction = ActionConverter().convertNullableAction(page?.searchAction)
        val searchDoneAction = ActionConverter().convertNullableAction(page?.searchDoneAction)

        // The location-services alert becomes the model's action, and the page's
        // listResultsLinkText becomes its label.
        val listResultsLink = ActionConverter().convertNullableAction(page?.locationServicesAlert)

        val model = AtomicStoreLocatorListMoleculePageModel(listTemplateModel, page?.pageType, page?.template,
            page?.screenHeading, page?.presentationStyle, page?.analyticsData, page?.isCache,
            searchAction, searchDoneAction, page?.inputDelay).apply {
            action = listResultsLink
            label = page?.listResultsLinkText
            this.stores = stores
            this.storeMap = storeMap
            // The model is enabled only when hasStoreResults is true, so a null or missing flag
            // counts as false.
            enabled = page?.hasStoreResults ?: false
        }

        val info = response.responseInfo
        return AtomicStoreLocatorMoleculeListTemplateModel(model, BusinessErrorConverter.toModel(info)) as R
    }

    /**
     * Copies map settings into StoreMapModel's general-purpose fields. showCompass goes to
     * enabled, showCurrentLocation to expanded, and the expand and collapse zoom levels go to the
     * left and right margins. The four icon names go to title, subtitle, label and url, and
     * sizeWhenCollased goes to index. Each missing value falls back to a default; for example, a
     * null expandZoomLevel gives leftMargin 10.
     */
    private fun toStoreMapModel(settings: MapSettings): StoreMapModel {
        return StoreMapModel().apply {
            enabled = settings.showCompass ?: false
            expanded = settings.showCurrentLocation ?: false
            leftMargin = settings.expandZoomLevel ?: DEFAULT_ZOOM_LEVEL
            rightMargin = settings.collapseZoomLevel ?: DEFAULT_ZOOM_LEVEL
            leftPadding = settings.leftPadding ?: DEFAULT_PADDING
            rightPadding = settings.rightPadding ?: DEFAULT_PADDING
            topPadding = settings.topPadding ?: DEFAULT_PADDING
            bottomPadding = settings.bottomPadding ?: DEFAULT_PADDING
            title = settings.storeIcon ?: STORE_MARKER
            subtitle = settings.selectedStoreIcon ?: SELECTED_STORE_MARKER
            label = settings.favoriteStoreIcon ?: FAVORITE_STORE_MARKER
            url = settings.currentLocationIcon ?: CURRENT_LOCATION_MARKER
            index = settings.sizeWhenCollased ?: 200
        }
    }

    /**
     * Converts each location in order, one store per location.
     */
    private fun toStores(locations: List<StoreLocation>): List<AtomicStore> {
        val stores = mutableListOf<AtomicStore>()
        for (location in locations) {
            stores.add(toStore(location))
        }
        return stores
    }

    /**
     * Missing values become an empty id, 0.0 coordinates and false. The distance is stored in
     * altitude, and the favorite flag is stored in open.
     */
    private fun toStore(location: StoreLocation): AtomicStore {
        return AtomicStore().apply {
            storeId = location.getStoreId() ?: ""
            longitude = location.getLongitude() ?: 0.0
            latitude = location.getLatitude() ?: 0.0
            altitude = location.getDistance() ?: 0.0
            open = location.getFavorite() ?: false
        }
    }

    companion object {
        private const val DEFAULT_ZOOM_LEVEL = 10
        private const val DEFAULT_PADDING = 10
        private const val STORE_MARKER = "mf_marker_red"
        private const val SELECTED_STORE_MARKER = "mf_marker_store_active"
        private const val FAVORITE_STORE_MARKER = "heart_red"
        private const val CURRENT_LOCATION_MARKER = "mf_my_location_marker"
    }
}
