/*
 * Lays out an order's pickup details as a list of sections, each shown either as a store card with
 * a map or as a checklist card. The view type is chosen per section from its first row, and both
 * onCreateViewHolder and onBindViewHolder dispatch on it to the two holders. The map is not built
 * while binding: when a store card is attached to the window, the adapter asks its holder for a
 * map fragment, and the ready callback places the store marker. On detach the holder removes that
 * fragment. Both holders pass taps on their link text to the shared presenter.
 */
package com.cybemex.mobilefirst.setup.views.adapters.vieworders

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrdersRdISPUPickupInformationSectionModel
import com.cybemex.mobilefirst.setup.presenters.ViewOrdersPresenter
import unnamed.AppResources
import unnamed.LinkTextHelper

class ViewOrdersRdISPUPickupDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    companion object {
        // View types
        internal const val LAYOUT_STORE_INFO: Int = 0
        /**
         * These values are returned by getItemViewType and matched in every when block below.
         */
        internal const val LAYOUT_CHECKLIST_INFO: Int = 1
    }

    /**
     * Store holders use this to add and remove their map fragments. It is lateinit, so it must be
     * set before onCreateViewHolder builds a store holder; the three-argument constructor sets it
     * and the empty one does not.
     */
    lateinit var fragmentManager: FragmentManager
    /**
     * A null list and an empty list both give an item count of zero.
     */
    private var sectionModels: List<ViewOrdersRdISPUPickupInformationSectionModel>? = null
    private var presenter: ViewOrdersPresenter? = null

    internal constructor():super()

    internal constructor(rowValues: List<ViewOrdersRdISPUPickupInformationSectionModel>?,
                         viewOrdersPresenter: ViewOrdersPresenter?,
                         fragmentManager: FragmentManager) : this() {
        this.sectionModels = rowValues
        this.presenter = viewOrdersPresenter
        this.fragmentManager = fragmentManager
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                LAYOUT_STORE_INFO -> {
                    val view = LayoutInflater.from(parent.context).inflate(AppResources.Layout.item_view_ispu_store_information, parent, false)
                    StoreInformationViewHolder(view, presenter, fragmentManager)
                }
                LAYOUT_CHECKLIST_INFO -> {
                    val view = LayoutInflater.from(parent.context).inflate(AppResources.Layout.item_view_ispu_information, parent, false)
                    CheckListViewHolder(view, presenter)
                }
                else -> {
                    // Any unknown view type falls back to the checklist layout.
                    val view = LayoutInflater.from(parent.context).inflate(AppResources.Layout.item_view_ispu_information, parent, false)
                    CheckListViewHolder(view, presenter)
                }
            }

    override fun getItemCount(): Int = this.sectionModels?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            LAYOUT_STORE_INFO -> {
                val model = sectionModels?.get(position)
                model?.let {
                    if (holder is StoreInformationViewHolder) {
                        holder.bind(model)
                    }
                }
            }
            LAYOUT_CHECKLIST_INFO -> {
                val model = sectionModels?.get(position)
                model?.let {
                    if (holder is CheckListViewHolder) {
                        holder.bind(model)
                    }
                }
            }
        }

    }

    // Sections whose first row is of type "checkList" use the checklist layout, all others the store layout
    override fun getItemViewType(position: Int): Int = this.sectionModels?.get(position)?.let {
        // A null first row or null rowType compares unequal, so sections that are empty or untyped
        // get the store layout. The match is case-sensitive.
        when {
            it.rowValues?.firstOrNull()?.rowType.equals("checkList") -> LAYOUT_CHECKLIST_INFO
            else -> LAYOUT_STORE_INFO
        }
    }?: position


    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder.itemViewType) {
            LAYOUT_STORE_INFO -> {
                if (holder is StoreInformationViewHolder) {
                    // Map setup waits until attach and runs only when the section has a non-null
                    // first row. Latitude and longitude are captured here for the asynchronous
                    // callback.
                    if ((holder.sectionModel?.rowValues?.size ?: 0) > 0) {
                        val row = holder.sectionModel?.rowValues?.get(0)
                        if (row != null) {
                            val latitude = row.latitude
                            val longitude = row.longitude
                            // The holder registers this callback only when it creates a new
                            // fragment. A fragment kept from an earlier attach is re-added without
                            // a new callback.
                            holder.getMapFragmentAndCallback(object : OnMapReadyCallback {
                                override fun onMapReady(googleMap: GoogleMap) {
                                    googleMap.getUiSettings().eo(false)
                                    googleMap.getUiSettings().setMyLocationButtonEnabled(false)
                                    googleMap.getUiSettings().ev(false)
                                    googleMap.getUiSettings().er(false)
                                    // Without both coordinates the map container is collapsed. The
                                    // next bind makes it visible again.
                                    if (latitude == null || longitude == null) {
                                        holder.hideMapContainer()
                                    }else {
                                        googleMap.addMarker(MarkerOptions().position(LatLng(latitude.toDouble(), longitude.toDouble()))
                                                .icon(BitmapDescriptorFactory.fromResource(AppResources.Drawable.mf_marker_store_active)))
                                        googleMap.b(CameraUpdateFactory.newLatLngZoom(LatLng(latitude.toDouble(), longitude.toDouble()), 15f))
                                    }
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Detaching removes the map fragment, so a recycled holder builds a fresh map on its next
     * attach.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder.itemViewType) {
            LAYOUT_STORE_INFO -> {
                if (holder is StoreInformationViewHolder) {
                    holder.clearMap()
                }
            }
        }
    }

    /**
     * Binds a store section's title, name, address, optional action link and hours, and owns the
     * map fragment shown in its container.
     */
    class StoreInformationViewHolder : RecyclerView.ViewHolder {

        private val sectionTitleView: MFTextView = itemView.findViewById(AppResources.Id.tv_section_title)
        private val titleView: MFTextView = itemView.findViewById(AppResources.Id.tv_title)
        private val messageView: MFTextView = itemView.findViewById(AppResources.Id.tv_message)
        private val storeHoursView: MFTextView = itemView.findViewById(AppResources.Id.tv_store_hours)
        private val mapContainer:FrameLayout = itemView.findViewById(AppResources.Id.map_container)
        private var mapFragment:SupportMapFragment? = null
        private val fragmentManager: FragmentManager
        val presenter: ViewOrdersPresenter?

        var sectionModel: ViewOrdersRdISPUPickupInformationSectionModel? = null
        /**
         * Only bind sets this. The adapter reads it on attach to find the store coordinates.
         */
        private set


        constructor(itemView: View,
                    viewOrdersPresenter: ViewOrdersPresenter?,
                    mfragmentManager: FragmentManager) : super(itemView) {
            this.fragmentManager = mfragmentManager
            this.presenter = viewOrdersPresenter
            // Each holder gets its own container id, so fragment transactions keyed by that id
            // reach this holder's container and not another row inflated from the same layout.
            mapContainer.id = View.generateViewId()
        }

        internal fun bind(itemDetails: ViewOrdersRdISPUPickupInformationSectionModel) {
            this.sectionModel=itemDetails
            // This is reset on every bind because a recycled holder may have had its container
            // hidden for a section without coordinates.
            mapContainer.visibility = View.VISIBLE
            sectionTitleView.text = itemDetails.sectionTitle
            // A section without rows shows only its title, and the other text views keep whatever
            // they held before.
            val rowItem = itemDetails.rowValues?.firstOrNull() ?: return

            val storeInfo = rowItem.storeAddress
            titleView.text = storeInfo?.storeName
            // For example, "1 Main", "Suite 2", "Town", "ST" and "12345" give "1 Main Suite
            // 2\nTown, ST, 12345". If address1 is missing, the text starts with a space.
            var address = ""
            storeInfo?.address1?.let { address += it }
            storeInfo?.address2?.let { address += " $it" }
            address += "\n"
            storeInfo?.city?.let { address += it }
            storeInfo?.state?.let { address += ", $it" }
            storeInfo?.zipCode?.let { address += ", $it" }
            messageView.text = address

            // When a primary action exists, a line break is added and the action title is appended
            // as clickable black text that runs the action through the presenter.
            rowItem.primaryAction?.let { primaryAction->
                address += "\n"
                messageView.text = address
                LinkTextHelper.appendClickable(messageView, primaryAction.title, Color.BLACK, object : LinkTextHelper.ClickListener {
                    override fun onClick() {
                        presenter?.executeAction(primaryAction)
                    }
                })
            }
            // If details is null, the store hours view is left empty.
            storeHoursView.text = ""
            // Each detail line ends with a newline, so ["Mon 9-5", "Tue 9-5"] becomes "Mon
            // 9-5\nTue 9-5\n".
            rowItem.details?.let { details->
                var storeDetails = ""
                details.forEach { row -> storeDetails += "$row\n" }
                storeHoursView.text = storeDetails
            }
        }

        /**
         * Creates the fragment on first use and requests the map only at that point. Every call
         * commits a replace into this holder's container, and the non-null assertion holds because
         * the field was set just above when it was null.
         */
        fun getMapFragmentAndCallback(callback: OnMapReadyCallback):SupportMapFragment? {
            if (mapFragment == null) {
                mapFragment = SupportMapFragment.newInstance()
                mapFragment?.getMapAsync(callback)
            }
            fragmentManager.beginTransaction().replace(mapContainer.id, mapFragment!!).commit()
            return mapFragment
        }

        /**
         * Removal uses commitAllowingStateLoss, so it can run after the host has saved its state.
         * Clearing the field makes the next attach create a new fragment.
         */
        fun clearMap() {
            if (mapFragment!=null) {
                fragmentManager.beginTransaction().remove(mapFragment!!).commitAllowingStateLoss()
                mapFragment = null
            }
        }

        fun hideMapContainer() {
            mapContainer.visibility = View.GONE
        }
    }

    /**
     * Binds a checklist section: the title, phone and distance, a message, and the first link as
     * clickable text.
     */
    class CheckListViewHolder : RecyclerView.ViewHolder {

        private val sectionTitleView: MFTextView = itemView.findViewById(AppResources.Id.tv_section_title)
        private val idTitleView: MFTextView = itemView.findViewById(AppResources.Id.tv_id_title)
        private val idMessageView: MFTextView = itemView.findViewById(AppResources.Id.tv_id_message)
        private val titleView: MFTextView = itemView.findViewById(AppResources.Id.tv_title)
        private val messageView: MFTextView = itemView.findViewById(AppResources.Id.tv_message)

        val presenter: ViewOrdersPresenter?

        constructor(itemView: View, viewOrdersPresenter: ViewOrdersPresenter?) : super(itemView) {
            this.presenter = viewOrdersPresenter
        }

        internal fun bind(itemDetails: ViewOrdersRdISPUPickupInformationSectionModel) {
            sectionTitleView.text = itemDetails.sectionTitle
            // Only the first row is shown. A null row list leaves the other fields as they were.
            val rowItem = itemDetails.rowValues?.get(0) ?: return

            // Phone and distance fill the id title and id message views.
            idTitleView.text = rowItem.phone
            idMessageView.text = rowItem.distance

            titleView.text = rowItem.title
            messageView.text = rowItem.message

            // Only the first link is appended, as clickable text that runs through the presenter.
            if ((rowItem.links?.size ?: 0) > 0) {
                val primaryAction = rowItem.links?.get(0)
                if (primaryAction != null) {

                    LinkTextHelper.appendClickable(messageView, primaryAction.title, Color.BLACK, object : LinkTextHelper.ClickListener {
                        override fun onClick() {
                            presenter?.executeAction(primaryAction)
                        }
                    })
                }

            }
        }
    }


}
