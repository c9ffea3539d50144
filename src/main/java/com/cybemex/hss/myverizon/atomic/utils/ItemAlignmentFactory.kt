/*
 * Applies a model's alignment to a view in two stages. First, if the parent is a RelativeLayout,
 * the horizontal and vertical alignment become rules on the view's existing layout params. Then a
 * specific applier is chosen: ContainerProtocol models always go to ContainerAlignmentApplier, and
 * all other models are dispatched by moleculeName. Any exception is logged and swallowed, so a
 * failure part way through can leave the view partly aligned instead of crashing.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.base.ContainerProtocol
import com.cybemex.hss.myverizon.atomic.models.molecules.FooterMoleculeContainerModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderMoleculeContainerModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel

class ItemAlignmentFactory {
    companion object {
        private val TAG = ItemAlignmentFactory::class.java.simpleName
        fun applyAlignment(moleculeName:String,model:BaseModel,view:View) {
            try {
                if(view.parent is RelativeLayout){
                    // The cast relies on a RelativeLayout parent having given the view
                    // RelativeLayout params. A mismatch throws ClassCastException, which the outer
                    // catch handles.
                    val params = view.layoutParams as RelativeLayout.LayoutParams
                    // FILL adds no rule at all, and the FILL branch below exists only to keep the
                    // when exhaustive. For example, horizontal LEADING with vertical CENTER adds
                    // ALIGN_PARENT_START and CENTER_VERTICAL.
                    if(model.commonPropModel.horizontalAlignment!= Alignment.FILL) {
                        params.addRule(
                            when (model.commonPropModel.horizontalAlignment) {
                                Alignment.LEADING -> RelativeLayout.ALIGN_PARENT_START
                                Alignment.TRAILING -> RelativeLayout.ALIGN_PARENT_END
                                Alignment.FILL -> 0
                                Alignment.CENTER -> RelativeLayout.CENTER_HORIZONTAL
                            }
                        )
                    }
                    if(model.commonPropModel.verticalAlignment!=Alignment.FILL) {
                        params.addRule(
                            when (model.commonPropModel.verticalAlignment) {
                                Alignment.LEADING -> RelativeLayout.ALIGN_PARENT_TOP
                                Alignment.TRAILING -> RelativeLayout.ALIGN_PARENT_BOTTOM
                                Alignment.FILL -> 0
                                Alignment.CENTER -> RelativeLayout.CENTER_VERTICAL
                            }
                        )
                    }
                }
                // The container check runs before the name check. A container model named "header"
                // therefore goes to ContainerAlignmentApplier, and the return skips name dispatch.
                when(model){
                   is ContainerProtocol->{
                       ContainerAlignmentApplier().apply(model,view)
                       return
                   }
                }
                // "listItem", "footerItem" and "headerItem" share ListItemAlignmentApplier. A
                // model of the wrong type is cast to null by as?, and names not listed, such as
                // "carousel", do nothing here.
                when(moleculeName){
                    "footer" -> FooterAlignmentApplier().apply(model as? FooterMoleculeContainerModel, view)
                    "header" -> HeaderAlignmentApplier().apply(model as? HeaderMoleculeContainerModel, view)
                    "stack" ->StackAlignmentApplier().apply(model as? StackModel, view)
                    "listItem" ->ListItemAlignmentApplier().apply(model as? DelegateModel, view)
                    "footerItem" ->ListItemAlignmentApplier().apply(model as? DelegateModel, view)
                    "carouselItem" ->CarouselItemAlignmentApplier().apply(model as? DelegateModel, view)
                    "stackItem" ->StackItemAlignmentApplier().apply(model as? DelegateModel, view)
                    "headerItem" ->ListItemAlignmentApplier().apply(model as? DelegateModel, view)
                }
            } catch (e: Exception) {
                Log.d(TAG, "Got exception during applyAlignment ${e.message.toString()}")
            }
        }
    }
}
