/*
 * Puts web content and a checkbox inside a scroll container, and can keep the checkbox disabled
 * until the user scrolls to the end. Construction inflates the layout and binds the three views.
 * applyModel stores the model and styles the web view and checkbox. When the model does not enable
 * the checkbox, this view also registers itself as the scroll-end listener. onScrollViewEnd then
 * enables the checkbox in both the stored model and the view and restyles it. The form validator
 * is passed on to the checkbox through the property setter.
 */
package com.cybemex.atomic.views.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cybemex.atomic.models.molecules.WebViewWithCheckboxModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.atoms.CheckboxLabelMoleculeView
import com.cybemex.hss.myverizon.atomic.views.atoms.WebViewAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormView
import com.cybemex.mobilefirst.mfsupport.views.SupportScrollView
import unnamed.AppResources

class WebviewWithCheckboxView : LinearLayout, StyleApplier<BaseModel>,
        FormView, SupportScrollView.OnScrollViewEndListener {
    var webView: WebViewAtomView? = null
    var checkBox: CheckboxLabelMoleculeView? = null
    var scrollContainer: SupportScrollView? = null
    /**
     * The model is kept so onScrollViewEnd can change its checkbox state and reapply it.
     */
    var webviewWithCheckbox: WebViewWithCheckboxModel? = null

    override var atomicFormValidator: AtomicFormValidator? = null
        set(atomicFormValidator) {
            // Because checkBox is bound in the constructor, any validator assigned after
            // construction reaches the checkbox as well.
            field = atomicFormValidator
            checkBox?.atomicFormValidator  = atomicFormValidator
        }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    override fun applyStyle(model: BaseModel) {
        val webViewWithCheckboxModel = model as WebViewWithCheckboxModel
        applyModel(webViewWithCheckboxModel)
    }

    private fun initViews() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(AppResources.Layout.layout_webview_with_checkbox, this, true)
        webView = findViewById<WebViewAtomView>(AppResources.Id.webviewContent)
        checkBox = findViewById<CheckboxLabelMoleculeView>(AppResources.Id.checkboxContent)
        scrollContainer = findViewById<SupportScrollView>(AppResources.Id.scroll_view_content_container)
    }

    fun applyModel(model: WebViewWithCheckboxModel) {
        webviewWithCheckbox = model
        val webViewModel = model.webView
        if (webViewModel != null) webView?.applyStyle(webViewModel)
        val checkboxModel = model.checkbox
        if (checkboxModel != null) {
            // The checkbox is made visible only when the model has a checkbox; otherwise it keeps
            // the visibility set by the layout.
            checkBox?.setVisibility(VISIBLE)
            if (!model.enableCheckbox) {
                scrollContainer?.setOnScrollViewEndListener(this)
                // The model's flag is also cleared, so the applyStyle call below, which receives
                // this model, renders the checkbox as disabled.
                model.checkbox?.checkBoxAtom?.isEnabled = false
                checkBox?.isEnabled = false  // stays disabled until the content is scrolled to the end

            }
            checkBox?.applyStyle(checkboxModel)
        }
    }

    override fun onScrollViewEnd() {
        // The visibility check limits this to a checkbox that applyModel has shown. It runs again
        // on every scroll-end event and restyles each time.
        if (checkBox != null && checkBox?.getVisibility() == VISIBLE) {
            // The model is updated before applyStyle so the restyled checkbox comes out enabled
            // and not disabled again.
            webviewWithCheckbox?.checkbox?.checkBoxAtom?.isEnabled = true
            checkBox?.isEnabled = true
            webviewWithCheckbox?.checkbox?.let { checkBox?.applyStyle(it) }
        }
    }
}
