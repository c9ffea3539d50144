/*
 * Shows a looping, swipeable carousel of add-on cards in a RecyclerView row, with a page indicator
 * and a tinted right arrow. The constructor's list is copied into a padded list with the last item
 * added at the front and the first item added at the end, and that padded list feeds the ViewPager
 * adapter. Page positions are therefore indices into the padded list, while the indicator and the
 * colour helpers take real-item indices, which is the padded index minus one. When the pager
 * settles on one of the two padding copies, onPageScrollStateChanged jumps without animation to
 * the matching real page, which makes the carousel wrap around.
 */
package unnamed

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cybemex.android.component.ui.WrapContentViewPager
import com.cybemex.mobilefirst.addons.models.AddonsCarouselModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter
import com.cybemex.mobilefirst.addons.views.AddOnsViewPagerIndicator
import com.cybemex.mobilefirst.core.models.Action

class CarouselViewHolder(itemView: View, list: List<AddonsCarouselModel>?, private var presenter: AddOnsCategoryPresenter?, private var selectedIndex: Int) : RecyclerView.ViewHolder(itemView), ViewPager.OnPageChangeListener {

    /**
     * Holds the caller's unpadded list; it is set only when that list is non-empty, and reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var tempList: List<AddonsCarouselModel>
    /**
     * Index of the trailing padding copy, equal to the real item count plus one.
     */
    private var lastIndex: Int = 0
    /**
     * Padded index of the page last reported by onPageSelected; it starts at 0.
     */
    private var currentPosition: Int = 0
    private var viewPager : WrapContentViewPager? = null
    private var indicator : AddOnsViewPagerIndicator? = null

    private var rightArrow : ImageView? = null

    private var paddingRight = 0

    private var adapter: AddOnsCarouselAdapter? = null

    /**
     * Starts as the constructor's list and is replaced in bindViews by the padded copy.
     */
    private var carouselModels: List<AddonsCarouselModel>? = ArrayList()

    companion object {
        // Right padding in pixels used to reveal part of the next page.
        private var RIGHT: Int = 40
        private var ALPHA: Float = 1.0f
        private var DIMMED_ALPHA: Float = .2f
        // Prefix for page view tags; the page index is appended to it.
        private var CAROUSEL_TAG: String = "carouselTag"
        private const val TEST_STRING: String = "test"
        private const val BLACK_COLOR_HEX: String = "#000000"
    }

    init {
        carouselModels = list
        bindViews(itemView)
    }

