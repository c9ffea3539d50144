/*
 * Builds one list row per item. A device item gets a card whose plan list holds one plan row per
 * link, a plan item gets a plan row of its own, and any other item gets a blank view. Every text
 * field goes through setTextOrHide, so missing text takes no space. Taps go to the presenter: a
 * plan's button calls requestByStartDate with the plan's link id, and its details link calls
 * executeAction.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlLandingV2DevicesListItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlLandingV2LinkModel;
import com.cybemex.mobilefirst.setup.presenters.NewPlanStartDatePresenter;

import java.util.List;

/**
 * Rows of the current international plans screen: a device card (name, number, description, image
 * and its plans) for each device item, a plan row for each plan item. A plan's button sends its
 * action with the plan's link id through the presenter; its details link runs its own action.
 */
public class InternationalPlanAdapter extends BaseAdapter {
    /**
     * May be null. getCount then reports 0, so the list asks for no rows and never reaches the get
     * calls below.
     */
    private final List<SerializableMarker> items;
    private final NewPlanStartDatePresenter presenter;
    private final Context context;

    public InternationalPlanAdapter(List<SerializableMarker> items, NewPlanStartDatePresenter presenter, Context context) {
        this.items = items;
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The two row kinds are device cards and plan rows; they must stay separate types so a
        // recycled view is never handed to the wrong kind of row.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a device card. Every other item, including plan links and unknown objects, is
        // type 1.
        return items.get(position) instanceof IntlLandingV2DevicesListItemModel ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused: each call inflates a fresh row, so nothing left over from
        // an earlier item can show through.
        LayoutInflater inflater = LayoutInflater.from(context);
        Object item = items.get(position);
        if (item instanceof IntlLandingV2DevicesListItemModel) {
            return buildDeviceView((IntlLandingV2DevicesListItemModel) item, parent, inflater);
        }
        if (item instanceof IntlLandingV2LinkModel) {
            return buildLinkView((IntlLandingV2LinkModel) item, parent, inflater);
        }
        // An item of neither model still needs a view for its position, so an empty View fills
        // that slot.
        return new View(context);
    }

    private View buildDeviceView(IntlLandingV2DevicesListItemModel device, ViewGroup parent, LayoutInflater inflater) {
        // attachToRoot is false because the list attaches the row itself; parent is passed so the
        // layout's params are kept.
        View deviceView = inflater.inflate(R.layout.intl_landing_v2_device_item, parent, false);
        setTextOrHide((MFTextView) deviceView.findViewById(R.id.deviceName), device.getDeviceName());
        setTextOrHide((MFTextView) deviceView.findViewById(R.id.deviceMdn), device.getMdn());
        setTextOrHide((MFTextView) deviceView.findViewById(R.id.deviceDescription), device.getDescription());
        setTextOrHide((MFTextView) deviceView.findViewById(R.id.deviceFooter), device.getFooter());
        ImageView deviceImage = (ImageView) deviceView.findViewById(R.id.deviceImage);
        // A null or empty URL hides the image, so the card has no empty gap where it would be.
        if (!TextUtils.isEmpty(device.getImageURL())) {
            MobileFirstImageUtils.loadImage(deviceImage, device.getImageURL());
        } else {
            deviceImage.setVisibility(View.GONE);
        }
        LinearLayout planList = (LinearLayout) deviceView.findViewById(R.id.planList);
        // A null link list leaves the card with no plan rows.
        if (device.getLinks() != null) {
            for (IntlLandingV2LinkModel link : device.getLinks()) {
                // Plan rows are inflated against planList, so they take that layout's params and
                // are laid out the same way as standalone plan rows.
                planList.addView(buildLinkView(link, planList, inflater));
            }
        }
        return deviceView;
    }

    /**
     * A plan row: title, message and subtitle, its button (greyed when the action is disabled) and
     * its details link.
     */
    private View buildLinkView(final IntlLandingV2LinkModel link, ViewGroup parent, LayoutInflater inflater) {
        View linkView = inflater.inflate(R.layout.intl_landing_v2_link_item, parent, false);
        setTextOrHide((MFTextView) linkView.findViewById(R.id.planTitle), link.getTitle());
        setTextOrHide((MFTextView) linkView.findViewById(R.id.planMessage), link.getMessage());
        setTextOrHide((MFTextView) linkView.findViewById(R.id.planSubtitle), link.getSubtitle());
        MFTextView planButton = (MFTextView) linkView.findViewById(R.id.planButton);
        final Action primaryAction = link.getPrimaryAction();
        // The button shows only when the action has a non-empty title. A disabled action still
        // shows its title but cannot be tapped.
        if (primaryAction != null && !TextUtils.isEmpty(primaryAction.getTitle())) {
            planButton.setText(primaryAction.getTitle());
            planButton.setEnabled(!primaryAction.isDisableAction());
            planButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link id tells the presenter which plan the start-date request is for.
                    // The action alone does not say.
                    presenter.requestByStartDate(primaryAction, link.getId());
                }
            });
        } else {
            planButton.setVisibility(View.GONE);
        }
        MFTextView planLink = (MFTextView) linkView.findViewById(R.id.planLink);
        final Action secondaryAction = link.getSecondaryAction();
        // The details link follows the same rule as the button: no action or an empty title hides
        // it.
        if (secondaryAction != null && !TextUtils.isEmpty(secondaryAction.getTitle())) {
            planLink.setText(secondaryAction.getTitle());
            planLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.executeAction(secondaryAction);
                }
            });
        } else {
            planLink.setVisibility(View.GONE);
        }
        return linkView;
    }

    /**
     * A null or empty text hides the view; any other text makes it visible and sets it.
     */
    private static void setTextOrHide(MFTextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
    }
}
