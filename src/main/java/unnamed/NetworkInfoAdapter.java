/*
 * Lists network detail entries as title-and-value rows; a row may also have a copy button that
 * puts its value on the clipboard. The shared selectedPosition records which row was copied last.
 * A copy tap sets it and rebinds every row, so that row's button shows its copied label and every
 * other row shows its normal title. RecyclerView's create and bind calls are forwarded to
 * createHolder and bindHolder.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.NetworkInfoDetails;

import java.util.List;

/**
 * RecyclerView Adapter for network info rows with a copy button.
 *
 */
public class NetworkInfoAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<NetworkInfoDetails> list;
    private final String SPACE = " ";
    private String logTag = "NetworkInfoAdapter ";

    public NetworkInfoAdapter(Context context, List<NetworkInfoDetails> networkDetails) {
        this.mContext = context;
        this.list = networkDetails;
    }

    public NetworkInfoHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.homesetup_adapter_networkinfo, parent, false);
        return new NetworkInfoHolder(view);
    }


    /**
     * Expects a position within the list; a null entry leaves the holder's views as they were.
     */
    public void bindHolder(NetworkInfoHolder holder, int position) {
        NetworkInfoDetails infoDetails = list.get(position);
        FileLogger2.debug("5GHome", logTag + "onBindViewHolder called  " + position + "/" + selectedPosition + "  " + infoDetails);
        if (infoDetails != null) {
            if (!TextUtils.isEmpty(infoDetails.getTitle())) {
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setText(infoDetails.getTitle());
            } else {
                // INVISIBLE keeps the empty view's space so rows keep their shape, while the
                // button below uses GONE and collapses instead.
                holder.titleView.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(infoDetails.getValue())) {
                holder.descriptionView.setVisibility(View.VISIBLE);
                holder.descriptionView.setText(infoDetails.getValue());
            } else {
                holder.descriptionView.setVisibility(View.INVISIBLE);
            }


            HomesetupActionMapModel button =  infoDetails.getCopyButton();
            if (button != null) {
                holder.actionButton.setVisibility(View.VISIBLE);
                // Example: after row 2 is copied, selectedPosition is 2 and row 2 shows the copied
                // title; if that title is empty, the button keeps whatever text it already had.
                // Every other row gets its normal title back.
                if (position == selectedPosition) {
                    if (!TextUtils.isEmpty(button.getCopiedTitle())) {
                        holder.actionButton.setText(button.getCopiedTitle());
                    }
                } else {
                    holder.actionButton.setText(button.getTitle());
                }
                // The position is captured at bind time; the full rebind after each copy refreshes
                // these listeners.
                holder.actionButton.setOnClickListener(new CopyClickListener(infoDetails, position));
            } else {
                holder.actionButton.setVisibility(View.GONE);
            }

        }
    }

    /**
     * -1 matches no position, so before any copy every button shows its normal title.
     */
    protected int selectedPosition = -1;
    protected String selectedText = "";

    class CopyClickListener implements View.OnClickListener {
        NetworkInfoDetails info;
        int position;

        CopyClickListener(NetworkInfoDetails info, int position) {
            this.info = info;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Without a context the clipboard service cannot be reached, so the tap is ignored.
            if (mContext == null || info == null) {
                return;
            }
            FileLogger2.debug("5GHome", logTag + "Text copied");
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // The row's value is copied, not its title; "Copied text" is only the clip's label.
            ClipData clip = ClipData.newPlainText("Copied text", info.getValue());
            clipboard.setPrimaryClip(clip);

            selectedPosition = position;

            // A full rebind is needed because two rows change at once: the one just copied and the
            // one copied before it.
            notifyDataSetChanged();

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    public static class NetworkInfoHolder extends RecyclerView.ViewHolder {
        MFTextView titleView;
        MFTextView descriptionView;
        RoundRectButton actionButton;

        public NetworkInfoHolder(View itemView) {
            super(itemView);
            descriptionView = itemView.findViewById(R.id.textViewnetworkdescription);
            titleView = itemView.findViewById(R.id.textviewnetworktitle);
            actionButton = itemView.findViewById(R.id.btn_left);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((NetworkInfoHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
