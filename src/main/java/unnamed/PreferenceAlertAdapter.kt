/*
 * Turns a preference model's alert list into RecyclerView rows, picking one of two row layouts
 * from each alert's themeId. First-type rows are toggle rows: AlertHolder shows the title, note
 * and switch, hosts a nested list of options, and reports switch and option changes to the
 * fragment, which must implement AlertPreferenceListener. Switching off an alert that has a
 * tertiary action first opens a confirmation dialog, built from the model's dialog map and keyed
 * by the action's pageType. Its confirm or cancel result either applies the change or restores the
 * switch. Second-type rows show footer text plus a link that runs the secondary action through the
 * presenter.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFSwitchCompact
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction
import com.cybemex.mobilefirst.setup.models.preference.MfAlertOptionModel
import com.cybemex.mobilefirst.setup.models.preference.MfPreferenceAlertModel
import com.cybemex.mobilefirst.setup.models.preference.MfPreferenceModel
import com.cybemex.mobilefirst.setup.models.preference.PreferenceDataDialog
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter

class PreferenceAlertAdapter(private val context: Context, private val mfPreferenceModel: MfPreferenceModel, val presenter: AccountLandingPresenter, private val fragment: BaseFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val alertModels: List<MfPreferenceAlertModel>?
    private val dataDialogs: HashMap<String, PreferenceDataDialog>?
    private val callback: AlertPreferenceListener

    companion object {
        private var typeDialogs = HashMap<String, FlagsModel>()
    }


    /**
     * The fragment is cast to AlertPreferenceListener here, so a fragment that does not implement
     * it makes construction throw instead of failing later on the first switch change.
     */
    init {
        alertModels = mfPreferenceModel.alerts
        dataDialogs = mfPreferenceModel.dialogs
        callback = fragment as AlertPreferenceListener
    }


    /**
     * Dispatches on the type from getItemViewType. An AlertHolder gets its model, dialogs,
     * fragment and callback through setters before bindAlert, because bindAlert and the switch
     * handlers read those fields. Any other type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (holder.itemViewType) {
            PreferenceConverter.getFirstAlertType() -> {
                val alertHolder = holder as AlertHolder
                alertHolder.setAlertModel(alertModels?.get(i) as MfPreferenceAlertModel)
                alertHolder.setDataDialogs(dataDialogs)
                alertHolder.setFragment(fragment)
                alertHolder.setCallback(callback)
                alertHolder.bindAlert()
            }
            PreferenceConverter.getSecondAlertType() -> {
                val emailPrefHolder = holder as EmailHolder
                bindEmailPref(emailPrefHolder, alertModels?.get(i) as MfPreferenceAlertModel)
            }
        }
    }


    /**
     * i is the view type here, not a position. A type matching neither converter value leaves
     * viewHolder null, and the cast on return then throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view: View
        var viewHolder: RecyclerView.ViewHolder? = null

        when {
            i == PreferenceConverter.getFirstAlertType() -> {
                view = inflater.inflate(R.layout.mf_alert_layout, parent, false)
                viewHolder = AlertHolder(view)
            }
            i == PreferenceConverter.getSecondAlertType() -> {
                view = inflater.inflate(R.layout.mf_emailpref_layout, parent, false)
                viewHolder = EmailHolder(view)
            }
        }
        return viewHolder as RecyclerView.ViewHolder
    }


    /**
     * A null alerts list fails the cast to Int instead of yielding zero rows.
     */
    override fun getItemCount(): Int {
        return mfPreferenceModel.alerts?.size as Int
    }

    /**
     * The alert's themeId is used directly as the view type, so it must equal one of the two
     * converter values. For example, a themeId equal to getSecondAlertType() produces an
     * EmailHolder row.
     */
    override fun getItemViewType(position: Int): Int {
        return mfPreferenceModel.alerts?.get(position)?.themeId as Int
    }


    /**
     * The link is appended to the message view with the action's title prefix, its title, an empty
     * suffix and black colour. Both branches differ only in the cast needed to reach
     * getTitlePrefix. Any other action type appends no link.
     */
    fun bindEmailPref(emailPrefHolder: EmailHolder, model: MfPreferenceAlertModel) {
        emailPrefHolder.title.text = model.footerLink
        if (model.secondaryAction is OpenPageLinkAction) {
            LinkTextHelper.appendLinkTriple((model.secondaryAction as OpenPageLinkAction).getTitlePrefix(), model.secondaryAction?.title, "", Color.BLACK, emailPrefHolder.message, object : LinkTextHelper.ClickListener {
                override fun onClick() {
                    presenter.executeAction(model.secondaryAction)

                }
            })
        } else if (model.secondaryAction is OpenURLAction) {
            LinkTextHelper.appendLinkTriple((model.secondaryAction as OpenURLAction).getTitlePrefix(), model.secondaryAction?.title, "", Color.BLACK, emailPrefHolder.message, object : LinkTextHelper.ClickListener {
                override fun onClick() {
                    presenter.executeAction(model.secondaryAction)
                }
            })
        }
    }

    /**
     * Holds one alert row and acts as its own switch listener and as the option list's callback.
     * The row's model and collaborators must be set before bindAlert runs.
     */
    class AlertHolder( view: View) : RecyclerView.ViewHolder(view), CompoundButton.OnCheckedChangeListener, PreferenceDialogCallback {
        private var alertModel: MfPreferenceAlertModel? = null
        private var dataDialogs: HashMap<String, PreferenceDataDialog>? = null
        private var fragment: BaseFragment? = null
        private var callback: AlertPreferenceListener? = null
        private val titleView: MFTextView
        private val switchView: MFSwitchCompact
        private val messageView: MFTextView
        private val optionContainer: LinearLayout
        private val optionsRecycler: MFRecyclerView

        fun setAlertModel(alertModel: MfPreferenceAlertModel?) {
            this.alertModel = alertModel
        }

        fun setDataDialogs(dataDialogs: HashMap<String, PreferenceDataDialog>?) {
            this.dataDialogs = dataDialogs
        }

        fun setFragment(fragment: BaseFragment?) {
            this.fragment = fragment
        }

        fun setCallback(callback: AlertPreferenceListener?) {
            this.callback = callback
        }

        init {
            titleView = view.findViewById(R.id.alert_title)
            switchView = view.findViewById(R.id.alert_switch)
            messageView = view.findViewById(R.id.alert_message)
            optionContainer = view.findViewById(R.id.optionContainer)
            optionsRecycler = view.findViewById(R.id.recyclerOptions)
        }

        /**
         * The listener is detached before isChecked is set, so restoring a recycled row does not
         * fire onCheckedChanged and dispatch a change the user never made. It is reattached once
         * the state is in place.
         */
        fun bindAlert() {
            titleView.text = alertModel?.footer
            // dismissible drives both the switch state and, below, whether the option list is
            // shown. A null value fails this cast.
            val isChecked: Boolean = alertModel?.dismissible as Boolean
            switchView.setOnCheckedChangeListener(null)
            switchView.isChecked = isChecked
            messageView.text = alertModel?.note
            // Tagging the switch with its holder lets onCheckedChanged reach the holder from the
            // button it receives.
            switchView.tag = this
            switchView.contentDescription = AccessibilityHelper.getContentDescriptionForSwitch(switchView.isChecked, titleView.text.toString())

            switchView.setOnCheckedChangeListener(this)

            optionsRecycler.layoutManager = LinearLayoutManager(optionsRecycler.context)
            // A new options adapter is built on every bind, with this holder as callback, so
            // option toggles come back through onOptionChecked.
            optionsRecycler.adapter = PreferenceOptionAdapter(optionsRecycler.context, alertModel?.options as MutableList<MfAlertOptionModel>, this)
            optionContainer.visibility = if (alertModel?.dismissible as Boolean) View.VISIBLE else View.GONE
        }

        /**
         * The switch already shows the new state when this runs. Switching off with a tertiary
         * action defers everything to the dialog. Otherwise the change is dispatched first, then
         * option visibility and the accessibility description follow the new state.
         */
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            val alertHolder: AlertHolder = buttonView?.tag as AlertHolder
            // Switching an alert off asks for confirmation first when it carries a tertiary action
            if (alertModel?.tertiaryAction != null && !isChecked) {
                showConfirmationDialog(alertModel?.tertiaryAction as Action, dataDialogs, isChecked, this)
            } else {
                if (!isChecked) {
                    dispatchAlertChange()
                    alertHolder.optionContainer.visibility = View.GONE
                    switchView.contentDescription = AccessibilityHelper.getContentDescriptionForSwitch(switchView.isChecked, titleView.text.toString())
                } else {
                    dispatchAlertChange()
                    alertHolder.optionContainer.visibility = View.VISIBLE
                    switchView.contentDescription = AccessibilityHelper.getContentDescriptionForSwitch(switchView.isChecked, titleView.text.toString())
                }
            }
        }

        /**
         * Returns silently when there is no fragment or activity, leaving the switch in its new
         * state. The dialog content is looked up by the action's pageType, and a missing entry
         * fails the cast.
         */
        private fun showConfirmationDialog(action: Action,
                                           dataDialogs: HashMap<String, PreferenceDataDialog>?,
                                           checked: Boolean,
                                           callback: PreferenceDialogCallback) {
            if (fragment == null) return
            val fa = fragment?.activity ?: return
            val fm: FragmentManager = fa.supportFragmentManager ?: return
            val dialogPrefModel = dataDialogs?.get(action.pageType)
            val dialog = PreferenceDialogFragment.newInstance(dialogPrefModel as PreferenceDataDialog)
            // Both buttons route to handleDialogResult. The action handed back by the dialog, not
            // the tertiary action, decides the outcome through its pageType.
            dialog.setListener(object : PreferenceDialogFragment.OnDialogButtonListener {
                override fun onConfirmButtonPressed(dialogFragment: BaseDialogFragment, action: Action) {
                    handleDialogResult(action, dialogFragment, checked, callback)

                }

                override fun onCancelButtonPressed(dialogFragment: BaseDialogFragment, action: Action) {
                    handleDialogResult(action, dialogFragment, checked, callback)

                }

            })
            dialog.show(fm, "confirmationDialogTag")
        }


        /**
         * For "cancel", the switch is reset to the opposite of checked. For example, an alert
         * switched off (checked false) goes back to on. For "continue", the switch already equals
         * checked, so setting it raises no change event; the options are shown or hidden and the
         * change is dispatched. Any other pageType does nothing and leaves the dialog open.
         */
        fun handleDialogResult(action: Action, dialogFragment: BaseDialogFragment, checked: Boolean, prefDialogCallback: PreferenceDialogCallback) {
            when {
                action.pageType.equals("cancel", ignoreCase = true) -> {
                    dialogFragment.dismiss()
                    prefDialogCallback.resetSwitch(!checked)
                }

                action.pageType.equals("continue", ignoreCase = true) -> {
                    dialogFragment.dismiss()
                    switchView.isChecked = checked
                    optionContainer.visibility = if (checked) View.VISIBLE else View.GONE
                    dispatchAlertChange()
                }

            }
        }

        /**
         * The listener is detached while restoring, so the restore does not re-enter
         * onCheckedChanged and reopen the confirmation dialog.
         */
        override fun resetSwitch(checked: Boolean) {
            switchView.setOnCheckedChangeListener(null)
            switchView.isChecked = checked
            switchView.setOnCheckedChangeListener(this)
            optionContainer.visibility = if (checked) View.VISIBLE else View.GONE
        }


        /**
         * The switch view is passed along so the listener can read the alert's current on/off
         * state together with the option change.
         */
        override fun onOptionChecked(option: MfAlertOptionModel, checked: Boolean) {
            if (callback != null) {
                callback?.onAlertOptionChanged(alertModel as MfPreferenceAlertModel, option, switchView, checked)
            }
        }

        /**
         * The listener receives the switch itself and reads the new state from it. Nothing is sent
         * when no callback has been set.
         */
        fun dispatchAlertChange() {
            if (callback != null) {
                callback?.onAlertSwitchChanged(alertModel as MfPreferenceAlertModel, switchView)
            }
        }
    }

    /**
     * Holds the footer title and the message view that bindEmailPref appends the link to.
     */
    class EmailHolder( view: View) : RecyclerView.ViewHolder(view) {
        val title: MFTextView
        val message: MFTextView

        init {
            title = view.findViewById(R.id.title)
            message = view.findViewById(R.id.message)
        }
    }
}