    private fun bindViews(itemView: View) {
        viewPager = itemView.findViewById<View>(R.id.postpay_feed_view_pager) as WrapContentViewPager
        indicator = itemView.findViewById<View>(R.id.feed_carousel_indicator) as AddOnsViewPagerIndicator
        rightArrow = itemView.findViewById<View>(R.id.feed_right_indicator_arrow) as ImageView
        // A null or empty list skips all pager, indicator and arrow setup.
        if ((carouselModels?.size ?: 0) > 0) {
            tempList = carouselModels as List<AddonsCarouselModel>
            // adding two models for looping
            val firstModel = tempList[tempList.size - 1]
            val lastModel = tempList[0]
            // The padded list is a new ArrayList, so the caller's list is not changed. For a real
            // list A, B, C it becomes C, A, B, C, A, and lastIndex becomes 4.
            carouselModels = ArrayList<AddonsCarouselModel>()
            (carouselModels as ArrayList<AddonsCarouselModel>).add(0,firstModel)
            (carouselModels as ArrayList<AddonsCarouselModel>).addAll(tempList)
            (carouselModels as ArrayList<AddonsCarouselModel>).add(carouselModels!!.size, lastModel)

            lastIndex = carouselModels!!.size - 1

            adapter = AddOnsCarouselAdapter(carouselModels as ArrayList<AddonsCarouselModel>, presenter, selectedIndex, tempList)
            viewPager?.adapter = adapter
            // Keeps every page attached, so findViewWithTag in onPageSelected can reach any page.
            viewPager?.offscreenPageLimit = carouselModels!!.size

            viewPager?.addOnPageChangeListener(this)
            // State saving is off, so the starting page always comes from selectedIndex rather
            // than from restored state.
            viewPager?.isSaveEnabled = false

            viewPager?.clipToPadding = false
            paddingRight = RIGHT
            indicator?.setSaveEnabled(false)
            // The indicator counts only the real items, not the two padding copies.
            indicator?.indicatorCount = tempList.size
            indicator?.setSelected(true)

            // A selectedIndex past the last real item falls back to the first item.
            val validPossition = if(selectedIndex >= tempList.size){
               0
            }else{
                selectedIndex
            }
            // Adds one to step past the leading copy. For example, selectedIndex 2 shows padded
            // page 3.
            viewPager?.currentItem = validPossition + 1
            applyCurrentColors(validPossition)
            updateArrowVisibility(validPossition)
        }
    }
    /**
     * Takes a real-item index. The indicator colour comes from padded index position + 1, which is
     * the same item. The arrow colour comes from position + 2, which is the next item, capped at
     * tempList.size. For three items, position 2 caps at index 3, so the last item uses its own
     * arrow colour.
     */
    private fun applyNextColors(position: Int) {
        carouselModels?.get(position + 1 )?.pageIndicatorColor?.let { theme ->
            indicator?.setIndicatorColor(Color.parseColor(theme))
            indicator?.selectIndicator(position, Color.parseColor(theme))
        } ?: run {
            indicator?.setIndicatorColor(Color.BLACK)
            indicator?.selectIndicator(position, Color.BLACK)
        }

        var index = position + 2
        if(index > tempList.size ){
            index = tempList.size
        }
        if(index < 0){
            index = 0
        }
        carouselModels!![index]?.carouselArrowColor?.let { theme ->
            rightArrow?.setColorFilter(Color.parseColor(theme), PorterDuff.Mode.SRC_ATOP)
        } ?: run {
            rightArrow?.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
        }
    }
    /**
     * Uses the same indexing as applyNextColors. It is used for the first real item, both on bind
     * and when padded page 1 is selected.
     */
    private fun applyCurrentColors(position: Int) {
        carouselModels?.get(position + 1)?.pageIndicatorColor?.let { theme ->
            indicator?.setIndicatorColor(Color.parseColor(theme))
            indicator?.selectIndicator(position, Color.parseColor(theme))
        } ?: run {
            indicator?.setIndicatorColor(Color.BLACK)
            indicator?.selectIndicator(position, Color.BLACK)
        }
        var index = position + 2
        if(index > tempList.size ){
            index = tempList.size
        }
        if(index < 0){
            index = 0
        }
        val color = carouselModels!![index].carouselArrowColor
        if(color != null){
            rightArrow?.setColorFilter(Color.parseColor(carouselModels!![index]?.carouselArrowColor), PorterDuff.Mode.SRC_ATOP)
        }else{
            rightArrow?.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * The size compared here is the padded list's size. In the visible branch, the right padding
     * set here combines with clipToPadding = false so the neighbouring page can draw into the
     * padding.
     */
    private fun updateArrowVisibility(position: Int) {
        carouselModels?.let {
            if (position == it.size + 1) {
                rightArrow?.visibility = View.GONE
            } else {
                rightArrow?.visibility = View.VISIBLE
                viewPager?.setPadding(0,0,paddingRight,0)
            }
        }

    }

    /**
     * Any scroll-state change while a padding copy is current causes a jump. For three items, page
     * 0 jumps to page 3 (real C) and page 4 jumps to page 1 (real A). Passing false disables the
     * animation, so the wrap is not visible.
     */
    override fun onPageScrollStateChanged(state: Int) {
        if (currentPosition == 0) {
            viewPager?.setCurrentItem(lastIndex - 1, false)
        }
        if (currentPosition == lastIndex) {
            viewPager?.setCurrentItem(1, false)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {} // do nothing

    /**
     * Converts the padded position to a real index for the colour helpers. Page 0 is the leading
     * copy of the last item, so it maps to lastIndex - 2.
     */
    override fun onPageSelected(position: Int) {
        currentPosition = position
        if(currentPosition == 1  ){
            applyCurrentColors(0)
        }else if(currentPosition == 0){
            applyNextColors(lastIndex - 2)
        }else
            applyNextColors(position  - 1)

        var carousel = viewPager
        // The view tagged with the current index is restored to full alpha. The view tagged with
        // the following index is dimmed.
        val prevItemView = carousel?.findViewWithTag<View>(CAROUSEL_TAG + carousel?.currentItem)
        val selectedItemView = carousel?.findViewWithTag<View>(CAROUSEL_TAG + (carousel?.currentItem?.plus(1)))
        prevItemView?.alpha = ALPHA
        selectedItemView?.alpha = DIMMED_ALPHA
        updateArrowVisibility(currentPosition)
        // Tracks the selection only when both tagged views were found. The label is the padded
        // item's name, a colon, and the padded position.
        if (prevItemView != null && selectedItemView != null) {
            val carouselMap =
                    carouselModels?.get(position)?.name + ":" + currentPosition
            val action = Action("", "", carouselMap, "", "")
            presenter?.trackAction(action)
        }
    }
}
