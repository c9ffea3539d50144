/*
 * Produces a BarChartMoleculeModel for MoleculeModelFactory: the molecule JSON is bound by Gson to
 * a BarChartMolecule transfer object, which BarChartMoleculeConverter then maps to the model.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.BarChartMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.BarChartMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.BarChartMolecule

/**
 * Supplier class for the supplying the instances that associated with the model
 */
class BarChartMoleculeModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel>{

    /**
     * A new Gson and a new converter are created on every call, so nothing is shared between
     * molecules, and a JSON type mismatch surfaces as a Gson exception.
     */
    override fun get(moleculeObject: JsonObject): BarChartMoleculeModel {
        return BarChartMoleculeConverter().convert(Gson().fromJson(moleculeObject, BarChartMolecule::class.java))
    }

}
