/*
 * Supplies the rows of a permission list: each row shows a title and a message. For items whose
 * link action type is "openSettings", the row also shows a clickable link that opens this app's
 * details screen in the device settings. Construction needs a non-null activity, which is used to
 * inflate rows, to inject the fields through the dependency graph and to start the settings
 * screen. getView reuses recycled rows through the ViewHolder kept in each row's tag and leaves
 * the text to bindView.
 */
package unnamed

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.appcompat.app.AppCompatActivity

import com.cybemex.android.component.ui.MFTextView
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.core.models.OpenSettingsAction
import com.cybemex.mobilefirst.setup.models.permissionlist.PermissionsListItemModel
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter

import javax.inject.Inject

class PermissionListAdapter(itemModel: List<SerializableMarker>, activity: AppCompatActivity?) : BaseAdapter() {
    @Inject
    lateinit var presenter: SetupBasePresenter
    /**
     * The items
     */
    private val items: List<SerializableMarker>

    /**
     * The layout resource id of a row
     */
    private val layoutResId: Int

    /**
     * This initializer runs before the init block, so a null activity already throws here.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(activity!!.applicationContext)

    private var separator: String = "\n"
    /**
     * Activity used to open the app settings
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var activity: AppCompatActivity?
        private set


    init {
        items = itemModel
        layoutResId = AppResources.Layout.permission_list_row
        this.activity = activity
        MobileFirstApplication.dependencyGraphOf(activity!!.applicationContext).inject(this)
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * getView casts this result to PermissionsListItemModel, so every item must be of that type or
     * a ClassCastException follows.
     */
    override fun getItem(position: Int): Any {
        return items[position] as Any
    }

    /**
     * The position serves as the id, so an item's id changes when items shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dataItem = getItem(position) as PermissionsListItemModel
        val itemView: View
        val viewHolder: ViewHolder
        if (convertView != null) {
            itemView = convertView
            // A recycled row already carries the ViewHolder set on its first inflation below, so
            // the view lookups are not repeated.
            viewHolder = convertView.getTag() as ViewHolder
        } else {
            itemView = inflater.inflate(layoutResId, parent, false)!!

            viewHolder = ViewHolder(itemView)
            itemView.setTag(viewHolder)
            // Set only on first inflation, so a row inflated at position 0 and later reused for
            // position 5 keeps id 0.
            itemView.id = position
        }

        dataItem?.let { bindView(viewHolder, it, position) }


        return itemView
    }


    /**
     * This method binds values to layout views
     *
     * @param viewHolder view holder
     * @param itemModel item model
     * @param position position
     */
    protected fun bindView(viewHolder: ViewHolder, itemModel: PermissionsListItemModel, position: Int) {
        viewHolder.title.text = itemModel.title ?: ""
        viewHolder.message.text = itemModel.message ?: ""
        // Cleared first so a recycled row keeps no text from its previous item unless the link
        // below adds some.
        viewHolder.secondaryMessage.text = ""

        // linkAction must be non-null for every item, and an "openSettings" type must come with an
        // OpenSettingsAction, as the cast below requires.
        if (itemModel.linkAction!!.actionType.equals("openSettings")) {
            LinkTextHelper.appendLinkTriple(
                (itemModel.linkAction as OpenSettingsAction).titlePrefix,
                itemModel.linkAction!!.title,
                "",
                Color.BLACK,
                viewHolder.secondaryMessage,
                object : LinkTextHelper.ClickListener {

                    override fun onClick() {
                        // open the app settings from device
                        var intent = Intent()
                        // Together with the "package:" data URI built from the activity's package
                        // name, this opens the details screen of this app.
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.addCategory(Intent.CATEGORY_DEFAULT)
                        intent.setData(Uri.parse(
                            "package:${activity!!.packageName}"
                        ))
                        activity!!.startActivity(intent)
                    }
                }
            )
        }
    }


    /**
     * View holder
     *
     */
    class ViewHolder
    /**
     * Constructor
     *
     * @param rootView root view
     */
        (rootView: View) {
        /**
         * Title
         */
        val title: MFTextView = rootView.findViewById<View>(AppResources.Id.permissionTitle) as MFTextView
        val message: MFTextView = rootView.findViewById<View>(AppResources.Id.permissionMessage) as MFTextView
        // The row layout must hold these three ids as MFTextView, or the casts fail when a row is
        // first inflated.
        val secondaryMessage: MFTextView = rootView.findViewById<View>(AppResources.Id.permissionMessage2) as MFTextView
    }

}
