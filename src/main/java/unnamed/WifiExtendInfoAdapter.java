/*
 * Turns an extended Wi-Fi info model into a mixed RecyclerView list, where each link model's
 * getType value picks one of four row kinds: 0 a titled divider, 1 a tappable link, 2 a device
 * row, and 3 a technical-info section with its own nested list. Creation and binding both switch
 * on that same number, so a type must match across getItemViewType, onCreateViewHolder and
 * onBindViewHolder. A link tap republishes the info's nickname model when the action targets the
 * same page type; otherwise the action goes to the presenter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.routermanagement.models.DeviceTechSpecs;
import com.cybemex.mobilefirst.routermanagement.models.TechnicalInfo;
import com.cybemex.mobilefirst.routermanagement.models.WifiExtendInfoLinkModel;
import com.cybemex.mobilefirst.routermanagement.models.WifiExtendedInfoModel;
import com.cybemex.mobilefirst.routermanagement.presenter.DeviceLandingPresenter;

import java.util.List;

/**
 * This is the adapter class for the wifi extended information list
 *
 * */
public class WifiExtendInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Taken from the info model in the constructor; positions index into it directly.
     */
    private List<WifiExtendInfoLinkModel> links;
    private DeviceLandingPresenter presenter;
    private WifiExtendedInfoModel info;
    /**
     * Stays null until the first type-3 row is created.
     */
    private Context context;

    public WifiExtendInfoAdapter(WifiExtendedInfoModel info, DeviceLandingPresenter presenter){
        links = info.getLinkModels();
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder v = null;
        switch(viewType){
            case 0:
                v = new DividerViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        AppResources13.Layout2.mf_list_underline_with_text_arrow, parent, false));
                break;
            // Link rows reuse the divider layout; the two holders differ only in what they bind.
            case 1:
                v = new LinkViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        AppResources13.Layout2.mf_list_underline_with_text_arrow, parent, false));
                break;
            case 2:
                v = new DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        AppResources13.Layout2.item_signal_strength_results, parent, false));
                break;
            case 3:
                // Set before the holder is built, because its constructor reads this field for the
                // nested list's layout manager.
                context = parent.getContext();
                v = new TechInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        AppResources13.Layout2.device_technical_info_section, parent, false));
                break;
        }
        return v;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's view type, not the position, so each cast matches the holder
        // built for that type.
        switch (holder.getItemViewType()) {
            case 0:
                ((DividerViewHolder) holder).bind(links.get(position));
                break;
            case 1:
                ((LinkViewHolder) holder).bind(links.get(position));
                break;
            case 2:
                ((DeviceViewHolder) holder).bind(links.get(position));
                break;
            case 3:
                ((TechInfoViewHolder) holder).bind(links.get(position).getTechSpecs());
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @Override
    public int getItemViewType(int position) {
        return links.get(position).getType();
    }

    /**
     * Empty or null text hides the view: INVISIBLE keeps its space and GONE removes it. Otherwise
     * the text is shown. textView must not be null.
     */
    public static void setTextOrHide(MFTextView textView, String text, boolean invisible){
        if (TextUtils.isEmpty(text)) {
            if (invisible) {
                textView.setVisibility(View.INVISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    class DividerViewHolder extends RecyclerView.ViewHolder{

        MFTextView title;
        MFTextView message;
        MFTextView statusView;
        ImageView iconView;
        View divider;
        LinearLayout container;

        DividerViewHolder(View view){
            super(view);
            title = (MFTextView) view.findViewById(AppResources13.Id.item_name);
            message = (MFTextView) view.findViewById(AppResources13.Id.item_desc);
            statusView = (MFTextView) view.findViewById(AppResources13.Id.item_status);
            iconView = (ImageView) view.findViewById(AppResources13.Id.nav_icon);
            divider = view.findViewById(AppResources13.Id.divider);
            container = (LinearLayout) view.findViewById(AppResources13.Id.rowContainer);
        }

        /**
         * A non-empty title becomes a font_size_18 heading over a black divider. The message,
         * status and icon are always hidden, so a divider row shows at most its title.
         */
        public void bind(WifiExtendInfoLinkModel model){
            if(StringUtils2.isNotEmpty(model.getTitle())){
                title.setText(model.getTitle());
                title.setVisibility(View.VISIBLE);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        title.getResources().getDimensionPixelSize(AppResources13.DimenIds.font_size_18));
                divider.setBackgroundColor(Color.BLACK);
                // The height is set in pixels, and requestLayout applies it.
                divider.getLayoutParams().height = 1;
                divider.requestLayout();
            }else{
                // Without a title, the divider's color and height stay as the layout or an earlier
                // bind left them.
                title.setVisibility(View.GONE);
            }
            message.setVisibility(View.GONE);
            statusView.setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
        }
    }


    class LinkViewHolder extends RecyclerView.ViewHolder{

        MFTextView title;
        MFTextView message;
        MFTextView statusView;
        ImageView iconView;

        LinearLayout container;

        LinkViewHolder(View view){
            super(view);
            title = (MFTextView) view.findViewById(AppResources13.Id.item_name);
            message = (MFTextView) view.findViewById(AppResources13.Id.item_desc);
            statusView = (MFTextView) view.findViewById(AppResources13.Id.item_status);
            iconView = (ImageView) view.findViewById(AppResources13.Id.nav_icon);
            container = (LinearLayout) view.findViewById(AppResources13.Id.rowContainer);
        }

        public void bind(WifiExtendInfoLinkModel model){
            // Link rows need an action. Its title and message fill the row, and the status line is
            // hidden.
            final Action action = model.getAction();
            setTextOrHide(title, action.getTitle(), false);
            setTextOrHide(message, action.getMessage(), false);
            statusView.setVisibility(View.GONE);
            // The listener goes on the row container, replaces any listener from an earlier bind,
            // and captures this row's action.
            container.setOnClickListener((view) -> LinkViewHolder.this.onItemClick(action, view));
        }

        private void onItemClick(Action action, View v){
            // Same-page actions publish the info's nickname model back through the presenter
            // instead of navigating; all other actions run through executeAction.
            if(isSamePage(action)){
                presenter.publishResponseEvent(info.getNickNameModel());
            }else{
                presenter.executeAction(action);
            }
        }

        private boolean isSamePage(Action action){
            // True only when a nickname model with a page type exists and its page type equals the
            // action's, ignoring case; for example "Home" and "HOME" match.
            return info.getNickNameModel() != null && info.getNickNameModel().getPageType() != null &&
                    action.getPageType().equalsIgnoreCase(info.getNickNameModel().getPageType());
        }
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout itemParent;
        LinearLayout parentLayout;
        LinearLayout titleContainer;
        MFTextView title;
        MFTextView statusView;
        ImageView iconView;

        View lineDividerView;

        DeviceViewHolder(View view){
            super(view);
            this.itemParent = (RelativeLayout) view.findViewById(AppResources13.Id.item_parent);
            this.parentLayout = (LinearLayout) view.findViewById(AppResources13.Id.ll_parent);
            this.titleContainer = (LinearLayout) view.findViewById(AppResources13.Id.title_container);
            this.title = (MFTextView) view.findViewById(AppResources13.Id.title);
            this.statusView = (MFTextView) view.findViewById(AppResources13.Id.status);
            this.iconView = (ImageView) view.findViewById(AppResources13.Id.icon);
            this.lineDividerView = view.findViewById(AppResources13.Id.line_divider);
        }

        /**
         * The device name hides as INVISIBLE so the row keeps its space, the status collapses with
         * GONE, and the icon is looked up by the model's icon name.
         */
        public void bind(WifiExtendInfoLinkModel model){
            setTextOrHide(title, model.getDeviceName(), true);
            setTextOrHide(statusView, model.getStatus(), false);
            iconView.setImageResource(ResourceUtils.getResourceId(iconView.getContext(),
                    model.getIconName()));
        }
    }

    class TechInfoViewHolder extends RecyclerView.ViewHolder{
        private MFHeaderView headerView;
        private RecyclerView techListView;

        public TechInfoViewHolder(View view){
            super(view);
            this.headerView = (MFHeaderView) view.findViewById(AppResources13.Id.technicalInfoHeader);
            this.techListView = (RecyclerView) view.findViewById(AppResources13.Id.technicalInfoView);
            // Builds the nested list's layout manager once per holder.
            this.techListView.setLayoutManager(new LinearLayoutManager(context));

        }

        public void bind(DeviceTechSpecs specs){
            // A null specs leaves the section's views as they were.
            if(specs != null) {
                // The title is concatenated onto an empty string so setTitle always receives text.
                headerView.setTitle("" + specs.getTitle());
                List<TechnicalInfo> techInfo = specs.getItems();
                // An empty or missing item list hides both the header and the list. Otherwise a
                // new TechnicalInfoAdapter replaces the nested list's adapter on each bind.
                if(techInfo != null && techInfo.size() > 0){
                    TechnicalInfoAdapter adapter = new TechnicalInfoAdapter(techInfo);
                    techListView.setAdapter(adapter);
                    headerView.setVisibility(View.VISIBLE);
                    techListView.setVisibility(View.VISIBLE);
                }else{
                    headerView.setVisibility(View.GONE);
                    techListView.setVisibility(View.GONE);
                }
            }
        }
    }

}
