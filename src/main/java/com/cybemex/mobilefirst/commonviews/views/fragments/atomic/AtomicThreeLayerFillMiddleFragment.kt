/*
 * Shows an atomic page in a ThreeLayerFillMiddleTemplateView from the
 * three_layer_fill_middle_fragment layout. initViews finds the template, setupScreenData styles it
 * from the page's template model and passes that model to the base class, and onDestroyView drops
 * it. getRootView and getAtomicFormValidator read the same field, so both return null outside that
 * span; no request parameters are sent.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments.atomic

import android.view.View
import android.view.ViewGroup
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.views.templates.ThreeLayerFillMiddleTemplateView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjectorBuilder
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicThreeLayerFillMiddlePageModel

open class AtomicThreeLayerFillMiddleFragment : AtomicBaseFragment() {

    override fun getLayout(): Int {
        return R.layout.three_layer_fill_middle_fragment
    }

    protected var pageData: AtomicThreeLayerFillMiddlePageModel? = null
    protected var template: ThreeLayerFillMiddleTemplateView? = null

    /**
     * The cast throws ClassCastException for any other page model class. A missing template model
     * skips both steps below; a template view that is still null skips only the styling, so
     * baseTemplateModel is set anyway.
     */
    override fun <T : AtomicBasePageModel> setupScreenData(pageData: T) {
        this.pageData = pageData as AtomicThreeLayerFillMiddlePageModel
        this.pageData?.let { pageModel ->
            pageModel.threeLayerFillMiddleTemplateModel?.let { templateModel ->
                template?.applyStyle(templateModel)
                baseTemplateModel = templateModel
            }
        }
    }

    override fun getRootView(): ViewGroup? {
        return template
    }

    override fun initViews(rootView: View?) {
        // Set before the base initViews so the root view and validator are available during that
        // call.
        template = rootView?.findViewById(R.id.threeLayerFillMiddleTemplate)
        super.initViews(rootView)
    }

    override fun injectFragment() {
        CommonViewsInjectorBuilder.fromAppContext(activity?.applicationContext).inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared after the base teardown so the destroyed view is not kept.
        template = null
    }

    override fun getAtomicFormValidator(): AtomicFormValidator? {
        return template?.atomicFormValidator
    }

    override fun <T : Any?> getRequestParams(pageType: String): T? {
        return null
    }

    companion object {

        private val TAG: String = AtomicThreeLayerFillMiddleFragment::class.java.simpleName

        fun newInstance(): AtomicThreeLayerFillMiddleFragment {
            return AtomicThreeLayerFillMiddleFragment()
        }
    }
}
