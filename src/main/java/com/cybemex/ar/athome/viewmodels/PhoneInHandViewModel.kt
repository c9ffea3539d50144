/*
 * Holds the most recent phone bitmap for observers; setPhoneBitmap sets the value directly, so it
 * must be called on the main thread.
 */
package com.cybemex.ar.athome.viewmodels

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
class PhoneInHandViewModel : ViewModel() {

    private val _phoneBitmap = MutableLiveData<Bitmap>()
    val phoneBitmap: LiveData<Bitmap> = _phoneBitmap

    fun setPhoneBitmap(bitmap: Bitmap) { _phoneBitmap.value = bitmap }
}
