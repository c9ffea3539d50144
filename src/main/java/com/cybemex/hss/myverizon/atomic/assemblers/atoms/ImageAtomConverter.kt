/*
 * Converts an image transfer object into an image model. It copies the size, format, content mode,
 * corner radius and accessibility text, and normalizes the main and fallback image names.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ImageAtom
import com.cybemex.hss.myverizon.atomic.utils.ImageUtils
import java.util.Locale

class ImageAtomConverter: BaseAtomicConverter<ImageAtom, ImageAtomModel>() {
    override fun getModel(): ImageAtomModel {
        return ImageAtomModel()
    }

    override fun convert(transferObject: ImageAtom?): ImageAtomModel {
       val model = super.convert(transferObject)
       transferObject?.let { it ->
           model.image = it.image
           // Names that ImageUtils does not accept as URLs are lowercased, so "Ic_Heart" becomes
           // "ic_heart", while URLs are kept exactly as given. Locale.US gives the same result on
           // every device locale, so a Turkish locale cannot turn "I" into a dotless i.
           model.image?.let { image ->
               if(!ImageUtils.isValidURL(image)){
                   model.image = image.lowercase(Locale.US)
               }
           }
           model.accessibilityText = it.accessibilityText
           model.fallbackImage = it.fallbackImage
           // The fallback image follows the same rule as the main image.
           model.fallbackImage?.let { fallbackImage ->
               if(!ImageUtils.isValidURL(fallbackImage)){
                   model.fallbackImage = fallbackImage.lowercase(Locale.US)
               }
           }
           model.imageFormat = it.imageFormat
           model.height = it.height
           model.width = it.width
           model.contentMode = it.contentMode
           model.cornerRadius = it.cornerRadius
       }
        return model
    }

}
