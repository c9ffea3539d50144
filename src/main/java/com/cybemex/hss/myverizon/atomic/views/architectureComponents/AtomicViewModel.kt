package com.cybemex.hss.myverizon.atomic.views.architectureComponents

import unnamed.ViewModelBase

open class AtomicViewModel : ViewModelBase() {
    /**
     * Both are var, so observers of a replaced instance stop receiving events.
     */
    var clickLiveData = AtomicLiveData<ClickLiveDataObject>()
    var checkedChangedLiveData = AtomicLiveData<CheckedChangedLiveDataObject>()
}
