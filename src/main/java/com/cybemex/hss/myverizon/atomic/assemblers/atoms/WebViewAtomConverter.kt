/*
 * Copies a WebViewAtom's content sources, script, call handler, height and border colour onto the
 * WebViewAtomModel from the base conversion. Every field is assigned even when null, so the input
 * fully decides them. A null input returns the base model.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.WebViewAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.WebViewAtom

open class WebViewAtomConverter : BaseAtomicConverter<WebViewAtom, WebViewAtomModel>() {
    override fun convert(transferObject: WebViewAtom?): WebViewAtomModel {
        val model = super.convert(transferObject)

        if (transferObject != null) {
            // No choice is made here between url, htmlPath and htmlString; all three are passed
            // on.
            model.url = transferObject.url
            model.htmlPath = transferObject.htmlPath
            model.htmlString = transferObject.htmlString
            model.jsScript = transferObject.jsScript
            model.callHandler = transferObject.callHandler
            model.height = transferObject.height
            model.borderColor = transferObject.borderColor
        }

        return model
    }

    override fun getModel(): WebViewAtomModel {
        return WebViewAtomModel()
    }
}
