/*
 * Supplies rows to an Android list widget, one per account role, each showing the role's id as the
 * title and its label as the message. Rows are reused through a holder kept in the view's tag, so
 * the view lookups in RoleViewHolder run only when a row is first inflated. The list passed in is
 * kept by reference and read on every call, so its current size and order decide what the list
 * shows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.signup.AccountRoleDetailsModel;

import java.util.List;

public class AccountRoleAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Read on every getCount, getItem and getView call; a null list makes getCount throw.
     */
    List<AccountRoleDetailsModel> roles;
    Context mContext;

    public AccountRoleAdapter(Context mContext,List<AccountRoleDetailsModel> roles) {
        inflater = LayoutInflater.from(mContext);
        this.roles = roles;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return roles.size();
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when roles are inserted or removed.
        return i;
    }

    @Override
    public Object getItem(int i) {
        return roles.get(i);
    }

    @Override
    public View getView(final int position, final View view, ViewGroup viewGroup) {
        final RoleViewHolder holder;
        final View rowView;
        if (view != null) {
            rowView = view;
            // A recycled row already carries the holder that was set when it was first inflated.
            holder = (RoleViewHolder) rowView.getTag();
        } else {
            rowView = inflater.inflate(R.layout.mf_item_list_item_eye_brow, viewGroup, false);
            holder = new RoleViewHolder(rowView);
            rowView.setTag(holder);
        }

        final AccountRoleDetailsModel details = (AccountRoleDetailsModel) getItem(position);
        // A null entry leaves a reused row showing whatever role it displayed before.
        if( details != null ){
            holder.titleText.setText(details.getRoleId());
            holder.messageText.setText(details.getRoleLabel());
        }
        return rowView;
    }

    static class RoleViewHolder {
        MFTextView titleText;
        MFTextView messageText;
        MFTextView eyebrowText;
        MFTextView statusText;
        MFTextView rightMessageText;

        RoleViewHolder(View itemRootView) {
            titleText = (MFTextView) itemRootView.findViewById(R.id.text_title);
            messageText = (MFTextView) itemRootView.findViewById(R.id.text_message);
            eyebrowText = (MFTextView) itemRootView.findViewById(R.id.text_eyebrow_copy);
            statusText = (MFTextView) itemRootView.findViewById(R.id.text_status);
            rightMessageText = (MFTextView) itemRootView.findViewById(R.id.text_right_message);
            // These three views of the shared row layout are hidden once, at inflation; nothing
            // shows them again, so reused rows keep them hidden.
            eyebrowText.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
            rightMessageText.setVisibility(View.GONE);
        }
    }
}
