/*
 * Binds a share model's primary list of lines into a RecyclerView, using each entry's displayOrder
 * as its view type, so statusError entries are drawn as parent lines and statusOk entries as child
 * lines. A child line with a secondary action gets a change button that opens
 * ManageNumberShareFragment as a dialog. That dialog is given this adapter as its
 * NumberSelectListener, and onNumberSelected then moves the chosen line to just below its matching
 * parent, redraws the list and reports it through ItemClickListener. Sub-message links pass their
 * action to the same listener. The list is the model's own primaryList, so each move edits the
 * model's list in place.
 */
package unnamed

import android.graphics.Color.BLACK
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.toolbox.ImageLoader
import com.cybemex.android.component.ui.MFRecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commons.utils.CommonUtils
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.setup.models.numbershare.ManageNumberListModel
import com.cybemex.mobilefirst.setup.models.numbershare.ManageNumberShareModel

/**
 * The fragment supplies the context, the analytics tracker and the activity's fragment manager for
 * the dialog. The recyclerView is used only to post the refresh after a move.
 */
class ManageNumberShareAdapter(
    private val shareModel: ManageNumberShareModel?,
    private val listener: ItemClickListener,
    private val recyclerView: MFRecyclerView?,
    private val fragment: BaseFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ManageNumberShareFragment.NumberSelectListener {
    private val messageLink = "MessageLink"
    private val mContext = fragment.context
    /**
     * Holds a copy of the list as it was before the latest move. It is filled here and refilled at
     * the start of each move.
     */
    private val backupList = mutableListOf<ManageNumberListModel>()
    /**
     * Comes from ImageLoaderProvider for the fragment's context. Every row's image request goes
     * through it.
     */
    private val mImageLoader: ImageLoader?
    private val list: MutableList<ManageNumberListModel>? = shareModel?.primaryList

    init {
        mImageLoader = ImageLoaderProvider.getInstance(fragment.context).imageLoader
        list?.let {
            backupList.addAll(it)
        }
    }

    fun getListener(): ItemClickListener {
        return listener
    }

    /**
     * Both holder types inflate the same layout and differ only in which views the bind code uses.
     * Any type other than statusOk, including statusError, gets a ParentViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return if (type == ManageNumberShareConverter.statusOk) {
            val layout = LayoutInflater.from(mContext).inflate(AppResources.Layout.manage_number_share_inflater, viewGroup, false)
            ChildViewHolder(layout)
        } else {
            val layout = LayoutInflater.from(mContext).inflate(AppResources.Layout.manage_number_share_inflater, viewGroup, false)
            ParentViewHolder(layout)
        }
    }

    /**
     * The adapter needs a non-null primaryList, since the count is read with !!.
     */
    override fun getItemCount(): Int {
        return list!!.size
    }

    /**
     * The view type is the entry's displayOrder itself, so the converter's statusOk and
     * statusError values serve as view types. Every entry needs a non-null displayOrder.
     */
    override fun getItemViewType(position: Int): Int {
        return list?.get(position)?.displayOrder!!
    }

    /**
     * Only statusError and statusOk types are bound. A row of any other type keeps its inflated
     * state.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Parent rows never show the change button or drag icon, but do show the image and an
        // optional sub-message link.
        if (viewHolder.itemViewType == ManageNumberShareConverter.statusError) {
            val parentViewHolder = viewHolder as ParentViewHolder
            parentViewHolder.changeButton.visibility = View.GONE
            parentViewHolder.divider
            val parentModel = list?.getOrNull(position)
            parentViewHolder.title.text = parentModel?.title
            parentViewHolder.message?.run {
                if (StringUtils2.isNotEmpty(parentModel?.message)) {
                    text = parentModel?.message
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            loadImage(parentModel?.imageURL, parentViewHolder.rightImage)
            bindSubMessage(parentModel, parentViewHolder.subMessage)
            parentViewHolder.dragIcon.visibility = View.GONE

        } else if (viewHolder.itemViewType == ManageNumberShareConverter.statusOk) {
            val childViewHolder = viewHolder as ChildViewHolder
            // INVISIBLE rather than GONE keeps the icon's space, so child rows stay indented
            // differently from parent rows.
            childViewHolder.dragIcon.visibility = View.INVISIBLE
            val childModel = list?.getOrNull(position)
            childViewHolder.title.text = childModel?.title
            childViewHolder.message?.run {
                if (StringUtils2.isNotEmpty(childModel?.message)) {
                    text = childModel?.message
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            // The warning shows only when footerText is empty and errorMessage is set. A line
            // moved under a parent gets the parent's deviceId as footerText, so its warning and
            // divider are hidden on the next bind.
            childViewHolder.errorText?.run {
                if (StringUtils2.isEmpty(childModel?.footerText)) {
                    childModel?.errorMessage?.run {
                        text = this
                        setCompoundDrawablesWithIntrinsicBounds(AppResources.DrawableIds.ico_warning, 0, 0, 0)
                        visibility = View.VISIBLE
                        childViewHolder.divider.visibility = View.VISIBLE
                    } ?: kotlin.run {
                        text = ""
                        visibility = View.GONE
                        childViewHolder.divider.visibility = View.GONE
                    }
                } else {
                    text = ""
                    visibility = View.GONE
                    childViewHolder.divider.visibility = View.GONE
                }
            }
            loadImage(childModel?.imageURL, childViewHolder.rightImage)
            bindSubMessage(childModel, childViewHolder.subMessage)
            // The button appears only when the entry has a secondaryAction, and the button text is
            // that action's title.
            childViewHolder.changeButton?.run {
                childModel?.secondaryAction?.run {
                    visibility = View.VISIBLE
                    text = this.title
                    // The click listener captures the row position at bind time. Each move
                    // refreshes the whole list with notifyDataSetChanged, so rows are rebound with
                    // their new positions.
                    setOnClickListener(ParentLineClickListener(this, childViewHolder.changeButton, this@ManageNumberShareAdapter, childModel, position))
                } ?: kotlin.run { visibility = View.GONE  }
            }
        }
    }

    /**
     * Nothing is shown if parentListCode is null, the fragment has no activity, or shareModel is
     * null. The dialog receives the position so that its selection can be applied to this row.
     */
    private fun showShareDialog(position: Int, parentListCode: String?) {
        parentListCode?.run {
            val fragmentManager = fragment.activity?.supportFragmentManager ?: return
            shareModel?.let { ManageNumberShareFragment.newInstance(it) }?.also {
                it.setParentListCode(this)
                it.setListener(this@ManageNumberShareAdapter)
                it.setPosition(position)
                it.show(fragmentManager, "dialog")
            }
        }
    }

    private fun loadImage(url: String?, imageView: ImageView?) {
        imageView?.run {
            visibility = View.VISIBLE
            // The width parameter from CommonUtils is added to the URL. phone_art is used both
            // while the image loads and if the load fails.
            mImageLoader?.get(url + CommonUtils.getWidthParamSixth(mContext), ImageLoader.getImageListener(this, AppResources.DrawableIds.phone_art, AppResources.DrawableIds.phone_art))
        }
    }

    /**
     * The sub-message shows the action's title underlined in black, and a click sends the action
     * to the ItemClickListener. Without an action the view is hidden.
     */
    private fun bindSubMessage(model: ManageNumberListModel?, view: MFTextView?) {
        model?.action?.run action@{
            view?.run {
                LinkTextHelper.underlineText(this, BLACK, this@action.title)
                setOnClickListener(ActionClickListener(this@action, this@ManageNumberShareAdapter, this))
                visibility = View.VISIBLE
            }
        } ?: kotlin.run {
            view?.visibility = View.GONE
        }
    }

    /**
     * onListChanged receives the reordered list after each move. onActionClick receives the action
     * of a tapped sub-message link.
     */
    interface ItemClickListener {
        fun onListChanged(list: MutableList<ManageNumberListModel>?)
        fun onActionClick(action: Action)
    }

    private class ActionClickListener(private val action: Action, private val adapter: ManageNumberShareAdapter, private val view: MFTextView) : View.OnClickListener {
        override fun onClick(view: View) {
            adapter.getListener().onActionClick(action)
        }

    }

    /**
     * The parent list code comes from the action's extraParams under "parentListCode" and is read
     * only when the button is clicked.
     */
    private class ParentLineClickListener(
        private val action: Action,
        private val view: RoundRectButton,
        private val adapter: ManageNumberShareAdapter,
        private val model: ManageNumberListModel?,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            adapter.showShareDialog(position, action.extraParams?.get("parentListCode"))
        }

    }

    /**
     * Both holders look up the same view ids. Only this holder's subset is bound for parent rows,
     * and errorText is left untouched.
     */
    class ParentViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        private val leftImage = itemView.findViewById<ImageView>(AppResources.Id.imageviewleft)
        val rightImage = itemView.findViewById<ImageView>(AppResources.Id.imageviewright)
        val dragIcon = itemView.findViewById<ImageView>(AppResources.Id.drag_icon)
        val divider = itemView.findViewById<View>(AppResources.Id.divider)
        val title = itemView.findViewById<MFTextView>(AppResources.Id.title)
        val message = itemView.findViewById<MFTextView>(AppResources.Id.message)
        val subMessage = itemView.findViewById<MFTextView>(AppResources.Id.subMessage)
        private val shareContainer = itemView.findViewById<LinearLayout>(AppResources.Id.shareContainer)
        val changeButton = itemView.findViewById<RoundRectButton>(AppResources.Id.changeParent)
    }

    /**
     * This holder adds errorText, which only child rows use for the warning line.
     */
    class ChildViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val divider = itemView.findViewById<View>(AppResources.Id.divider)
        private val leftImage = itemView.findViewById<ImageView>(AppResources.Id.imageviewleft)
        val rightImage = itemView.findViewById<ImageView>(AppResources.Id.imageviewright)
        val dragIcon = itemView.findViewById<ImageView>(AppResources.Id.drag_icon)
        val title = itemView.findViewById<MFTextView>(AppResources.Id.title)
        val message = itemView.findViewById<MFTextView>(AppResources.Id.message)
        val subMessage = itemView.findViewById<MFTextView>(AppResources.Id.subMessage)
        val errorText = itemView.findViewById<MFTextView>(AppResources.Id.errorText)
        private val shareContainer = itemView.findViewById<LinearLayout>(AppResources.Id.shareContainer)
        val changeButton = itemView.findViewById<RoundRectButton>(AppResources.Id.changeParent)
    }

    // Moves the selected line below the parent line it was assigned to
    override fun onNumberSelected(model: ManageNumberListModel, position: Int) {
        // Logs the selection. The page link name joins the model's "vzdl.page.name" extra and the
        // link name with "|"; for example, a page name of "A" gives "A|parent line selected".
        fragment. let {
            val map = HashMap<String, Any>()
            map["vzdl.page.linkName"] = "parent line selected"
            map["vzdl.page.pageLinkName"] = "${shareModel?.extras?.get("vzdl.page.name")}|${"parent line selected"}"
            it.analyticsUtil.trackAction("parent line selected", map)
        }

        model?.run {
            // The parent is matched by the selected model's deviceId, but the entry that moves is
            // the one at position in the list. A null deviceId skips the move, the refresh and the
            // callback.
            deviceId?.run {
                backupList.clear()
                list?.let {
                    backupList.addAll(it)
                }
                val targetModel = list?.get(position)
                // The entry is removed before the parent search, so the returned index refers to
                // the shortened list. For example, with [P0, C1, P2, C3], selecting position 1
                // with P2's deviceId removes C1, finds P2 at 1, and inserts at 2, giving [P0, P2,
                // C1, C3].
                list?.removeAt(position)
                val parentIndex = findParentIndex(this)
                // When no parent matches, the entry goes back to its old position unchanged.
                if (parentIndex == -1) {
                    targetModel?.let { list?.add(position, it) }
                }
                parentIndex?.takeIf { it >= 0 }?.let { index ->
                    val insertPosition = index + 1
                    targetModel?.run {
                        // The moved entry becomes a child of the matched parent. It takes the
                        // parent's subtitle as its message, loses its error, and records the
                        // parent's deviceId as footerText.
                        message = list?.get(index)?.subtitle
                        errorMessage = null
                        maxCount = ManageNumberShareConverter.statusOk
                        footerText = list?.get(index)?.deviceId
                        list?.add(insertPosition, this)
                    }
                }
                // The refresh is posted to the RecyclerView's queue rather than run inside the
                // dialog callback.
                recyclerView?.post {
                    notifyDataSetChanged()
                }
                listener.onListChanged(list)
            }
        }
    }

    // Index of the parent line with the given device id, -1 if there is none, null without a list
    private fun findParentIndex(deviceId: String?): Int? {
        var index = 0
        list?.run {
            forEach {
                // Only statusError entries count as parents, and the first one whose deviceId
                // matches wins.
                if (it.displayOrder == ManageNumberShareConverter.statusError && it.deviceId == deviceId) {
                    return index
                }
                index++
            }
        } ?: return null
        return -1
    }

}
