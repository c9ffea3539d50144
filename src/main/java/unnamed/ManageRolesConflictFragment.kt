/*
 * Shows a list of role conflicts from a parcelled `ManageRolesConflictModel`, with a header, a
 * description and two footer buttons. `newInstance` stores the model under `ROLES_CONFLICTS_KEY`,
 * and `loadFragmentArguments` reads it back. `initFragment` first binds every view and then fills
 * the header, footer and list. Each footer button carries its `Action` in its tag, and `onClick`
 * reads it back from there: the primary action goes to the presenter, while the secondary one is
 * handled only when it is a back action.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.linearlistview.LinearListView
import com.cybemex.mobilefirst.commonviews.models.Footer
import com.cybemex.mobilefirst.commonviews.models.Header
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.familybase.models.ManageRolesConflictModel
import com.cybemex.mobilefirst.familybase.net.tos.manageroles.Conflict
import java.security.InvalidParameterException

class ManageRolesConflictFragment : BaseFragment(), View.OnClickListener {

    private var headerView: MFHeaderView? = null
    private var conflictsList: LinearListView? = null
    private var descriptionView: MFTextView? = null
    /**
     * Stays null when arguments are absent, and every later read uses safe calls, so views then
     * get null text and no list.
     */
    private var conflictModel: ManageRolesConflictModel? = null
    private var conflicts: List<Conflict>? = null
    private lateinit var primaryActionButton: RoundRectButton
    private lateinit var secondaryActionButton: RoundRectButton

    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        // This key must match the one `newInstance` writes, or the model is never loaded.
        arguments?.let { conflictModel = it.getParcelable(ROLES_CONFLICTS_KEY) }
    }

    override fun injectFragment() {
        val context = context!!.applicationContext
        ComponentLocator.getComponent(context).inject(this)
    }

    override fun initFragment(rootView: View?) {
        super.initFragment(rootView)
        // This title comes from the model's own header, not from the `pageCollectionsModel` header
        // passed to `setupHeader`.
        setTitle(conflictModel?.header)
        headerView = rootView?.findViewById<View>(AppResources12.IdRes.headerContainer) as MFHeaderView
        // `rootView` must be non-null here; otherwise the cast above or this `!!` throws.
        conflictsList = rootView!!.findViewById<View>(AppResources12.IdRes.managerolesconflicts) as LinearListView
        descriptionView = rootView.findViewById<View>(AppResources12.IdRes.description) as MFTextView
        primaryActionButton = rootView.findViewById<View>(AppResources12.IdRes.btn_right) as RoundRectButton
        secondaryActionButton = rootView.findViewById<View>(AppResources12.IdRes.btn_left) as RoundRectButton

        val footer = conflictModel?.pageCollectionsModel?.footer
        val header = conflictModel?.pageCollectionsModel?.header
        descriptionView?.text = conflictModel?.pageCollectionsModel?.description
        // These setup calls must follow the view lookups, because `setupFooterButtons` reads the
        // `lateinit` buttons and would throw if they were unassigned.
        setupHeader(header)
        setupFooterButtons(footer)
        setupConflictsList()
    }

    private fun setupFooterButtons(footer: Footer?) {
        primaryActionButton.setOnClickListener(this)
        primaryActionButton.setButtonState(2)
        primaryActionButton.text = footer?.primaryAction?.title
        // The tag holds the `Action` itself, so `onClick` can recover it without keeping separate
        // state.
        primaryActionButton.tag = footer?.primaryAction

        secondaryActionButton.setOnClickListener(this)
        // The secondary button gets state 1, while the primary button gets state 2.
        secondaryActionButton.setButtonState(1)
        secondaryActionButton.text = footer?.secondaryAction?.title
        secondaryActionButton.tag = footer?.secondaryAction
    }

    private fun setupHeader(header: Header?) {
        headerView?.setTitle(header?.title)
        headerView?.setMessage(header?.message)
    }

    private fun setupConflictsList() {
        conflictModel?.pageCollectionsModel?.apply {
            conflicts = this.rows
            conflicts?.let {
                // When the rows are null or empty, no adapter is set and the list stays blank.
                if (it.isNotEmpty()) {
                    conflictsList!!.setAdapter(ConflictListAdapter(context!!, it))
                }
            }
        }
    }

    override fun getLayout(): Int = AppResources12.LayoutRes.setup_manageroles_conflict_fragment

    override fun getPageType(): String? = conflictModel?.pageType

    companion object {

        private const val ROLES_CONFLICTS_KEY = "bundle_roles_conflicts"

        /**
         * A null model throws `InvalidParameterException`, so a fragment built here always has a
         * model in its arguments.
         */
        fun newInstance(model: ManageRolesConflictModel?): Fragment {
            if (model == null)
                throw InvalidParameterException("no parameter to load fragment")

            val args = Bundle()
            args.putParcelable(ROLES_CONFLICTS_KEY, model)

            val fragment = ManageRolesConflictFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // `as?` yields null for a missing or non-`Action` tag, so such a click does nothing.
            AppResources12.IdRes.btn_right -> (v.tag as? Action)?.let { onPrimaryActionClick(it) }
            AppResources12.IdRes.btn_left -> (v.tag as? Action)?.let { onSecondaryActionClick(it) }
        }
    }

    protected fun onPrimaryActionClick(primaryAction: Action) {
        val presenter: BasePresenter? = basePresenter
        // With no presenter, the action is dropped.
        presenter?.let { it.executeAction(primaryAction) }
    }

    protected fun onSecondaryActionClick(secondaryAction: Action) {
        // The match ignores case, so "BACK" also goes back; any other action type is ignored.
        if (secondaryAction.actionType.equals("back", ignoreCase = true)) {
            onBackPressed()
        }
    }
}
