/*
 * Shared first step for converting atoms and molecules. getModel supplies a fresh model, and
 * convert fills its molecule name and common layout properties from the transfer object.
 * Subclasses call super.convert first and then add their own fields. A null transfer object
 * therefore yields a model that holds only defaults.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.base

import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject

abstract class BaseAtomicConverter<T : BaseTransferObject, M : BaseModel> :
    AtomicConverter<T, M> {

    /**
     * Must return a new instance on each call, since convert fills that instance and returns it.
     */
    abstract fun getModel(): M


    override fun convert(transferObject: T?): M {

        val assembledObject: M = getModel()

        transferObject?.run {

            assembledObject.moleculeName = transferObject.moleculeName

            // Values from a nested commonPropModel overwrite the transfer object's own flat
            // fields, which changes the input object. This runs before the copy below, so the
            // nested values win.
            transferObject.commonPropModel?.apply {
                transferObject.backgroundColor = backgroundColor
                transferObject.useHorizontalMargins = useHorizontalMargins
                transferObject.useVerticalMargins = useVerticalMargins
                transferObject.verticalAlignment = verticalAlignment
                transferObject.horizontalAlignment = horizontalAlignment
                transferObject.topPadding = topPadding
                transferObject.bottomPadding = bottomPadding
                transferObject.leftPadding = leftPadding
                transferObject.rightPadding = rightPadding
            }

            assembledObject.commonPropModel.backgroundColor = transferObject.backgroundColor
            assembledObject.commonPropModel.useHorizontalMargins = transferObject.useHorizontalMargins
            assembledObject.commonPropModel.useVerticalMargins = transferObject.useVerticalMargins


            // Alignment names are uppercased to match the enum constants. A name with no match
            // throws, the exception is printed, and the model keeps its default alignment.
            try {
                assembledObject.commonPropModel.verticalAlignment =
                        Alignment.valueOf(transferObject.verticalAlignment.uppercase())
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            try {
                // A null horizontal alignment falls back to the name of FILL. For example, null
                // and "fill" both end up as Alignment.FILL.
                assembledObject.commonPropModel.horizontalAlignment =
                        Alignment.valueOf(transferObject.horizontalAlignment.let {   it?.uppercase() ?: Alignment.FILL.toString() })
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }

            assembledObject.commonPropModel.topPadding = transferObject.topPadding
            assembledObject.commonPropModel.bottomPadding = transferObject.bottomPadding
            assembledObject.commonPropModel.leftPadding = transferObject.leftPadding
            assembledObject.commonPropModel.rightPadding = transferObject.rightPadding
        }

        return assembledObject
    }
}
