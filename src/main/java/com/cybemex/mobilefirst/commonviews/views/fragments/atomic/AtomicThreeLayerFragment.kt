/*
 * Shows an atomic page in a ThreeLayerTemplateView inflated from three_layer_fragment. The view is
 * looked up in initViews, styled in setupScreenData from the page's threeLayerTemplateModel,
 * handed out as the root view and as the source of the form validator, and released in
 * onDestroyView.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments.atomic

import android.view.View
import android.view.ViewGroup
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.views.templates.ThreeLayerTemplateView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjectorBuilder
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicThreeLayerPageModel

open class AtomicThreeLayerFragment : AtomicBaseFragment() {

    override fun getLayout(): Int {
        return R.layout.three_layer_fragment
    }

    protected var pageData: AtomicThreeLayerPageModel? = null
    protected var template: ThreeLayerTemplateView? = null

    override fun <T : AtomicBasePageModel> setupScreenData(pageData: T) {
        // Any page model that is not an AtomicThreeLayerPageModel makes this cast throw.
        this.pageData = pageData as AtomicThreeLayerPageModel
        this.pageData?.let { pageModel ->
            pageModel.threeLayerTemplateModel?.let { templateModel ->
                template?.applyStyle(templateModel)
                baseTemplateModel = templateModel
            }
        }
    }

    override fun getRootView(): ViewGroup? {
        return template
    }

    override fun initViews(rootView: View?) {
        // A layout without the threeLayerTemplate id leaves this null, and then the root view and
        // the validator are null and styling is skipped.
        template = rootView?.findViewById(R.id.threeLayerTemplate)
        super.initViews(rootView)
    }

    override fun injectFragment() {
        CommonViewsInjectorBuilder.fromAppContext(activity?.applicationContext).inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        template = null
    }

    override fun getAtomicFormValidator(): AtomicFormValidator? {
        return template?.atomicFormValidator
    }

    /**
     * This page asks for no request parameters, whatever pageType is.
     */
    override fun <T : Any?> getRequestParams(pageType: String): T? {
        return null
    }

    companion object {

        private val TAG: String = AtomicThreeLayerFragment::class.java.simpleName

        fun newInstance(): AtomicThreeLayerFragment {
            return AtomicThreeLayerFragment()
        }
    }
}
