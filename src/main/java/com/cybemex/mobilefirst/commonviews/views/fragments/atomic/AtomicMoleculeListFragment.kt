/*
 * Renders a list page in a ListTemplateView and acts on row taps. initViews finds the template,
 * and setupScreenData registers this fragment as the row click listener, styles the template from
 * the list model and stores that model in baseTemplateModel. onItemClick turns a row's ActionModel
 * into an Action and passes it to atomicBasePresenter. For an openModule action aimed at
 * contentTransfer, it first adds the device mdn to the intent extras.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments.atomic

import android.view.View
import android.view.ViewGroup
import com.cybemex.atomic.models.base.AtomicBasePageModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.adapters.AtomicDelegateAdapter
import com.cybemex.hss.myverizon.atomic.views.templates.ListTemplateView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjectorBuilder
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeListPageModel
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenModuleAction
import com.cybemex.mobilefirst.core.utils.DeviceUtils
import com.cybemex.mobilefirst.core.utils.atomic.ActionModelConverter

open class AtomicMoleculeListFragment : AtomicBaseFragment(), AtomicDelegateAdapter.OnItemClickListener {

    var pageData:AtomicMoleculeListPageModel? = null
        /**
         * Only this class and its subclasses may replace the page model.
         */
        protected set
    protected var template:ListTemplateView? = null

    override fun getLayout(): Int {
        return R.layout.molecule_list_fragment
    }

    override fun <PageData : AtomicBasePageModel> setupScreenData(pageData:PageData) {

        // A non-null cast: any other page model type throws ClassCastException.
        this.pageData = pageData as AtomicMoleculeListPageModel
        // Set each time data arrives, so rows tap through to onItemClick once the template exists.
        template?.onListItemClickListener = this

        //Pass the data in the base templates
        pageData.listTemplate?.run {

            //Pass the data to the templates to process it further
            this.list
            this@AtomicMoleculeListFragment.template?.applyStyle(this)
            baseTemplateModel = this
        }
    }

    override fun initViews(rootView: View?) {
        // Subclasses assign their own template and then call this method.
        template = rootView?.findViewById(R.id.listTemplate)
        super.initViews(rootView)
    }

    override fun injectFragment() {
        CommonViewsInjectorBuilder.fromAppContext(activity?.applicationContext).inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        template = null
    }

    companion object {
        private val TAG = AtomicMoleculeListFragment::class.java.simpleName

        fun newInstance(): AtomicMoleculeListFragment {
            return AtomicMoleculeListFragment()
        }
    }

    protected override fun getAtomicFormValidator(): AtomicFormValidator? {
        template?.adapter?.run {
            return this.atomicFormValidator
        }
        // Returns null when there is no template or no adapter.
        return null
    }

    protected override fun <T> getRequestParams(pageType:String): T? = null

    protected override fun getRootView(): ViewGroup? {
        return template
    }

    override fun onItemClick(model: DelegateModel?) {
        // Ignores null models and rows whose actionModel is not an ActionModel.
        model?.run {
            val actionModel = this.actionModel
            if (actionModel is ActionModel) {
                var action:Action = ActionModelConverter.convertToAction(actionModel)
                // The module name is matched case-insensitively, so "ContentTransfer" also
                // qualifies.
                if ("openModule" == action.actionType && model.actionModel!!.module.equals("contentTransfer", ignoreCase = true)) {
                    // If the action is not an OpenModuleAction, or has no extras, map is null and
                    // nothing is added.
                    val map = (action as? OpenModuleAction)?.intentExtras
                    // The mdn is added only when DeviceUtils reports a value other than "Not
                    // Available".
                    if ("Not Available" != DeviceUtils.getMDN(context)) {
                        map?.put("mdn", DeviceUtils.getMDN(context))
                    }
                }
                // Every converted action is executed, whether or not extras were added.
                atomicBasePresenter?.executeAction(action)
            }
        }
    }
}
