/*
 * Callbacks a host activity implements so its fragments can send it navigation bundles, toggle a
 * progress dialog and report actions.
 */
package com.cybemex.ar.athome

import android.os.Bundle
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel

interface FragmentCallback  {
    fun onFragmentCallback(bundle: Bundle)
    fun showProgressDialog()
    fun hideProgressDialog()
    fun trackAction(model: ActionModel)

}
