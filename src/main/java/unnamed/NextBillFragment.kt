/*
 * Shows details of the next bill: a header with a title, a message and up to two summary columns,
 * a list of bill items, and a footer row. loadFragmentArguments reads the NextBillDetailsModel
 * from the "BASE_FRAGMENT" argument, which newInstance writes. initFragment then binds views and
 * fills the header, the list and the footer in that order, each reading billDetails. Clicks on the
 * header link are sent as actions to the injected CurrentBillPresenter, which is also handed to
 * the item adapter. When the model carries analytics data, that data replaces the base analytics
 * map.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.billnpayment.models.billSummary.NextBillDetailsModel
import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillRowValuesModel
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import javax.inject.Inject

class NextBillFragment : BaseFragment() {

    private var headerView: MFHeaderView? = null
    private var billDetails: NextBillDetailsModel? = null
    private var adapter: NextBillChargeAdapter? = null
    private var titleView: MFTextView? = null
    private var titleSubView: MFTextView? = null
    private var rightTitleView: MFTextView? = null
    private var rightSubView: MFTextView? = null
    private var footerTitleView: MFTextView? = null
    private var footerAmountView: MFTextView? = null
    private var footerNewAmountView: MFTextView? = null
    private var footerMessageView: MFTextView? = null
    private var recyclerView: MFRecyclerView? = null
    /**
     * Indices into rowValuesList: row 0 fills the left header column and row 1 fills the right
     * one.
     */
    private val ZERO: Int = 0
    private val FIRST: Int = 1
    private val linkKey: String = "link"
    @JvmField
    @Inject
    var currentBillPresenter: CurrentBillPresenter? = null


    override fun getLayout(): Int {
        return R.layout.nb_details_layout
    }

    /**
     * Returns null until loadFragmentArguments has set billDetails.
     */
    override fun getPageType(): String? {
        billDetails?.let {
            return it.pageType
        }
        return null
    }

    override fun loadFragmentArguments() {
        val arguments = arguments
        // The cast targets a non-null type, so the arguments must hold a NextBillDetailsModel
        // under "BASE_FRAGMENT", or this throws.
        billDetails = arguments?.get("BASE_FRAGMENT") as NextBillDetailsModel
    }

    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context?.applicationContext).inject(this)
    }

    /**
     * bindViews must come first, because the later steps reach the views through ?.let and would
     * silently do nothing on null fields.
     */
    override fun initFragment(rootView: View) {
        bindViews(rootView)
        populateHeader()
        setupRecyclerAdapter()
        populateFooter()
    }

    private fun bindViews(view: View?) {
        headerView = view?.findViewById(R.id.headerview)
        recyclerView = view?.findViewById(R.id.recyclerView)
        titleView = view?.findViewById(R.id.tv_header_title)
        titleSubView = view?.findViewById(R.id.tv_header_title_submsg)
        rightTitleView = view?.findViewById(R.id.tv_header_right_title)
        rightSubView = view?.findViewById(R.id.tv_header_right_submsg)

        footerTitleView = view?.findViewById(R.id.tv_footer_title)
        footerAmountView = view?.findViewById(R.id.tv_footer_amount)
        footerNewAmountView = view?.findViewById(R.id.tv_footer_newamount)
        footerMessageView = view?.findViewById(R.id.tv_footer_message)

        recyclerView = view?.findViewById(R.id.recyclerView)
        // Removing the item animator turns off change animations for the bill item rows.
        recyclerView?.itemAnimator = null
        recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    /**
     * The header message is visible only when billDetails has a message. The image, divider and
     * message0 are always hidden.
     */
    private fun populateHeader() {

        headerView?.let {
            it.setTitle(billDetails?.title)
            it.message?.run {
                billDetails?.message?.let {
                    this.text = it
                    this.visibility = View.VISIBLE
                } ?: run {
                    this.visibility = View.GONE
                }
            }

            it.image?.visibility = View.GONE
            it.divider?.visibility = View.GONE
            it.message0?.visibility = View.GONE
        }

        var model: NextBillRowValuesModel?
        billDetails?.let {
            val list = it.rowValuesList

            // For example, a list with one row fills only the left title and sub-message, and the
            // right views keep their layout state.
            if (list != null && list.size > ZERO) {
                model = list.getOrNull(ZERO)

                titleView?.let {
                    setTextOrHide(it, model?.label, true)
                }
                titleSubView?.let {
                    setTextOrHide(it, model?.subMessage, true)
                }
            }

            if (list != null && list.size > FIRST) {
                model = list.getOrNull(FIRST)
                rightTitleView?.let {
                    setTextOrHide(it, model?.label, true)
                }
                rightSubView?.let {
                    setTextOrHide(it, model?.subMessage, true)
                }
            }
        }

        // The header's subMessage view becomes the link.
        setupLinkButton(headerView?.subMessage)
    }

    /**
     * The view is shown only when billDetails, its actionMap, a "link" action and the view itself
     * all exist. Every other branch hides the view, and the hide is a no-op when the view is null.
     * Turning off focus in touch mode lets the first tap fire the click instead of only taking
     * focus.
     */
    private fun setupLinkButton(view: MFTextView?) {
        billDetails?.let {
            val actionMap = it.actionMap
            if (actionMap != null) {
                val action = actionMap[linkKey]
                action?.let {
                    view?.let {
                        // Underlines the action title in black on the view.
                        LinkTextHelper.underlineText(it, Color.BLACK, action.title)
                        it.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                currentBillPresenter?.executeAction(action)
                            }
                        })
                        view.visibility = View.VISIBLE
                        view.isFocusableInTouchMode = false
                    } ?: run {
                        view?.visibility = View.GONE
                    }
                } ?: run {
                    view?.visibility = View.GONE
                }
            } else {
                view?.visibility = View.GONE
            }
        } ?: run {
            view?.visibility = View.GONE
        }

    }

    /**
     * Fills the footer from the single rowValues model, not from rowValuesList, mapping label,
     * amount, caption and message to the four footer views.
     */
    private fun populateFooter() {
        var model: NextBillRowValuesModel? = null
        billDetails?.let { model = it.rowValues }

        footerTitleView?.let {
            setTextOrHide(it, model?.label, true)
        }
        footerAmountView?.let {
            setTextOrHide(it, model?.amount, true)
        }
        footerNewAmountView?.let {
            setTextOrHide(it, model?.caption, true)
        }
        footerMessageView?.let {
            setTextOrHide(it, model?.message, true)
        }

    }

    /**
     * count stays -1 when billDetails or billItems is null, and otherwise takes the list size. An
     * adapter is created only for a non-empty list, so for example 3 items attach an adapter,
     * while an empty or null list leaves the list without one.
     */
    private fun setupRecyclerAdapter() {
        var count: Int = -1
        var items: List<SplitPaymentRow>? = null

        billDetails?.let {
            items = it.billItems

            // Inside run, it still refers to billDetails from the outer let, so count reads
            // billItems again.
            items?.run {
                count = it.billItems?.size ?: 0
            }
        }

        billDetails?.let {
            if (it.billItems != null && count > 0) {
                // The cast requires the fragment to be attached, so that context is non-null.
                adapter = NextBillChargeAdapter(context as Context, it.billItems!!, currentBillPresenter, it)
                recyclerView?.adapter = adapter
            }
        }
    }

    /**
     * When analyticsData is present, it returns a copy of that data alone, without merging the
     * base map. Otherwise it falls back to the base implementation.
     */
    override fun getAdditionalInfoForAnalytics(): MutableMap<String, Any> {
        val map: MutableMap<String, Any> = HashMap()
        billDetails?.let {
            if (it.analyticsData != null) {
                map.putAll(it.analyticsData!!)
                return map
            }
        }
        return super.getAdditionalInfoForAnalytics()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Stores the response under "BASE_FRAGMENT". loadFragmentArguments later needs that
         * response to be a NextBillDetailsModel.
         */
        fun newInstance(baseResponse: BaseResponse): NextBillFragment {
            val billFragment = NextBillFragment()
            val bundle = Bundle()
            bundle.putParcelable("BASE_FRAGMENT", baseResponse)
            billFragment.arguments = bundle
            return billFragment
        }
    }
}
