/*
 * Mutable holder for a click event: the view, its model and optional request parameters. All of
 * them are nullable and default to null.
 */
package com.cybemex.hss.myverizon.atomic.views.architectureComponents

import android.view.View
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

open class ClickLiveDataObject(var view: View? = null,
                               var model: BaseModel? = null,
                               var requestParams: HashMap<String, Any>? = null)
