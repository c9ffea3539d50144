/*
 * Maps a list of AttributeStyle transfer objects to AttributeStyleModel objects in order,
 * lowercasing image names and converting each attached action through ActionConverter. The result
 * is always a new list, empty when the input is null.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.models.atoms.AttributeStyleModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.AttributeStyle
import java.util.Locale

open class AttributeStyleConverter {

    /**
     * Attribute Styles To Attribute Styles Models
     * @param transferObjects List<AttributeStyle>?
     * @return List<AttributeStyleModel>
     */
    fun convert(transferObjects: List<AttributeStyle?>?): List<AttributeStyleModel>{
        val list = ArrayList<AttributeStyleModel>()
        transferObjects?.let {
            for (attribute in it){
                // A model is added for every element, even a null one, which yields a default
                // model, so the output keeps the input's size and order.
                val model = AttributeStyleModel()
                attribute?.let {
                    model.type = attribute.type
                    model.location = attribute.location
                    model.length = attribute.length
                    model.textColor = attribute.textColor
                    model.size = attribute.size
                    model.name = attribute.name
                    model.fontStyle = attribute.fontStyle
                    model.imageURL = attribute.imageURL
                    model.name?.let { name ->
                        if (model.type == "image") {
                            // Only image-type names are lowercased, with Locale.US so the device
                            // language cannot change the result; "Logo_Icon" becomes "logo_icon".
                            model.name = name.lowercase(Locale.US)
                        }
                    }
                    model.actionModel = ActionConverter().convertNullableAction(attribute.action)
                }
                list.add(model)
            }
        }
        return list
    }
}
