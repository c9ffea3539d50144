/*
 * Aligns a list item by passing its common properties to alignView. The target is the
 * extra_wrapper_to_support_arrow LinearLayout if the view contains one, otherwise the view itself
 * when it is a LinearLayout; in any other case nothing happens.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.view.View
import android.widget.LinearLayout
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel

class ListItemAlignmentApplier : AlignmentApplier<DelegateModel> {
    override fun apply(model: DelegateModel?, view: View) {
        model?.let {
            model.commonPropModel?.let { commonPropModel ->
                view.findViewById<LinearLayout>(R.id.extra_wrapper_to_support_arrow)?.let {
                    alignView(commonPropModel,it);
                }?:run{
                    (view as? LinearLayout)?.let {
                        alignView(commonPropModel,it);
                    }
                }
            }
        }
    }
}
