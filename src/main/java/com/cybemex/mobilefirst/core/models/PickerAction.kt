/*
 * An Action of type picker holding a PickerModel; the two-argument constructor fixes page type,
 * application context mobileFirstSS and presentation style push, while the longer one takes them
 * as arguments.
 */
package com.cybemex.mobilefirst.core.models

import com.cybemex.hss.myverizon.atomic.models.PickerModel

class PickerAction : Action {

    var pickerModel: PickerModel? = null

    constructor(pageType: String?, title: String?, appContext: String?, presentationStyle: String?, pickerModel: PickerModel?) :
            super("picker", pageType, title, appContext, presentationStyle) {
        this.pickerModel = pickerModel
    }

    constructor(title: String?, pickerModel: PickerModel?) : super("picker", "", title, "mobileFirstSS", "push") {
        this.pickerModel = pickerModel
    }
}
