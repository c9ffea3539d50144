/*
 * Picks a margin applier for a view: ContainerProtocol models always go to ContainerMarginApplier
 * and then return, and other models are dispatched by moleculeName. Exceptions are logged and
 * swallowed.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.util.Log
import android.view.View
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.base.ContainerProtocol
import com.cybemex.hss.myverizon.atomic.models.molecules.CarouselMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.FooterMoleculeContainerModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderMoleculeContainerModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel

class ItemMarginFactory {
    companion object {
        private val TAG = ItemMarginFactory::class.java.simpleName
        fun applyMargin(moleculeName:String,model:BaseModel,view:View) {
            try {
                when(model){
                    is ContainerProtocol->{
                        ContainerMarginApplier().apply(model,view)
                        return
                    }
                }
                // Each item kind has its own applier here, unlike the alignment factory, and
                // "carousel" is handled only on this side. Unknown names do nothing, and a model
                // of the wrong type reaches its applier as null through as?.
                when(moleculeName){
                    "footer" -> FooterMarginApplier().apply(model as? FooterMoleculeContainerModel, view)
                    "header" -> HeaderMarginApplier().apply(model as? HeaderMoleculeContainerModel, view)
                    "carousel"->CarouselViewMarginApplier().apply(model as? CarouselMoleculeModel, view)
                    "stack" -> StackMarginApplier().apply(model as? StackModel, view)
                    "listItem" ->ListItemMarginApplier().apply(model as? DelegateModel, view)
                    "footerItem"->FooterItemMarginApplier().apply(model as? DelegateModel, view)
                    "carouselItem"->CarouselItemMarginApplier().apply(model as? DelegateModel, view)
                    "stackItem"->StackItemMarginApplier().apply(model as? DelegateModel, view)
                    "headerItem"->HeaderItemMarginApplier().apply(model as? DelegateModel, view)
                }
            } catch (e: Exception) {
                Log.d(TAG, "Got exception during applyMargin ${e.message.toString()}")
            }
        }
    }
}
