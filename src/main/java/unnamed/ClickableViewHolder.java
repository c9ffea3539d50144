/*
 * Reports clicks on a RecyclerView row to an optional listener as the row's adapter position. The
 * holder must be registered as the item view's click listener by the caller; the constructor does
 * not do it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener clickListener;

        public ClickableViewHolder(View itemView) {
                super(itemView);
        }

        @Override
        public void onClick(View view) {
                if (clickListener != null) {
                        // Passes RecyclerView.NO_POSITION (-1) if the holder is no longer bound
                        // when clicked.
                        clickListener.onItemClicked(getAdapterPosition());
                }
        }

        public void setClickListener(OnItemClickListener clickListener) {
                this.clickListener = clickListener;
        }

        public interface OnItemClickListener {
                void onItemClicked(int position);
        }
}
