package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable

class ReviewItemModel : AddOnsRowModel() {

    private var reviewText: String? = null

    override var selected = false

    /**
     * The footnote is stored in reviewText, so getFootnote returns exactly what setFootnote last
     * stored here.
     */
    override var footnote: String?
        get() {
            return reviewText
        }
        set(footnote) {
            reviewText = footnote
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence marker is parceled, followed by the review text and the selected flag
        parcel.writeInt(1)
        parcel.writeString(reviewText)
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = ReviewItemModel.Companion.ReviewItemModelCreator()

        class ReviewItemModelCreator : Parcelable.Creator<ReviewItemModel> {
            override fun createFromParcel(source: Parcel): ReviewItemModel? {
                // A zero marker yields null. writeToParcel always writes 1, so a round trip gives
                // a model with the parceled review text and selected flag.
                val hasValue = source.readInt() != 0
                return takeIf {
                    hasValue
                }?.let {
                    ReviewItemModel().apply {
                        footnote = source.readString()
                        selected = source.readInt() != 0
                    }
                }
            }

            override fun newArray(size: Int): Array<ReviewItemModel?> {
                return arrayOfNulls(size)
            }
        }

    }
}
