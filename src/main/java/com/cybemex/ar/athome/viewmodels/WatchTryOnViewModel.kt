/*
 * Keeps a captured image, a watch URL, a band URL and a band size as observable values. Each set
 * method writes one value on the main thread. Each get method returns the mutable holder itself,
 * so any caller can also write to it and bypass the setters.
 */
package com.cybemex.ar.athome.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
class WatchTryOnViewModel : ViewModel() {

    private val _imageCapturedLiveData: MutableLiveData<Bitmap> = MutableLiveData()
    private val _watchUrl: MutableLiveData<String> = MutableLiveData()
    private val _watchBandUrl : MutableLiveData<String> = MutableLiveData()
    private val _bandSize: MutableLiveData<String> = MutableLiveData()

    val imageCapturedLiveData: MutableLiveData<Bitmap> get() = _imageCapturedLiveData
    /**
     * Stores the bitmap rather than reading it, and passes null through as the new value.
     */
    fun getImageCaptured(bitmap: Bitmap?) { _imageCapturedLiveData.value = bitmap }

    fun getWatchUrl(): MutableLiveData<String> = _watchUrl

    fun getWatchBandUrl(): MutableLiveData<String> = _watchBandUrl

    fun setWatchUrl(watchUrl: String) { _watchUrl.value = watchUrl }
    fun setWatchBandUrl(bandUrl: String) { _watchBandUrl.value = bandUrl}

    fun getBandSize(): MutableLiveData<String> = _bandSize
    fun setBandSizeChange(bandSize: String) { _bandSize.value = bandSize }

}
