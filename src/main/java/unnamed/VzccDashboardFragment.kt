/*
 * Shows a dashboard page built from one VZCCDashBoardPageModel: a header, a balance row, a rewards
 * list, a collapsible "more rewards" list, a lookup section and an FAQ list. initViews looks up
 * the views into the nullable and lateinit fields. bindPageData then pushes the model into those
 * views, so the views must be found before binding or the non-null assertions and lateinit reads
 * throw. Click handlers pass model actions to a presenter, and the header image is fetched through
 * the Volley ImageLoader held in mImageLoader. The more-rewards section keeps its expanded or
 * collapsed state only in its button text.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageLoader
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.android.component.ui.linearlistview.LinearListView
import com.cybemex.hss.myverizon.atomic.utils.Utils
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.core.presenters.BasePresenter
import com.cybemex.mobilefirst.setup.models.SetupPageModel
import com.cybemex.mobilefirst.support.utils.SupportUtils
import com.cybemex.mobilefirst.vzccard.models.dashboard.VZCCDashBoardModel
import com.cybemex.mobilefirst.vzccard.models.dashboard.VZCCDashBoardPageModel
import java.net.URI
import java.net.URISyntaxException

class VzccDashboardFragment : SetupBaseFragment() {
    /**
     * Receives the header, lookup and FAQ click actions. bindFaq dereferences it while binding, so
     * it must be set before bindPageData; the header and lookup sections read it only when a click
     * happens.
     */
    var mBasePresenter: BasePresenter? = null
    private var mImageLoader: ImageLoader? = null
    private var pageModel: VZCCDashBoardPageModel? = null

    private var header_title: MFTextView? = null
    private var header_subtitle: MFTextView? = null
    private var headerLink: MFTextView? = null
    private var headerImage: ImageView? = null
    private var headerBottomLink: MFTextView? = null
    private var headerContainer: LinearLayout? = null

    private var rewardsTitle: MFTextView? = null
    /**
     * Lateinit, so reading it before findRewardsViews has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rewardsListView: LinearListView
    private var rewardsAdapter: RewardsListAdapter? = null

    private var moreRewardsTitle: MFTextView? = null
    private lateinit var moreRewardsListView: LinearListView
    private var moreRewardsAdapter: MoreRewardsListAdapter? = null
    private var moreRewardsButton: RoundRectButton? = null

    private var verizonupTitle: MFTextView? = null
    private var verizonupSubtitle: MFTextView? = null
    private var verizonupLink: MFTextView? = null

    private var faqTitle: MFTextView? = null
    lateinit var faqListView: LinearListView
    private var faqAdapter: DashboardFaqListAdapter? = null

    private var balanceSubtitle: MFTextView? = null
    private var balanceAmountView: MFTextView? = null
    private var balanceContainer: LinearLayout? = null
    private var balanceRightArrow: ImageView? = null

    /**
     * Exposes the lateinit list view to code outside the fragment; calling it before initViews
     * throws.
     */
    fun getMoreRewardsListView(): LinearListView {
        return this.moreRewardsListView
    }

    fun setMoreRewardsAdapter(adapter: MoreRewardsListAdapter?) {
        this.moreRewardsAdapter = adapter
    }

    fun getMoreRewardsAdapter(): MoreRewardsListAdapter? {
        return this.moreRewardsAdapter
    }

    fun getMoreRewardsButton(): RoundRectButton? {
        return this.moreRewardsButton
    }

    /**
     * Requires the fragment to be attached, since context!! throws when there is no host.
     */
    override fun injectFragment() {
        MobileFirstApplication.dependencyGraphOf(context!!.applicationContext).inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.vzcc_dashboard_fragment
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A null model leaves the views untouched, and a model that is not a VZCCDashBoardPageModel
     * fails the cast with ClassCastException. The image loader is fetched before bindHeader
     * because loadImage asserts it is non-null.
     */
    override fun <PageData : SetupPageModel> bindPageData(model: PageData?) {
        if (model != null) {
            pageModel = model as VZCCDashBoardPageModel
            mImageLoader = ImageLoaderProvider.getInstance(this.activity as Context).getImageLoader()
            bindHeader(pageModel!!)
            bindBalance(pageModel!!)
            bindRewards(pageModel!!)
            bindMoreRewards(pageModel!!)
            bindVerizonup(pageModel!!)
            bindFaq(pageModel!!)
        }
    }

    private fun bindFaq(model: VZCCDashBoardPageModel?) {
        faqTitle!!.setText(model!!.faq!!.title)
        // The FAQ adapter receives the presenter itself, so FAQ rows can run actions without going
        // through this fragment.
        faqAdapter = DashboardFaqListAdapter(context, model.faq!!.faqListItems, mBasePresenter!!)
        faqListView.setAdapter(faqAdapter)
    }

    private fun bindVerizonup(model: VZCCDashBoardPageModel) {
        verizonupTitle!!.setText(model.verizonUpLookup!!.title)
        verizonupSubtitle!!.setText(model.verizonUpLookup!!.message)
        // The " >" suffix marks the text as a link; the header link gets the same suffix.
        verizonupLink!!.setText(model.verizonUpLookup!!.verizonLookupAction!!.getTitle() + " >")
        verizonupLink!!.setOnClickListener({
            mBasePresenter!!.executeAction(model.verizonUpLookup!!.verizonLookupAction)
        })
    }

    private fun bindRewards(model: VZCCDashBoardPageModel?) {
        rewardsTitle!!.setText(model!!.rewards!!.title)
        rewardsAdapter = RewardsListAdapter(context, model.rewards!!.rewardsRowItems)
        rewardsListView.setAdapter(rewardsAdapter)
    }

    /**
     * Starts collapsed, and each tap swaps in a new adapter rather than changing the existing
     * adapter's data.
     */
    private fun bindMoreRewards(model: VZCCDashBoardPageModel?) {

        moreRewardsTitle!!.setText(model!!.moreRewards!!.title)
        // Number of items shown while the list is collapsed
        val moreRewardsListDefaultValue = model.moreRewards!!.defaultCount
        // take returns at most the first defaultCount items. A defaultCount of 3 over 10 rewards
        // shows 3 rows; with only 2 rewards it shows both, and a count of 0 shows none.
        moreRewardsAdapter = MoreRewardsListAdapter(context, model.moreRewards!!.moreRewardsList!!.take(moreRewardsListDefaultValue!!.toInt()).toMutableList())
        moreRewardsListView.setAdapter(moreRewardsAdapter)

        moreRewardsButton!!.setText(model.moreRewards!!.viewMoreTitle)
        moreRewardsButton!!.setOnClickListener({
            // The button label is the only toggle state. If it reads viewMoreTitle, the list
            // expands to all items and the label becomes viewLessTitle; otherwise it collapses
            // back to the first defaultCount items. With 10 rewards and a count of 3, taps
            // alternate between 10 and 3 rows.
            if (this.moreRewardsButton!!.getText().equals(model!!.moreRewards!!.viewMoreTitle)) {
                setMoreRewardsAdapter(MoreRewardsListAdapter(getContext(), model!!.moreRewards!!.moreRewardsList))
                this.moreRewardsListView.setAdapter(getMoreRewardsAdapter())
                getMoreRewardsAdapter()!!.notifyDataSetChanged()
                this.moreRewardsButton!!.setText(model!!.moreRewards!!.viewLessTitle)
            } else {
                setMoreRewardsAdapter(MoreRewardsListAdapter(getContext(), model!!.moreRewards!!.moreRewardsList!!.take(moreRewardsListDefaultValue!!.toInt()).toMutableList()))
                this.moreRewardsListView.setAdapter(getMoreRewardsAdapter())
                getMoreRewardsAdapter()!!.notifyDataSetChanged()
                this.moreRewardsButton!!.setText(model!!.moreRewards!!.viewMoreTitle)
            }
        })
    }

    private fun bindBalance(model: VZCCDashBoardPageModel) {
        // Only the first entry of balanceLookupItems is shown; an empty list throws
        // IndexOutOfBoundsException.
        balanceSubtitle!!.setText(model.balanceLookupItems!![0].description)
        balanceAmountView!!.setText(model.balanceLookupItems!![0].amount)
        // With an action, the whole container becomes clickable. Without one, the arrow is hidden
        // and the container gets no listener, so the row shows static text.
        if (model.balanceLookupItems!![0].balanceLookupAction != null) {
            balanceContainer!!.setOnClickListener({
                basePresenter.executeAction(model.balanceLookupItems!![0].balanceLookupAction)
            })
        } else {
            balanceRightArrow!!.visibility = View.GONE
        }
    }

    private fun bindHeader(model: VZCCDashBoardPageModel) {
        header_title!!.setText(model.dashBoardHeader.title)
        header_subtitle!!.setText(model.dashBoardHeader.message)
        headerLink!!.setText(model.dashBoardHeader.downloadAppAction!!.title + " >")
        headerLink!!.setOnClickListener {
            mBasePresenter!!.executeAction(model.dashBoardHeader.downloadAppAction)
        }
        // The header image height is requested as 300 dp, which loadImage converts to pixels.
        loadImage(headerImage!!, model.dashBoardHeader.imageUrl, 300)
    }

    /**
     * The find calls can run in any order, but all of them must run before bindPageData.
     */
    override fun initViews(rootView: View) {
        super.initViews(rootView)
        findHeaderViews(rootView)
        findBalanceViews(rootView)
        findRewardsViews(rootView)
        findMoreRewardsViews(rootView)
        findVerizonupViews(rootView)
        findFaqViews(rootView)
    }

    private fun findFaqViews(view: View) {
        faqTitle = view.findViewById(R.id.faq_title)
        faqListView = view.findViewById<View>(R.id.faq_linearlist) as LinearListView
    }


    private fun findVerizonupViews(view: View) {
        verizonupTitle = view.findViewById(R.id.verizonuplookup_title)
        verizonupSubtitle = view.findViewById(R.id.verizonuplookup_subtitle)
        verizonupLink = view.findViewById(R.id.verizonuplookup_link)
    }

    private fun findMoreRewardsViews(view: View) {
        moreRewardsTitle = view.findViewById(R.id.morerewards_title)
        moreRewardsButton = view.findViewById(R.id.morerewards_view)
        moreRewardsListView = view.findViewById<View>(R.id.morerewards_linearlist) as LinearListView
    }

    private fun findBalanceViews(view: View) {
        balanceSubtitle = view.findViewById(R.id.balancelookup_subtitle)
        balanceAmountView = view.findViewById(R.id.balancelookup_amount)
        balanceContainer = view.findViewById(R.id.balancelookup_container)
        balanceRightArrow = view.findViewById(R.id.balancelookup_right_arrow)
    }

    private fun findHeaderViews(view: View) {
        header_title = view.findViewById(R.id.header_title)
        header_subtitle = view.findViewById(R.id.header_subtitle)
        headerLink = view.findViewById(R.id.header_link)
        headerImage = view.findViewById(R.id.header_image)
        headerBottomLink = view.findViewById(R.id.header_bottomLink)
        headerContainer = view.findViewById(R.id.header_container)
    }

    private fun findRewardsViews(view: View) {
        rewardsTitle = view.findViewById(R.id.rewards_title)
        rewardsListView = view.findViewById<View>(R.id.rewards_linearlist) as LinearListView
    }

    /**
     * Sizes the view to the full device width and, when height is given, to that many dp. A null
     * height keeps the existing height, or 300 dp when the view had no layout params. A null URL
     * skips loading entirely.
     */
    private fun loadImage(imageView: ImageView, imageUrl: String?, height: Int?) {
        var layoutParams: ViewGroup.LayoutParams? = imageView.layoutParams
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(SupportUtils.getDeviceWidth(this.activity as Context),
                    Utils.convertDIPToPixels(this.activity as Context, 300f).toInt())
        }
        if (height != null) {
            layoutParams.height = Utils.convertDIPToPixels(this.activity as Context, height.toFloat()).toInt()
        }
        layoutParams.width = SupportUtils.getDeviceWidth(this.activity as Context)
        var imageUrlString: String? = imageUrl
        if (imageUrlString != null) {
            try {
                val mURI = URI(imageUrlString)
                // A URL without a query string gets the width parameter from CommonUtils appended;
                // a URL that already has a query is requested unchanged.
                if (mURI.getRawQuery() == null) {
                    imageUrlString += CommonUtils.getWidthParamThird(this.activity as Context)
                }
                MobileFirstApplication.getLogHandler().d(TAG, mURI.toString())
            } catch (e: URISyntaxException) {
                MobileFirstApplication.getLogHandler().e(TAG, e.message, e)
            }

            mImageLoader!!.get(imageUrlString, object : ImageLoader.ImageListener {

                // When the image is not cached, Volley calls this at once with isImmediate true
                // and a null bitmap, so the view first gets a black background and then the bitmap
                // when it arrives. A detached fragment, with a null activity, also gets the black
                // background instead of the bitmap.
                override fun onResponse(response: ImageLoader.ImageContainer, isImmediate: Boolean) {
                    if (response.getBitmap() != null && getActivity() != null) {

                        imageView.setImageBitmap(response.getBitmap())
                    } else {
                        imageView.setBackgroundResource(R.color.black)
                    }
                }

                // A failed request leaves the view with a black background and no bitmap.
                override fun onErrorResponse(error: VolleyError) {
                    imageView.setBackgroundResource(R.color.black)
                }
            })
        }
    }

    /**
     * Supplies no request parameters for any page type.
     */
    override fun <T> getRequestParams(pageType: String): T? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = VzccDashboardFragment::class.java!!.getSimpleName()

        /**
         * Stores the dashboard model as a Parcelable under "BUNDLE_SCREEN_INFO" in the fragment
         * arguments, which the framework keeps when it recreates the fragment.
         */
        fun newInstance(vzccDashBoardModel: VZCCDashBoardModel): VzccDashboardFragment {
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_SCREEN_INFO", vzccDashBoardModel)
            val fragment = VzccDashboardFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }

}
