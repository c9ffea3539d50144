/*
 * Turns one molecule's JSON object into an email edit label model: Gson binds it to the transfer
 * class, and a converter maps that to the model. Nothing is kept between calls.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.EmailEditLabelMolecularConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.EmailEditLabelMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.EmailEditLabelMolecule

class EmailEditLabelMoleculeModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {
    /**
     * The return type is narrowed from BaseModel, so a caller holding this supplier directly gets
     * the concrete model without a cast.
     */
    override fun get(moleculeObject: JsonObject): EmailEditLabelMoleculeModel {
        return EmailEditLabelMolecularConverter().convert(Gson().fromJson<EmailEditLabelMolecule>(moleculeObject, EmailEditLabelMolecule::class.java))
    }
}
