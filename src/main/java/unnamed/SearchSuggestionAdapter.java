/*
 * Shows location search suggestions in a RecyclerView, each row's text built by joining a
 * suggestion's city, state and district. onCreateViewHolder inflates a row through
 * createSuggestionViewHolder, and onBindViewHolder formats and styles it through bindSuggestion. A
 * row whose text matches locationLabel gets a circle background and black text, while other rows
 * get back the defaults their holder saved when it was created. Tapping a row hands the listener
 * both the model and the same formatted text. The suggestions list is shared by binding, clicks
 * and getItemCount.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.setup.models.activatedevice.searchsuggestions.ActivateDeviceSuggestionsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the list of location search suggestions
 */
public class SearchSuggestionAdapter extends RecyclerView.Adapter {
    private Context context;
    OnSuggestionSelectedListener listener;
    List<ActivateDeviceSuggestionsModel> suggestions;
    /**
     * Separator placed between the parts that formatSuggestion joins.
     */
    private String COMMA = ", ";
    /**
     * Compared with the district in formatSuggestion, ignoring case; a district equal to it is
     * left out of the row text.
     */
    private String SPACE = "";
    /**
     * Row text that triggers the special styling in bindSuggestion; the match ignores case.
     */
    private String locationLabel = "Use my location";
    /**
     * Callback interface notified when a suggestion is tapped
     */
    public interface OnSuggestionSelectedListener {
        /**
         * Callback when a suggestion item is selected
         *
         */
        void onSuggestionSelected(ActivateDeviceSuggestionsModel model, String formattedSuggestion);
    }

    public SearchSuggestionAdapter(Context context, OnSuggestionSelectedListener listener, List<ActivateDeviceSuggestionsModel> suggestions) {
        this.context = context;
        this.listener = listener;
        setData(suggestions);
    }

    /**
     * Swaps the list reference only; no notify method is called here, so this call alone does not
     * make the RecyclerView redraw.
     */
    public void setData(List<ActivateDeviceSuggestionsModel> suggestions) {
        this.suggestions = suggestions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                     int viewType) {
        return createSuggestionViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
           bindSuggestion((SuggestionViewHolder) holder, position);
    }

    /**
     * Creating ViewHolder
     */
    public SuggestionViewHolder createSuggestionViewHolder(
            final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources10.Layout2.mf2_item_purchasing_search_suggestion, parent, false);
        return new SuggestionViewHolder(view);
    }
    /**
     * Binding ViewHolder
     */
    public void bindSuggestion(final SuggestionViewHolder viewHolder, final int position) {
        // notNull guards setText against the null that formatSuggestion returns when the list is
        // null.
        viewHolder.suggestionText.setText(CommonUtils.notNull(formatSuggestion(position)));
        if(locationLabel.equalsIgnoreCase(formatSuggestion(position))){
            ResourceUtils2.getDrawable(context, AppResources10.DrawableIds.enable_location);
            viewHolder.circleView.setBackground(ResourceUtils2.getDrawable(context, AppResources10.DrawableIds.circle));
            viewHolder.suggestionText.setTextColor(ResourceUtils2.getColor(context, AppResources10.Color2.mf_black));
        } else {
            // Holders are recycled, so a row that once showed the location style must get back the
            // background and text colors captured at creation; otherwise that look would stay on
            // an ordinary suggestion.
            viewHolder.circleView.setBackground(viewHolder.defaultCircleBackground);
            viewHolder.suggestionText.setTextColor(viewHolder.defaultTextColors);
        }

    }


    /**
     * ViewHolder for suggestion items
     */
    public class SuggestionViewHolder extends RecyclerView.ViewHolder {
        LinearLayout parentLayout;
        MFTextView suggestionText;
        View circleView;
        Drawable defaultCircleBackground;
        ColorStateList defaultTextColors;
        public SuggestionViewHolder(View itemView) {
            super(itemView);
            parentLayout = (LinearLayout) itemView.findViewById(AppResources10.Id.suggestion_item_parent);
            suggestionText = (MFTextView) itemView.findViewById(AppResources10.Id.tv_search_suggestion);
            circleView = itemView.findViewById(AppResources10.Id.circle);
            // Captured before any binding changes them, so bindSuggestion has the layout's own
            // look to restore on reuse.
            defaultCircleBackground = circleView.getBackground();
            defaultTextColors = suggestionText.getTextColors();
            parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        int position = getAdapterPosition();
                        // getAdapterPosition gives NO_POSITION while the item is being removed or
                        // its layout is pending; indexing the list with it would fail, so the tap
                        // is dropped.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        listener.onSuggestionSelected(getSuggestion(position),formatSuggestion(position));

                }
            });


        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows.
        return suggestions!=null?suggestions.size():0;
    }

    /**
     * Adds city, state and district in that order, skipping nulls, and joins them with COMMA; for
     * example city "Austin", state "TX" and a null district give "Austin, TX", and a suggestion
     * with all three null gives an empty string. Returns null only when the list itself is null.
     */
    private String formatSuggestion(int position) {
        if (suggestions != null) {
           List<String> locationMetaData = new ArrayList<>();
            if (suggestions.get(position).getCity() != null){
                locationMetaData.add(suggestions.get(position).getCity());
            }
            if (suggestions.get(position).getState() != null) {
                locationMetaData.add(suggestions.get(position).getState());
            }
            if(suggestions.get(position).getDistrict() != null && !SPACE.equalsIgnoreCase(suggestions.get(position).getDistrict())){
                locationMetaData.add(suggestions.get(position).getDistrict());
            }

            return TextUtils.join(COMMA, locationMetaData);
        }else {
            return null;
        }
    }

    /**
     * Returns null when the list is null, matching formatSuggestion, instead of indexing into it.
     */
    private ActivateDeviceSuggestionsModel getSuggestion(int index){
        if(suggestions != null){
            return suggestions.get(index);
        }else {
            return null;
        }
    }

}
