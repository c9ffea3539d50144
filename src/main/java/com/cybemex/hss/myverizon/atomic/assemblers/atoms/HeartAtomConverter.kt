/*
 * Builds a heart toggle model. Besides copying the active state, the action, the optional colors
 * and the enabled flag, it makes the filled and empty heart images itself. It does this by
 * converting two bare image transfer objects and then naming fixed drawables.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.HeartAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.HeartAtom
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom

class HeartAtomConverter: BaseAtomicConverter<HeartAtom, HeartAtomModel>() {
    override fun getModel(): HeartAtomModel {
        return HeartAtomModel()
    }

    override fun convert(transferObject: HeartAtom?): HeartAtomModel {

        val model = super.convert(transferObject)
        transferObject?.let { it ->
            val filledHeartImg = ImageAtom().apply {
                moleculeName ="image"
            }
            val emptyHeartImg = ImageAtom().apply {
                moleculeName ="image"
            }
            // The image names are set after conversion, so ImageAtomConverter's lowercasing of
            // non-URL names does not touch them.
            model.filledHeart = ImageAtomConverter().convert(filledHeartImg)
            model.filledHeart?.image="ic_filled_heart"
            model.emptyHeart = ImageAtomConverter().convert(emptyHeartImg)
            model.emptyHeart?.image="ic_empty_heart"
            model.isActive = it.isActive
            model.actionModel = ActionConverter().convertNullableAction(it.action)
            // activeColor, inActiveColor and enabled are assigned only when present, so a null
            // leaves the model's existing value instead of clearing it.
            it.activeColor?.let { color ->
                model.activeColor = color
            }
            it.inActiveColor?.let { color ->
                model.inActiveColor = color
            }
            it.enabled?.let { enabled ->
                model.enabled = enabled
            }
        }
        return model
    }

}
