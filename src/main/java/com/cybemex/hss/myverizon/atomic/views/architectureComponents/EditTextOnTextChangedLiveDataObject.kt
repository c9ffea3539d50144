/*
 * Event holder with mutable, nullable view and model properties, built from a view, a model, text
 * and three integer values.
 */
package com.cybemex.hss.myverizon.atomic.views.architectureComponents

import android.view.View
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

class EditTextOnTextChangedLiveDataObject(var view: View? = null,
                                          var model: BaseModel? = null,
                                          s:CharSequence?, start:Int, count:Int, after:Int)
