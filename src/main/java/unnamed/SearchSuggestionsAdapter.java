/*
 * Lists place search suggestions as text rows with an icon and reports the tapped suggestion,
 * along with the text shown for it, to a SuggestionSelectListener. getSuggestionText builds each
 * row's text from the model's description, or else from its city, state and zip.
 * bindSuggestionViewHolder gives a location style to the row whose text matches useLocationLabel.
 * Each holder records its layout's default icon and text colors when created, so reused rows can
 * be put back.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.searchsuggestions.SuggestionsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for searchSuggestions
 */
public class SearchSuggestionsAdapter extends RecyclerView.Adapter {

    List<SuggestionsModel> suggestions;
    private String COMMA = ", ";
    /**
     * Zip codes equal to this value, ignoring case, are left out of the joined text.
     */
    private String SPACE = "";
    private Context context;
    /**
     * Rows whose text equals this label, ignoring case, get the location icon and blue text.
     */
    private String useLocationLabel = "Use my location";

    SuggestionSelectListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSuggestionViewHolder((SuggestionViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSuggestionViewHolder(parent, viewType);
    }

    public SearchSuggestionsAdapter(Context context, SuggestionSelectListener listener, List<SuggestionsModel> suggestions) {
        this.context = context;
        this.listener = listener;
        setData(suggestions);
    }


    /**
     * Replaces the list reference without notifying the view.
     */
    public void setData(List<SuggestionsModel> suggestions) {
        this.suggestions = suggestions;
    }

    public SuggestionViewHolder createSuggestionViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.item_purchasing_search_suggestion, parent, false);
            return new SuggestionViewHolder(view);
    }

    public void bindSuggestionViewHolder(final SuggestionViewHolder suggestionViewHolder, int position) {
        suggestionViewHolder.suggestionText.setText(CommonUtils.notNull(getSuggestionText(position)));

        // The text is built again here from the same model, so it matches what was just displayed.
        if(useLocationLabel.equalsIgnoreCase(getSuggestionText(position))){
            Drawable currentLocationDrawable = ResourceUtils2.getDrawable(context, AppResources10.DrawableIds.enable_location);
            suggestionViewHolder.suggestionIcon.setImageDrawable(currentLocationDrawable);
            suggestionViewHolder.suggestionText.setTextColor(ResourceUtils2.getColor(context, AppResources10.Color2.vzw_blue));
        } else {
            // Defaults are restored because a recycled holder may still show the location style
            // from another row.
            suggestionViewHolder.suggestionIcon.setImageDrawable(suggestionViewHolder.defaultIcon);
            suggestionViewHolder.suggestionText.setTextColor(suggestionViewHolder.defaultTextColors);
        }

    }

    @Override
    public int getItemCount() {
        return suggestions != null ? suggestions.size() : 0;
    }

    public class SuggestionViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        MFTextView suggestionText;
        ImageView suggestionIcon;
        Drawable defaultIcon;
        ColorStateList defaultTextColors;

        public SuggestionViewHolder(View v) {
            super(v);
            itemLayout = v.findViewById(AppResources10.Id.suggestion_item_parent);
            suggestionText = v.findViewById(AppResources10.Id.tv_search_suggestion);
            suggestionIcon = v.findViewById(AppResources10.Id.imageView_suggestion);
            // Captured before any bind changes them, so these are the layout's own icon and
            // colors.
            defaultIcon = suggestionIcon.getDrawable();
            defaultTextColors = suggestionText.getTextColors();
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Taps on a holder with no adapter position are ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        // Passes the model and the same joined text that the row shows.
                        listener.onSuggestionSelected(getSuggestionAt(position), getSuggestionText(position));
                    }

                }
            });
        }
    }

    /**
     * A description wins outright. Otherwise city, state and zip are joined with ", ", skipping
     * any that are null, so "Springfield", "IL" and "62701" give "Springfield, IL, 62701", and a
     * row with only a city gives just the city. Returns null when there is no list, and the bind
     * passes that through CommonUtils.notNull.
     */
    private String getSuggestionText(int position) {
        if (suggestions != null) {
            List<String> suggestionsList = new ArrayList<>();
            if (suggestions.get(position).getDescription() != null) {
                suggestionsList.add(suggestions.get(position).getDescription());
            } else {
                if (suggestions.get(position).getCity() != null) {
                    suggestionsList.add(suggestions.get(position).getCity());
                }
                if (suggestions.get(position).getState() != null) {
                    suggestionsList.add(suggestions.get(position).getState());
                }
                if (suggestions.get(position).getZipCode()!= null && !SPACE.equalsIgnoreCase(suggestions.get(position).getZipCode())) {
                    suggestionsList.add(suggestions.get(position).getZipCode());
                }
            }
          return TextUtils.join(COMMA, suggestionsList);
        }
        return null;
    }

    public interface SuggestionSelectListener {
        void onSuggestionSelected(SuggestionsModel suggestion, String dropdownText);
    }

    public void clearSuggestions() {
        // Only a list of two or more entries is cleared, in place on the caller's list; a single
        // entry stays. The view is told to rebind either way.
        if (suggestions.size()> 1) {
            suggestions.clear();
        }
        notifyDataSetChanged();
    }
    
    /**
     * Null when there is no list; used by the click handler.
     */
    private SuggestionsModel getSuggestionAt(int position) {
        if (suggestions != null) {
            return suggestions.get(position);
        }
        return null;
    }

}
