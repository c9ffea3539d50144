/*
 * Builds one card view per carousel model for a ViewPager, filling a headline, a subheader, a
 * price, a link with its caret, and an image from each model. createCarouselView inflates the
 * card, fills it, adds it to the container itself and returns it. instantiateItem then tags that
 * view, and the view is the page key: destroyItem removes it and isViewFromObject compares by
 * identity. Tapping the link area of a model that has an action passes the action, sfoId,
 * productGroupId and position to the presenter. On tablets the image width is the screen width
 * minus phone and tablet margins, plus the drawer width in landscape.
 */
package unnamed

import android.content.res.Configuration
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.addons.models.AddonsCarouselModel
import com.cybemex.mobilefirst.addons.presenters.AddOnsCategoryPresenter

/**
 * This pager adapter provides the views from a static text layout, shown as a carousel.
 */
class AddOnsCarouselAdapter(private val carouselModels : List<AddonsCarouselModel>,
                                 val presenter:AddOnsCategoryPresenter?,
                                 private var selectedIndex: Int,
                                 private var tempList: List<AddonsCarouselModel>) : PagerAdapter() {


    override fun getCount(): Int {
        return carouselModels.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = createCarouselView(carouselModels[position],
                container, position)
        if(view != null) {
            // Each page is tagged with its position, for example "carouselTag2", so it can be
            // found in the pager by tag.
            view.setTag("carouselTag" + position)
        }
        // Only the page right after the selected one gets ALPHA; with selectedIndex 0 that is
        // position 1.
        if(position == selectedIndex+1){
            view.alpha = ALPHA
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int,
                                  `object`: Any) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the page view itself as its key, so identity is the match.
        return view === obj
    }

    /**
     * creates the carousel view
     *
     * @param model  ,carousel model
     *
     * @param container  , viewgroup
     *
     * @return View
     */
    private fun createCarouselView(model: AddonsCarouselModel?,
                                   container: ViewGroup, position: Int): View {

        val context = container.context

         // Inflated without attaching; the view is added to the container at the end of this
         // method, and destroyItem removes it from there.
         val view = LayoutInflater.from(context)
                .inflate(AppResources11.Layout2.carousel_with_text, container, false)

        val border = view?.findViewById<View>(AppResources11.Id.right_border_line)
        // Only the last card hides its right divider; with 4 models, position 3 hides it and
        // positions 0 to 2 show it.
        if(position == carouselModels.size-1){
            border?.visibility = View.GONE
        }else{
            border?.visibility = View.VISIBLE
        }

        /** Set Headline  */
        val mfTextView = view?.findViewById<MFTextView>(AppResources11.Id.layout_feed_HeadlineMsg)
        AddOnsUtils.setTextOrHide(mfTextView, model?.name)
        if (StringUtils2.isNotEmpty(model?.name)) {
            // Position 1, a tempList of 3 and name "Data" give "Multi page view. Page 1 of 3. Data".
            // The count comes from tempList, not carouselModels.
            val descriptiveView = "Multi page view. Page " + position + " of " + tempList.size + ". " + model?.name
            mfTextView?.contentDescription=descriptiveView
        }
        model?.headlineMsgColor?.let { AddOnsUtils.setTextColorFromCode(mfTextView, it) }

        /** Set Sub Header  */
        val subheader = view?.findViewById<MFTextView>(AppResources11.Id.layout_feed_subHdgMsg)
        AddOnsUtils.setTextOrHide(subheader, model?.subHdgMsg)
        model?.subHdgMsgColor?.let { AddOnsUtils.setTextColorFromCode(subheader, it) }

        /** Set price  */
        val price = view?.findViewById<MFTextView>(AppResources11.Id.carousel_price)
        var modelPrice = model?.price
        if(!TextUtils.isEmpty(model?.totalOriginalPrice)){
            // The original price is appended directly, so price "$10" and original "$15" give
            // "$10$15", and a null price gives just "$15".
            modelPrice = (modelPrice ?: "")+model?.totalOriginalPrice
        }
        AddOnsUtils.setTextOrHide(price, modelPrice)
        // The price and the link both reuse the subheader color.
        model?.subHdgMsgColor?.let { AddOnsUtils.setTextColorFromCode(price, it) }

        /** Set CTA AND CTA Arrow  */
        var arrowImage = view.findViewById<ImageView>(AppResources11.Id.caret_image)
        model?.caretColor?.let { AddOnsUtils.tintImage(arrowImage, it) }

        val link = view.findViewById<MFTextView>(AppResources11.Id.feedLink)
        val dotsContainer = view.findViewById<LinearLayout>(AppResources11.Id.caret_link)
        if(model?.action != null){
            link.setText(model.action?.title)
            model?.subHdgMsgColor?.let { AddOnsUtils.setTextColorFromCode(link, it) }
           // The caret is made visible only for a non-empty title; otherwise it keeps the layout's
           // default visibility.
           if(model.action?.title != null && !model.action?.title.equals("", true)){
               arrowImage.visibility=View.VISIBLE
           }

            // Add click listener to anchor view
            dotsContainer.setOnClickListener {
                // The position passed is this card's adapter position, captured when the listener
                // is created.
                presenter?.requestAddOnsByPage(model!!.action!!, model!!.sfoId, model!!.productGroupId, position)
            }
        }else{
             arrowImage.visibility = View.GONE
            // Without an action, the link area gets a listener that does nothing, and the caret is
            // hidden.
            dotsContainer.setOnClickListener(NoOpClickListener)
        }

        /** Set image  */
        val imageView = view?.findViewById<View>(AppResources11.Id.layout_feed_type_headline_full_bleed_image_bgImage) as ImageView
        val isTablet = view?.resources?.getBoolean(AppResources11.Bool.isTablet)
        var imageWidth = AddOnsUtils.getContentWidth(context).toInt()
        // Phones use the shared content width; tablets measure from this image view's resources.
        if (isTablet!=null && isTablet) {
            imageWidth = getTabletContentWidth(imageView)
        }
        val imageUrl = model?.imageUrl
        if (imageUrl != null) {
            if (TextUtils.isEmpty(model?.imageFormat)) {
                // The height argument is 0 and the width is the one computed above; imageFormat
                // picks which URL builder is used.
                AddOnsUtils.loadImage(context, imageView, AddOnsUtils.buildImageUrl(imageUrl, imageWidth, 0))
            } else {
                AddOnsUtils.loadImage(context, imageView, AddOnsUtils.buildImageUrlWithFormat(imageUrl, imageWidth, 0, model?.imageFormat))
            }
        }
        else {
            imageView?.visibility = View.GONE
        }

        // Add the item view into the container
        container.addView(view)

        return view
    }

    private object NoOpClickListener : View.OnClickListener {
         override fun onClick(v: View) {
             // Intentionally empty
         }
    }

     protected fun getScreenWidth( view : View?) : Long {
        if (view == null)
            // A null view gives a width of 0.
            return 0

        var wid : Long = (view.resources.displayMetrics.widthPixels).toLong()

        var margin = view.resources.getDimensionPixelOffset(AppResources11.Dimens.addon_margin)
        // The side margin is taken off both sides: widthPixels 1080 with a margin of 16 gives
        // 1048.
        wid -= (margin * 2)

        return wid
    }

     protected fun getTabletContentWidth(view : View ) : Int {
        var width :Int  = (getScreenWidth(view)).toInt()

        var tabletMargin = (view.resources.getDimensionPixelOffset(AppResources11.Dimens.tablet_addon_feed_side_margin) * 2)

        // Subtract margins
        if (view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the drawer width is also subtracted, on top of both tablet side
            // margins.
            tabletMargin += view.resources.getDimensionPixelOffset(AppResources11.Dimens.drawer_addon_navigation_width_two)

        }
        // Example: screen 2048 with addon margin 24 gives 2000; tablet margin 40 makes 80, plus a
        // 300 drawer gives 380, so 1620 remains.
        width -= tabletMargin
        return width
    }

    companion object {
        private val TAG = AddOnsCarouselAdapter::class.java.simpleName
        private const val invalidColorMessage = "Invalid Color code"
        private var ALPHA =1.0f
    }
}
