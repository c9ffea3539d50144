/*
 * Lists speed-test follow-up options; each has a title, a description, appointment text and up to
 * two buttons. The buttons come from the option's button map under the keys "SecondaryButton" and
 * "PrimaryButton". A button appears only when its key maps to a non-null model. Tapping it looks
 * the model up again and passes it to openAction, which sends support page types to the presenter
 * as a panel and all other types as a page action. Optional color strings from the option are
 * parsed and applied while binding. The option list is read once from the result model at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenPanelAction;
import com.cybemex.mobilefirst.homesetup.model.extender.FgSpeedTestResultModel;
import com.cybemex.mobilefirst.homesetup.net.response.FgSpeedTestOption;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.List;

public class SpeedTestOptionAdapter extends RecyclerView.Adapter {

    private List<FgSpeedTestOption> mItemList;
    private Context mContext;
    private FgSpeedTestResultModel resultModel;
    private WelcomeHomesetupPresenter presenter;

    public SpeedTestOptionAdapter(Context context, FgSpeedTestResultModel resultModel, WelcomeHomesetupPresenter presenter) {
        this.mContext = context;
        this.resultModel = resultModel;
        // Read once; later calls use this list, and a null list yields a count of zero.
        mItemList = this.resultModel.getSpeedTestOptions();
        this.presenter = presenter;
    }

    public SpeedTestOptionHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fg_speed_test_option_list, parent, false);
        return new SpeedTestOptionHolder(view);
    }

    public void bindHolder(SpeedTestOptionHolder holder, int position) {
        final FgSpeedTestOption option = mItemList.get(position);
        holder.title.setTextWithVisibility(option.getTitle());
        holder.descriptionView.setTextWithVisibility(option.getDescription());
        holder.appointmentTitleView.setTextWithVisibility(option.getAppointmentTitle());
        holder.appointmentMessageView.setTextWithVisibility(option.getAppointmentMessage());


        // Both branches set visibility because holders are recycled: a holder last used for a row
        // with this button must be hidden again for a row without one.
        if (option.getButtonMap() != null && option.getButtonMap().get("SecondaryButton") != null) {
            holder.secondaryButton.setVisibility(View.VISIBLE);
            holder.secondaryButton.setText(option.getButtonMap().get("SecondaryButton").getTitle());
            holder.secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The model is fetched from the map at tap time rather than captured during
                    // binding.
                    ButtonCopy copy = option.getButtonMap().get("SecondaryButton");
                    openAction(copy);
                }
            });
            // Colors are applied only after the button has been made visible, and only for rows
            // that have this button.
            applySecondaryColors(option, holder);

        } else {
            holder.secondaryButton.setVisibility(View.GONE);
        }

        // Same checks as the secondary button, under the "PrimaryButton" key.
        if (option.getButtonMap() != null && option.getButtonMap().get("PrimaryButton") != null) {
            holder.primaryButton.setVisibility(View.VISIBLE);
            holder.primaryButton.setText(option.getButtonMap().get("PrimaryButton").getTitle());
            holder.primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ButtonCopy copy = option.getButtonMap().get("PrimaryButton");
                    openAction(copy);
                }
            });
            applyPrimaryColors(option, holder);

        } else {
            holder.primaryButton.setVisibility(View.GONE);
        }

        // The first row shows no divider and every later row does; both cases are set because
        // holders are recycled.
        if (position == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }


    private void openAction(ButtonCopy buttonCopy) {
        if (buttonCopy != null) {
            // The page type is compared without regard to case against
            // ActionKey.ACTION_SUPPORT_PAGE's action and the literal "geminiGetSupportConfig";
            // either match opens a support panel. A non-null page type is assumed.
            if (buttonCopy.getPageType().equalsIgnoreCase(ActionKey.ACTION_SUPPORT_PAGE.getAction()) || buttonCopy.getPageType().equalsIgnoreCase("geminiGetSupportConfig")) {
                // OpenPanelAction takes the page type before the title, while OpenPageAction below
                // takes them the other way round.
                OpenPanelAction action = new OpenPanelAction(buttonCopy.getPageType(), buttonCopy.getTitle(), buttonCopy.getApplicationContext(), buttonCopy.getPresentationStyle());
                presenter.openSupport(action);
            } else {
                OpenPageAction action = new OpenPageAction(buttonCopy.getTitle(), buttonCopy.getPageType(), buttonCopy.getApplicationContext(), buttonCopy.getPresentationStyle());
                presenter.executeAction(action);
            }
        }
    }

    /**
     * Each color is applied only when its string is non-null. Color.parseColor accepts forms such
     * as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on a string it cannot parse.
     */
    private void applyPrimaryColors(FgSpeedTestOption resultRowItem, SpeedTestOptionHolder holder) {
        if (resultRowItem.getPrimaryButtonBackgroundColor() != null) {
            // One background color is set for the default, normal, current and highlight states,
            // so every state the button tracks uses the same color.
            holder.secondaryButton.setDefaultBackgroundColor(Color.parseColor(resultRowItem.getPrimaryButtonBackgroundColor()));
            holder.secondaryButton.setBackgroundColorNormal(Color.parseColor(resultRowItem.getPrimaryButtonBackgroundColor()));
            holder.secondaryButton.setBackgroundColor(Color.parseColor(resultRowItem.getPrimaryButtonBackgroundColor()));
            holder.secondaryButton.setBackgroundColorHighlight(Color.parseColor(resultRowItem.getPrimaryButtonBackgroundColor()));
        }
        if (resultRowItem.getSecondaryButtonBorderColor() != null) {
            holder.secondaryButton.setDefaultBorderColor(Color.parseColor(resultRowItem.getSecondaryButtonBorderColor()));

        }
        if (resultRowItem.getSecondaryButtonTextColor() != null) {
            // Normal and highlight text colors are set to the same value.
            holder.secondaryButton.setTextColorHighlight(Color.parseColor(resultRowItem.getSecondaryButtonTextColor()));
            holder.secondaryButton.setTextColorNormal(Color.parseColor(resultRowItem.getSecondaryButtonTextColor()));
        }
    }

    /**
     * Same steps as applyPrimaryColors, but the background comes from the secondary background
     * color.
     */
    private void applySecondaryColors(FgSpeedTestOption resultRowItem, SpeedTestOptionHolder holder) {
        if (resultRowItem.getSecondaryButtonBackgroundColor() != null) {
            holder.secondaryButton.setDefaultBackgroundColor(Color.parseColor(resultRowItem.getSecondaryButtonBackgroundColor()));
            holder.secondaryButton.setBackgroundColorNormal(Color.parseColor(resultRowItem.getSecondaryButtonBackgroundColor()));
            holder.secondaryButton.setBackgroundColor(Color.parseColor(resultRowItem.getSecondaryButtonBackgroundColor()));
            holder.secondaryButton.setBackgroundColorHighlight(Color.parseColor(resultRowItem.getSecondaryButtonBackgroundColor()));
        }
        if (resultRowItem.getSecondaryButtonBorderColor() != null) {
            holder.secondaryButton.setDefaultBorderColor(Color.parseColor(resultRowItem.getSecondaryButtonBorderColor()));
        }
        if (resultRowItem.getSecondaryButtonTextColor() != null) {
            holder.secondaryButton.setTextColorHighlight(Color.parseColor(resultRowItem.getSecondaryButtonTextColor()));
            holder.secondaryButton.setTextColorNormal(Color.parseColor(resultRowItem.getSecondaryButtonTextColor()));
        }
    }

    @Override
    public int getItemCount() {
        return mItemList != null ? mItemList.size() : 0;
    }

    public static class SpeedTestOptionHolder extends RecyclerView.ViewHolder {
        MFTextView title;
        MFTextView descriptionView;
        MFTextView appointmentTitleView;
        MFTextView appointmentMessageView;
        RoundRectButton secondaryButton;
        RoundRectButton primaryButton;
        View divider;

        /**
         * Looks up all seven views once per holder, so binding does not search the view tree each
         * time.
         */
        public SpeedTestOptionHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.speed_test_option_title);
            descriptionView = itemView.findViewById(R.id.speed_test_option_desc);
            appointmentTitleView = itemView.findViewById(R.id.appointment_title);
            appointmentMessageView = itemView.findViewById(R.id.appointment_msg);
            secondaryButton = itemView.findViewById(R.id.speed_test_option_button);
            primaryButton = itemView.findViewById(R.id.speed_test_option_primary_button);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((SpeedTestOptionHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
