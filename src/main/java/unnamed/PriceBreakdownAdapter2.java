/*
 * Feeds a RecyclerView with an activation order summary: one row per confirmed device, then price
 * detail rows, then agreement checkbox rows. The constructor flattens the device list and the
 * price breakdown lists into items and records the size of each section. getItemViewType maps a
 * position to a row type from those sizes, onCreateViewHolder inflates the matching holder, and
 * bindItem fills it according to the holder's class. Device rows read their data from
 * confirmDetailsModel by position, so devices must stay first in items. Checkbox clicks are
 * tracked in checkedStates and reported through the listener, while edit buttons and links hand
 * actions or page types to the presenter.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.PromotionalView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.RoundRectCheckBox;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceConfirmDetailsModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDevicePriceBreakDownDetailsModel;
import com.cybemex.mobilefirst.setup.presenters.activatedevice.ActivateDeviceAddLinePresenter;
import com.cybemex.mobilefirst.visitus.models.cart.PriceDetailsModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PriceBreakdownAdapter2 extends RecyclerView.Adapter {



    /**
     * Keys into the button maps of the models: linkKey for a detail row's arrow link,
     * textButtonKey for the link inside an agreement row, editButtonKey for a device's edit
     * button.
     */
    private final String linkKey="breakDownLink";
    private final String textButtonKey="TextButton";
    private final String editButtonKey="editButton";

    /**
     * Flat row list in display order: devices, monthly details, one-time details, then the
     * breakdown's device details, which are bound as checkbox rows.
     */
    List<Parcelable> items;
    /**
     * Section sizes set once in the constructor; getItemViewType derives row types from their
     * running sums, so they must match what was added to items.
     */
    private int accessoryCount = 0;
    private int secondaryCount = 0;
    private int deviceCount = 0;
    private int promoCount = 0;
    Context context;
    CheckedChangeListener listener;
    /**
     * Maps an adapter position to whether its checkbox is checked. Entries are written only by a
     * checkbox click, so an untouched row has no entry.
     */
    private HashMap<Integer,Boolean> checkedStates;
    /**
     * Supplies device row data and is also mutated with a page type before being published by the
     * presenter.
     */
    ActivateDeviceConfirmDetailsModel confirmDetailsModel;
    private ActivateDeviceAddLinePresenter presenter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindItem((BaseViewHolder)holder,i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup,i);
    }

    /**
     * Builds the rows from the confirmed devices followed by the monthly, one-time and device price details.
     */
    public PriceBreakdownAdapter2(final ActivateDevicePriceBreakDownDetailsModel priceBreakDownDetailsModelArrayList,
            ActivateDeviceAddLinePresenter presenter, ActivateDeviceConfirmDetailsModel confirmDetailsModel,
                                  Context context, CheckedChangeListener listener) {
        // The device list and the one-time details are added and sized without null checks, so
        // both must be non-null; the monthly and device-detail lists may be null and then leave
        // their counts at zero.
        items=new ArrayList<>();
        items.addAll(confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices());
        if(priceBreakDownDetailsModelArrayList.getMonthlyDetails()!=null) {
            items.addAll(priceBreakDownDetailsModelArrayList.getMonthlyDetails());
            accessoryCount = priceBreakDownDetailsModelArrayList.getMonthlyDetails().size();
        }
        items.addAll(priceBreakDownDetailsModelArrayList.getOneTimeDetails());
        if(priceBreakDownDetailsModelArrayList.getDeviceDetails()!=null){
            items.addAll(priceBreakDownDetailsModelArrayList.getDeviceDetails());
            promoCount=priceBreakDownDetailsModelArrayList.getDeviceDetails().size();
        }
        // For example, 2 devices, 3 monthly, 1 one-time and 2 device details give 8 items:
        // positions 0–1 devices, 2–5 detail rows, 6–7 checkbox rows.
        deviceCount = confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices().size() ;
        secondaryCount = priceBreakDownDetailsModelArrayList.getOneTimeDetails().size();
        this.presenter = presenter;
        this.confirmDetailsModel = confirmDetailsModel;
        this.context = context;
        this.listener = listener;
        checkedStates = new HashMap<>();
    }

    /**
     * Types 1, 2 and any unmatched value share the detail row layout and holder; only 0 and 3 get
     * their own layouts.
     */
    public BaseViewHolder inflateViewHolder(final ViewGroup parent, final int viewType) {
        BaseViewHolder holder=null;
        View view=null;
        if (viewType==0){
            view = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.mf_list_item_with_device_padding_divider, parent, false);
            holder= new DeviceViewHolder(view);
        }else if (viewType==1){
            view = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.byod_setup_view_order_additional_detail_row, parent, false);
            holder=  new DetailViewHolder(view);
        }else if (viewType==2){
            view = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.byod_setup_view_order_additional_detail_row, parent, false);
            holder=  new DetailViewHolder(view);
        }else if (viewType==3){
            view = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.fragment_activate_device_toa, parent, false);
            holder=  new AutoPayViewHolder(view);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.byod_setup_view_order_additional_detail_row, parent, false);
            holder=  new DetailViewHolder(view);
        }



        return holder;
    }

    /**
     * Chooses the binding by the holder's runtime class, so the holder created for a position's
     * view type decides how items.get(position) is cast.
     */
    public void bindItem(final BaseViewHolder v,final int position){
        String contentDescription="";
        if(v instanceof DeviceViewHolder){
            bindDeviceRow((DeviceViewHolder)v,position);
        }else if(v instanceof DetailViewHolder){
            // Detail and checkbox rows cast their item to PriceDetailsModel, so every non-device
            // list added in the constructor must hold that type.
            PriceDetailsModel item = (PriceDetailsModel) items.get(position);
            ((DetailViewHolder)v).detailNameText.setText(item.getTitle());
            ((DetailViewHolder)v).detailValueText.setText(item.getPrice());

            // The link entry must be an ActionMapModel. When there is no button map or the link is
            // disabled, the arrow is hidden but keeps its space, and the row has no click listener.
            if(item.getButtonMap()==null || item.getButtonMap().get(linkKey).isDisabled() ){
                ((DetailViewHolder)v).rightImage.setVisibility(View.INVISIBLE);
                ((DetailViewHolder)v).additionalDetailLayout.setOnClickListener(null);
            } else {
                ((DetailViewHolder)v).rightImage.setVisibility(View.VISIBLE);
               bindDetailRowClick((DetailViewHolder)v,position);
            }

            // The grey sub-message block is collapsed with GONE when there is no message, so
            // recycled rows do not keep an earlier row's message.
            if(StringUtils2.isNotEmpty(item.getMessage())){
                ((DetailViewHolder)v).subMessageText.setText(item.getMessage());
                ((DetailViewHolder)v).greyTextLayout.setVisibility(View.VISIBLE);
            }
            else {
                ((DetailViewHolder)v).greyTextLayout.setVisibility(View.GONE);
            }

        }else if(v instanceof AutoPayViewHolder){
            final PriceDetailsModel autoPayModel = (PriceDetailsModel) items.get(position);
            AutoPayViewHolder autoPayViewHolder = (AutoPayViewHolder)v;

            // The title is set first, and bindTextButton then adds the link text to the same view;
            // without a text button the title is set again on its own.
            autoPayViewHolder.agreeText.setText(autoPayModel.getTitle());

            if (autoPayModel!=null) {
                contentDescription = autoPayModel.getTitle();
            }
            // The content description combines the title and the link title so the checkbox
            // announces both, e.g. a title plus " " plus the link text.
            if(autoPayModel.getButtonMap() != null && autoPayModel.getButtonMap().get(textButtonKey) != null ){
                contentDescription += " " + autoPayModel.getButtonMap().get(textButtonKey).getTitle();
                bindTextButton((AutoPayViewHolder)v,autoPayModel);
            }
            else{
                ((AutoPayViewHolder)v).agreeText.setText(autoPayModel.getTitle());
            }

            // Restores the checked state from checkedStates before the description is built, so
            // the accessibility text matches the restored state.
            updateCheckBox(position, autoPayViewHolder.agreeCheckBox);

            autoPayViewHolder.agreeCheckBox.setContentDescription(AccessibilityHelper.getContentDescriptionForCheckBox(autoPayViewHolder.agreeCheckBox.isChecked(), contentDescription));

            // The position is stored as the tag so the click handler records the state under the
            // row's adapter position.
            autoPayViewHolder.agreeCheckBox.setTag(position);
            final String finalContentDescription = contentDescription;
            autoPayViewHolder.agreeCheckBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    // Toggles the box by hand from its current state and mirrors the new value
                    // into checkedStates.
                    if (!autoPayViewHolder.agreeCheckBox.isChecked()) {
                        autoPayViewHolder.agreeCheckBox.setChecked(true);
                        checkedStates.put((Integer)view.getTag(), true);
                    } else {
                        autoPayViewHolder.agreeCheckBox.setChecked(false);
                        checkedStates.put((Integer)view.getTag(), false);
                    }

                    // Reports after every click whether all checkbox rows are now checked, so the
                    // listener can react as soon as the last one is ticked or any is cleared.
                    if (areAllChecked()) {
                        listener.onChecked(true);
                    } else {
                        listener.onChecked(false);
                    }

                    autoPayViewHolder.agreeCheckBox.setContentDescription(AccessibilityHelper.getContentDescriptionForCheckBox(autoPayViewHolder.agreeCheckBox.isChecked(), finalContentDescription));
                }
            });
        }
    }

    /**
     * Needs one entry per checkbox row, all true. With promoCount 2 and only one box clicked the
     * map has size 1 and the result is false; clicking a box twice leaves its entry false.
     */
    public boolean areAllChecked(){
        if(checkedStates.size()!=promoCount){
            return false;
        }

        for(HashMap.Entry<Integer, Boolean> entry : checkedStates.entrySet()) {
            if(!entry.getValue()){
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        // With items null the list is empty.
        if (items!=null) {
            return items.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the views of a device row, looked up once when the row is inflated.
     */
    public class DeviceViewHolder extends BaseViewHolder{

        MFTextView descMdnText,descriptionText,headingText,
                deviceNameText,rebateMessage,productNameText;

        MFTextView mdnText;

        MFTextView messageText;

        MFTextView placeholder1,placeholder2;

        PromotionalView promotionView;

        LinearLayout detailsLayout,productLayout;

        ImageView deviceImage;

        RoundRectButton ctaButton;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            descMdnText = (MFTextView) itemView.findViewById(AppResources10.Id.item_desc_mdn);
            deviceImage = (ImageView) itemView.findViewById(AppResources10.Id.item_device_image);
            descriptionText = (MFTextView) itemView.findViewById(AppResources10.Id.item_description);
            headingText = (MFTextView) itemView.findViewById(AppResources10.Id.item_heading);
            deviceNameText = (MFTextView) itemView.findViewById(AppResources10.Id.item_device_name);
            rebateMessage = (MFTextView) itemView.findViewById(AppResources10.Id.item_rebate_message);
            ctaButton = (RoundRectButton) itemView.findViewById(AppResources10.Id.item_cta);
            promotionView=(PromotionalView)itemView.findViewById(AppResources10.Id.promotionView);

            productNameText = (MFTextView) itemView.findViewById(AppResources10.Id.prod_name);
            productLayout = (LinearLayout) itemView.findViewById(AppResources10.Id.product_layout);
            mdnText = (MFTextView) itemView.findViewById(AppResources10.Id.item_mdn);
            messageText = (MFTextView) itemView.findViewById(AppResources10.Id.item_message);
            detailsLayout = (LinearLayout) itemView.findViewById(AppResources10.Id.linear_item_details);
            placeholder1 = (MFTextView) itemView.findViewById(AppResources10.Id.place_holder1);
            placeholder2 = (MFTextView) itemView.findViewById(AppResources10.Id.place_holder2);

            //MDN and message text views are not used in this list
            mdnText.setVisibility(View.GONE);
            messageText.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the agreement text and its checkbox for a checkbox row.
     */
    public class AutoPayViewHolder extends BaseViewHolder{

        public MFTextView agreeText;
        public RoundRectCheckBox agreeCheckBox;

        public AutoPayViewHolder(View itemView) {
            super(itemView);
            agreeText = (MFTextView) itemView.findViewById(AppResources10.Id.autoPayAgreeText);
            agreeCheckBox = (RoundRectCheckBox) itemView.findViewById(AppResources10.Id.autoPayCheckBox);
        }
    }

    /**
     * Holds a price detail row: name, value, the right arrow, the clickable row layout and the
     * grey sub-message block.
     */
    public class DetailViewHolder extends BaseViewHolder{
        public TextView detailNameText,detailValueText,subMessageText;
        ImageView rightImage;
        public LinearLayout additionalDetailLayout,greyTextLayout;

        public DetailViewHolder(View itemView) {
            super(itemView);
            additionalDetailLayout = (LinearLayout) itemView.findViewById(AppResources10.Id.additional_detail);
            detailNameText = (TextView) itemView.findViewById(AppResources10.Id.detailName);
            detailValueText = (TextView) itemView.findViewById(AppResources10.Id.detailValue);
            rightImage  = itemView.findViewById(AppResources10.Id.rightImage);
            subMessageText = (TextView) itemView.findViewById(AppResources10.Id.sub_message_grey);
            greyTextLayout = itemView.findViewById(AppResources10.Id.grey_text_layout);
        }

    }

    /**
     * Common base type so onBindViewHolder can pass any holder to bindItem, which then picks the
     * binding by subclass.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder{

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Uses the adapter position as the index into the device list, which holds because device rows
     * occupy positions 0 to deviceCount − 1.
     */
    private void bindDeviceRow(DeviceViewHolder holder, final int position){


        // With a missing or empty device list the row is left as inflated.
        if(confirmDetailsModel.getModuleMap() != null && confirmDetailsModel.getModuleMap().getDeviceDetails() != null && confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices()  != null && confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices()
                .size() > 0) {

            // The image is loaded before bindProductName runs, so bindProductName can override the
            // image visibility set by loadDeviceImage.
            String imageUrl = confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices().get(position).getImageUrl();
            loadDeviceImage(holder,imageUrl);

            bindProductName(holder,imageUrl,position,confirmDetailsModel
                    .getModuleMap().getDeviceDetails().getDevices()
                    .get(position));

            holder.headingText.setText(Html.fromHtml(CommonUtils.notNull(
                    confirmDetailsModel
                            .getModuleMap().getDeviceDetails().getDevices()
                            .get(position)
                            .getDeviceTitle())));

            // This colour and size text is replaced below: the view ends up showing the SKU id
            // when there is one and is hidden otherwise.
            holder.deviceNameText.setText(buildColorSizeText(position));

            String skuId = confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices()
                    .get(position).getSkuId();
            holder.deviceNameText.setVisibility(View.GONE);
            if(confirmDetailsModel.getModuleMap() != null && skuId != null)
            {
                holder.deviceNameText.setVisibility(View.VISIBLE);
                holder.deviceNameText.setText(skuId);
            }

            // The price summary is shown only when present; otherwise the view is collapsed so it
            // takes no space.
            if(confirmDetailsModel
                    .getModuleMap().getDeviceDetails().getDevices()
                    .get(position).getPriceSummary() != null) {
                holder.descMdnText.setVisibility(View.VISIBLE);
                holder.descMdnText.setText(CommonUtils.notNull(
                        confirmDetailsModel
                                .getModuleMap().getDeviceDetails().getDevices()
                                .get(position)
                                .getPriceSummary()));
            } else {
                holder.descMdnText.setVisibility(View.GONE);
            }

            holder.descriptionText.setText(CommonUtils.notNull(
                    confirmDetailsModel
                            .getModuleMap().getDeviceDetails().getDevices()
                            .get(position)
                            .getStatusCode()));
            // Hidden first so a recycled row does not keep another device's carrier text; shown
            // again only for a non-empty carrier name.
            holder.rebateMessage.setVisibility(View.GONE);

            if(StringUtils2.isNotEmpty(
                    confirmDetailsModel
                            .getModuleMap().getDeviceDetails().getDevices()
                            .get(position)
                            .getCarrierName())){
                holder.rebateMessage.setText(
                        confirmDetailsModel
                                .getModuleMap().getDeviceDetails().getDevices()
                                .get(position)
                                .getCarrierName());
                holder.rebateMessage.setVisibility(View.VISIBLE);
            }

            bindEditButton(holder,position);

        // The promotional banner appears only when a brand name is set, and is collapsed
        // otherwise.
        if(confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices()
                .get(position).getBrandName()!=null){
            holder.promotionView.setPromotionalText(
                    confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices()
                            .get(position).getBrandName());
            holder.promotionView.setVisibility(View.VISIBLE);
        } else {
            holder.promotionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches a device row to a text-only layout when the device has a product name but no image
     * URL.
     */
    private void bindProductName(DeviceViewHolder holder,String imageUrl,int position,ActivateDeviceModel deviceModel){
        if(StringUtils2.isNotEmpty(confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices().get(position).getProductName())&& StringUtils2.isEmpty(imageUrl)){
            holder.productNameText.setText(confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices()
                    .get(position).getProductName());
            holder.productLayout.setVisibility(View.VISIBLE);
            // GONE here overrides the INVISIBLE that loadDeviceImage sets for a null URL, so the
            // image space is removed rather than kept.
            holder.deviceImage.setVisibility(View.GONE);

            // Drops the top margin of the details block, which assumes its parent is a
            // RelativeLayout, since there is no image above to space it from.
            final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.detailsLayout.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, layoutParams.bottomMargin);

            holder.detailsLayout.setLayoutParams(layoutParams);

            // When neither a price summary nor a status code is shown, the heading is the top line
            // and loses its top margin too.
            if(StringUtils2.isEmpty(deviceModel.getPriceSummary()) && StringUtils2.isEmpty(deviceModel.getStatusCode())){

                final LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) holder.headingText.getLayoutParams();
                params.setMargins(params.leftMargin,0,params.rightMargin,params.bottomMargin);
                holder.headingText.setLayoutParams(params);
            }

            // Placeholders become INVISIBLE, not GONE, so they keep their space to align the texts
            // when the matching line is present.
            if(StringUtils2.isNotEmpty(deviceModel.getPriceSummary())){
                holder.placeholder2.setVisibility(View.INVISIBLE);
            }

            if(StringUtils2.isEmpty(deviceModel.getStatusCode())){
                holder.descriptionText.setVisibility(View.GONE);
            }
            else {
                holder.placeholder1.setVisibility(View.INVISIBLE);
            }

            // Switches the MDN view from the GONE set in the holder to INVISIBLE, so it reserves
            // space when there is no edit button.
            if(deviceModel.getButtonMap()==null || deviceModel.getButtonMap().get(editButtonKey)==null){
                holder.mdnText.setVisibility(View.INVISIBLE);
            }


        }
        else {
            // Rows with an image or no product name hide the product name block.
            holder.productLayout.setVisibility(View.GONE);
        }
    }



    /**
     * Shows the call-to-action button only when the device's button map has an edit entry;
     * otherwise it is collapsed.
     */
    private void bindEditButton(DeviceViewHolder holder,int position){

        if(confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices()
                .get(position).getButtonMap()!=null
                && confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices()
                .get(position).getButtonMap().get(editButtonKey)!=null){

            // This ActionMapModel is the activatedevice model type, not the cart one imported at
            // the top.
            final com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel action =
                    confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices()
                            .get(position).getButtonMap().get(editButtonKey);

            holder.ctaButton.setVisibility(View.VISIBLE);
            holder.ctaButton.setText(action.getTitle());

            // The captured action is passed to the presenter unchanged when the button is tapped.
            holder.ctaButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.executeAction(action);
                }
            });
        }
        else {
            holder.ctaButton.setVisibility(View.GONE);
        }
    }

    /**
     * A null URL keeps the image slot as INVISIBLE; otherwise the image is shown and loaded with a
     * fade-in animation.
     */
    private void loadDeviceImage(DeviceViewHolder holder, String imageUrl) {


        if (imageUrl!=null) {
            holder.deviceImage.setVisibility(View.VISIBLE);

            // Everything from the first "$" is replaced with a format and height query. For
            // example, "image?$main$" becomes "image?fmt=png-alpha&hei=" followed by the rounded
            // pixel height that AppUtils2 computes for 185 dp.
            if(imageUrl.contains("$")){
                int temp = imageUrl.indexOf("$");
                imageUrl = imageUrl.substring(0,temp) + "fmt=png-alpha&hei="
                        + Math.round(AppUtils2.convertDIPToPixels(context,
                        185.0F));
            }
            CommonUtils.loadAnimatedImage(context, imageUrl,
                    holder.deviceImage, 0, 0,
                    AnimationUtils.loadAnimation(context, AppResources10.Anim.fade_in),false);
        } else {
            holder.deviceImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds "colour" or "colour, size", e.g. "Black, 128GB"; a null colour yields an empty string
     * even when a size is present.
     */
    private String buildColorSizeText(final int position) {
        StringBuilder colorsizeText = new StringBuilder("");
        if (confirmDetailsModel.getModuleMap() != null
                && confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices()
                .get(position).getDeviceColor() != null) {
            colorsizeText.append(confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices()
                    .get(position).getDeviceColor());
            if (confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices()
                    .get(position).getDeviceSize() != null) {

                colorsizeText.append(", ");
                colorsizeText.append(confirmDetailsModel.getModuleMap().getDeviceDetails().getDevices()
                        .get(position).getDeviceSize());

            }
        }
        return colorsizeText.toString();
    }

    /**
     * Called only when the button map has a textButtonKey entry, so the lookups here and in the
     * click handler do not hit a missing key on bind.
     */
    private void bindTextButton(final AutoPayViewHolder holder, final PriceDetailsModel model){

        final String desc = model.getTitle();
        final String link = model.getButtonMap().get(textButtonKey).getTitle();

        // Passes the link title, a black colour and a click handler to LinkTextHelper for the
        // agreement text view.
        LinkTextHelper.appendClickable(holder.agreeText, link,
                ResourceUtils2.getColor(context,AppResources10.Color2.black), new LinkTextHelper.ClickListener() {
                    @Override
                    public void onClick() {
                        // Sets the page type on the shared confirmDetailsModel before publishing
                        // it, so the presenter receives the model carrying that link's page type.
                        confirmDetailsModel.setPageType(model.getButtonMap().get(textButtonKey).getPageType());
                        presenter.publishResponseEvent(confirmDetailsModel);
                    }
                });

    }

    // 0: device row, 2: price detail row, 3: agreement checkbox row
    @Override
    public int getItemViewType(int position) {

        // With deviceCount 2, accessoryCount 3, secondaryCount 1 and promoCount 2: position 1
        // gives 0, 4 gives 2, 5 gives 2, 7 gives 3.
        if(position < deviceCount){
            return 0;
        }
        else if(position >= deviceCount && position < deviceCount+accessoryCount ){
            return 2;
        } else if(position >= deviceCount+accessoryCount && position < deviceCount+accessoryCount+secondaryCount ){
            return 2;
        } else if(position >= deviceCount+accessoryCount+secondaryCount && position < deviceCount+accessoryCount+secondaryCount+promoCount ){
            return 3;
        }
        // Positions past all the sections fall back to the device type.
        return 0;
    }


    /**
     * Reads the stored state on every bind, so a recycled checkbox shows its own position's state;
     * a position with no entry shows unchecked.
     */
    private void updateCheckBox(final int position, final RoundRectCheckBox agreeCheckBox) {
        agreeCheckBox.setClickable(false);
        // The checked state on bind comes from checkedStates. A box is checked here only when
        // its position is recorded there as checked.
        agreeCheckBox.setChecked(Boolean.TRUE.equals(checkedStates.get(position)));
    }

    /**
     * Reads the item again at click time through the captured position and needs the row to have a
     * link entry, which bindItem checks before attaching this.
     */
    private void bindDetailRowClick(DetailViewHolder holder,final int position){
        holder.additionalDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must also implement ActionLoggingListener and the link entry must
                // be an Action for the logging call; the link's page type is then set on the
                // model, which is published.
                PriceDetailsModel item = (PriceDetailsModel) items.get(position);
                ((ActionLoggingListener) listener).logAction((Action) item.getButtonMap().get(linkKey));
                confirmDetailsModel.setPageType(item.getButtonMap().get(linkKey).getPageType());
                presenter.publishResponseEvent(confirmDetailsModel);

            }
        });
    }

}
