/*
 * Base model for template pages. applyTemplateData copies a BasePage6's buttons (converted to
 * Actions), analytics data, title, message and template onto this object. buildConfirmOperation
 * turns a PageInfo2 into a ConfirmOperation. The copied properties have private setters, so
 * applyTemplateData is the only path here that fills them. Parcelling keeps only the three
 * constructor strings.
 */
package com.cybemex.mobilefirst.setup.models.template

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.ConfirmOperation

import unnamed.BasePage6
import unnamed.ButtonActionConverter
import unnamed.PageInfo2

open class TemplateBaseModel(private val pt: String?,
                             private var ph: String?,
                             private var ps: String?
) : BaseResponse(pt, ph, ps) {
    var extras: HashMap<String, String>? = null
        private set
    var actionMap: HashMap<String, Action>? = null
        private set
    /**
     * The action at index 0 is treated as the default; first is index 1, the next action after it.
     */
    private var defaultIndex: Int = 0
    private val first = 1
    var title: String? = null
        private set
    var message: String? = null
        private set

    /**
     * A null page sets extras, title, message and template to null through the safe calls, while
     * actionMap takes whatever convertActions returns for a null map.
     */
    fun applyTemplateData(page: BasePage6?) {
        actionMap = ButtonActionConverter.convertActions(page?.buttonMap)
        extras = page?.analyticsData
        title = page?.title
        message = page?.message
        template = page?.template
    }

    // With more than one action, the action at the default index becomes the last argument
    fun buildConfirmOperation(pageInfo: PageInfo2?): ConfirmOperation? {
        var cnfOperation: ConfirmOperation? = null
        var defaultAction: Action? = null
        // A null pageInfo skips construction, and the method returns null.
        if (pageInfo != null) {
            // Arguments are evaluated left to right, so defaultAction is assigned inside the when
            // before it is passed as the fourth argument. With actions [A, B, C], the size 3 is
            // greater than 1, so B is the third argument and A is the default. With [A], A is the
            // third argument and the default stays null. With an empty or null list, both are
            // null.
            cnfOperation = ConfirmOperation(pageInfo.pageType, pageInfo.title, when ((pageInfo.actions?.size ?: 0) > first) {
                true -> {
                    defaultAction = ButtonActionConverter.convertAction(pageInfo.actions?.get(defaultIndex))
                    ButtonActionConverter.convertAction(pageInfo.actions?.get(first))
                }
                else -> if ((pageInfo.actions?.size ?: 0) > defaultIndex) ButtonActionConverter.convertAction(pageInfo.actions?.get(defaultIndex)) else null
            }, defaultAction)
            cnfOperation.setMessage(pageInfo.message)
        }


        return cnfOperation
    }

    /**
     * Writes the three strings that the CREATOR reads back in the same order. Properties filled by
     * applyTemplateData are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pt)
        parcel.writeString(ph)
        parcel.writeString(ps)
    }

    companion object CREATOR : Parcelable.Creator<TemplateBaseModel> {
        override fun createFromParcel(parcel: Parcel): TemplateBaseModel {
            // Always builds a plain TemplateBaseModel, even if a subclass wrote the parcel.
            return TemplateBaseModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TemplateBaseModel?> {
            return arrayOfNulls(size)
        }
    }

}
