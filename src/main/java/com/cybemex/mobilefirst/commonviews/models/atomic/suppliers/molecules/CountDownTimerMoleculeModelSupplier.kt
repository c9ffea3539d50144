/*
 * Creates a CountDownTimerModel for MoleculeModelFactory by binding the molecule JSON to a
 * CountDownTimerMolecule with Gson and passing it to CountDownTimerMoleculeConverter.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.CountDownTimerMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.CountDownTimerModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.CountDownTimerMolecule

class CountDownTimerMoleculeModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {
    /**
     * Each call builds its own Gson and converter, so timer molecules are converted independently
     * and the supplier holds no state between calls.
     */
    override fun get(moleculeObject: JsonObject): CountDownTimerModel {
        return CountDownTimerMoleculeConverter().convert(
            Gson().fromJson(
                moleculeObject,
                CountDownTimerMolecule::class.java
            )
        )
    }
}
