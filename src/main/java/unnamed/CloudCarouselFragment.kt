/*
 * Shows a swipeable carousel of add-on items from a PrepayCloudCarouselModel passed in the
 * fragment arguments. The carousel has a page indicator, side arrows, and primary and secondary
 * buttons that follow the current page. loadFragmentArguments must fill the model before
 * getPageType, getAnalyticsExtras or onViewCreated read it. onViewCreated binds the first item's
 * buttons, wires the ViewPager and a page listener, then jumps to a preselected item and sizes the
 * indicator. On each page change the listener stores the new position in selectedIndex and passes
 * it to the indicator, updateButtons, updateArrows and trackPageSwipe.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayCloudCarouselModel
import com.cybemex.mobilefirst.prepay.common.views.component.MFPrepayViewPagerIndicator

class CloudCarouselFragment : PrepayBaseFragment() {

    /**
     * Set only by loadFragmentArguments; reading it before the arguments are loaded, or when no
     * arguments were given, throws because the lateinit is still unset.
     */
    private lateinit var model: PrepayCloudCarouselModel
    private lateinit var pagerAdapter: CloudCarouselPagerAdapter
    /**
     * Mirrors the ViewPager's current page so the listener can ignore re-selection of the same
     * position; it starts at 0, the pager's initial page.
     */
    private var selectedIndex = 0

    override fun loadFragmentArguments() {
        arguments?.apply {
            // The key must match the one newInstance writes, and the cast throws if the parcel
            // under it is of another type.
            model = getParcelable("CLOUD_CAROUSEL_PAGER_ARGS") as PrepayCloudCarouselModel
        }
    }

    override fun getLayout(): Int {
        return R.layout.prepay_addons_cloud_carousel_pager_fragment
    }

    override fun getPageType(): String {
        return model.pageType
    }

    override fun getAnalyticsExtras(): MutableMap<String, String> {
        return model.pageModel.analyticsData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHeaderName(model.header)

        pagerAdapter = CloudCarouselPagerAdapter(model.carouselItems, childFragmentManager)

        // The initial buttons always come from item 0, so an empty carouselItems list throws here;
        // a preselected item rebinds them through the listener below.
        var primaryBtn = model.carouselItems.get(0).model.buttonMap.get("PrimaryButton")
        val secondaryBtn = model.carouselItems.get(0).model.buttonMap.get("SecondaryButton")
        bindButtons(primaryBtn, secondaryBtn)

        val viewPager = requireView().findViewById(R.id.carouselViewPager) as ViewPager
        viewPager.clipToPadding = false
        // With clipToPadding off, the 40dp right padding lets the next page show at the edge;
        // updateArrows moves this padding to the left on the last page.
        viewPager.setPadding(0, 0, CommonUtils.dpToPx(requireContext(), 40), 0)
        viewPager.adapter = pagerAdapter
        // The listener is added before setCurrentItem below, so jumping to a preselected item
        // other than 0 also runs it and updates buttons, arrows and tracking.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                if (selectedIndex != position) {
                    selectedIndex = position
                    (requireView().findViewById(R.id.sliderIndicator) as MFPrepayViewPagerIndicator).setSelectedIndex(selectedIndex)
                    updateButtons(selectedIndex)
                    // Arrows and padding depend only on whether this is the last page; the first
                    // page is treated like any middle page.
                    updateArrows(position)
                    trackPageSwipe(position)
                }
            }
        })

        // open the pager on the first item flagged "true"
        val preSelectedItem = model.carouselItems.find { it -> it.model.footnote.equals("true") }
        // find returns the first match only; with no match the pager stays on item 0.
        if (preSelectedItem != null) {
            viewPager.setCurrentItem(model.carouselItems.indexOf(preSelectedItem))
        }

        val sliderInd = requireView().findViewById(R.id.sliderIndicator) as MFPrepayViewPagerIndicator
        sliderInd.setIndicatorCount(model.carouselItems.size)
        // selectedIndex already reflects any preselection here, because setCurrentItem above ran
        // the page listener.
        sliderInd.setSelectedIndex(selectedIndex)
    }

    /**
     * A null action hides its button; otherwise it is shown with the action's title, and each call
     * replaces the click listener so a tap runs the action of the current page.
     */
    private fun bindButtons(primaryBtn: Action?, secondaryBtn: Action?) {
        primaryBtn?.apply {
            primaryButton.visibility = View.VISIBLE
            // Inside apply, isDisableAction and title are read from the Action, not the fragment;
            // a disabled action still gets a click listener.
            if (isDisableAction) {
                primaryButton.buttonState = 3
            } else {
                primaryButton.buttonState = 2
            }
            primaryButton.text = title
            primaryButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    basePresenter.executeAction(primaryBtn)
                }
            })
        } ?: run {
            primaryButton.visibility = View.GONE
        }

        secondaryBtn?.apply {
            secondaryButton.visibility = View.VISIBLE
            secondaryButton.text = title
            secondaryButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    basePresenter.executeAction(secondaryBtn)
                }
            })
        } ?: run {
            secondaryButton.visibility = View.GONE
        }
    }

    /**
     * Looks up buttons by the "PrimaryButton" and "SecondaryButton" keys; a missing key yields
     * null and hides that button.
     */
    private fun updateButtons(index: Int) {
        val primaryBtn = model.carouselItems.get(index).model.buttonMap.get("PrimaryButton")
        val secondaryBtn = model.carouselItems.get(index).model.buttonMap.get("SecondaryButton")
        bindButtons(primaryBtn, secondaryBtn)
    }

    private fun updateArrows(index: Int) {
        // On the last page, for example index 3 of 4 items, only the left arrow shows and the peek
        // padding flips to the left side so the previous page shows instead.
        if (index == model.carouselItems.size - 1) {
            requireView().findViewById<View>(R.id.rightArrow).visibility = View.GONE
            requireView().findViewById<View>(R.id.leftArrow).visibility = View.VISIBLE
            requireView().findViewById<ViewPager>(R.id.carouselViewPager).setPadding(CommonUtils.dpToPx(requireContext(), 40), 0, 0, 0)

        } else {
            requireView().findViewById<View>(R.id.rightArrow).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.leftArrow).visibility = View.GONE
            requireView().findViewById<ViewPager>(R.id.carouselViewPager).setPadding(0, 0, CommonUtils.dpToPx(requireContext(), 40), 0)

        }
    }

    /**
     * Sends nothing when the item's title is null. For position 2, title "Cloud" and page type
     * "addons", the extras are linkName "2:Cloud", pageLinkName "addons|2:Cloud" and
     * screenSwipeIndex "2".
     */
    private fun trackPageSwipe(position: Int) {
        if (model.carouselItems[position] != null) {
            if (model.carouselItems[position].model.title != null) {
                var extraValues = HashMap<String, Any>()
                extraValues.put("vzdl.page.linkName", position.toString() + ":" + model.carouselItems[position].model.title)
                extraValues.put("vzdl.page.pageLinkName", model.pageModel.pageType + "|" + position.toString() + ":" + model.carouselItems[position].model.title)

                extraValues.put("vzdl.page.screenSwipeIndex", position.toString())
                // The item title also serves as the tracked action name.
                analyticsUtil.trackAction(model.carouselItems[position].model.title, extraValues);
            }
        }
    }

    companion object Factory {

        /**
         * Stores the model under the key that loadFragmentArguments reads back.
         */
        fun newInstance(model: Parcelable): CloudCarouselFragment {
            val fragment = CloudCarouselFragment()
            val args = Bundle()
            args.putParcelable("CLOUD_CAROUSEL_PAGER_ARGS", model)
            fragment.setArguments(args)
            return fragment
        }
    }
}
