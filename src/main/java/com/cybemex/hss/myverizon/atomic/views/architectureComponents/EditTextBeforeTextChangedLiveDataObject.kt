/*
 * Event holder with mutable, nullable view and model properties. Its constructor also takes the
 * text, start, count and after, in TextWatcher.beforeTextChanged order.
 */
package com.cybemex.hss.myverizon.atomic.views.architectureComponents

import android.view.View
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

class EditTextBeforeTextChangedLiveDataObject(var view: View? = null,
                                              var model: BaseModel? = null,
                                              s: CharSequence?,
                                              start: Int,
                                              count: Int,
                                              after: Int)
