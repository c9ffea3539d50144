/*
 * Renders a collection page in a CollectionTemplateView taken from the collection_fragment layout.
 * initViews finds the template, and setupScreenData styles it from the page's collection model and
 * hands that model to baseTemplateModel. Form validation and the root view both come from the
 * template. If setupScreenData runs before initViews, styling is skipped.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments.atomic

import android.view.View
import android.view.ViewGroup
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.views.templates.CollectionTemplateView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjectorBuilder
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicCollectionPageModel

open class AtomicCollectionFragment : AtomicBaseFragment() {

    protected var pageData:AtomicCollectionPageModel? = null
    protected var template:CollectionTemplateView? = null

    override fun getLayout(): Int {
        return R.layout.collection_fragment
    }

    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData:PageData) {

        // Casts to a nullable type, so null passes through, while any other page model type throws
        // ClassCastException.
        this.pageData = pageData as AtomicCollectionPageModel?

        //Pass the data in the base templates
        pageData?.collectionTemplateModel?.run {

            //Pass the data to the templates to process it further
            this.molecules
            this@AtomicCollectionFragment.template?.applyStyle(this)
            baseTemplateModel = this
        }
    }

    override fun initViews(rootView: View?) {
        // Assigned before super.initViews so that it is already set when the base class runs.
        template = rootView?.findViewById(R.id.collectionTemplate)
        super.initViews(rootView)
    }

    override fun injectFragment() {
        CommonViewsInjectorBuilder.fromAppContext(activity?.applicationContext).inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view so the fragment does not hold it.
        template = null
    }

    companion object {
        private val TAG = AtomicCollectionFragment::class.java.simpleName

        fun newInstance(): AtomicCollectionFragment {
            return AtomicCollectionFragment()
        }
    }

    override fun getAtomicFormValidator(): AtomicFormValidator? {
        // Returns null when there is no template or no adapter yet.
        template?.adapter?.run {
            return this.atomicFormValidator
        }
        return null
    }

    /**
     * This page sends no request parameters.
     */
    override fun <T> getRequestParams(pageType:String): T? = null

    override fun getRootView(): ViewGroup? {
        return template
    }
}
