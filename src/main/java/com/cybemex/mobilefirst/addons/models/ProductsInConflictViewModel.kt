/*
 * Holds a title, a disclaimer, and continue and cancel actions, all fixed at construction and
 * exposed only through parceling and toString. writeToParcel and the creator agree on one order:
 * title, disclaimer, continue action, cancel action.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import unnamed.ToStringBuilder

class ProductsInConflictViewModel(title: String, disclaimer: String, continueAction: Action, cancelAction: Action) : Parcelable {

    /**
     * These are declared nullable, but the constructor accepts only non-null values, so they are
     * never null after init.
     */
    private val title: String?

    private val disclaimer: String?

    private val continueAction: Action?

    private val cancelAction: Action?

    init {
        this.title = title
        this.disclaimer = disclaimer
        this.continueAction = continueAction
        this.cancelAction = cancelAction
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(disclaimer)
        dest.writeParcelable(continueAction, flags)
        dest.writeParcelable(cancelAction, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductsInConflictViewModel> = ProductsInConflictViewModelCreator()

        private const val DEFAULT_VERSION = 1

        class ProductsInConflictViewModelCreator : Parcelable.Creator<ProductsInConflictViewModel> {
            /**
             * Reads must match writeToParcel's order. A null string fails at !!, and a null action
             * fails at the as Action cast; either way the call throws before the model is built.
             */
            override fun createFromParcel(source: Parcel): ProductsInConflictViewModel {
                return ProductsInConflictViewModel(
                    source.readString()!!,
                    source.readString()!!,
                    source.readParcelable<Action>(ProductsInConflictViewModel::class.java.classLoader) as Action,
                    source.readParcelable<Action>(ProductsInConflictViewModel::class.java.classLoader) as Action
                )
            }

            override fun newArray(size: Int): Array<ProductsInConflictViewModel?> {
                return arrayOfNulls(size)
            }
        }

    }
}
