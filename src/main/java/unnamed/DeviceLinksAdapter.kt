/*
 * RecyclerView adapter that shows the links of a DeviceFgVoiceCallBlockModel as titled rows, and
 * each tappable row sends its action to the presenter. The list is captured from blockModel when
 * the adapter is built. If blockModel.links is later pointed at another list, the adapter does not
 * see it. The item count follows this list, onCreateViewHolder inflates one row layout, and
 * onBindViewHolder fills that row by position.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.routermanagement.models.DeviceFgVoiceCallBlockModel
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter

class DeviceLinksAdapter(private val context: Context, private val blockModel: DeviceFgVoiceCallBlockModel,
                         val presenter: DeviceLandingPresenter, private val fragment: BaseFragment)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var links: List<Action>? = blockModel.links

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding only happens for positions below getItemCount, so links is non-null here
        // whenever any row exists.
        val link = links?.get(position) as Action
        bindLink(holder as LinkViewHolder, link)
    }

    private fun bindLink(holder: LinkViewHolder, link: Action) {
        holder.nameView.text = link.title

        // Rows are recycled, so clearing the listener when pageType is null stops a reused row
        // from dispatching the action of an earlier link.
        if (link.pageType != null) {
            holder.itemView.setOnClickListener {
                presenter.dispatchAction(link, link.pageType)
            }
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(
                R.layout.mf_list_underline_with_text_arrow, parent, false)

        return LinkViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Returns 0 when links is null.
        return links?.size ?: 0
    }

    class LinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once per holder, so rebinding a recycled row does no further
         * findViewById calls.
         */
        val nameView: MFTextView = itemView.findViewById(R.id.item_name)
        private val view: View = itemView.findViewById(R.id.divider)
        private val rowContainer: LinearLayout = itemView.findViewById(R.id.rowContainer)
    }
}
