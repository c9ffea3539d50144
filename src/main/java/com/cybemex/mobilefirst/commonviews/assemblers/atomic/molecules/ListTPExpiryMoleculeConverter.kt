/*
 * Converts an expiry row into an image plus a list of label models, reusing one label converter
 * for every label.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListTPExpiryMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ListTPExpiryMolecule

class ListTPExpiryMoleculeConverter : BaseAtomicConverter<ListTPExpiryMolecule, ListTPExpiryMoleculeModel>() {
    override fun convert(transferObject: ListTPExpiryMolecule?): ListTPExpiryMoleculeModel {
        return super.convert(transferObject).apply {
            transferObject?.let {
                image = ImageAtomConverter().convert(it.image)
                val converter = LabelAtomConverter()
                // A null label list leaves the model's labels untouched, and an empty one yields
                // an empty list. Each plus returns a new list, so for three source labels, labels
                // ends as a three-entry list in source order.
                it.labels?.let {
                    labels = ArrayList()
                    it.forEach {
                        labels = labels?.plus(converter.convert(it))
                    }
                }
            }
        }
    }

    override fun getModel() = ListTPExpiryMoleculeModel()
}
