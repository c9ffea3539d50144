/*
 * List adapter showing one row per user, with the name and number read from each user's action
 * title and message. Rows reuse inflated views through a holder kept in the view tag, and the item
 * id is just the position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.signin.UserDataModel;

import java.util.List;

public class MultiUserAdapter extends BaseAdapter{

	List <UserDataModel>  users;

	private final LayoutInflater inflater;
	private Context context;


	public MultiUserAdapter(Context mContext, List<UserDataModel> list) {
		inflater = LayoutInflater.from(mContext);
		this.users = list;
		this.context = mContext;
	}


	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		MultiUserViewHolder holder;
		// A recycled view already carries its holder in its tag; a new view gets one here and
		// stores it.
		if (view != null) {
			holder = (MultiUserViewHolder) view.getTag();
		} else {
			view = inflater.inflate(AppResources10.Layout2.setup_multiuser_item, viewGroup, false);
			holder = new MultiUserViewHolder(view);
			view.setTag(holder);
		}
        UserDataModel data = (UserDataModel) getItem(position);
        // A null user leaves the recycled view's previous text in place.
        if(data!=null) {
            String userName = data.getAction().getTitle();
            holder.userNameView.setText(userName);
            String userMdn = data.getAction().getMessage();
            holder.userMdnView.setText(userMdn);
        }
		return view;
	}

	static class MultiUserViewHolder {
        MFTextView userNameView;
        MFTextView userMdnView;

		MultiUserViewHolder(View v) {
            userNameView = v.findViewById(AppResources10.Id.accountUserName);
            userMdnView = v.findViewById(AppResources10.Id.accountMnd);
		}
	}
}
