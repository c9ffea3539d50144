/*
 * Generic base for container molecules. convert copies margin, alignment and padding settings onto
 * a ContainerMoleculeModel. getContainerModel deserializes JSON with Gson, converts it, then
 * attaches the child molecule that DynamicMoleculeConverterUtil finds. Subclasses choose T and M,
 * and the casts to M are unchecked.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.DynamicMoleculeConverterUtil
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.molecules.ContainerMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.ContainerMolecule

import java.util.Locale

open class ContainerMoleculeConverter<T: ContainerMolecule, M: ContainerMoleculeModel>: BaseAtomicConverter<T, M>() {

    /**
     * Protected, so subclasses can reuse it when building child molecules.
     */
    protected val utilConverter =  DynamicMoleculeConverterUtil()
    override fun getModel(): M {
        // The cast to M is unchecked. A subclass with a narrower M that does not override this
        // gets a plain ContainerMoleculeModel, and the mismatch only surfaces where the result is
        // used as M.
        return ContainerMoleculeModel() as M
    }

    override fun convert(transferObject: T?): M {
        var model =super.convert(transferObject) as ContainerMoleculeModel
        transferObject?.let {
            // Each setting is copied only when non-null, so a missing value keeps the model's own
            // default.
            if(it.useHorizontalMargins != null)
                model.useHorizontalMargins = it.useHorizontalMargins as Boolean
            if(it.useVerticalMargins != null)
                model.useVerticalMargins = it.useVerticalMargins as Boolean
            // Alignment names are uppercased with Locale.US, so the lookup does not depend on the
            // device locale. Any exception from an unknown name is swallowed and leaves that
            // alignment unchanged.
            try {
                if (it.horizontalAlignment != null)
                    model.horizontalAlignment = Alignment.valueOf(it.horizontalAlignment!!.uppercase(
                        Locale.US))
            } catch (exception: Exception){}
            try {
                if (it.verticalAlignment != null)
                    model.verticalAlignment = Alignment.valueOf(it.verticalAlignment!!.uppercase(Locale.US))
            } catch (exception: Exception){}

            if (it.topPadding != null)
                model.topPadding = it.topPadding as Float
            if (it.bottomPadding != null)
                model.bottomPadding = it.bottomPadding as Float
            if (it.leftPadding != null)
                model.leftPadding = it.leftPadding as Float
            if (it.rightPadding != null)
                model.rightPadding = it.rightPadding as Float
        }
        return model as M
    }

    open fun getContainerModel(jsonObject: JsonObject): ContainerMoleculeModel {
        val containerMolecule: T =
            Gson().fromJson(jsonObject, ContainerMolecule::class.java) as T
        val model = convert(containerMolecule)
        // The child molecule is read from the raw JSON after convert has filled in the container
        // settings.
        model.molecule = utilConverter.getMolecule(jsonObject)
        return model
    }
}
