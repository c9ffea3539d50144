/*
 * Shows a list of address strings in a RecyclerView, one inflated row per item, and reports row
 * taps by position to an optional listener. onCreateViewHolder inflates the row layout, and the
 * holder looks up its title view and clickable layout once. onBindViewHolder then fills the title
 * and attaches a fresh click handler each time a row is bound.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cybemex.android.component.ui.MFTextView

class AddressListAdapter(private val items: List<String>) : RecyclerView.Adapter<AddressListAdapter.AddressViewHolder>() {

        /**
         * Stays null until setListener is called, and taps made before then are ignored.
         */
        private var listener: OnItemClickListener? = null

        interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

        fun setListener(listener: OnItemClickListener) {
            this.listener = listener
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(AppResources.Layout.verizon_up_address_search_row_layout, parent, false)
            return AddressViewHolder(view)
        }

        override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
            val item: String = items.get(position)
            holder.titleView.setText(item)
            holder.addressSearchLayout.setOnClickListener(View.OnClickListener {
                if (listener != null) {
                    // Passes the position captured at bind time, which is the row's index into
                    // items.
                    listener!!.onItemClick(position)
                }
            })
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val titleView: MFTextView
            val addressSearchLayout: ConstraintLayout


            init {
                titleView = itemView.findViewById(AppResources.Id.titleView)
                addressSearchLayout = itemView.findViewById(AppResources.Id.address_search_layout)
            }
        }
    }
