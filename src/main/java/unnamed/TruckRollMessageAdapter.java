/*
 * Renders confirmation items as bottom message rows in a RecyclerView and sends their taps to the
 * presenter. Each row shows a title, a message or a footnote with a tappable subtitle link, a
 * navigation icon when the item has an action map, and a colored separator when the item is
 * selected. The RecyclerView callbacks delegate to createHolder and bindHolder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.routermanagement.models.ConfirmationListItemModel;

import java.util.List;

/**
 * This is the adapter class for the truck roll bottom messages
 *
 * */
public class TruckRollMessageAdapter extends RecyclerView.Adapter {

    private static final String TAG = "nsm";

    /**
     * Kept by reference; the count and every bind read it directly.
     */
    private List<ConfirmationListItemModel> confirmations;
    /**
     * Used only to resolve the link color while binding.
     */
    Context context;
    WelcomeHomesetupPresenter presenter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders.
        bindHolder((BottomMessageViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        return createHolder(parent, itemType);
    }

    public TruckRollMessageAdapter(Context context, List<ConfirmationListItemModel> confirmations,
                                   WelcomeHomesetupPresenter presenter){
        this.confirmations = confirmations;
        this.context = context;
        this.presenter = presenter;
    }

    public BottomMessageViewHolder createHolder(ViewGroup parent, int itemType){
        View view = LayoutInflater.from(parent.getContext()).inflate(
                AppResources13.Layout2.truck_roll_bottom_message, parent, false);
        return new BottomMessageViewHolder(view);
    }

    public void bindHolder(BottomMessageViewHolder holder, int position){
        ConfirmationListItemModel confirm = confirmations.get(position);
        holder.titleView.setText(confirm.getTitle());

        // The icon and the whole row run the same action. Without an action map both listeners are
        // cleared, so a recycled row never fires a previous item's action.
        if(confirm.getActionMap() != null) {
            holder.navIconView.setVisibility(View.VISIBLE);
            holder.navIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.executeAction(confirm.getActionMap());
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.executeAction(confirm.getActionMap());
                }
            });
        } else {
            holder.navIconView.setVisibility(View.GONE);
            holder.navIconView.setOnClickListener(null);
            holder.itemView.setOnClickListener(null);
        }

        // With a primary action and both subtitle and footnote present, the footnote becomes the
        // text and the subtitle is appended as a styleguide-black link that runs the primary
        // action.
        if(confirm.getPrimaryAction() != null){
            if(confirm.getSubtitle() != null && confirm.getFootnote() != null){
                holder.messageView.setText(confirm.getFootnote());
                ClickableTextUtils.appendLink(holder.messageView, confirm.getSubtitle(),
                        context.getResources().getColor(AppResources13.Color2.mf_styleguide_black),
                        new ClickableTextUtils.LinkClickListener() {
                            @Override
                            public void onClick() {
                                presenter.executeAction(confirm.getPrimaryAction());
                            }
                        });
            }
        }else{
            // Items without a primary action show their plain message.
            holder.messageView.setText(confirm.getMessage());
        }
        if(confirm.isSelected()){
            holder.separatorView.setVisibility(View.VISIBLE);
            // The line color is a string read by Color.parseColor, such as "#FF0000", which throws
            // an exception on text it cannot parse.
            holder.separatorView.setBackgroundColor(Color.parseColor(confirm.getLineColor()));
        } else {
            holder.separatorView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return confirmations.size();
    }

    @Override
    public long getItemId(int i){
        // Positions double as ids.
        return i;
    }

    public class BottomMessageViewHolder extends RecyclerView.ViewHolder {
        MFTextView  titleView;
        MFTextView  secondaryLinkView;
        MFTextView  messageView;
        View separatorView;
        ImageView navIconView;

        /**
         * Each child view is looked up once per holder, so binding does no view searches.
         */
        BottomMessageViewHolder(View view){
            super(view);
            titleView = (MFTextView) view.findViewById(AppResources13.Id.bottomTitle);
            messageView = (MFTextView) view.findViewById(AppResources13.Id.bottomMessage);
            secondaryLinkView = (MFTextView) view.findViewById(AppResources13.Id.bottomSecLink);
            separatorView = view.findViewById(AppResources13.Id.line_separator);
            navIconView = (ImageView) view.findViewById(AppResources13.Id.nav_icon);
        }
    }
}
