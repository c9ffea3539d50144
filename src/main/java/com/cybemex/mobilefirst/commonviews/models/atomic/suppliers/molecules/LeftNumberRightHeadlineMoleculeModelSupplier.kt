/*
 * Supplies a LeftNumberRightHeadlineMoleculeModel to MoleculeModelFactory: Gson binds the molecule
 * JSON to a LeftNumberRightHeadlineMolecule, and LeftNumberRightHeadlineMoleculeConverter maps
 * that object to the model.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.LeftNumberRightHeadlineMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LeftNumberRightHeadlineMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.LeftNumberRightHeadlineMolecule

class LeftNumberRightHeadlineMoleculeModelSupplier :
    MoleculeModelFactory.ModelSupplier<BaseModel> {
    override fun get(moleculeObject: JsonObject): LeftNumberRightHeadlineMoleculeModel {

        // The JSON is read from the already parsed JsonObject tree, not from text, so only binding
        // errors such as a wrong value type can fail here, and absent keys leave fields
        // unassigned.
        return LeftNumberRightHeadlineMoleculeConverter().convert(
            Gson().fromJson(
                moleculeObject,
                LeftNumberRightHeadlineMolecule::class.java
            )
        )

    }

}
