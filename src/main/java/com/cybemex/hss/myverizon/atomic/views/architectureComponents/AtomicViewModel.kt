/*
 * ViewModel that holds two live-data channels, one for click events and one for checked-state
 * changes.
 */
package com.cybemex.hss.myverizon.atomic.views.architectureComponents

import androidx.lifecycle.ViewModel
open class AtomicViewModel : ViewModel() {
    var clickLiveData = AtomicLiveData<ClickLiveDataObject>()
    var checkedChangedLiveData = AtomicLiveData<CheckedChangedLiveDataObject>()
}
