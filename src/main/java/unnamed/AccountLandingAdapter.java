/*
 * Shows an account landing list in a RecyclerView: position 0 is a header filled from the account
 * model's greeting, welcome message, MDN, account type and account number, and each later position
 * is a row built from an Action in the model's item list. Each row draws either a text circle or
 * an icon, and bindLogo picks which from the action's image name. Row clicks go from the view
 * holder through IndexCallback back to this adapter, which hands the clicked Action and the host
 * fragment's activity to the presenter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.CircleTextView;
import com.cybemex.android.component.ui.MFEvaporateTextView;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.models.ExtraInfo;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.account.AccountItemModel;
import com.cybemex.mobilefirst.setup.presenters.AccountLandingPresenter;

import java.util.List;

import org.apache.http.util.TextUtils;

public class AccountLandingAdapter extends MFRecyclerAdapter implements IndexCallback {

    /**
     * View type returned only for position 0; see getItemViewType.
     */
    private final int HEADER_TYPE = 1;
    /**
     * View type returned for every position after 0.
     */
    private final int NON_HEADER_TYPE = 2;
    private AccountItemModel accountItemModel;
    /**
     * Shared by header and rows, and getItemCount is its size, so the header takes the place of
     * the list's first entry rather than being added on top of it.
     */
    private List<Action> mItemList;
    private AccountLandingPresenter accountLandingPresenter;
    Context mContext;
    private int selectedPosition = 0;
    /**
     * Used only when a row is clicked, to give the presenter the activity to open the page with.
     */
    AccountLandingFragment host;

    public AccountLandingAdapter(AccountItemModel accountItemModel, AccountLandingPresenter accountLandingPresenter , Context mContext,AccountLandingFragment host) {
        this.accountItemModel = accountItemModel;
        // The item list is cached apart from the model; setAccountItemModel updates both together.
        mItemList = accountItemModel.getItemList();
        this.mContext = mContext;
        this.accountLandingPresenter = accountLandingPresenter;
        this.host = host;
    }

    public void setAccountItemModel(AccountItemModel accountItemModel) {
        this.accountItemModel = accountItemModel;
        // Assigns the new model and list without notifying the adapter, so the caller has to
        // trigger the rebind.
        this.mItemList = accountItemModel.getItemList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType comes from getItemViewType, so only position 0 gets the header layout.
        if (viewType == HEADER_TYPE) {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.account_landing_header, parent, false);

            // The adapter is passed as the IndexCallback, so holder clicks come back to
            // onItemSelected.
            return new AccountLandingAdapter.HeaderViewHolder(view, this);
        } else {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.account_landing_row, parent, false);

            return new AccountLandingAdapter.RowViewHolder(view, this);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read for every position, including 0, where the header binds from accountItemModel and
        // this Action goes unused.
        Action action = mItemList.get(position);

        if (holder instanceof  RowViewHolder) {
            RowViewHolder viewHolder = (RowViewHolder) holder;
            viewHolder.mItemName.setText(action.getTitle());
            // The Action's extra info is cast to ExtraInfo; its description fills the second line,
            // and its title goes to bindLogo, where it becomes the circle colour.
            viewHolder.mItemDescription.setText(((ExtraInfo) action.getExtraInfo()).getDescription());
            bindLogo(action.getImageName(), ((ExtraInfo) action.getExtraInfo()).getTitle(), viewHolder.itemLogoPlan, viewHolder.itemLogo);
            super.onBindViewHolder(holder, position);
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            viewHolder.tvUserGreeting.setText(accountItemModel.getUsrGreeting());
            viewHolder.tvWelcomeMsg.setText(accountItemModel.getWelcomeMsg());
            viewHolder.tvMDN.setText(accountItemModel.getMdn());
            viewHolder.tvAccountType.setText(accountItemModel.getAccountType());
            viewHolder.tvAccountNumber.setText(accountItemModel.getAccountNumber());
            super.onBindViewHolder(holder, position);
        }

    }


    /**
     * Empty names and names that parse as an int show the name itself in the circle; anything else
     * tries an icon. For example "7" parses and draws a circle reading "7", "premium" fails to
     * parse and goes to bindImageLogo, and "99999999999" overflows int, throws, and is also
     * treated as an icon name.
     */
    private void bindLogo(String imageName, String description, CircleTextView itemLogoPlan, ImageView itemLogo) {
        if (TextUtils.isEmpty(imageName)) {
            bindInitialsLogo(imageName, description, itemLogoPlan, itemLogo);
        } else {
            try {
                Integer.parseInt(imageName);
                bindInitialsLogo(imageName, description, itemLogoPlan, itemLogo);
            } catch (NumberFormatException e) {
                bindImageLogo(imageName, description, itemLogoPlan, itemLogo);
            }
        }
    }

    private void bindImageLogo(String imageName, String description, CircleTextView itemLogoPlan, ImageView itemLogo) {
        // Check to see if there is a resource mapped
        int resourceId;

        // Only these four exact uppercase codes are lowercased before the lookup, so "XL" is
        // looked up as "xl" while a name such as "Plan" is looked up unchanged.
        if ("S".equals(imageName) || "M".equals(imageName) || "L".equals(imageName) || "XL".equals(imageName)) {
            resourceId = IconHelper.getResourceId(mContext, imageName.toLowerCase());
        } else {
            resourceId = IconHelper.getResourceId(mContext, imageName);
        }

        // A nonzero id counts as a found resource; the circle is hidden so a recycled row never
        // shows both.
        if (resourceId != 0) {
            itemLogo.setImageResource(resourceId);
            itemLogo.setVisibility(View.VISIBLE);
            itemLogoPlan.setVisibility(View.GONE);

            // Otherwise check to see if it is an MF imageUrl
        } else if (ImageLoadHelper.getMFImageType(imageName) == 1001) {
            String url = FeedViewUtils.buildImageUrl(imageName, 0, 0);
            ImageLoadHelper.setImageInFragment(itemLogo, url);
            itemLogo.setVisibility(View.VISIBLE);
            itemLogoPlan.setVisibility(View.GONE);

            // Default to circle text
        } else {
            bindInitialsLogo(imageName, description, itemLogoPlan, itemLogo);
        }
    }

    /**
     * Both visibilities are set on every call because holders are recycled and may have shown an
     * icon before.
     */
    private void bindInitialsLogo(String imageName, String description, CircleTextView itemLogoPlan, ImageView itemLogo) {
        itemLogo.setVisibility(View.GONE);
        itemLogoPlan.setVisibility(View.VISIBLE);
        itemLogoPlan.setText(imageName);
        itemLogoPlan.setCircleColor(description);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public void onItemSelected(int position) {
        openAccountPage(position);
    }

    private void openAccountPage(int position) {
        // Only row holders register a click listener, so a click never reaches here with the
        // header's position 0.
        accountLandingPresenter.openPageWithActivity(mItemList.get(position), this.host.getActivity());
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever the list holds; an empty list gives a count of 0, so
        // no header is shown either.
        if (position == 0) {
            return HEADER_TYPE;
        } else {
            return NON_HEADER_TYPE;
        }
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        IndexCallback listener;

        public BaseViewHolder(View itemView, IndexCallback listener) {
            super(itemView);
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while the holder is pending layout or
            // removed, and the check keeps that -1 out of mItemList.get.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemSelected(position);
            }
        }
    }


    public static class HeaderViewHolder extends BaseViewHolder {

        MFTextView tvMDN, tvAccountType, tvAccountNumber, tvWelcomeMsg;
        MFEvaporateTextView tvUserGreeting;

        public HeaderViewHolder(View view, IndexCallback listener) {
            super(view, listener);
            tvUserGreeting = (MFEvaporateTextView) view.findViewById(R.id.tvUsrGreeting);
            tvWelcomeMsg = (MFTextView) view.findViewById(R.id.tvWelcomeMsg);
            tvMDN = (MFTextView)view.findViewById(R.id.mdn);
            tvAccountType = (MFTextView)view.findViewById(R.id.accountType);
            tvAccountNumber = (MFTextView)view.findViewById(R.id.accountNumber);
            // The account number is the only header view passed to setViewAsSecure, done once when
            // the holder is built.
            ViewSecureUtils.setViewAsSecure(tvAccountNumber, view.getContext());

        }
    }

    public static class RowViewHolder extends BaseViewHolder  {

        CircleTextView itemLogoPlan;
        ImageView itemLogo;
        MFTextView mItemName, mItemDescription;


        public RowViewHolder(View view, IndexCallback listener) {
            super(view, listener);
            itemLogoPlan = (CircleTextView) view.findViewById(R.id.itemLogoPlan);
            itemLogo = (ImageView)view.findViewById(R.id.itemLogo);
            mItemName = (MFTextView)view.findViewById(R.id.itemName);
            mItemDescription =(MFTextView) view.findViewById(R.id.itemDescription);
            // The listener goes on the inner view with id row, not the whole item view; header
            // holders register none.
            view.findViewById(R.id.row).setOnClickListener(this);
        }

    }

}
