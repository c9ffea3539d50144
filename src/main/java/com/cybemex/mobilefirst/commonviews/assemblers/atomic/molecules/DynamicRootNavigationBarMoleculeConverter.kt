/*
 * Builds a navigation bar model from raw JSON. getDynamicRootNavigationBar first lets Gson map the
 * whole object onto the transfer type and runs it through convert, which adds nothing to the base
 * conversion. It then looks for two nested bar objects, one under each companion key, and builds
 * each one through MoleculeModelFactory using the name in its moleculeName field.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.NavigationBarMoleculeModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.DynamicRootNavigationBarMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.DynamicRootNavigationBarMolecule

open class DynamicRootNavigationBarMoleculeConverter :
    BaseAtomicConverter<DynamicRootNavigationBarMolecule, DynamicRootNavigationBarMoleculeModel>() {
    /**
     * JSON keys under which the root and non-root navigation bar objects are looked up.
     */
    companion object{
        val ROOT_NAVIGATION_BAR = "rootNavigationBar"
        val NON_ROOT_NAVIGATION_BAR = "nonRootNavigationBar"
    }

    fun getDynamicRootNavigationBar(jsonObject: JsonObject): DynamicRootNavigationBarMoleculeModel {
        val molecule = Gson().fromJson(jsonObject, DynamicRootNavigationBarMolecule::class.java)
        val model = convert(molecule)

        if (jsonObject.has(ROOT_NAVIGATION_BAR)) {
            // asJsonObject throws if the value under the key is not a JSON object, for example a
            // string or a JSON null.
            val navigationBarObject = jsonObject.get(ROOT_NAVIGATION_BAR).asJsonObject
            if (navigationBarObject.has("moleculeName")) {
                val navigationBarType = navigationBarObject.get("moleculeName").asString
                // The safe cast stores null when the factory returns a model that is not a
                // NavigationBarMoleculeModel, while a missing moleculeName leaves the field
                // untouched.
                model.rootNavigationBar = MoleculeModelFactory.getMoleculeModel(navigationBarType, navigationBarObject) as? NavigationBarMoleculeModel
            }
        }
        if (jsonObject.has(NON_ROOT_NAVIGATION_BAR)) {
            val navigationBarObject = jsonObject.get(NON_ROOT_NAVIGATION_BAR).asJsonObject
            if (navigationBarObject.has("moleculeName")) {
                val navigationBarType = navigationBarObject.get("moleculeName").asString
                model.nonRootNavigationBar = MoleculeModelFactory.getMoleculeModel(navigationBarType, navigationBarObject) as? NavigationBarMoleculeModel
            }
        }
        return model
    }


    override fun getModel(): DynamicRootNavigationBarMoleculeModel {
        return DynamicRootNavigationBarMoleculeModel()
    }

    override fun convert(transferObject: DynamicRootNavigationBarMolecule?): DynamicRootNavigationBarMoleculeModel {
        return super.convert(transferObject)
    }
}
