/*
 * Page model with no state of its own. Its parcel output is whatever core PageModel writes.
 */
package com.cybemex.mobilefirst.sales.models.nonvztradein

import android.os.Parcel

import com.cybemex.mobilefirst.core.models.PageModel

class KTNonVzIMEILookupResultPageModel : PageModel {

    /**
     * The only constructor, and it is protected, so nothing outside can construct this class
     * directly.
     */
    protected constructor() : super(null) {}

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }
}
