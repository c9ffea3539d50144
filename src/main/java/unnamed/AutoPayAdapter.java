/*
 * Builds the autopay setup list for a RecyclerView. It has a header with the title, amount and due
 * date, then one row per module from the PR model, then a footer with a terms checkbox and the
 * primary button. The constructor captures the page models and the module list, and
 * getItemViewType maps each position to a row kind. onCreateViewHolder picks the matching holder,
 * and onBindViewHolder fills it, reading module rows at position minus one because the header
 * takes position 0. Clicks go back through the shared BasePresenter, either as executed actions or
 * as published response models.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddCreditCardModel;
import com.cybemex.mobilefirst.prepay.bill.models.PrepayTaxesAndFeesModel;
import com.cybemex.mobilefirst.prepay.bill.models.SetupAutoPayModel;
import com.cybemex.mobilefirst.prepay.bill.models.SetupAutoPayModuleMapModel;
import com.cybemex.mobilefirst.prepay.bill.models.SetupAutoPayPRModel;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayConfirmOperationModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.List;

public class AutoPayAdapter extends MFRecyclerAdapter {

    private SetupAutoPayModel setupAutoPayModel;
    private PrepayPageModel pageModel;
    private SetupAutoPayPRModel autoPayPRModel;
    /**
     * Fixed at construction; getItemCount and isCommentPosition size the list from it, while
     * binding reads getModuleList() from autoPayPRModel again.
     */
    private List<ModuleListModel> moduleList;
    private BasePresenter basePresenter;

    /**
     * Both the module list and the PR model come from setupAutoPayModuleMapModel.getPrModel(), so
     * the map model and its PR model must be non-null.
     */
    public AutoPayAdapter(BasePresenter basePresenter, SetupAutoPayModel setupAutoPayModel, PrepayPageModel pageModel,
            SetupAutoPayModuleMapModel setupAutoPayModuleMapModel) {
        this.basePresenter = basePresenter;
        this.pageModel = pageModel;
        this.setupAutoPayModel = setupAutoPayModel;
        this.autoPayPRModel = setupAutoPayModuleMapModel.getPrModel();
        this.moduleList = setupAutoPayModuleMapModel.getPrModel().getModuleList();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // View types come from getItemViewType: 0 is the header, 3 the footer, 2 a module row with
        // a description, and anything else a button row. Types 1 and 2 inflate the same common
        // item layout but bind it through different holders.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prepay_payment_header_container, parent, false);
            return new AutoPayHeaderHolder(view);
        } else if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.prepay_setup_autopay_footer, parent, false);
            return new AutoPayFooterHolder(view);
        } else if (viewType == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mf_prepay_recyclerview_common_item, parent, false);
            return new AutoPayModuleHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mf_prepay_recyclerview_common_item, parent, false);
            return new AutoPayButtonHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        // Holders are matched by class rather than by view type. Both module-row holders bind the
        // module at position - 1, so position 1 shows module 0.
        if (viewHolder instanceof AutoPayHeaderHolder) {
            AutoPayHeaderHolder holder = (AutoPayHeaderHolder) viewHolder;
            holder.bind();

        } else if (viewHolder instanceof AutoPayFooterHolder) {
            AutoPayFooterHolder holder = (AutoPayFooterHolder) viewHolder;
            holder.bind();
        } else if (viewHolder instanceof AutoPayButtonHolder){
            AutoPayButtonHolder holder = (AutoPayButtonHolder) viewHolder;
            holder.bind(autoPayPRModel.getModuleList().get(position-1));
        } else if (viewHolder instanceof AutoPayModuleHolder) {
            AutoPayModuleHolder holder = (AutoPayModuleHolder) viewHolder;
            holder.bind(autoPayPRModel.getModuleList().get(position-1));
        }
    }

    @Override
    public int getItemCount() {
        // One row per module, plus the header and the footer. With an empty list only positions 0
        // and 1 exist, and they become the header and the footer.
        return moduleList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order, so the footer test wins over the comment test. Example with
        // three modules, where the count is 5: position 0 is type 0, positions 1 and 2 are type 1,
        // position 3 is type 2 only if the third module has a description (otherwise 1), and
        // position 4 is type 3.
        if (isHeaderPosition(position)) {
            return 0;
        } else if (isFooterPosition(position)) {
            return 3;
        } else if (isCommentPosition(position))  {
            return 2;
        }
        return 1;
    }

    class AutoPayHeaderHolder extends RecyclerView.ViewHolder {
        private MFTextView title, message, subMessage, amountText, boldSubMessage;

        public AutoPayHeaderHolder(View itemView) {
            super(itemView);
            title = (MFTextView) itemView.findViewById(R.id.title);
            message = (MFTextView) itemView.findViewById(R.id.message);
            amountText = (MFTextView) itemView.findViewById(R.id.message0);
            subMessage = (MFTextView) itemView.findViewById(R.id.sub_message2);
            boldSubMessage = (MFTextView) itemView.findViewById(R.id.sub_message);
            // The message view starts hidden here; bind then passes it through
            // setTextWithVisibility with the page message.
            itemView.findViewById(R.id.message).setVisibility(View.GONE);

        }

        public void bind() {
            title.setTextWithVisibility(pageModel.getTitle());
            subMessage.setTextWithVisibility(autoPayPRModel.getDueDate());
            message.setTextWithVisibility(pageModel.getMessage());
            amountText.setTextWithVisibility(autoPayPRModel.getAmount());
            boldSubMessage.setTextWithVisibility(autoPayPRModel.getFootnote());
            // Fake bold is set on the paint, so the footnote draws bold without changing its
            // typeface.
            boldSubMessage.getPaint().setFakeBoldText(true);

        }

    }

    class AutoPayFooterHolder extends RecyclerView.ViewHolder {
        private RoundRectButton primaryButton;
        private RoundRectCheckBox checkBox;
        private MFWebView termsText;
        private MFTextView commentText;

        public AutoPayFooterHolder(View itemView) {
            super(itemView);
            checkBox = (RoundRectCheckBox)itemView.findViewById(R.id.autoPayCheckBox);
            termsText = (MFWebView) itemView.findViewById(R.id.autoPayAgreeText);
            commentText = (MFTextView) itemView.findViewById(R.id.autopay_comment);
            primaryButton = (RoundRectButton) itemView.findViewById(R.id.primary_btn);
            // The button starts in state 3 and unclickable. Later, bind or the checkbox listener
            // can make it clickable, and the listener moves it to state 2 when the box is checked.
            primaryButton.setButtonState(3);
            primaryButton.setClickable(false);
        }
        public void bind(){

            primaryButton.setOnClickListener(view -> {
                handlePrimaryAction();
            });
            // Clickable only when the PR model has a button map and the checkbox is already
            // checked at bind time, so the button matches the current checkbox state.
            primaryButton.setClickable(autoPayPRModel.getButtonMap() != null && checkBox.isChecked());

            commentText.setTextWithVisibility(autoPayPRModel.getDescription());
            // Without a button map, the terms link, the checkbox description and the checkbox
            // listener are all skipped, so the button stays unclickable.
            if(autoPayPRModel.getButtonMap()!=null){
                // Links the terms text using the payment method and the termsandCondsButton entry.
                // Tapping the link logs the action and publishes the page map's TnC model rather
                // than executing the action.
                termsText.linkText(autoPayPRModel.getPaymentMethod(),autoPayPRModel.getButtonMap().get("termsandCondsButton"));
                termsText.setOnLinkClickListener(action -> {
                    basePresenter.logAction(action);
                    basePresenter.publishResponseEvent(setupAutoPayModel.getPageMap().getTncModel());
                });
                // The accessibility text joins the payment method and the terms button title with
                // a space, and the listener below rebuilds it on every check change.
                setCheckBoxDescription(checkBox,checkBox.isChecked(),autoPayPRModel.getPaymentMethod() +" "+autoPayPRModel.getButtonMap().get("termsandCondsButton").getTitle());

                // The continue button is only enabled while the terms are accepted
                checkBox.setOnCheckedChangeListener((checkboxView, isChecked) -> {
                    setCheckBoxDescription(checkboxView,checkboxView.isChecked(), autoPayPRModel.getPaymentMethod() +" "+autoPayPRModel.getButtonMap().get("termsandCondsButton").getTitle());
                    if(isChecked){
                        primaryButton.setClickable(true);
                        primaryButton.setButtonState(2);
                    } else {
                        primaryButton.setClickable(false);
                        primaryButton.setButtonState(3);
                    }
                });
            }

            // The title comes from the page model's PrimaryButton entry, which must exist in its
            // button map.
            primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
        }

        /**
         * With no second page, the page's PrimaryButton action runs directly. Otherwise it
         * publishes an add-card model built from the second page, the third page's card regex and
         * confirm operation, and the module map's add-credit model, so a second page also needs a
         * third page.
         */
        private void handlePrimaryAction() {
                if (setupAutoPayModel.getPageMap().getSecondPage() == null) {
                    basePresenter.executeAction(setupAutoPayModel.getPageModel().getButtonMap().get("PrimaryButton"));
                } else {
                    PrepayPageModel prepayPageModel = setupAutoPayModel.getPageMap().getSecondPage();

                    PrepayAddCreditCardModel addCreditCardModel = new PrepayAddCreditCardModel(prepayPageModel.getPageType(),prepayPageModel.
                            getScreenHeading());
                    // Writes the third page's card regex onto the second page object itself before
                    // that object is attached to the add-card model.
                    prepayPageModel.setCardRegex(setupAutoPayModel.getPageMap().getThirdPage().getCardRegex());
                    addCreditCardModel.setPrepayPageModel(prepayPageModel);
                    addCreditCardModel.setAddCreditOrDebitModel(setupAutoPayModel.getModuleMap().getAddCreditModel());
                    addCreditCardModel.setConfirmOperation(buildConfirmOperation(setupAutoPayModel.getPageMap().getThirdPage()));

                    basePresenter.publishResponseEvent(addCreditCardModel);
                }
        }
        /**
         * Passes button link 1 before button link 0 to the constructor, so the page needs at least
         * two button links. Message and analytics data are copied over afterwards.
         */
        private ConfirmOperation buildConfirmOperation(PrepayPageModel model){

            PrepayConfirmOperationModel prepayConfirmOperationModel = new
                    PrepayConfirmOperationModel(model.getPageType(),model.getTitle(),model.
                    getButtonLinks().get(1),model.getButtonLinks().get(0));

            prepayConfirmOperationModel.setMessage(model.getMessage());


            prepayConfirmOperationModel.setAnalyticsData(model.getAnalyticsData());


            return prepayConfirmOperationModel;
        }

    }

    /**
     * Row for a module, showing a spannable title and the amount on the right; the icon and
     * message views are hidden at creation.
     */
    class AutoPayButtonHolder extends RecyclerView.ViewHolder{
        private MFTextView title, message, amountText;
        private ImageView iconView, arrowIcon;
        public AutoPayButtonHolder(View view) {
            super(view);
            this.title = (MFTextView) view.findViewById(R.id.title);
            this.arrowIcon = (ImageView) view.findViewById(R.id.image_arrow_right);
            arrowIcon.setVisibility(View.INVISIBLE);
            this.amountText = (MFTextView) view.findViewById(R.id.message_right);
            this.message = (MFTextView) view.findViewById(R.id.message);
            this.iconView = (ImageView) view.findViewById(R.id.icon);
            iconView.setVisibility(View.GONE);
            message.setVisibility(View.GONE);

        }

        public void bind(ModuleListModel moduleListModel){
            // A PrimaryButton entry makes the row tappable and shows the arrow. getButtonMap()
            // must be non-null here because containsKey is called on it directly.
            if(moduleListModel.getButtonMap().containsKey("PrimaryButton")){
                arrowIcon.setVisibility(View.VISIBLE);
                        itemView.setOnClickListener(view -> {
                            onPrimaryClick(moduleListModel, view);
                        });

            } else {
                arrowIcon.setVisibility(View.INVISIBLE);

                    // Rows without a primary button keep the arrow invisible and are made
                    // unclickable.
                    itemView.setClickable(false);
                }


            this.title.setText(PrepayTextUtils.toSpannable(moduleListModel.getTitle()));

            this.amountText.setTextWithVisibility(moduleListModel.getAmount());
        }

        /**
         * Returns early on a null or empty button map. If the PrimaryButton page type equals
         * taxesAndFeesPR (ignoring case), it publishes a taxes-and-fees model built from the first
         * page and the module map's details model. Any other page type is executed as an action.
         */
        private void onPrimaryClick(ModuleListModel moduleListModel, View v) {
            if (moduleListModel.getButtonMap() == null || moduleListModel.getButtonMap().size() == 0) {
                return;
            }
            if (moduleListModel.getButtonMap().get("PrimaryButton").getPageType().equalsIgnoreCase("taxesAndFeesPR")) {
                PrepayTaxesAndFeesModel taxesAndFeesModel = new PrepayTaxesAndFeesModel(setupAutoPayModel.getPageMap().getFirstPage().getPageType(), setupAutoPayModel.getPageMap().getFirstPage().getScreenHeading());
                taxesAndFeesModel.setDetailsModel(setupAutoPayModel.getModuleMap().getDetailsModel());
                taxesAndFeesModel.setPageModel(setupAutoPayModel.getPageMap().getFirstPage());
                basePresenter.publishResponseEvent(taxesAndFeesModel);
            } else {
                basePresenter.executeAction(moduleListModel.getButtonMap().get("PrimaryButton"));
            }
        }
    }

    /**
     * Used only for the last module row when that module has a description. It shows the title,
     * description and amount, keeps the arrow invisible and sets no click handling.
     */
    class AutoPayModuleHolder extends RecyclerView.ViewHolder {
        private MFTextView title, amountText, message;
        private ImageView iconView, arrowIcon;

        public AutoPayModuleHolder(View view) {
            super(view);

            title = (MFTextView) view.findViewById(R.id.title);
            message = (MFTextView) view.findViewById(R.id.message);
            arrowIcon = (ImageView) view.findViewById(R.id.image_arrow_right);
            arrowIcon.setVisibility(View.INVISIBLE);
            amountText = (MFTextView) view.findViewById(R.id.message_right);
            iconView = (ImageView) view.findViewById(R.id.icon);
            iconView.setVisibility(View.GONE);

        }

        public void bind(ModuleListModel moduleListModel) {

            title.setTextWithVisibility(moduleListModel.getTitle());
            message.setTextWithVisibility(moduleListModel.getDescription());
            amountText.setTextWithVisibility(moduleListModel.getAmount());
        }
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    private boolean isFooterPosition(int position){
        // The last index is count - 1, for example 4 when there are three modules.
        return position == getItemCount() -1 ;
    }

    // The row above the footer shows a description when the last module has one
    private boolean isCommentPosition(int position){
        // getItemCount() - 3 is the last module's index, which matches the position - 1 used when
        // binding that row.
        return position == getItemCount() - 2 && moduleList.get(getItemCount() - 3).getDescription() != null;
    }

    /**
     * Builds the checkbox text twice from AccessibilityHelper: once as a String for
     * setDescription, and once as the content description used by accessibility services.
     */
    private void setCheckBoxDescription(RoundRectCheckBox view, boolean isSelected,String title) {
        view.setDescription(AccessibilityHelper.getContentDescriptionForCheckBox(isSelected, title).toString());
        view.setContentDescription(AccessibilityHelper.getContentDescriptionForCheckBox(isSelected,title));
    }

}
