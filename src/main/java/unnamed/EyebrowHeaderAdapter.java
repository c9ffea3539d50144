/*
 * Shows a device-details list in a RecyclerView: position 0 is a header bound to the page model's
 * title and message, and each later position shows one module from the module map's device-details
 * list. Item count, view type and binding all rest on that one-slot offset, so module i sits at
 * position i + 1. Eyebrow rows hide unused parts of a shared list-item layout, adjust their
 * margins and height, and protect their content. During a remote-view session that protection
 * covers the whole window, and otherwise it covers only the message text.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvatix.mips.remote.library.RemoteViewManager;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.utils.ViewSecureUtils;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayDeviceDetailsModuleMapModel;
import com.cybemex.mobilefirst.prepay.devices.models.PrepayDevicesDetailsModel;

import java.util.List;

/**
 * The module list is read once in the constructor, so assigning a new moduleMap later does not
 * change the rows unless modules is also replaced.
 */
public class EyebrowHeaderAdapter extends MFRecyclerAdapter {
    /**
     * View-type ids returned by getItemViewType and tested in onCreateViewHolder; any id other
     * than headerViewType yields an eyebrow row.
     */
    private final int headerViewType = 0;
    private final int itemViewType = 1;
    Context context;
    PrepayDeviceDetailsModuleMapModel moduleMap;
    PrepayDevicesDetailsModel devicesDetails;
    PrepayPageModel pageModel;
    List<ModuleListModel> modules;
    PrepayDeviceDetailsFragment presenter;

    public EyebrowHeaderAdapter(PrepayDeviceDetailsFragment presenter,Context context, PrepayDevicesDetailsModel devicesDetails, PrepayPageModel pageModel, PrepayDeviceDetailsModuleMapModel moduleMap) {
        this.presenter = presenter;
        this.context = context;
        this.devicesDetails = devicesDetails;
        this.pageModel = pageModel;
        this.moduleMap = moduleMap;
        // Needs a module map whose device details are non-null and whose module list is non-null,
        // or the constructor or getItemCount throws.
        modules = moduleMap.getDeviceDetails().getModules();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == headerViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.prepay_header_container, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.mf_item_list_item_eye_brow, parent, false);
            return new EyebrowViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Dispatch is by holder class, and positions after 0 are shifted down by one to index
        // modules, e.g. position 3 binds modules.get(2).
        if(holder instanceof  HeaderViewHolder){
            bindHeader((HeaderViewHolder) holder,pageModel);
        } else if(holder instanceof EyebrowViewHolder) {
            bindEyebrowItem((EyebrowViewHolder) holder, modules.get(position - 1));
        }
    }

    private void bindHeader(HeaderViewHolder holder, PrepayPageModel pageModel){
        holder.title.setText(pageModel.getTitle());

        // A null message leaves whatever text the view already holds from the layout or a previous
        // bind.
        if(pageModel.getMessage() != null){
            holder.message.setText(pageModel.getMessage());
        }
    }

    private void bindEyebrowItem(EyebrowViewHolder eyebrowViewHolder, ModuleListModel module){
        eyebrowViewHolder.titleText.setText(PrepayTextUtils.toSpannable(module.getTitle()));
        eyebrowViewHolder.messageText.setText(PrepayTextUtils.toSpannable(module.getDescription()));
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty module list still shows the header alone.
        return modules.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerViewType;
        } else {
            return itemViewType;
        }
    }


    private boolean isHeaderPosition(int position){
        return position == 0;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private MFTextView title;
        private MFTextView message;

        HeaderViewHolder(View itemView) {
            super(itemView);
            title = (MFTextView)itemView.findViewById(R.id.title);
            message = (MFTextView)itemView.findViewById(R.id.message);
        }
    }

    class EyebrowViewHolder extends RecyclerView.ViewHolder{
        private MFTextView titleText , messageText;
        EyebrowViewHolder(View itemView){
            super(itemView);
            titleText = (MFTextView)itemView.findViewById(R.id.text_title);
            messageText = (MFTextView)itemView.findViewById(R.id.text_message);

            // The protection choice is made once per holder, when it is created, based on the
            // connection state at that moment.
            if (RemoteViewManager.isConnected()) {
                CommonUtils.setSecureWindow(context);
            } else {
                ViewSecureUtils.setViewAsSecure(messageText, itemView.getContext());
            }

            // The shared eyebrow layout carries copy, right-hand header and status elements that
            // these rows never show.
            itemView.findViewById(R.id.linear_eyebrow_copy_element).setVisibility(View.GONE);
            itemView.findViewById(R.id.linear_header_right_element).setVisibility(View.GONE);
            itemView.findViewById(R.id.text_status).setVisibility(View.GONE);

            itemView.setMinimumHeight(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.view_margin_sixty_five_dp));
            // The cast holds because inflating with the RecyclerView as parent gives
            // RecyclerView.LayoutParams, which extend MarginLayoutParams.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
            layoutParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.dimen_brand_refresh_margin_left);
            layoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen.dimen_brand_refresh_margin_right);
            itemView.setLayoutParams(layoutParams);
            // Centers the row content vertically within the raised minimum height.
            RelativeLayout listItem = (RelativeLayout) itemView.findViewById(R.id.relative_list_item);
            listItem.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

}
