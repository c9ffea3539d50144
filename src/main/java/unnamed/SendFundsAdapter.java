/*
 * Lists the ways to send funds as radio rows, each backed by a module model whose footnote "true"
 * marks the chosen row and whose isEnabled value decides whether the row can be picked. Enabled
 * rows report taps by position and title to the click listener, and tell the owning fragment when
 * a checked row is bound. A row whose button map has "SeeWhyLink" shows that link; clicking it
 * logs the action and publishes, through the fragment's presenter, a detail model built from the
 * send-fund page map. selectRadio keeps a single row marked and rebinds all rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleRadioBox;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySelectTransferSendFundDetailModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySelectTransferSendFundModel;

import java.util.List;

public class SendFundsAdapter extends MFRecyclerAdapter {
    ChooseBalancePaymentFragment fragment;
    PrepaySelectTransferSendFundModel sendFundModel;
    PlanActionListener clickListener;
    /**
     * Taken from the fragment once in the constructor and used for every text color, so the
     * fragment must have a context when the adapter is built.
     */
    private Context context;
    /**
     * Kept as given, so footnote changes made by selectRadio are seen by the caller.
     */
    private List<ModuleListModel> models;

    public SendFundsAdapter(ChooseBalancePaymentFragment fragment, List<ModuleListModel> models, PlanActionListener clickListener, PrepaySelectTransferSendFundModel sendFundModel) {
        context = fragment.getContext();
        this.fragment = fragment;
        this.models = models;
        this.clickListener = clickListener;
        this.sendFundModel = sendFundModel;
    }

    public OptionViewHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.prepay_sendfunds_row_items, parent, false);
        return new OptionViewHolder(v);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof OptionViewHolder) {
            bindHolder(holder, position);
        }
    }

    private void bindHolder(RecyclerView.ViewHolder holder, final int position) {
        OptionViewHolder viewHolder = (OptionViewHolder) holder;
        // A missing value counts as enabled; otherwise Boolean.parseBoolean decides, so "true" in
        // any letter case enables the row, while "false" or "no" disables it.
        boolean isEnabled = (models.get(position).getIsEnabled() == null || Boolean.parseBoolean(models.get(position).getIsEnabled()));
        if (isEnabled) {
            viewHolder.titleView.setTextColor(ResourceUtils2.getColor(context, R.color.black));
            viewHolder.descriptionView.setTextColor(ResourceUtils2.getColor(context, R.color.mf_styleguide_charcoal));
            // Clears a recycled holder's click listener before setting the checked state; a fresh
            // listener is attached below.
            viewHolder.checkBox.setOnClickListener(null);
            // A null footnote leaves the box as it was; "true" checks it and passes this position
            // to the fragment's setPrimaryState.
            if (models.get(position).getFootnote() != null) {
                if (models.get(position).getFootnote().equals("true")) {
                    ((OptionViewHolder) holder).checkBox.setChecked(true);
                    fragment.setPrimaryState(true, position);
                } else {
                    ((OptionViewHolder) holder).checkBox.setChecked(false);
                }
            }
            // The tag carries the position that the click handlers read back.
            viewHolder.checkBox.setTag(position);

            viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (clickListener != null) {
                        clickListener.onItemSelected((Integer) v.getTag(), models.get(position).getTitle());
                    }
                }

            });

            viewHolder.optionsContainer.setTag(position);
            viewHolder.optionsContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemSelected((Integer) v.getTag(), models.get(position).getTitle());
                    }
                }
            });
        } else {
            // Disabled rows are greyed and lose both click handlers, so they cannot be selected.
            // Their checked state follows their own footnote.
            viewHolder.checkBox.setChecked("true".equals(models.get(position).getFootnote()));
            viewHolder.titleView.setTextColor(ResourceUtils2.getColor(context, R.color.mf_grey));
            viewHolder.descriptionView.setTextColor(ResourceUtils2.getColor(context, R.color.mf_grey));
            viewHolder.checkBox.setOnClickListener(null);
            viewHolder.optionsContainer.setOnClickListener(null);
        }
        // Title and description are set for both enabled and disabled rows; a null description
        // hides the description view.
        viewHolder.titleView.setText(models.get(position).getTitle());
        if (models.get(position).getDescription() != null) {
            viewHolder.descriptionView.setText(models.get(position).getDescription());
            viewHolder.descriptionView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.descriptionView.setVisibility(View.GONE);
        }

        // Placed after the checked state and the title are set, so the accessibility text reflects
        // this bind.
        viewHolder.checkBox.setContentDescription(AccessibilityHelper.getContentDescriptionForRadioButton(((OptionViewHolder) holder).checkBox.isChecked(), viewHolder.titleView.getText().toString()));
        ModuleListModel model = models.get(position);
        // The link shows only when the button map has "SeeWhyLink". Otherwise this bind hides the
        // link view.
        if (null != model.getButtonMap() && null != model.getButtonMap().get("SeeWhyLink")) {
            viewHolder.seeWhyView.setVisibility(View.VISIBLE);
            viewHolder.seeWhyView.linkText("", model.getButtonMap().get("SeeWhyLink"));
            viewHolder.seeWhyView.setOnLinkClickListener(new MFWebView.MfWebViewCallback() {
                @Override
                public void onClicked(final Action action) {
                    // The detail model takes its page type and heading from the send-fund model's
                    // page map and then receives the whole page map, so sendFundModel and its page
                    // map must be non-null when the link is clicked.
                    final PrepaySelectTransferSendFundDetailModel detailModel = new PrepaySelectTransferSendFundDetailModel(sendFundModel.getPageMap().getPageType(), sendFundModel.getPageMap().getScreenHeading());
                    detailModel.setPageMap(sendFundModel.getPageMap());
                    fragment.getBasePresenter().logAction(action);
                    fragment.getBasePresenter().publishResponseEvent(detailModel);
                }
            });
        } else {
            viewHolder.seeWhyView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Marks exactly one row: every footnote becomes "false", the chosen one becomes "true", and
     * all rows are rebound to pick up the change.
     */
    public void selectRadio(int position) {
        for (ModuleListModel model : models) {
            model.setFootnote("false");
        }
        models.get(position).setFootnote("true");
        notifyDataSetChanged();
    }

    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        CircleRadioBox checkBox;
        MFTextView titleView;
        MFTextView descriptionView;
        View dividerView;
        private LinearLayout optionsContainer;
        MFWebView seeWhyView;

        public OptionViewHolder(View view) {
            super(view);
            optionsContainer = (LinearLayout) view.findViewById(R.id.payment_options_container);
            checkBox = (CircleRadioBox) view.findViewById(R.id.checkBox);
            titleView = (MFTextView) view.findViewById(R.id.paymentType);
            descriptionView = (MFTextView) view.findViewById(R.id.description);
            dividerView = view.findViewById(R.id.Hline);
            seeWhyView = (MFWebView) view.findViewById(R.id.seewhytextview);
        }
    }
}
