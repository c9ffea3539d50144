/*
 * Drives a RecyclerView for the prepay security settings screen: position 0 is a header showing
 * the page title, the last position is a footer showing the page message and description, and each
 * position in between shows one entry of the security module list. A row whose primary action has
 * page type turnOnTouchIdPR shows a switch instead of an arrow. The switch's checked state comes
 * from the stored FIDO record for the logged-in MDN, or from stored preferences when there is no
 * such record. Turning the switch off either runs a session deregistration or clears the local
 * touch ID preferences, and turning it on hands the row's action to the presenter. Tapping any
 * other row runs its primary action unless its page type is touchidTnCPagePR.
 */
package unnamed

import android.content.Context
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorrotro.android.client.fidoagentapi.SessionData
import com.cybemex.android.component.ui.MFRecyclerAdapter
import com.cybemex.android.component.ui.MFSwitchCompact
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.database.FIDODatabase
import com.cybemex.mobilefirst.commons.entity.FIDO
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySecurityModel
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter
import kotlinx.coroutines.runBlocking

class FidoMdnPrepayAdapter(
    val accountLandingPresenter: AccountLandingPresenter,
    val fragment: PrepaySecurityFragment,
    private val mContext: Context,
    private val prepaySecurityModel: PrepaySecurityModel,
    val sharedPreferencesUtil: AppPreferences
) : MFRecyclerAdapter() {

    /**
     * Holds the most recently started deregistration task, replaced each time the switch is turned
     * off while FIDO config is present.
     */
    private var runningTask: AsyncTask<*, *, *>? = null

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder to choose the
     * layout and holder.
     */
    private var headerViewType: Int = 0
    private val rowViewType: Int = 1
    private val footerViewType: Int = 2

    private val TAG = FidoMdnPrepayAdapter::class.java.canonicalName

    private val pageModel: PrepayPageModel = prepaySecurityModel.prepayPage
    /**
     * Rows between the header and footer map to this list in order, so position p shows
     * moduleList[p - 1].
     */
    val moduleList: MutableList<ModuleListModel> = prepaySecurityModel.moduleMap.securityPR.modelList

    @JvmField
    var setupBasePresenter: SetupBasePresenter? = null

    @JvmField
    var fidoDatabase: FIDODatabase? = null

    /**
     * Evaluated once at construction, so the touch ID row filtering in init uses this single
     * result.
     */
    private val touchIdAvailable = CommonUtils.hasFingerprintSupport(mContext.applicationContext)

    init {
        // Without fingerprint support the touch ID row is not shown
        if (!touchIdAvailable) {
            // Only the first row whose primary action has page type turnOnTouchIdPR is removed;
            // the break after removeAt also ends the loop before a shifted index is read.
            for (i in 0 until moduleList.size) {
                val actionpojo = moduleList[i].buttonMap["PrimaryButton"] as Action
                if ("turnOnTouchIdPR" == actionpojo.pageType) {
                    moduleList.removeAt(i)
                    break
                }
            }
        }

        // This runs after the row filtering. setupBasePresenter and fidoDatabase are later read
        // with !!, so both must be non-null before a toggle row is bound or changed.
        MobileFirstApplication.dependencyGraphOf(mContext.applicationContext).inject(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == headerViewType) {
            val itemView = LayoutInflater.from(mContext).inflate(
                    R.layout.prepay_header_container,
                    parent,
                    false
            )
            return HeaderViewHolder(itemView)
        } else if (viewType == footerViewType) {
            val itemView = LayoutInflater.from(mContext).inflate(
                    R.layout.prepay_security_tab_footer,
                    parent,
                    false
            )
            return FooterViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(mContext).inflate(
                    R.layout.prepay_settings_row_item,
                    parent,
                    false
            )
            return SettingRowViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        if (viewHolder is HeaderViewHolder) {
            bindHeader(viewHolder, pageModel)
        } else if (viewHolder is FooterViewHolder) {
            bindFooter(viewHolder, pageModel)
        } else if (viewHolder is SettingRowViewHolder) {
            // Subtracting 1 skips the header, so position 1 binds moduleList[0].
            bindSettingRow(viewHolder, moduleList[position - 1])
        }
    }

    private fun bindFidoToggle(toggleButton: MFSwitchCompact) {
        val fido = loadFido()

        // When a stored record exists, the switch is on only if the record's MDN equals the
        // logged-in MDN.
        if (fido?.mdn != null) {
            if (fido.mdn == MFAppContext.getInstance().getLoggedInMdn()) {
                toggleButton.isChecked = true
            } else {
                toggleButton.isChecked = false
            }
        } else {
            // Without a record, the preferences decide. The deleted flag is checked second, so it
            // wins when both flags are set. When neither flag is set, the switch keeps its current
            // state.
            if (sharedPreferencesUtil.isTouchIdEnabled) {
                toggleButton.isChecked = true
            }
            if (sharedPreferencesUtil.isBauTouchIdDeleted) {
                toggleButton.isChecked = false
            }
        }
    }

    // Returns the first FIDO record stored for the logged in MDN, if any
    private fun loadFido(): FIDO? {
        var fido: FIDO? = null
        runBlocking {
            // Looks up records keyed by the logged-in MDN. runBlocking makes the caller wait for
            // the DAO call, so the result is ready at return. With a null or empty result,
            // loadFido returns null.
            val fidoes: List<FIDO>? = fidoDatabase!!.fidoDao().fetchFidos(MFAppContext.getInstance().getLoggedInMdn())
            if (fidoes != null && fidoes.isNotEmpty()) {
                fido = fidoes[0]
            }
        }
        return fido
    }

    private fun bindSettingRow(holder: SettingRowViewHolder, module: ModuleListModel) {
        val actionpojo = module.buttonMap["PrimaryButton"] as Action
        if ("turnOnTouchIdPR" == actionpojo.pageType) {
            holder.toggleButton.visibility = View.VISIBLE
            holder.toggleButton.tag = module.buttonMap["PrimaryButton"]
            holder.toggleButton.setLabel(module.title)
            // The old listener is removed before the switch state is set, so the programmatic
            // change in bindFidoToggle cannot trigger deregistration or enabling on a recycled
            // holder.
            holder.toggleButton.setOnCheckedChangeListener(null)
            bindFidoToggle(holder.toggleButton)

            holder.toggleButton.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    // Deregistration needs a non-empty fidoMap and a non-null fidoUrl in the
                    // shared config. Otherwise only the local preferences are cleared.
                    if (AppConfig5.getInstance().fidoMap != null &&
                        AppConfig5.getInstance().fidoMap.size > 0 &&
                        AppConfig5.getInstance().fidoUrl != null
                    ) {
                        val fido = loadFido()

                        val sessionData = SessionData()

                        if (fido?.mdn != null) {
                            // The stored record's GUID fills fidoGuid only when the map has none,
                            // so an existing value is kept.
                            if (AppConfig5.getInstance().fidoMap["fidoGuid"] == null) {
                                AppConfig5.getInstance().fidoMap["fidoGuid"] = fido.getGuid()
                            }
                        }

                        // The session data is built from the whole config map, including any
                        // fidoGuid just added.
                        sessionData.putAll(AppConfig5.getInstance().fidoMap)

                        runningTask = SessionDeregisterTask(
                                (fragment.activity as BaseActivity).appSDKPlus,
                                fragment.activity!!,
                                sessionData,
                                object : SessionDeregisterTask.AsyncResponseCall {
                                    override fun onResult(result: Boolean?, resultType: String) {
                                        // On success, the stored record, if any, is deleted and
                                        // the MDN is removed from preferences. The records that
                                        // remain for the MDN are then logged, and a success stat
                                        // is written.
                                        if (result!!) {
                                            runBlocking {
                                                if (fido != null) {
                                                    fidoDatabase!!.fidoDao().deleteFido(fido)
                                                }

                                                FidoUtils.helper.removeMdnFromPreferences(sharedPreferencesUtil)

                                                MobileFirstApplication.getLogHandler().e(
                                                        TAG,
                                                        "FIDO MDN data" + fidoDatabase!!.fidoDao().fetchFidos(MFAppContext.getInstance().getLoggedInMdn()).toString()
                                                )
                                            }
                                            setupBasePresenter!!.writeServerStat(
                                                    "#MF_FIDO_UNREG_SUCCESS"
                                            )
                                            FidoUtils.helper.reportError(resultType + " #MF_FIDO_UNREG_SUCCESS")
                                        } else {
                                            setupBasePresenter!!.writeServerStat(
                                                    "#MF_FIDO_UNREG_FAIL"
                                            )
                                            FidoUtils.helper.reportError(resultType + " #MF_FIDO_UNREG_FAIL")
                                        }

                                        // Runs on both success and failure, so the touch ID
                                        // confirmation flag is always reset and the spinner hidden
                                        // once the task reports back.
                                        sharedPreferencesUtil.setTouchIdConfirmation(false)

                                        (fragment.activity as? BaseActivity)?.hideProgressSpinner()
                                    }
                                }
                        ).execute(fragment.activity)
                    } else {
                        // Fallback when the FIDO config is incomplete: the stored hash is emptied
                        // and touch ID is marked disabled, with no server call.
                        sharedPreferencesUtil.touchIdHash = ""
                        sharedPreferencesUtil.setTouchIdEnabled(false)
                    }
                } else {
                    // Turning the switch on runs the row's action only when preferences do not
                    // already mark touch ID as enabled.
                    if (!sharedPreferencesUtil.isTouchIdEnabled) {
                        accountLandingPresenter.executeAction(module.buttonMap["PrimaryButton"] as Action)
                    }
                }
            }
            // The toggle row hides the arrow. Other rows hide the switch and show the arrow, so a
            // recycled holder never shows both.
            holder.arrowView.visibility = View.GONE
        } else {
            holder.toggleButton.visibility = View.GONE
            holder.arrowView.visibility = View.VISIBLE
        }
        holder.rowTextView.text = module.title
    }

    private fun bindFooter(holder: FooterViewHolder, prepaySecuritySettingsModel: PrepayPageModel) {
        holder.belowMessageView.text = prepaySecuritySettingsModel.message
        holder.belowDescriptionView.text = prepaySecuritySettingsModel.description
    }

    /**
     * Delegates unchanged to the base class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    private fun bindHeader(holder: HeaderViewHolder, prepaySecuritySettingsModel: PrepayPageModel) {
        holder.titleView.text = prepaySecuritySettingsModel.title
    }

    override fun getItemCount(): Int {
        // Two extra items hold the header and footer. For example, 3 modules give 5 items: header
        // at 0, rows at 1 to 3, footer at 4.
        return moduleList.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        return if (isHeaderPosition(position)) {
            headerViewType
        } else if (isFooterPosition(position)) {
            footerViewType
        } else {
            rowViewType
        }
    }

    private fun isFooterPosition(position: Int): Boolean {
        // The footer is always the last item, at itemCount - 1.
        return position == itemCount - 1
    }

    private fun isHeaderPosition(position: Int): Boolean {
        return position == 0
    }

    inner class SettingRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        override fun onClick(view: View) {
            // adapterPosition - 1 turns the clicked position into a list index, matching the
            // mapping used in onBindViewHolder.
            val actionpojo = moduleList[adapterPosition - 1].buttonMap["PrimaryButton"] as Action
            // Rows whose page type is touchidTnCPagePR do nothing when tapped. Every other row
            // runs its primary action through the presenter.
            if (actionpojo.pageType != "touchidTnCPagePR") {
                accountLandingPresenter.executeAction(
                        moduleList[adapterPosition - 1].buttonMap["PrimaryButton"] as Action
                )
            }
        }

        val toggleButton: MFSwitchCompact = itemView.findViewById(R.id.toggle_button)
        val rowTextView: MFTextView = itemView.findViewById(
                R.id.prepay_setting_recycler_view_row_item_text
        )
        val arrowView: ImageView = itemView.findViewById(R.id.arrow)

        init {
            // The whole row view forwards taps to onClick above.
            itemView.setOnClickListener(this)
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: MFTextView = itemView.findViewById(R.id.title)
        private val message: MFTextView = itemView.findViewById(R.id.message)
    }

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val belowMessageView: MFTextView = itemView.findViewById(R.id.below_message)
        val belowDescriptionView: MFTextView = itemView.findViewById(R.id.below_description)
    }
}
