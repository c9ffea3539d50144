/*
 * Lists NetworkInfoDetails rows, each with a title, a value and an optional copy button, and
 * tracks which row was copied last. Binding runs from onBindViewHolder through bindWifiViewHolder
 * into the holder's bindDetails, which also installs the copy listener. A copy puts the row's
 * value on the clipboard, stores that row in selectedPosition and rebinds the old and new rows, so
 * only the last copied row shows its copied title.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.homesetup.net.tos.common.NetworkInfoDetails

class WifiInfoAdapter(private val list: List<NetworkInfoDetails>) : RecyclerView.Adapter<WifiInfoAdapter.WifiInfoViewHolder>() {

    /**
     * Adapter position of the last copied row; -1 means nothing has been copied yet.
     */
    private var selectedPosition: Int = -1


    override fun onBindViewHolder(holder: WifiInfoViewHolder, position: Int) {
        bindWifiViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiInfoViewHolder {
        return createWifiViewHolder(parent, viewType)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    inner class WifiInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {

        private val titleView: MFTextView? = itemView.findViewById(R.id.textTitle)
        private val valueView: MFTextView? = itemView.findViewById(R.id.textValue)
        private val copyButton: RoundRectButton? = itemView.findViewById(R.id.btnCopy)

        /**
         * Null or blank text makes a view INVISIBLE, keeping its space; views are set VISIBLE
         * again on every bind because recycled holders may carry a hidden state from another row.
         */
        fun bindDetails(details: NetworkInfoDetails?, position: Int) {
            details?.let { detail ->

                titleView?.let { view ->
                    detail.title
                        ?.takeIf { it.isNotBlank() }
                        ?.let {
                            view.visibility = View.VISIBLE
                            view.text = it
                        }
                        ?: run { view.visibility = View.INVISIBLE }
                }

                valueView?.let { view ->
                    detail.value
                        ?.takeIf { it.isNotBlank() }
                        ?.let {
                            view.visibility = View.VISIBLE
                            view.text = it
                        }
                        ?: run { view.visibility = View.INVISIBLE }
                }

                copyButton?.let { button ->
                    val btData = detail.copyButton
                    if (btData != null) {
                        button.setDefaultBackgroundColor(
                            ResourceUtils2.getColor(button.context, R.color.transparent)
                        )
                        button.setDefaultFocusBackgroundColor(
                            ResourceUtils2.getColor(button.context, R.color.transparent)
                        )

                        // The button is shown first because the text fallbacks below may hide it
                        // again when no usable title exists.
                        button.visibility = View.VISIBLE

                        // the row copied last shows the copied title, falling back to the normal title
                        if (position == selectedPosition) {
                            // With copiedTitle blank and title "Copy", the copied row still shows
                            // "Copy"; if both are blank the button is hidden.
                            btData.copiedTitle.let {
                                it?.takeIf { it.isNotBlank() }
                                    ?.let { button.setText(it) }
                                    ?: run {
                                        btData.title?.takeIf { it.isNotBlank() }
                                            ?.let {
                                                button.setText(it)
                                            } ?: run { button.visibility = View.INVISIBLE }
                                    }
                            }
                        } else {
                            btData.title?.takeIf { it.isNotBlank() }
                                ?.let { button.setText(it) } ?: run { button.visibility = View.INVISIBLE }
                        }

                        // The listener captures this bind's position and detail, and each rebind
                        // with copy data replaces it with one for the row now shown.
                        button.setOnClickListener(
                            object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    FileLogger.debug("5GHome", "GeminiWifiAdapter - TextCopied")
                                    val clipboard = button.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    // Copies the shown value, not the title, as plain text.
                                    val clip = ClipData.newPlainText("Copied Text", detail.value)
                                    clipboard.setPrimaryClip(clip)

                                    // With row 0 copied, copying row 2 refreshes rows 0 and 2: row
                                    // 0 returns to its title and row 2 shows its copied title;
                                    // copying the same row twice refreshes only that row.
                                    val previous = selectedPosition
                                    setSelectedPosition(position)
                                    if (previous != -1 && previous != position) notifyItemChanged(previous)
                                    notifyItemChanged(position)
                                }
                            })
                    } else {
                        button.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    fun createWifiViewHolder(parent: ViewGroup, viewType: Int): WifiInfoViewHolder{
        // Inflates without attaching, since the RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.gemini_adapter_wifiinfo, parent, false)

        return WifiInfoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun bindWifiViewHolder(holder: WifiInfoViewHolder, position: Int) {
        val networkInfo = list[position]
        holder.bindDetails(networkInfo, position)
    }


}
