/*
 * Holds the data for an add-ons category screen and turns it into a fragment-replacement event.
 * Rows are grouped by string key in a map that putRows fills and rowsByKey exposes, and the other
 * fields are plain settable screen data. buildResponseHandlingEven chooses between two category
 * fragments based on isAtomicTabs. Parcelling carries only the three constructor strings.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.AddOnsCategoryFragment
import unnamed.AddOnsCategoryFragment2

class AddOnsCategoryListModel : BaseResponse {
    val rowsByKey: HashMap<String, ArrayList<AddOnsRowModel>>?
        get() = map

    /**
     * Creates the map if it is null, then stores the list under key. Putting the same key again
     * replaces the earlier list.
     */
    fun putRows(key: String, addOnRowModelList: ArrayList<AddOnsRowModel>) {
        if (map == null) {
            map = HashMap()
        }
        map!![key] = addOnRowModelList
    }

    var analyticsData: Map<String, String>? = null
    var selectedIndex: Int = 0
    var actions: List<Action>? = null
    var selectedAction: Action? = null
    var subtitle: String? = null
    var buttonLabel: String? = null
    var carouselItems: List<AddonsCarouselModel>? = null
    var rowLimit: Int = 0
    var footnote: String? = null
    var message: String? = null
    var message2: String? = null
    var screenHeading: String? = null
    var title: String? = null
    private var pageType: String? = null
    private var header: String? = null
    private var presentationStyle: String? = null
    private var map: HashMap<String, ArrayList<AddOnsRowModel>>? = null

    /**
     * Starts with an empty map, so rowsByKey returns an empty map rather than null until rows are
     * put.
     */
    constructor(pageType: String?, header: String?, presentationStyle: String?) : super(pageType, header, presentationStyle) {
        this.pageType = pageType
        this.header = header
        this.presentationStyle = presentationStyle
        this.map = HashMap()
    }


    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return if (isAtomicTabs) {
            // When actions is non-null, selectedIndex must be a valid index into it. When actions
            // is null, the fragment stays null and the event is built with a null fragment.
            val action = actions?.get(selectedIndex)
            var categoryFragment: Fragment? = null
            if (action != null) {
                categoryFragment = AddOnsCategoryFragment.newInstance(action, this)
            }
            ResponseHandlingEvent.createEventToReplaceFragment(categoryFragment, this)
        } else {
            ResponseHandlingEvent.createEventToReplaceFragment(AddOnsCategoryFragment2.newInstance(this), this)
        }

    }

    /**
     * Writes only pageType, header and presentationStyle, in the order the creator reads them
     * back. Rows, actions and every other field come back at their defaults, with an empty map.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageType)
        parcel.writeString(header)
        parcel.writeString(presentationStyle)
    }

    class AddOnsCategoryListModelCreator : Parcelable.Creator<AddOnsCategoryListModel> {
        override fun createFromParcel(parcel: Parcel): AddOnsCategoryListModel {
            return AddOnsCategoryListModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AddOnsCategoryListModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddOnsCategoryListModel> = AddOnsCategoryListModelCreator()
    }
}
