/*
 * Supplies list rows that each show a reward message and, when the item has an image URL, an image
 * loaded with Glide. A row is inflated once, and its holder is kept in the row's tag for reuse.
 * Before loading, a URL without a query string has the string from CommonUtils.getWidthParamThird
 * appended. After a successful load, that final URL is passed with the image view to
 * ImageLoadHelper.setTagIfAbsent. Glide and that URL step both read the lateinit context, which
 * init assigns only when the constructor receives one.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView

import com.android.volley.toolbox.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.vzccard.models.dashboard.MoreRewardsItemModel

import java.net.URI
import java.net.URISyntaxException

class MoreRewardsListAdapter(context: Context?,
                             dashBoardRewardsList: List<MoreRewardsItemModel>?) : BaseAdapter()
{
    private var rewardsList: List<MoreRewardsItemModel>? = null
    private val inflater: LayoutInflater
    lateinit var context: Context

    private var mImageLoader: ImageLoader? = null

    /**
     * A null list given to the constructor makes this throw on the first call.
     */
    override fun getCount(): Int = rewardsList!!.size

    override fun getItem(position: Int): Any? = rewardsList!![position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, view: View?, parent: ViewGroup): View
    {
        val holder: MoreRewardsViewHolder
        var returnView: View? = null
        if (view != null)
        {
            holder = view.tag as MoreRewardsViewHolder
            returnView = view
        }
        else
        {
            returnView = inflater.inflate(AppResources10.layout.dashboard_morerewards_list_item, parent, false)
            holder = MoreRewardsViewHolder(returnView!!)
            returnView.tag = holder
        }

        val model = getItem(position) as MoreRewardsItemModel

        // Set without a null check, so a recycled row always loses the previous item's text.
        holder.subtitleView.text = model.message

        // The icon is hidden when there is no URL, and shown again in the else branch, because the
        // row may be recycled.
        if (model.imageUrl == null)
            holder.iconView.visibility = View.GONE
        else
        {
            holder.iconView.visibility = View.VISIBLE
            loadImage(holder.iconView, model.imageUrl)
        }

        return returnView
    }

    private fun loadImage(imageView: ImageView, imageUrl: String?)
    {
        imageUrl?.let{
            // A mutable copy, so the query parameter can be appended without changing the model.
            var url = it
            try
            {
                // URLs without a query string get the CommonUtils parameter appended
                val uri = URI(url)
                // rawQuery is null only when the URL has no '?' part; for example "/img/a.png"
                // gets the suffix, while "/img/a.png?v=2" is loaded unchanged.
                if (uri.rawQuery == null)
                {
                    url += CommonUtils.getWidthParamThird(context)
                }
                // Logs the URI parsed before the suffix was appended.
                MobileFirstApplication.getLogHandler().d(TAG, uri.toString())
            } catch (ex: URISyntaxException)
            {
                // On a parse failure the URL is loaded as given, without the suffix.
                MobileFirstApplication.getLogHandler().e(TAG, ex.message, ex)
            }
            // Uses the lateinit context, so it throws if the adapter was built with a null
            // context.
            Glide.with(context)
                .load(url)
                .listener(object : RequestListener<Drawable>
                {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean
                    {
                        // Returning false lets Glide apply the error drawable set below.
                        return false
                    }
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean
                    {
                        // Records the final URL, including any appended suffix, and runs only
                        // after a successful load.
                        ImageLoadHelper.setTagIfAbsent(imageView, url)
                        // Returning false lets Glide set the drawable on the view itself.
                        return false
                    }
                } as RequestListener<Drawable>?).error(AppResources10.drawable.mf_imageload_error)
                .into(imageView)
        }
    }

    /**
     * Finds the message and icon views once per inflated row.
     */
    class MoreRewardsViewHolder(view: View)
    {
        val subtitleView: MFTextView = view.findViewById<MFTextView>(AppResources10.id.morerewards_subtitle)
        val iconView: ImageView = view.findViewById<ImageView>(AppResources10.id.morerewards_icon)
    }

    /**
     * Assigns the list, the context and the inflater; the context is set only when non-null.
     */
    init
    {
        this.rewardsList = dashBoardRewardsList
        if (context != null)
        {
            this.context = context
        }
        this.inflater = LayoutInflater.from(context)
        val imageLoaderProvider = ImageLoaderProvider.getInstance(context)
        this.mImageLoader = imageLoaderProvider.imageLoader
    }

    companion object
    {

        // Used as the log tag in loadImage.
        private val TAG = "VZCCDashBoardFragment"
    }
}
