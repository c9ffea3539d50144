/*
 * Binds a message into a layout with a top area, a left column and a right column. Each area is
 * filled from the matching header, left or right content list of the first child message, through
 * ChildContentRenderer.renderColumn. Each bind looks up the three containers, stores the message
 * and updates the header. It rebuilds the areas only when the message has children and canInteract
 * allows it; otherwise the views already in the containers are left as they are.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.cybemex.mobilefirst.mfsupport.models.MessageListModel

class ContentLayoutViewHolder(itemView: View) : FormViewHolder(itemView) {

    private val itemGroup: ViewGroup = itemView as ViewGroup

    /**
     * Assigned on every bindMessage, so reading these before the first bind throws an
     * UninitializedPropertyAccessException.
     */
    public lateinit var topContentLayout: LinearLayout
    public lateinit var leftSideLayout: LinearLayout
    public lateinit var rightSideLayout: LinearLayout


    override fun onViewAttached() {
        super.onViewAttached()
    }

    override fun bindMessage(messageListModel: MessageListModel?) {
        topContentLayout = itemGroup.findViewById(R.id.content_layout_top)
        leftSideLayout = itemGroup.findViewById(R.id.left_side_view)
        rightSideLayout = itemGroup.findViewById(R.id.right_side_view)
        this.messageListModel = messageListModel

        updateHeader(messageListModel)

        // A null message throws here, after the header has already been updated with it.
        messageListModel!!
        val childMessageListModels = messageListModel.getChildMessageListModelList()
        if (childMessageListModels != null && childMessageListModels.size > 0 && canInteract(
                messageListModel
            )
        ) {
            // Set only on the path that rebuilds the areas, so a message that can't be interacted
            // with leaves the flag as it was.
            sessionRestricted = true
            // Clearing all three areas first keeps views from an earlier bind of this recycled
            // holder from stacking under the new ones.
            topContentLayout.removeAllViews()
            leftSideLayout.removeAllViews()
            rightSideLayout.removeAllViews()

            // Only the first child message is read for all three areas; any other children are
            // ignored here.
            val headerModels =
                if (childMessageListModels.get(0).headerListModels != null) childMessageListModels.get(
                    0
                ).headerListModels else null

            // Render header section
            if (headerModels != null) {
                ChildContentRenderer.renderColumn(
                    childMessageListModels.get(0),
                    topContentLayout,
                    childMessageListModels.get(0).headerListModels
                )
            }

            val leftColumnModels =
                if (childMessageListModels.get(0).leftListModels != null) childMessageListModels.get(
                    0
                ).leftListModels else null

            // Render left column
            if (leftColumnModels != null) {
                ChildContentRenderer.renderColumn(
                    childMessageListModels.get(0),
                    leftSideLayout,
                    childMessageListModels.get(0).leftListModels
                )
            }

            val rightColumnModels =
                if (childMessageListModels.get(0).rightListModels != null) childMessageListModels.get(
                    0
                ).rightListModels else null

            // Render right column
            if (rightColumnModels != null) {
                ChildContentRenderer.renderColumn(
                    childMessageListModels.get(0),
                    rightSideLayout,
                    childMessageListModels.get(0).rightListModels
                )
            }
        }
    }
}
