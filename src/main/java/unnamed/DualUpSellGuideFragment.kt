/*
 * Shows one slide of a guide carousel, with a title, a message, a background image loaded by
 * Glide, and an optional link and image tap that pass actions to the presenter. newInstance packs
 * the model, position and count into the arguments bundle, and loadFragmentArguments reads them
 * back into fields. initFragment then binds the views before initUI fills them. initUI writes only
 * through the view fields, so any view that was not found is skipped silently. lastPosition is set
 * two below the count, and normalizePosition folds the raw position into 1..lastPosition for the
 * slide's accessibility label.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.loyalty.models.visaCard.DualUpSellGuideModel

class DualUpSellGuideFragment : BaseEntertainmentFragment() {
    private var slideCount: Int = 0
    /**
     * Set to two fewer than the count. For example, a count of 5 gives 3, so slides are announced
     * as 1 to 3.
     */
    private var lastPosition: Int = 0
    /**
     * This is the raw position from the arguments, and it can be 0 or larger than lastPosition. It
     * is only used after passing through normalizePosition.
     */
    private var mPosition: Int = 0

    private var guideModel: DualUpSellGuideModel? = null
    private var mainLayout: ConstraintLayout? = null
    private var imageView: ImageView? = null
    private var titleView: MFTextView? = null
    private var linkView: MFTextView? = null
    private var messageView: MFTextView? = null

    /**
     * Gap in pixels between the link text and the chevron drawn at its end.
     */
    private val drawablePadding = 25

    override fun initFragment(view: View?) {
        super.initFragment(view)
        // Views must be bound first, because initUI reads every view through these nullable
        // fields.
        bindViews(view)
        initUI()
    }

    private fun initUI() {
        // With a count of 5, lastPosition is 3. Position 0 then reads "Slide 3 of 3", position 2
        // reads "Slide 2 of 3" and position 4 reads "Slide 1 of 3".
        mainLayout?.contentDescription = "Slide  " + normalizePosition(mPosition) + "  of  " + lastPosition
        guideModel?.run {
            title?.let { titleView?.text = it }
            message?.let { messageView?.text = it }
            // The image is requested only when a URL, a context and the image view are all
            // present, and it is center-cropped into the view.
            backgroundImageURL?.let {
                context?.let { context ->
                    imageView?.let { imageView ->
                        Glide.with(context)
                            .load(it)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    p0: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false lets Glide carry on with its normal failure
                                    // handling for the target.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Once the image is ready, the view is tagged with the URL and
                                    // given it as a content description. Returning false still
                                    // lets Glide set the drawable on the view.
                                    ImageLoadHelper.setTagIfAbsent(this@DualUpSellGuideFragment.imageView, guideModel?.backgroundImageURL)
                                    ActionTextHelper.setAppiumContentDescription(this@DualUpSellGuideFragment.imageView, guideModel?.backgroundImageURL)
                                    return false
                                }
                            })
                            .centerCrop()
                            .into(imageView)
                    }
                }
            }
            // The link appears only when buttonMap has a "link" entry. Its text comes from the
            // extra params stored under the same key, and missing text falls back to empty
            // strings.
            buttonMap?.takeIf { it.containsKey("link") }?.run {
                val action = get("link")
                val params = getButtonExtraParamsMap()?.get("link")
                val titleLength = params?.title?.length ?: 0
                val titlePrefixLength = params?.titlePrefix?.length ?: 0
                val titleText = params?.title ?: ""
                val titlePrefixText = params?.titlePrefix ?: ""
                // With a prefix, only the title part of prefix+title is clickable. For example, a
                // 4-character prefix and a 4-character title make characters 4 to 8 a white link.
                if (titlePrefixLength > 0) {
                    LinkTextHelper.setClickableRange(
                        linkView,
                        "${titlePrefixText}$titleText",
                        titlePrefixLength,
                        titleLength + titlePrefixLength,
                        ResourceUtils.getColor(context!!, AppResources10.Color.white),
                        true,
                        object : LinkTextHelper.ClickListener {
                            override fun onClick() {
                                basePresenter?.executeAction(action)
                            }
                        }
                    )
                } else {
                    // With no prefix, the whole view is the link. It shows just the title followed
                    // by a white chevron.
                    val drawable = resources.getDrawable(AppResources10.DrawableIds.chevron_right, null)
                    drawable.setTint(Color.WHITE)
                    linkView?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    linkView?.compoundDrawablePadding = drawablePadding
                    linkView?.text = titleText
                    linkView?.setOnClickListener {
                        basePresenter?.executeAction(action)
                    }
                }
            }
            // A separate action entry makes the background image tappable. The action is looked up
            // again from guideModel at the moment of the click.
            buttonMap?.takeIf { it.containsKey(AppConstants.KEY_ACTION) }?.run {
                imageView?.setOnClickListener {
                    basePresenter?.let {
                        val action = guideModel?.buttonMap?.get(AppConstants.KEY_ACTION)
                        it.executeAction(action)
                    }
                }
            }
        }
    }

    override fun loadFragmentArguments() {
        super.loadFragmentArguments()
        guideModel = arguments?.getParcelable("GUIDE_MODEL")
        mPosition = arguments?.getInt("POSITION") ?: 0
        slideCount = arguments?.getInt("COUNT") ?: 0
        // A count of 0 or 1 makes this negative, and normalizePosition then maps every position to
        // 1 or to that negative value.
        lastPosition = slideCount - 2
    }

    override fun getLayout(): Int {
        return AppResources10.Layout.dual_up_sell_fragment
    }

    /**
     * Any id not found in the layout, or a null root view, leaves its field null.
     */
    fun bindViews(view: View?) {
        linkView = view?.findViewById(AppResources10.Id.linkView)
        titleView = view?.findViewById(AppResources10.Id.titleView)
        messageView = view?.findViewById(AppResources10.Id.messageView)
        imageView = view?.findViewById(AppResources10.Id.imageView)
        mainLayout = view?.findViewById(AppResources10.Id.mainLayout)
    }

    // Position 0 maps to the last slide, positions past the last slide map to the first.
    private fun normalizePosition(position: Int): Int {
        // Positions from 1 to lastPosition pass through unchanged. With lastPosition 3, position 0
        // becomes 3 and position 4 becomes 1.
        var mPosition = position
        when (mPosition) {
            0 -> mPosition = lastPosition
            else -> if (mPosition > lastPosition) {
                mPosition = 1
            }
        }

        return mPosition
    }

    override fun getPageType(): String {
        return ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * The bundle keys here must match the ones read in loadFragmentArguments.
         */
        fun newInstance(guide: DualUpSellGuideModel?, position: Int, count: Int): DualUpSellGuideFragment {
            val args = Bundle()
            args.putParcelable("GUIDE_MODEL", guide)
            args.putInt("POSITION", position)
            args.putInt("COUNT", count)

            val fragment = DualUpSellGuideFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
