/*
 * Drives a RecyclerView list for managing autopay: a header row, one row per module in the autopay
 * model's module list, and a footer row with two page buttons. The constructor and update both
 * pull the module model, secondary page, module list, module map and page map out of the autopay
 * model. The inner view holders read those shared fields when they bind and again when they are
 * tapped. Taps become presenter calls: most actions are executed directly, while a taxes-and-fees
 * row or the footer's secondary button publishes a newly built page model as a response event.
 * Calling update replaces every derived field at once and redraws the whole list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayModuleMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayModuleModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayManageAutopayPageMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayTaxesAndFeesModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayTurnOffAutopayModel;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.List;

public class PrepayManageAutopayAdapter extends MFRecyclerAdapter {

    /**
     * Receives every action, log call and published page model that comes from the rows.
     */
    private BasePresenter basePresenter;
    /**
     * Gets the autopay model's confirm operation when the footer's secondary button is tapped.
     */
    private ManageAutopayListener callback;
    private PrepayManageAutopayModel autopayModel;
    private PrepayPageModel pageModel;
    private PrepayManageAutopayModuleModel manageModule;
    /**
     * Secondary page of the page map; when it is present, the secondary button opens a turn-off
     * page built from it.
     */
    private PrepayPageModel turnOffPageModel;
    /**
     * Read by getItemCount and isCommentPosition, while binding indexes manageModule's module list
     * with the same positions, so the two must stay the same list.
     */
    private List<ModuleListModel> moduleList;
    private PrepayManageAutopayModuleMapModel moduleMapModel;
    private PrepayManageAutopayPageMapModel pageMapModel;

    /**
     * Derives all the cached sub-models from the autopay model at once, so its module map, module
     * model and page map must already be set. pageModel supplies the header title and message and
     * the footer buttons.
     */
    public PrepayManageAutopayAdapter(BasePresenter presenter,
                                      ManageAutopayListener callback, PrepayManageAutopayModel mutopayModel, PrepayPageModel pageModel) {

        this.basePresenter = presenter;
        this.callback = callback;
        this.autopayModel = mutopayModel;
        this.pageModel = pageModel;
        manageModule = autopayModel.getModuleMap().getModuleModel();
        turnOffPageModel = autopayModel.getPageMap().getSecondaryPage();
        moduleList = manageModule.getModuleList();
        moduleMapModel = autopayModel.getModuleMap();
        pageMapModel = autopayModel.getPageMap();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(AppResources10.Layout2.prepay_manage_autopay_header, parent, false);
            viewHolder = new AutopayHeaderViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(AppResources10.Layout2.prepay_manage_autopay_footer, parent, false);
            viewHolder = new AutopayFooterViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(AppResources10.Layout2.mf_prepay_recyclerview_common_item, parent, false);
            viewHolder = new ModuleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(AppResources10.Layout2.mf_prepay_recyclerview_common_item, parent, false);
            viewHolder = new ActionModuleViewHolder(view);
        }


        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof AutopayHeaderViewHolder) {
            AutopayHeaderViewHolder vh = (AutopayHeaderViewHolder) holder;
            vh.bind();
        } else if (holder instanceof AutopayFooterViewHolder) {
            AutopayFooterViewHolder vh = (AutopayFooterViewHolder) holder;
            vh.bind();
        } else if (holder instanceof ActionModuleViewHolder) {
            ActionModuleViewHolder vh = (ActionModuleViewHolder) holder;
            vh.bind(manageModule.getModuleList().get(position - 1));
        } else if (holder instanceof ModuleViewHolder) {
            ModuleViewHolder vh = (ModuleViewHolder) holder;
            vh.bind(manageModule.getModuleList().get(position - 1));
        }
    }


    // One extra row each for the header and the footer.
    @Override
    public int getItemCount() {
        return moduleList.size() + 2;
    }


    /**
     * Checks run in order, so position 0 is always the header and the last position always the
     * footer. Only the row just above the footer can be type 2, and only when the last module has
     * a description. With three modules the count is 5, and positions 0 to 4 get types 0, 1, 1, 2
     * (or 1 if module 2 has no description), 3.
     */
    @Override
    public int getItemViewType(int position) {

        if (isFirstPosition(position)) {
            return 0;
        }
        if (isFooterPosition(position)) {
            return 3;
        }
        if (isCommentPosition(position)) {
            return 2;
        }
        return 1;
    }


    /**
     * Replaces the models and recomputes every derived field before notifying, since holders read
     * these fields at bind and click time and a partial swap would mix old and new data.
     */
    public void update(PrepayManageAutopayModel autopayModel, PrepayPageModel pageModel) {

        this.autopayModel = autopayModel;
        this.pageModel = pageModel;
        manageModule = autopayModel.getModuleMap().getModuleModel();
        turnOffPageModel = autopayModel.getPageMap().getSecondaryPage();
        moduleList = manageModule.getModuleList();
        moduleMapModel = autopayModel.getModuleMap();
        pageMapModel = autopayModel.getPageMap();

        notifyDataSetChanged();
    }

    private boolean isFooterPosition(int position) {
        return position == getItemCount() - 1;
    }

    /**
     * getItemCount() - 3 equals moduleList.size() - 1, the last module, which is also the module
     * shown at position getItemCount() - 2.
     */
    private boolean isCommentPosition(int position) {
        return position == getItemCount() - 2
                && moduleList.get(getItemCount() - 3).getDescription() != null;
    }

    private boolean isFirstPosition(int position) {
        return position == 0;
    }

    /**
     * Uses the position as the id, so an id follows a row position rather than a particular
     * module.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Header row built from pageModel's title and message and from the module model's amount,
     * header, note and footer.
     */
    class AutopayHeaderViewHolder extends RecyclerView.ViewHolder {

        private MFTextView title;
        private MFTextView subMessage2Text;
        private MFTextView amountText;
        private MFTextView subMessageText;
        private MFTextView message;

        public AutopayHeaderViewHolder(View v) {
            super(v);
            title = v.findViewById(AppResources10.Id.title);
            subMessage2Text = v.findViewById(AppResources10.Id.sub_message2);
            amountText = v.findViewById(AppResources10.Id.message0);
            subMessageText = v.findViewById(AppResources10.Id.sub_message);
            message = v.findViewById(AppResources10.Id.message);

            subMessage2Text.setVisibility(View.VISIBLE);
            subMessageText.setVisibility(View.VISIBLE);
        }

        public void bind() {

            title.setTextWithVisibility(pageModel.getTitle());
            message.setTextWithVisibility(pageModel.getMessage());

            // With an editPmtMethodLink button, the message view is reused to show the link title
            // as clickable text that runs the link through the presenter, and the amount view is
            // not set. Without it, the amount is shown instead.
            Action link = manageModule.getButtonMap().get("editPmtMethodLink");
            if (link != null) {
                message.setVisibility(View.VISIBLE);
                message.setText(link.getTitle());
                LinkTextHelper.makeClickable(message, message.getContext().getResources().getColor(AppResources10.Color2.mf_styleguide_black), () -> {
                    executeAction(link);
                });
            } else {
                amountText.setTextWithVisibility(manageModule.getAmount());
            }
            // The footer value is not shown as text; PrepayTextUtils resolves it as a colour name
            // for the header sub-message.
            if (manageModule.getFooter() != null) {
                subMessage2Text.setTextColor(PrepayTextUtils.getColorByName(manageModule.getFooter(), itemView.getContext()));
            }
            subMessage2Text.setTextWithVisibility(manageModule.getHeader());
            subMessageText.setTextWithVisibility(manageModule.getNote());
            // The note is drawn with fake bold on its paint rather than with a bold typeface.
            subMessageText.getPaint().setFakeBoldText(true);
        }

        private void executeAction(Action link) {
            basePresenter.executeAction(link);
        }
    }

    /**
     * Display-only row, used for the last module when it has a description. It shows title,
     * description and amount, with the arrow and icon hidden and no click handler.
     */
    class ModuleViewHolder extends RecyclerView.ViewHolder {

        private MFTextView title;
        private MFTextView message;
        private ImageView arrowView;
        private MFTextView amountText;
        private ImageView iconView;

        public ModuleViewHolder(View v) {
            super(v);
            title = v.findViewById(AppResources10.Id.title);
            message = v.findViewById(AppResources10.Id.message);
            arrowView = v.findViewById(AppResources10.Id.image_arrow_right);
            amountText = v.findViewById(AppResources10.Id.message_right);
            iconView = v.findViewById(AppResources10.Id.icon);
            arrowView.setVisibility(View.INVISIBLE);
            iconView.setVisibility(View.GONE);
        }

        public void bind(ModuleListModel moduleListModel) {

            title.setTextWithVisibility(moduleListModel.getTitle());
            message.setTextWithVisibility(moduleListModel.getDescription());
            amountText.setTextWithVisibility(moduleListModel.getAmount());
        }
    }

    /**
     * Clickable module row: the arrow shows only when the module has a PrimaryButton entry, and a
     * tap dispatches that button.
     */
    class ActionModuleViewHolder extends RecyclerView.ViewHolder {

        private MFTextView title;
        private MFTextView message;
        private ImageView arrowView;
        private MFTextView amountText;
        private ImageView iconView;

        public ActionModuleViewHolder(View v) {
            super(v);
            title = v.findViewById(AppResources10.Id.title);
            message = v.findViewById(AppResources10.Id.message);
            arrowView = v.findViewById(AppResources10.Id.image_arrow_right);
            arrowView.setVisibility(View.INVISIBLE);
            amountText = v.findViewById(AppResources10.Id.message_right);
            iconView = v.findViewById(AppResources10.Id.icon);
            iconView.setVisibility(View.GONE);
        }

        public void bind(final ModuleListModel moduleListModel) {

            if (moduleListModel.getButtonMap().containsKey("PrimaryButton"))
                arrowView.setVisibility(View.VISIBLE);
            else
                arrowView.setVisibility(View.INVISIBLE);

            // A null title clears the text explicitly, so a recycled row doesn't keep the previous
            // module's title.
            if (moduleListModel.getTitle() != null)
                title.setText(PrepayTextUtils.toSpannable(moduleListModel.getTitle()));
            else
                title.setText("");

            message.setTextWithVisibility(moduleListModel.getDescription());
            amountText.setTextWithVisibility(moduleListModel.getAmount());

            // The listener is set again on every bind, but the module it acts on is looked up from
            // the adapter position at tap time.
            itemView.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View v) {
            openAction();
        }

        /**
         * Re-reads the module at getAdapterPosition() - 1 and acts only if its button map is
         * non-null, non-empty and holds a PrimaryButton. A PrimaryButton whose page type is
         * taxesAndFeesPR, compared case-insensitively, is not executed. Instead a taxes-and-fees
         * model is built from the page map's primary page and the module map's taxes and fees, and
         * published as a response event.
         */
        private void openAction() {

            if (manageModule.getModuleList().get(getAdapterPosition() - 1).getButtonMap() != null &&
                    manageModule.getModuleList().get(getAdapterPosition() - 1).getButtonMap().size() != 0 &&
                    manageModule.getModuleList().get(getAdapterPosition() - 1).getButtonMap().get("PrimaryButton") != null) {
                if (manageModule.getModuleList().get(getAdapterPosition() - 1).getButtonMap().get("PrimaryButton").getPageType().equalsIgnoreCase("taxesAndFeesPR")) {
                    PrepayTaxesAndFeesModel taxesAndFeesModel = new PrepayTaxesAndFeesModel(autopayModel.getPageMap().getPrimaryPage().getPageType(), autopayModel.getPageMap().getPrimaryPage().getScreenHeading());
                    taxesAndFeesModel.setDetailsModel(moduleMapModel.getTaxesAndFees());
                    taxesAndFeesModel.setPageModel(pageMapModel.getPrimaryPage());
                    basePresenter.publishResponseEvent(taxesAndFeesModel);
                } else {
                    basePresenter.executeAction(manageModule.getModuleList().get(getAdapterPosition() - 1).getButtonMap().get("PrimaryButton"));
                }
            }
        }
    }

    /**
     * Footer row showing the module model's description as a comment, with two buttons taken from
     * pageModel's button map.
     */
    class AutopayFooterViewHolder extends RecyclerView.ViewHolder {

        private MFTextView commentText;
        private RoundRectButton primaryButton;
        private RoundRectButton secondaryButton;

        public AutopayFooterViewHolder(View v) {
            super(v);
            commentText = v.findViewById(AppResources10.Id.autopay_comment);
            primaryButton = v.findViewById(AppResources10.Id.btn_right);
            secondaryButton = v.findViewById(AppResources10.Id.btn_left);
        }

        public void bind() {

            commentText.setTextWithVisibility(manageModule.getDescription());

            // Buttons get their text and listeners only when the page has a button map, and that
            // map must then hold both PrimaryButton and SecondaryButton.
            if (pageModel.getButtonMap() != null) {
                primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
                primaryButton.setButtonState(2);
                primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
                secondaryButton.setText(pageModel.getButtonMap().get("SecondaryButton").getTitle());

                primaryButton.setOnClickListener(this::onPrimaryClicked);
                secondaryButton.setOnClickListener(this::onSecondaryClicked);


            }
        }

        /**
         * Logs the primary action before executing it through the presenter.
         */
        private void onPrimaryClicked(View v) {

            basePresenter.logAction(pageModel.getButtonMap().get("PrimaryButton"));
            basePresenter.executeAction(pageModel.getButtonMap().get("PrimaryButton"));
        }

        /**
         * Logs the secondary action, then runs two independent steps. A confirm operation from the
         * autopay model goes to the callback, and a secondary page, if any, is published as a
         * turn-off model; when both exist, both run.
         */
        private void onSecondaryClicked(View v) {

            basePresenter.logAction(pageModel.getButtonMap().get("SecondaryButton"));
            ConfirmOperation confirm = autopayModel.getConfirmOperation();
            if (confirm != null) {
                callback.handleConfirmOperation(confirm);
            }
            if (turnOffPageModel != null) {
                basePresenter.publishResponseEvent(buildTurnOffModel(turnOffPageModel));
            }
        }

        /**
         * Wraps the given page in a turn-off model carrying its page type and screen heading, plus
         * the page map's image URL.
         */
        private PrepayTurnOffAutopayModel buildTurnOffModel(PrepayPageModel model) {

            PrepayTurnOffAutopayModel turnOffModel = new PrepayTurnOffAutopayModel(model.getPageType(), model.getScreenHeading());
            turnOffModel.setPageModel(model);
            turnOffModel.setImageUrl(autopayModel.getPageMap().getImage());
            return turnOffModel;
        }
    }
}
