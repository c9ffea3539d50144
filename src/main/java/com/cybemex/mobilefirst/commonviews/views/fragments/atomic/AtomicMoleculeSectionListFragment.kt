/*
 * Shows a sectioned list by reusing all of the list fragment's data and click handling, with its
 * own layout and template lookup.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments.atomic

import android.view.View
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjectorBuilder

open class AtomicMoleculeSectionListFragment : AtomicMoleculeListFragment() {


    override fun getLayout(): Int {
        return R.layout.molecule_section_list_fragment
    }

    override fun initViews(rootView: View?) {
        // super.initViews then assigns template again from R.id.listTemplate, so the value kept is
        // whatever that lookup returns in this layout.
        template = rootView?.findViewById(R.id.sectionListTemplate)
        super.initViews(rootView)
    }

    override fun injectFragment() {
        CommonViewsInjectorBuilder.fromAppContext(activity?.applicationContext).inject(this)
    }

    companion object {
        private val TAG = AtomicMoleculeSectionListFragment::class.java.simpleName

        fun newInstance(): AtomicMoleculeSectionListFragment {
            return AtomicMoleculeSectionListFragment()
        }
    }
}
