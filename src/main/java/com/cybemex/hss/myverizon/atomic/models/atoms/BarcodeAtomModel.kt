/*
 * Describes a barcode for display: its format, encoded value, margin, error-correction setting,
 * logo name, aspect ratio, size, screen brightness and an optional nested BaseModel. It only
 * overrides toString, equals and hashCode, each of which includes every declared field. equals and
 * hashCode also defer to BaseModel first.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

import unnamed.ToStringBuilder

/**
 * Defaults are aspectRatio 1F, screenBrightness 100, and 0 for margin, width and height.
 */
open class BarcodeAtomModel(
        var molecule: BaseModel? = null,
        var format: String? = null,
        var value: String? = null,
        var margin: Int = 0,
        var errorCorrection: String? = null,
        var logoName: String? = null,
        var aspectRatio: Float = 1F,
        var width: Int = 0,
        var height: Int = 0,
        var screenBrightness: Int = 100
) : BaseModel() {

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means a subclass instance is never equal to a BarcodeAtomModel,
        // even with matching fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BarcodeAtomModel

        if (molecule != other.molecule) return false
        if (format != other.format) return false
        if (value != other.value) return false
        if (margin != other.margin) return false
        if (errorCorrection != other.errorCorrection) return false
        if (logoName != other.logoName) return false
        if (aspectRatio != other.aspectRatio) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (screenBrightness != other.screenBrightness) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (molecule?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + margin
        result = 31 * result + (errorCorrection?.hashCode() ?: 0)
        result = 31 * result + (logoName?.hashCode() ?: 0)
        // aspectRatio is a Float, so its own hashCode is used. The Int fields are added as they
        // are.
        result = 31 * result + aspectRatio.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + screenBrightness
        return result
    }
}
