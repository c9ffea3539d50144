/*
 * Drives a RecyclerView list for the Alexa setup screen from an AlexaSetupBaseModel. Position 0 is
 * inflated as a greeting header filled from the base model, and every later position as a row
 * filled from the matching product model and its link. Row view holders report taps back through
 * the ItemClickCallback that this adapter implements. handleItemClick then routes each tap by the
 * link's action type to the ActionListener, to a sign-out confirmation read from the injected
 * CacheRepository, or to the presenter. The item list is shared state: the constructor and
 * setModel replace it, and every bind and click reads it by position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleTextView;
import com.cybemex.android.component.ui.MFEvaporateTextView;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.homesetup.model.Alexa.AlexaSetupBaseModel;
import com.cybemex.mobilefirst.homesetup.model.Alexa.alexaPopupModel;
import com.cybemex.mobilefirst.homesetup.model.Alexa.alexaSetupLinksModel;
import com.cybemex.mobilefirst.homesetup.model.Alexa.alexaSetupProductModel;
import com.cybemex.mobilefirst.homesetup.presenter.RetailLandingPresenter;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

import java.util.List;

import javax.inject.Inject;

public class AlexaSetupAdapter extends MFRecyclerAdapter implements ItemClickCallback{

    /**
     * Index-aligned with adapter positions, so index 0 backs the header and its product is never
     * drawn as a row.
     */
    private List<alexaSetupProductModel> mItemList;
    private RetailLandingPresenter presenter;
    private AlexaSetupCallbacks callbacks;
    private AlexaSetupBaseModel setupModel;
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder.
     */
    private final int HEADER_TYPE = 1;
    private final int NON_HEADER_TYPE = 2;
    /**
     * Page type that, together with the "popup" action type, selects the sign-out path; it is also
     * the cache key of the stored popup model.
     */
    private final String alexaSignOutPage = "alexaSignOutLink";
    /**
     * Action type matched case-insensitively; such rows show the right arrow, and tapping them
     * goes to onLinkSelected.
     */
    private final String lwaActionType = "lwa";

    private ActionListener actionListener;
    /**
     * Filled by the inject call in the constructor and read only on the sign-out popup path of
     * handleItemClick.
     */
    @Inject
    CacheRepository cacheRepository;

    public interface ActionListener {
        public void onLinkSelected(alexaSetupLinksModel linksModel);

        public void onPopupConfirm(ConfirmOperation popupModel);
    }

    /**
     * Swaps both the base model and its item list; it does not itself request a redraw of rows
     * already bound.
     */
    public void setModel(AlexaSetupBaseModel baseModel) {
        setupModel = baseModel;
        mItemList = setupModel.getItemList();
    }

    public AlexaSetupAdapter(AlexaSetupBaseModel baseModel, RetailLandingPresenter presenter, Context context,AlexaSetupCallbacks
                             callbacks, ActionListener actionListener,
                             EventBus2 eventBus)
    {
        this.setupModel = baseModel;
        this.mItemList = baseModel.getItemList();
        this.presenter = presenter;
        this.callbacks = callbacks;
        this.actionListener = actionListener;
        // Looks up the injection component from the application context; this must run before any
        // sign-out click reads cacheRepository.
        ComponentLocator2.fromContext(context.getApplicationContext()).inject(this);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemClickCallback clickHandler;

        public BaseViewHolder(View itemView, ItemClickCallback clickHandler) {
            super(itemView);
            this.clickHandler = clickHandler;
        }

        @Override
        public void onClick(View v) {
            // Passes the holder's current adapter position, which the adapter then uses as an
            // index into mItemList.
            clickHandler.onItemClicked(getAdapterPosition());
        }
    }

    public static class ItemViewHolder extends BaseViewHolder {

        ImageView itemLogo;
        CircleTextView itemLogoPlan;
        MFTextView mItemName;
        MFTextView mItemDescription;
        ImageView rightNavigationIcon;
        MFTextView messageView;
        View rightTextContainer;

        public ItemViewHolder(View itemView, ItemClickCallback clickHandler) {
            super(itemView, clickHandler);
            this.itemLogoPlan = (CircleTextView) itemView.findViewById(R.id.itemLogoPlan);
            this.itemLogo = (ImageView) itemView.findViewById(R.id.itemLogo);
            this.mItemName = (MFTextView) itemView.findViewById(R.id.itemName);
            this.mItemDescription = (MFTextView) itemView.findViewById(R.id.itemDescription);
            this.rightNavigationIcon = (ImageView) itemView.findViewById(R.id.image_right_navigation);
            this.messageView = (MFTextView) itemView.findViewById(R.id.itemMessage);
            // Only this right-side container gets the click listener, so taps elsewhere on the row
            // are not reported.
            rightTextContainer = itemView.findViewById(R.id.linear_header_right_textelement);
            itemView.findViewById(R.id.linear_header_right_textelement).setOnClickListener(this);
        }

    }

    public static class HeaderViewHolder extends BaseViewHolder  {

        MFTextView tvWelcomeMsg;
        MFEvaporateTextView tvUserGreeting;

        public HeaderViewHolder(View itemView, ItemClickCallback clickHandler) {
            super(itemView, clickHandler);

            tvUserGreeting = (MFEvaporateTextView) itemView.findViewById(R.id.tvUsrGreeting);
            tvWelcomeMsg = (MFTextView) itemView.findViewById(R.id.tvWelcomeMsg);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView;
        if (viewType == HEADER_TYPE) {
            rootView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.alexa_setup_header, parent, false);
            return new HeaderViewHolder(rootView, this);
        }

        rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.alexa_setup_row, parent, false);
        return new ItemViewHolder(rootView, this);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {

        // Fetched for the header position too, where only the base model's greeting and welcome
        // text are used.
        alexaSetupProductModel item = mItemList.get(position);
        alexaSetupLinksModel linkModel = item.getLink();


        if (baseViewHolder instanceof ItemViewHolder) {

            ItemViewHolder viewHolder = (ItemViewHolder) baseViewHolder;
            viewHolder.mItemName.setText(item.getTitle());
            // Holders are recycled, so message and right-container visibility are reset here
            // before the conditional overrides below.
            viewHolder.messageView.setVisibility(View.GONE);
            viewHolder.rightTextContainer.setVisibility(View.VISIBLE);

            if (linkModel.getExtraParams() != null)
            {

                CommonUtils.underlineText(viewHolder.mItemDescription,Color.BLACK,
                        linkModel.getTitle());

                // A "message" entry in the extra params replaces the right container with that
                // message text.
                String message=linkModel.getExtraParams().get("message");
                if(message!=null)
                {
                    viewHolder.messageView.setVisibility(View.VISIBLE);
                    viewHolder.messageView.setText(message);
                    viewHolder.rightTextContainer.setVisibility(View.GONE);
                }
            }

            // Checked after the extra-params message, so when both exist the link's own message is
            // the text left shown.
            if( linkModel.getMessage() !=null )
            {
                viewHolder.messageView.setVisibility(View.VISIBLE);
                viewHolder.messageView.setText(linkModel.getMessage());
                viewHolder.rightTextContainer.setVisibility(View.GONE);
            }

            // INVISIBLE rather than GONE keeps the icon's space so rows stay aligned;
            // getActionType must be non-null here.
            if(linkModel.getActionType().equalsIgnoreCase(lwaActionType)) {
                viewHolder.rightNavigationIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rightNavigationIcon.setVisibility(View.INVISIBLE);
            }
            super.onBindViewHolder(baseViewHolder, position);
        }
        else
        if(baseViewHolder instanceof HeaderViewHolder ){
            HeaderViewHolder mHeaderViewHolder = (HeaderViewHolder)baseViewHolder;
            mHeaderViewHolder.tvUserGreeting.setText(setupModel.getUsrGreeting());
            mHeaderViewHolder.tvWelcomeMsg.setText(setupModel.getWelcomeMsg());

            super.onBindViewHolder(baseViewHolder, position);
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public void onItemClicked(int position) {
        handleItemClick(position);
    }


    /**
     * Checks run in order and the first match wins. Disabled links are ignored and "lwa" links go
     * to onLinkSelected. A popup whose page type is the sign-out page raises a confirmation.
     * Anything else is sent to the presenter with the link's extra params.
     */
    private void handleItemClick(int position) {
        alexaSetupProductModel item = mItemList.get(position);
        alexaSetupLinksModel link = item.getLink();
        if (link.isDisableAction()) {
            // do nothing for disabled items
        }
        else
        if (link.getActionType().equalsIgnoreCase(lwaActionType)) {
            actionListener.onLinkSelected(link);
        }
        else

        if (link.getActionType().equalsIgnoreCase("popup") && link.getPageType().equalsIgnoreCase(alexaSignOutPage))
        {
            Key key = new Key(alexaSignOutPage);
            CacheRepository db = cacheRepository;
            // Assumes the cached entry under this key is an alexaPopupModel. The link's extra
            // params are copied onto its primary action so that confirming carries the same
            // parameters.
            alexaPopupModel popupLinksModel = (alexaPopupModel) db.findByKey(
                    key);
            popupLinksModel.getConfirmOperation().getPrimaryAction()
                    .setExtraParams(link.getExtraParams());
            actionListener.onPopupConfirm(popupLinksModel.getConfirmOperation());

        }
        else {
            presenter.requestWithParams(link, item.getLink().getExtraParams());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; for example, a list of 4 items yields one header
        // and 3 rows.
        if (position == 0) {
            return HEADER_TYPE;
        }
        return NON_HEADER_TYPE;
    }
}
