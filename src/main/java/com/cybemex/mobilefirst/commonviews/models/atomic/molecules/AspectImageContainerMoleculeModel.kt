/*
 * Holds an image atom and the aspect ratio to show it at, which defaults to zero.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

data class AspectImageContainerMoleculeModel(
    var image: ImageAtomModel? = null,
    var imageAspectRatio: Float? = 0f
): BaseModel()
