/*
 * Click event payload that also records the new checked state. The view, model and request params
 * are passed on to the ClickLiveDataObject constructor.
 */
package com.cybemex.hss.myverizon.atomic.views.architectureComponents

import android.view.View
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

class CheckedChangedLiveDataObject(view: View? = null,
                                   model: BaseModel? = null,
                                   var isChecked: Boolean,
                                   requestParams: HashMap<String, Any>? = null) : ClickLiveDataObject(view, model, requestParams)
