/*
 * Applies a supplied material to each submesh of the phone model whose name contains "_glass" and
 * leaves the other submeshes unchanged.
 */
package com.cybemex.ar.athome.views.fragments

import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.ModelRenderable
import java.util.function.Consumer

class PlacePhoneMaterialConsumer(
    private val phoneModelRenderable: ModelRenderable
) : Consumer<Material> {
    override fun accept(material: Material?) {
        for (i in 0 until phoneModelRenderable.submeshCount) {
            var submeshName = phoneModelRenderable.getSubmeshName(i)
            // Lowercasing makes the match ignore case, so a name like "Screen_GLASS" also matches;
            // submeshes with no name are skipped.
            if (submeshName != null && submeshName.toLowerCase().contains("_glass")) {
                phoneModelRenderable.setMaterial(i, material)
            }
        }
    }
}
