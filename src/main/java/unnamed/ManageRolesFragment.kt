/*
 * Shows a role-management page whose header, footer buttons and row list come from a
 * ManageRolesLandingModel. newInstance stores the model in the argument bundle under the companion
 * key, loadFragmentArguments reads it back and derives pageModel, and initFragment then draws the
 * header, footer and list from those two fields, so the arguments must be loaded first. Footer
 * button clicks and editable row taps hand their Action to the base presenter; row taps also
 * attach analytics and a request-parameter object. onLatestResponse swaps in a newer model and
 * rebuilds only the list.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.models.Footer
import com.cybemex.mobilefirst.commonviews.models.Header
import com.cybemex.mobilefirst.commonviews.models.PageWithCollectionViewModel
import com.cybemex.mobilefirst.commonviews.models.Row
import com.cybemex.mobilefirst.commonviews.views.adapters.RowAdapter
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.Action0
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.familybase.models.ManageRolesLandingModel

class ManageRolesFragment : BaseFragment(), RowAdapter.RowClickListener {

    /**
     * Page content derived from manageRolesModel; it is reassigned together with that field so the
     * rows, header and footer all come from the same response.
     */
    private var pageModel: PageWithCollectionViewModel? = null
    private var manageRolesModel: ManageRolesLandingModel? = null
    private var primaryActionButton: RoundRectButton? = null
    private var secondaryActionButton: RoundRectButton? = null


    /**
     * Leaves both models null when no arguments were set, so the init methods then see a null
     * header, footer and row list.
     */
    override fun loadFragmentArguments() {
        val args = arguments
        args?.let {
            manageRolesModel = args.getParcelable(ManageRolesFragment.getResponseKey())

            pageModel = manageRolesModel?.viewModel
        }
    }

    override fun injectFragment() {
        ComponentLocator.getComponent(context!!.applicationContext).inject(this)
    }

    override fun initFragment(rootView: View?) {
        displayHeader(rootView, pageModel?.header)
        displayFooter(rootView)
        setupRecyclerView(rootView)
    }

    /**
     * The screen title comes from the landing model, while the header view title comes from the
     * header argument, which initFragment takes from pageModel. rootView must hold an MFHeaderView
     * with this id, because the non-null cast throws on a missing or null view.
     */
    protected fun displayHeader(rootView: View?, header: Header?) {
        setTitle(manageRolesModel?.header)
        val mfHeaderView = rootView?.findViewById<View>(R.id.headerContainer) as MFHeaderView
        mfHeaderView.setTitle(header?.title)
        mfHeaderView.setMessage("")
    }

    protected fun displayFooter(rootView: View?) {
        val footer: Footer? = pageModel?.footer
        // Both buttons are looked up before the null-footer check, so hideButtons and the display
        // methods read the stored fields.
        primaryActionButton = rootView?.findViewById<View>(R.id.btn_right) as RoundRectButton
        secondaryActionButton = rootView?.findViewById<View>(R.id.btn_left) as RoundRectButton

        if (footer == null) {
            hideButtons(primaryActionButton, secondaryActionButton)
            return
        }

        displayPrimaryAction(footer)
        displaySecondaryAction(footer)
    }

    protected fun displaySecondaryAction(footer: Footer) {
        if (secondaryActionButton == null)
            return

        if (footer.containsSecondaryAction()) {
            val secondaryAction = footer.getSecondaryAction()!!
            bindButton(secondaryActionButton!!, secondaryAction, object : Action0 {
                override fun execute() {
                    onSecondaryActionClick(secondaryAction)
                }
            })
        } else {
            // Secondary action button should be hidden in case if footer does not contain secondary action
            secondaryActionButton?.setVisibility(View.GONE)
        }
    }

    /**
     * Binds the primary button and then moves it from state 1, which bindButton sets, to state 2
     * through activatePrimaryAction. Without a primary action the button is hidden and its state
     * is left alone.
     */
    protected fun displayPrimaryAction(footer: Footer) {
        if (primaryActionButton == null)
            return

        if (footer.containsPrimaryAction()) {
            val primaryAction = footer.getPrimaryAction()!!
            bindButton(primaryActionButton!!, primaryAction, object : Action0 {
                override fun execute() {
                    onPrimaryActionClick(primaryAction)
                }
            })
            activatePrimaryAction()
        } else {
            // Primary action button should be hidden in case if footer does not contain primary action
            primaryActionButton?.setVisibility(View.GONE);
        }
    }

    /**
     * Shared binding for both footer buttons. It shows the button, labels it with the action
     * title, sets state 1 and routes clicks to clickAction, which calls the matching click
     * handler.
     */
    private fun bindButton(button: RoundRectButton, action: Action, clickAction: Action0) {
        button.setText(action.getTitle())
        button.setVisibility(View.VISIBLE)
        button.setButtonState(1)
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                clickAction.execute()
            }
        })
    }

    private fun hideButtons(button: RoundRectButton?,
                            otherButton: RoundRectButton?) {
        button?.setVisibility(View.GONE);
        otherButton?.setVisibility(View.GONE);
    }

    protected fun activatePrimaryAction() {
        primaryActionButton?.setButtonState(2)
    }

    protected fun onPrimaryActionClick(primaryAction: Action) {
        getBasePresenter()?.executeAction(primaryAction)
    }

    protected fun onSecondaryActionClick(secondaryAction: Action) {
        getBasePresenter()?.executeAction(secondaryAction)
    }


    /**
     * Adds the row label and the extra analytics entries to a fresh map, attaches that map to the
     * action and logs the action through the presenter.
     */
    protected fun logRowAction(action: Action, rowPostion: String) {
        val map: HashMap<String, String> = HashMap<String, String>()
        map.put("vzwi.mvmapp.LinkName", rowPostion)
        addextraAnalytics(map)
        action.setLogMap(map)
        getBasePresenter().logAction(action)
    }

    /**
     * Taps on non-editable rows are ignored. For an editable row at position 3 the logged label is
     * "phone position3". The mtn parameter is read from the action's extra params under the key
     * "0" before the action runs with those parameters.
     */
    override fun onRowClick(row: Row, action: Action) {
        if (row.isEditable) {
            logRowAction(action, "phone position" + row.rowPosition)
            val requestParams = ForgotPasswordRequestParams()
            val index = 0
            requestParams.mtn = action.getExtraParams().get(index.toString())
            getBasePresenter()?.executeAction(action, requestParams)
        }
    }

    override fun getLayout(): Int {
        return R.layout.page_with_collection_fragment
    }

    override fun getPageType(): String? {
        return manageRolesModel?.getPageType()
    }

    /**
     * Builds a new adapter over the current pageModel rows on each call, so calling it again from
     * onLatestResponse replaces the whole list. Rows animate in with the slide-from-bottom
     * animation.
     */
    private fun setupRecyclerView(view: View?) {
        // initialize adapter
        val adapter = RowAdapter(activity, pageModel?.rows, this)
        adapter.setAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_from_bottom),
                DecelerateInterpolator())
        val recyclerView = view?.findViewById<View>(R.id.itemsCollectionRecyclerViewer) as RecyclerView
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        linearLayoutManager.setAutoMeasureEnabled(true)
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(linearLayoutManager)
        recyclerView.setHasFixedSize(true)

    }


    companion object {

        /**
         * Bundle key shared by newInstance and loadFragmentArguments; both read it through
         * getResponseKey, so they stay in step.
         */
        private var responseKey: String = "managerolessresponse"

        fun getResponseKey(): String {
            return responseKey
        }

        fun newInstance(manageRolesLandingModel: ManageRolesLandingModel): ManageRolesFragment {
            val bundle = Bundle()
            bundle.putParcelable(getResponseKey(), manageRolesLandingModel)

            val fragment = ManageRolesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Runs the base entries first, then adds a flow-initiated flag of "1". A null map is left
     * untouched.
     */
    override fun addextraAnalytics(logMap: HashMap<String, String>?) {
        super.addextraAnalytics(logMap)
        logMap?.put("vzwi.mvmapp.flowinitiated", Integer.toString(1))
    }

    /**
     * Responses of other types are ignored. Only the list is rebuilt, and only while the fragment
     * has a view; the header and footer keep what initFragment bound.
     */
    override fun onLatestResponse(baseResponse: BaseResponse?) {
        if (baseResponse is ManageRolesLandingModel) {
            manageRolesModel = baseResponse
            pageModel = manageRolesModel?.viewModel
            if (view != null)
                setupRecyclerView(getView())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
