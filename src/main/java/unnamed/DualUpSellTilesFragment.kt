/*
 * Shows guide tiles in a pager that wraps around at both ends, with a dot indicator and an arrow
 * that moves one page on. initUI pads the guide list with a copy of the last guide in front and a
 * copy of the first at the end, and starts the pager on index 1. onPageSelected stores the index
 * in currentPosition and maps it to a dot, and each scroll-state change calls setCurrentItem to
 * jump off a padding copy.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.cybemex.android.component.ui.WrapContentViewPager
import com.cybemex.mobilefirst.addons.views.AddOnsViewPagerIndicator
import com.cybemex.mobilefirst.loyalty.models.visaCard.DualUpSellGuideModel
import com.cybemex.mobilefirst.loyalty.models.visaCard.DualUpSellTilesResponse
import com.cybemex.mobilefirst.loyalty.models.visaCard.DualUpSellTilesViewModel

class DualUpSellTilesFragment : BaseEntertainmentFragment(), ViewPager.OnPageChangeListener {

    private var response: DualUpSellTilesResponse? = null
    private var tilesViewModel: DualUpSellTilesViewModel? = null

    private var displayGuides: List<DualUpSellGuideModel>? = null
    private var originalGuides: List<DualUpSellGuideModel>? = null
    private var pagerAdapter: DualUpSellPagerAdapter? = null

    private var viewPager: WrapContentViewPager? = null
    private var indicator: AddOnsViewPagerIndicator? = null
    private var indicatorArrow: ImageView? = null

    /**
     * Pager index of the shown page in the padded list. It is set by onPageSelected, and the arrow
     * bumps it before the pager has moved.
     */
    private var currentPosition = 0
    /**
     * Index of the trailing padding copy, equal to the real guide count plus one.
     */
    private var lastIndex = 0

    override fun getLayout(): Int {
        return AppResources.layout.dual_up_sell_tiles_fragment
    }

    override fun getPageType(): String {
        return response?.pageType ?: ""
    }

    override fun initFragment(view: View?) {
        super.initFragment(view)
        response = arguments?.getParcelable(extraKey)
        tilesViewModel = response?.getTilesViewModel()
        bindViews(view)
        initUI()
    }

    private fun initUI() {

        displayGuides = tilesViewModel?.getGuideModels()
        originalGuides = displayGuides
        val totalCount = originalGuides?.size ?: 0
        // With no guides nothing is set up, so the pager gets no adapter and the indicator keeps
        // its defaults.
        if (totalCount > 0) {

            val first = originalGuides!![0]
            val last = originalGuides!![totalCount - 1]
            displayGuides = ArrayList()

            // Pad both ends with a copy of the opposite end so the pager can loop around
            (displayGuides as ArrayList<DualUpSellGuideModel>).add(0, last)
            (displayGuides as ArrayList<DualUpSellGuideModel>).addAll(originalGuides!!)
            (displayGuides as ArrayList<DualUpSellGuideModel>).add(displayGuides!!.size, first)
            // For guides A, B, C the padded list is C, A, B, C, A, so lastIndex is 4.
            lastIndex = displayGuides!!.size - 1

            pagerAdapter = DualUpSellPagerAdapter(context!!, displayGuides, childFragmentManager)

            viewPager?.adapter = pagerAdapter
            viewPager?.setPadding(0, 0, resources.getDimensionPixelSize(AppResources.dimen.view_margin_forty_dp), 0)
            // Keeps every padded page alive, padding copies included.
            viewPager?.offscreenPageLimit = displayGuides?.size ?: 0
            viewPager?.addOnPageChangeListener(this)
            viewPager?.clipToPadding = false

            viewPager?.currentItem = 1
            indicator?.indicatorCount = totalCount
            indicator?.isSelected = true
            indicator?.isSaveEnabled = false
        }
    }

    fun bindViews(view: View?) {
        viewPager = view?.findViewById(AppResources.id.viewPager)
        indicator = view?.findViewById(AppResources.id.indicator)
        indicatorArrow = view?.findViewById(AppResources.id.indicatorArrow)

        // Moves one page forward without animation; from the last real page this reaches
        // lastIndex, which scrollToPosition turns into a jump to index 1.
        indicatorArrow?.setOnClickListener {
            currentPosition += 1
            scrollToPosition(currentPosition)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        Log.d("DualUpSellTilesFragment", "state " + state)
        // Runs on every state change, not only when the pager settles, but it moves the pager only
        // when currentPosition is a padding index.
        setCurrentItem(currentPosition)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        Log.d("DualUpSellTilesFragment", "onPageScrolled " + position)
    }

    override fun onPageSelected(position: Int) {
        Log.d("DualUpSellTilesFragment", "onPageSelected " + position)
        currentPosition = position
        fun updateIndicatorIndex(currentPosition: Int) {
            Log.d("DualUpSellTilesFragment", "updateIndicatorIndex " + currentPosition)
            // With three guides and lastIndex 4, index 0 maps to dot 2, indexes 1 and 4 to dot 0,
            // and indexes 2 and 3 to dots 1 and 2.
            when (currentPosition) {
                0 -> updateIndicator(lastIndex - 2)
                1 -> updateIndicator(0)
                lastIndex -> updateIndicator(0)
                else -> {
                    updateIndicator(currentPosition - 1)
                }
            }
        }
        updateIndicatorIndex(currentPosition)
    }

    private fun updateIndicator(position: Int) {
        Log.d("DualUpSellTilesFragment", "updateIndicator " + position)
        indicator?.setIndicatorColor(Color.WHITE)
        indicator?.selectIndicator(position, Color.WHITE)
    }

    // Jumps without animation from a padding copy to the real page it mirrors
    private fun setCurrentItem(position: Int) {
        Log.d("DualUpSellTilesFragment", "setCurrentItem " + position)
        when {
            // From index 0, the copy of the last guide, jump to lastIndex - 1, its real page; from
            // lastIndex, the copy of the first, jump to 1; any other index is left alone.
            position == 0 -> viewPager?.setCurrentItem(lastIndex - 1, false)
            position == lastIndex -> viewPager?.setCurrentItem(1, false)
        }
    }

    private fun scrollToPosition(position: Int) {
        when {
            position == 0 || position == lastIndex -> {
                setCurrentItem(position)
            }
            else -> {
                viewPager?.setCurrentItem(position, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Bundle key shared by newInstance and initFragment; only this class can reassign it.
         */
        var extraKey: String = "DUAL_UP_SELL_TILES_FRAGMENT_EXTRA"
            private set

        fun newInstance(response: DualUpSellTilesResponse): DualUpSellTilesFragment {
            val bundle = Bundle()
            bundle.putParcelable(extraKey, response)
            val fragment = DualUpSellTilesFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
