/*
 * Renders an order schedule card: a description, an optional device image, a nested vertical list
 * of line items, up to two action buttons, a footer and a tappable link text. Taps on the buttons
 * and the link go to an injected DeviceLandingPresenter through dispatchAction, with each action's
 * page type. The presenter is injected in the constructor through the application component. The
 * schedule field set in bind is read later by the click listeners and by bindLinkText, so they act
 * on the last bound model.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.utils.Utils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.routermanagement.common.SetupRecyclerViewHolder;
import com.cybemex.mobilefirst.routermanagement.models.ItemListModel;
import com.cybemex.mobilefirst.routermanagement.models.OrderScheduleModel;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import java.util.List;

import javax.inject.Inject;

public class OrderScheduleHolder extends SetupRecyclerViewHolder {

    ImageView deviceImageView;
    MFTextView descView;
    @Inject
    DeviceLandingPresenter presenter;
    private RecyclerView mRecyclerView;
    /**
     * Set on each bind. Listeners created earlier read this field when clicked, so they act on the
     * most recently bound model.
     */
    private OrderScheduleModel schedule;
    private RoundRectButton primaryButton, secondaryButton;
    private MFTextView privacyPolicyView, detailView;

    public OrderScheduleHolder(View itemView, ActionCallbacks callbacks) {
        super(itemView, callbacks);
        AppComponent3 component = ComponentLocator2.fromContext(itemView.getContext().getApplicationContext());
        component.inject(this);

    }

    @Override
    public void initViews(View itemView) {

        descView = (MFTextView) itemView.findViewById(R.id.item_desc);
        deviceImageView = (ImageView) itemView.findViewById(R.id.item_device_image);
        mRecyclerView = (RecyclerView) itemView.findViewById(R.id.status_details);
        // A vertical LinearLayoutManager is attached once here; each bind only swaps the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        primaryButton = (RoundRectButton) itemView.findViewById(R.id.btn_left);
        secondaryButton = (RoundRectButton) itemView.findViewById(R.id.btn_right);
        privacyPolicyView = (MFTextView) itemView.findViewById(R.id.privacy_policy);
        detailView = (MFTextView) itemView.findViewById(R.id.privacy_policy_title);
    }

    @Override
    public void bind(CardModel model) {

        if (model instanceof OrderScheduleModel) {

            schedule = (OrderScheduleModel) model;
            List<ItemListModel> lineItems = schedule.getLineItems();
            // When the model has no line items, no adapter is set, and the nested list keeps
            // whatever adapter it had before.
            if (schedule.getLineItems() != null)
                mRecyclerView.setAdapter(new LineItemAdapter(lineItems));
            descView.setText(schedule.getSubtitle());

            String imageUrl = schedule.getImageURL();
            // A null image URL hides the image view. Otherwise the view is shown, kept out of the
            // focus order and hidden from accessibility.
            if (imageUrl != null) {
                String url = imageUrl;
                if (url.contains("$")) {
                    url = url.substring(0, url.indexOf("$"));
                    url = url + "fmt=png-alpha&hei=" + Math.round(Utils.convertDIPToPixels(deviceImageView.getContext(), 200));
                }
                deviceImageView.setFocusableInTouchMode(false);
                deviceImageView.setFocusable(false);
                deviceImageView.setVisibility(View.VISIBLE);
                deviceImageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            } else {
                deviceImageView.setVisibility(View.GONE);
            }

            // The left button shows the secondary action, the right button the primary one
            if (schedule.getSecondaryAction() != null) {
                primaryButton.setText(schedule.getSecondaryAction().getTitle());
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.dispatchAction(schedule.getSecondaryAction(), schedule.getSecondaryAction().getPageType());
                    }
                });

            } else {
                primaryButton.setVisibility(View.GONE);
            }

            if (schedule.getPrimaryAction() != null) {
                secondaryButton.setText(schedule.getPrimaryAction().getTitle());
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.dispatchAction(schedule.getPrimaryAction(), schedule.getPrimaryAction().getPageType());
                    }
                });

            } else {
                secondaryButton.setVisibility(View.GONE);
            }

            // A null footer leaves the footer view's existing text unchanged.
            if (schedule.getFooter() != null) {
                detailView.setText(schedule.getFooter());
            }

            if (schedule.getLinkAction() != null) {
                // LinkMovementMethod is set so that clickable spans in the text view receive taps.
                privacyPolicyView.setMovementMethod(LinkMovementMethod.getInstance());
                bindLinkText(privacyPolicyView, schedule.getLinkAction());
            }
        }
    }

    /**
     * Only checks that mAction is non-null. The texts and the click target come from the schedule
     * field's link action, so schedule must already be set, as bind does before calling this. The
     * link is drawn in the style guide black color, and a click on it goes to the presenter.
     */
    protected void bindLinkText(MFTextView tvMessage, Action mAction) {
        if (mAction != null) {
            ClickableTextUtils.setLinkText(schedule.getLinkAction().getTitlePrefix(),
                    schedule.getLinkAction().getTitle(),
                    schedule.getLinkAction().getTitlePostfix(),
                    tvMessage.getContext().getResources().getColor(R.color.mf_styleguide_black),
                    tvMessage, new ClickableTextUtils.LinkClickListener() {
                        @Override
                        public void onClick() {
                            presenter.dispatchAction(schedule.getLinkAction(), schedule.getLinkAction().getPageType());
                        }
                    });
        }

    }

    /**
     * Every position gets its own view type, because getItemViewType returns the position.
     * onCreateViewHolder therefore receives the position as viewType, and a holder is only reused
     * for its own row. For example, three line items create view types 0, 1 and 2.
     */
    class LineItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        List<ItemListModel> lineItems;

        LineItemAdapter(List<ItemListModel> lineItems) {
            this.lineItems = lineItems;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            bindItemHolder((AbstractClickViewHolder) holder, position);
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return createItemHolder(parent, viewType);
        }

        /**
         * The position parameter is the view type, which equals the row position because of
         * getItemViewType above. It becomes the row view's id.
         */
        public AbstractClickViewHolder createItemHolder(ViewGroup parent, int position) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.setup_intl_country_details_item_list, parent, false);
            return new LineItemHolder(view, position);

        }

        public void bindItemHolder(AbstractClickViewHolder holder, int i) {

            holder.bind(lineItems.get(i));

        }

        @Override
        public int getItemCount() {
            return lineItems.size();
        }

        class LineItemHolder extends AbstractClickViewHolder {

            private MFTextView titleView, subtitleView;


            LineItemHolder(View itemView, int pos) {
                super(itemView);
                titleView = (MFTextView) itemView.findViewById(R.id.tvTitle);
                subtitleView = (MFTextView) itemView.findViewById(R.id.tvMessage);
                itemView.setId(pos);
            }

            @Override
            public void bind(Object model) {

                // The cast holds because the adapter's list is typed as ItemListModel.
                ItemListModel item = (ItemListModel) model;
                titleView.setText(item.getTitle());
                subtitleView.setText(item.getSubTitle());

            }
        }
    }
}
