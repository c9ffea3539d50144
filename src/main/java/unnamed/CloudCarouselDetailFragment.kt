/*
 * Shows the detail of one cloud carousel item. newInstance parcels the item under a key, and
 * loadFragmentArguments reads it back into the lateinit item that onViewCreated then uses. From it
 * the screen fills three text fields, an extra price drawn struck through in light gray, an image
 * loaded with Glide, and an optional see-details link. item must be set before onViewCreated reads
 * it, because an unset lateinit throws on access.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.prepay.account.addons.models.PrepayCloudCarouselItem

class CloudCarouselDetailFragment : PrepayBaseFragment() {

    /**
     * Assigned only in loadFragmentArguments; it stays unset if arguments is null.
     */
    private lateinit var item: PrepayCloudCarouselItem

    override fun loadFragmentArguments() {
        arguments?.apply {
            // The cast throws if the stored parcelable is not a PrepayCloudCarouselItem or the key
            // is absent.
            item = getParcelable<Parcelable>("CLOUD_CAROUSEL_DETAIL_ARGS") as PrepayCloudCarouselItem
        }
    }

    /**
     * A new empty map is returned on each call, so this page adds no analytics extras.
     */
    override fun getAnalyticsExtras(): MutableMap<String, String> {
        return mutableMapOf()
    }

    override fun getLayout(): Int = R.layout.prepay_addons_cloud_carousel_detail_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<MFTextView>(R.id.titleTextView).setTextWithVisibility(item.model.title)
        requireView().findViewById<MFTextView>(R.id.descriptionTextView).setTextWithVisibility(item.model.description)
        requireView().findViewById<MFTextView>(R.id.messageTextView).setTextWithVisibility(item.model.amount)

        // A null extraText hides the view, and buildStrikethroughPrice then gives it empty text
        // instead of null.
        requireView().findViewById<MFTextView>(R.id.subMessageTextView).apply {
            visibility = if (item.model.extraText != null) View.VISIBLE else View.GONE
            text = buildStrikethroughPrice(item.model.extraText)
        }

        requireView().findViewById<ImageView>(R.id.deviceImage).apply {
            // Inside run, this is the ImageView's context, which is passed to Glide.with, while
            // this@apply in the listener still refers to the ImageView itself. The built request
            // is the result of run, so into is called on it.
            context.run {
                Glide.with(this)
                    .load(item.model.imageUrl)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Runs only on a successful load; the image URL and the view go to
                            // ImageViewUtils.setTagIfAbsent.
                            ImageViewUtils.setTagIfAbsent(
                                this@apply,
                                item.model.imageUrl
                            )
                            // Returning false leaves Glide to put the drawable into the target as
                            // usual.
                            return false
                        }

                        // Returning false lets Glide show the error drawable configured below.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ) = false
                    })
                    .error(R.drawable.mf_imageload_error)
                    .dontAnimate()
            }.into(requireView().findViewById<ImageView>(R.id.deviceImage))
        }

        // The link is set up only when buttonMap has this key, and action.title supplies only its
        // text. Tapping it publishes item.seeDetailsModel, not the action.
        item.model.buttonMap["seeAddonDetailsPR"]?.let { action ->
            requireView().findViewById<MFTextView>(R.id.seeDetailsTextView).apply {
                visibility = View.VISIBLE
                SpannableTextStyler.of(requireView().findViewById(R.id.seeDetailsTextView))
                    .setText(action.title)
                    .applyTemplate(TextTemplate.TEXT_LINK)
                    .setOnClick { basePresenter.publishResponseEvent(item.seeDetailsModel) }
                    .finish()
            }
        }
    }

    /**
     * For example, "$9.99" has length 5, so both spans cover indices 0 to 5. A null price gives an
     * empty string with no spans.
     */
    private fun buildStrikethroughPrice(price: String?): SpannableString {
        return price?.let {
            SpannableString(it).apply {
                setSpan(StrikethroughSpan(), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.mf_styleguide_lightgray)), 0, it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        } ?: SpannableString("")
    }

    override fun getPageType(): String {
        return "cloudCarouselPR"
    }

    companion object {
        fun newInstance(model: Parcelable): CloudCarouselDetailFragment {
            return CloudCarouselDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("CLOUD_CAROUSEL_DETAIL_ARGS", model)
                }
            }
        }
    }
}
