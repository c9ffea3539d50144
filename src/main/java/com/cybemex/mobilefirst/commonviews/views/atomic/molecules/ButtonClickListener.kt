/*
 * Forwards a tap on the overlay container to the click live data, pairing the tapped view with
 * this button atom model.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.molecules

import android.view.View
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject

internal class ButtonClickListener(private val buttonAtom: ButtonAtomModel,
                                   private val overlayView: OverlayBgImageContainerMoleculeView) : View.OnClickListener {

    override fun onClick(view: View) {
        // The overlay view's context, not the tapped view's, is used to reach the live data.
        ViewHelper.updateLiveData(overlayView.context, ClickLiveDataObject(view, buttonAtom, null))

    }
}
