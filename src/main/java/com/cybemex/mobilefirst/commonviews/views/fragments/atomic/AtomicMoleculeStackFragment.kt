/*
 * Renders a stack page in a StackTemplateView taken from the molecule_stack_fragment layout.
 * initViews finds the template, and setupScreenData styles it from the page's stack template model
 * and stores that model in baseTemplateModel. The template then supplies the form validator and
 * serves as the root view. If setupScreenData runs before initViews, the template is null and
 * styling is skipped, though the model is still stored.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments.atomic

import android.view.View
import android.view.ViewGroup
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.views.templates.StackTemplateView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjectorBuilder
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeStackPageModel

open class AtomicMoleculeStackFragment : AtomicBaseFragment() {

    protected var pageData:AtomicMoleculeStackPageModel? = null
    protected var template:StackTemplateView? = null

    override fun getLayout(): Int {
        return R.layout.molecule_stack_fragment
    }

    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData:PageData) {

        // Casts to a nullable type: null passes through, while any other page model type throws
        // ClassCastException.
        this.pageData = pageData as AtomicMoleculeStackPageModel?

        //Pass the data in the base templates
        pageData?.stackTemplateModel?.run {

            //Pass the data to the templates to process it further
            val stackModel = this.stack
            stackModel?.molecules
            // Styled from the whole stack template model, not only its inner stack.
            this@AtomicMoleculeStackFragment.template?.applyStyle(this)
            baseTemplateModel = this
        }
    }

    override fun initViews(rootView: View?) {
        template = rootView?.findViewById(R.id.stackTemplate)
        // The template is set first so it is available when the base class initializes.
        super.initViews(rootView)
    }

    override fun injectFragment() {
        CommonViewsInjectorBuilder.fromAppContext(activity?.applicationContext).inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view reference once the view is gone.
        template = null
    }

    companion object {
        private val TAG = AtomicMoleculeStackFragment::class.java.simpleName

        fun newInstance(): AtomicMoleculeStackFragment {
            return AtomicMoleculeStackFragment()
        }
    }

    override fun getAtomicFormValidator(): AtomicFormValidator? {
        // Returns null unless both the template and its adapter exist.
        template?.adapter?.run {
            return this.atomicFormValidator
        }
        return null
    }

    /**
     * No request parameters are supplied for any page type.
     */
    override fun <T> getRequestParams(pageType:String): T? = null

    override fun getRootView(): ViewGroup? {
        return template
    }
}
