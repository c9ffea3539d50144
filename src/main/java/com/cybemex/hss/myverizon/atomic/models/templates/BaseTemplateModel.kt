/*
 * Holds the data shared by every page template model: a page type and template string, an optional
 * list of form rules, and mutable lists of behavior models and behavior consumers. Subclasses
 * build on it by calling the parent version first in their constructors, equals, hashCode and
 * writeToParcel, and then handling their own fields. As a result, each level's parcel data sits
 * directly after its parent's. getRootMolecules is the hook through which a subclass exposes its
 * top-level child models. Here it starts as an empty list that overrides add to.
 */
package com.cybemex.hss.myverizon.atomic.models.templates

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.behaviors.BaseBehaviorModel
import com.cybemex.hss.myverizon.atomic.models.rules.FormRuleModel
import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorConsumer
import unnamed.ToStringBuilder

open class BaseTemplateModel : BaseModel {

    var pageType: String? = null
    var template: String? = null

    /**
     * Modeling fields considering the atomic design style pattern
     */
    var formRuleModelList: List<FormRuleModel>? = null
    var behaviorModelList: MutableList<BaseBehaviorModel> = ArrayList()
    var behaviorConsumerList: MutableList<BehaviorConsumer> = ArrayList()

    @JvmOverloads
    constructor(
        formRuleModelList: List<FormRuleModel>? = null,
        pageType: String? = null,
        template: String? = null,
        behaviorModelList: List<BaseBehaviorModel> = ArrayList(),
        behaviorConsumerList: List<BehaviorConsumer> = ArrayList()
    ) : super() {
        this.formRuleModelList = formRuleModelList
        this.pageType = pageType
        this.template = template
        // toMutableList builds a new list, so later changes to the caller's list do not reach this
        // model, and changes here do not reach the caller.
        this.behaviorModelList = behaviorModelList.toMutableList()
        this.behaviorConsumerList = behaviorConsumerList.toMutableList()
    }

    /**
     * Returns a new, empty list on each call. Overrides call this first and append their own
     * children, so a caller may add to the result without changing any model.
     */
    open fun getRootMolecules() : MutableList<BaseModel>{
        return ArrayList()
    }

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class comparison means an instance of a subclass never equals a
        // BaseTemplateModel, even when every field matches.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as BaseTemplateModel
        if (formRuleModelList != other.formRuleModelList) return false
        if (pageType != other.pageType) return false
        if (template != other.template) return false
        if (behaviorModelList != other.behaviorModelList) return false
        if (behaviorConsumerList != other.behaviorConsumerList) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
        // null. It covers the same fields equals compares, so equal models hash alike.
        var result = super.hashCode()
        result = 31 * result + (formRuleModelList?.hashCode() ?: 0)
        result = 31 * result + (pageType?.hashCode() ?: 0)
        result = 31 * result + (template?.hashCode() ?: 0)
        result = 31 * result + behaviorModelList.hashCode()
        result = 31 * result + behaviorConsumerList.hashCode()
        return result
    }

    /**
     * Parcelable implementations
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(pageType)
        parcel.writeString(template)
        // A null formRuleModelList is written as a null list, but the Parcel constructor reads it
        // into a new ArrayList, so after a round trip the field is an empty list rather than null.
        parcel.writeList(formRuleModelList)
        parcel.writeList(behaviorModelList)
        parcel.writeList(behaviorConsumerList)
    }

    /**
     * Reads in exactly the order writeToParcel wrote, after the superclass has consumed its own
     * part. Reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        pageType = parcel.readString()
        template = parcel.readString()
        formRuleModelList = ArrayList<FormRuleModel>().apply {
            parcel.readList(this, FormRuleModel::class.java.classLoader) }
        behaviorModelList = ArrayList<BaseBehaviorModel>().apply {
            parcel.readList(this, BaseBehaviorModel::class.java.classLoader) }
        behaviorConsumerList = ArrayList<BehaviorConsumer>().apply {
            parcel.readList(this, BehaviorConsumer::class.java.classLoader) }
    }

    /**
     * Named CREATOR so the Parcelable machinery can find it as a static field on the class. It
     * rebuilds instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<BaseTemplateModel> {
        override fun createFromParcel(parcel: Parcel): BaseTemplateModel {
            return BaseTemplateModel(parcel)
        }

        override fun newArray(size: Int): Array<BaseTemplateModel?> {
            return arrayOfNulls(size)
        }
    }
}
