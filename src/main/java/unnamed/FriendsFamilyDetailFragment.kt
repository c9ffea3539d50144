/*
 * Shows a detail page for a FriendsFamilyModel: a header title, a subtitle used as the disclaimer,
 * a list of bill items and a single action button. create() stores the response under the
 * "BASE_FRAGMENT" key, and loadFragmentArguments() reads it back as the model. initFragment() then
 * binds views before it fills them, because every later step reaches the views through fields that
 * are still null until bindViews() runs. The button either navigates back or hands its action to
 * the presenter, and analytics come from the model when it carries any.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.FriendsFamilyModel

class FriendsFamilyDetailFragment : BaseFragment() {

    private var headerView: MFHeaderView? = null

    private var recyclerView: MFRecyclerView? = null

    private var primaryButton: RoundRectButton? = null

    private var secondaryButton: RoundRectButton? = null

    private var disclaimerText: MFTextView? = null

    var friendsFamilyModel: FriendsFamilyModel? = null
        private set
    private var adapter: DetailAdapter? = null

    override fun getLayout(): Int = R.layout.friends_family_detail_fragment

    override fun getPageType(): String? = friendsFamilyModel?.pageType

    override fun loadFragmentArguments() {
        // The argument stored by create() is cast straight to FriendsFamilyModel, so the response
        // passed to create() must be that type.
        friendsFamilyModel = arguments?.get("BASE_FRAGMENT") as FriendsFamilyModel
    }

    /**
     * The order matters: bindViews() has to run first, because the populate and setup steps use
     * the view fields it assigns and do nothing or throw while those fields are null.
     */
    override fun initFragment(rootView: View?) {
        bindViews(rootView)
        populateHeader()
        setupRecyclerView()
        setupButtons()
    }

    private fun bindViews(rootView: View?) {
        headerView = rootView?.findViewById(R.id.headerContainer)
        recyclerView = rootView?.findViewById(R.id.recyleview)
        primaryButton = rootView?.findViewById(R.id.btn_right)
        secondaryButton = rootView?.findViewById(R.id.btn_left)
        disclaimerText = rootView?.findViewById(R.id.disclaimer)

        recyclerView?.setLayoutManager(LinearLayoutManager(context))
    }

    private fun populateHeader() {
        headerView?.title?.setTextWithVisibility(friendsFamilyModel!!.title)
        headerView?.message?.visibility = View.GONE
        // The subtitle goes into the disclaimer text instead of the header message, and the header
        // message is hidden.
        disclaimerText?.setTextWithVisibility(friendsFamilyModel?.subtitle)
    }

    private fun setupButtons() {
        // Only the right-hand button is used; the left one stays hidden.
        secondaryButton?.visibility = View.GONE
        primaryButton!!.setText(friendsFamilyModel?.primaryAction?.title)
        primaryButton!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An action type of exactly "back" (case-sensitive) only pops the page; any other
                // action, including a null one, goes to the presenter.
                if (friendsFamilyModel?.primaryAction?.actionType == "back") {
                    onBackPressed()
                } else {
                    basePresenter.executeAction(friendsFamilyModel?.primaryAction)
                }
            }
        })
    }

    private fun setupRecyclerView() {
        // billItems must be non-null, and the context must be attached, when this runs.
        adapter = DetailAdapter(context as Context, friendsFamilyModel?.billItems!!)
        recyclerView?.setAdapter(adapter)
    }

    override fun getAdditionalInfoForAnalytics(): Map<String, Any> {
        val map = HashMap<String, Any>()
        // The analytics map falls back to the base class's analytics when there is no model or no
        // analytics data; otherwise it returns a new map filled from the model's data.
        if (friendsFamilyModel == null || (friendsFamilyModel?.analyticsData == null)) {
            return super.getAdditionalInfoForAnalytics()
        }
        map.putAll(friendsFamilyModel?.analyticsData!!)
        return map
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun create(baseResponse: BaseResponse): FriendsFamilyDetailFragment {
            val args = Bundle()
            args.putParcelable("BASE_FRAGMENT", baseResponse as Parcelable)
            val fragment = FriendsFamilyDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
