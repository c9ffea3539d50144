/*
 * Creates a new QrCodeScannerAtomView for the given context each time ViewHelper calls get, with
 * no layout parameters set.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.suppliers.atoms

import android.content.Context
import android.view.View

import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.mobilefirst.commonviews.views.atomic.atoms.QrCodeScannerAtomView

class QrCodeScannerAtomViewSupplier :ViewHelper.ViewSupplier<View> {
    override fun get(context: Context): QrCodeScannerAtomView {
        return QrCodeScannerAtomView(context)
    }
}
