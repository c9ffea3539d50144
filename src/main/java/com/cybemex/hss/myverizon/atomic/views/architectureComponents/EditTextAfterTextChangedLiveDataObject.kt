/*
 * Event holder with mutable, nullable view and model properties, built from a view, a model and
 * the changed Editable text.
 */
package com.cybemex.hss.myverizon.atomic.views.architectureComponents

import android.text.Editable
import android.view.View
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

class EditTextAfterTextChangedLiveDataObject(var view: View? = null,
                                             var model: BaseModel? = null,
                                             s: Editable?)
