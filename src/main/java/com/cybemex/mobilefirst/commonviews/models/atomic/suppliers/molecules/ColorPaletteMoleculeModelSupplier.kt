/*
 * Maps a color palette molecule for MoleculeModelFactory: Gson binds the JSON to
 * ColorPaletteMolecule, and ColorPaletteMoleculeConverter returns the ColorPaletteMoleculeModel.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.suppliers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules.ColorPaletteMoleculeConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ColorPaletteMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ColorPaletteMolecule

class ColorPaletteMoleculeModelSupplier : MoleculeModelFactory.ModelSupplier<BaseModel> {
    override fun get(moleculeObject: JsonObject): ColorPaletteMoleculeModel {
            // JSON keys with no matching field in ColorPaletteMolecule are ignored by Gson, and a
            // value of the wrong type throws instead of yielding a model.
            return ColorPaletteMoleculeConverter().convert(Gson().fromJson(moleculeObject, ColorPaletteMolecule::class.java))

    }
}
