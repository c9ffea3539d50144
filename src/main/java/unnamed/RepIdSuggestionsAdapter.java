/*
 * Lists rep id suggestions as single text rows and reports the tapped suggestion's model to a
 * RepIdSelectListener. setData only replaces the list reference, so callers notify the view
 * themselves. clearSuggestions empties that same list object in place and then rebinds.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.repId.RepIdSuggestionsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class for rep id suggestions
 */
public class RepIdSuggestionsAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so clearSuggestions empties the very list object the caller passed in.
     */
    List<RepIdSuggestionsModel> repIdSuggestions;
    private Context context;
    private String COMMA = ", ";
    RepIdSelectListener listener;
    /**
     * Held per instance; each adapter keeps the field it was constructed with.
     */
    private FloatingEditText editText;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRepIdViewHolder((RepIdViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public RepIdSuggestionsAdapter(Context context, RepIdSelectListener listener, List<RepIdSuggestionsModel> repIdSuggestions, FloatingEditText txtEditText) {
        this.context = context;
        this.listener = listener;
        this.editText = txtEditText;
        setData(repIdSuggestions);
    }


    /**
     * Replaces the list without notifying the view; notifyDataSetChanged must follow for the rows
     * to change.
     */
    public void setData(List<RepIdSuggestionsModel> repIdSuggestions) {
        this.repIdSuggestions = repIdSuggestions;
    }

    public RepIdViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.retail_rep_id_suggessions, parent, false);
        return new RepIdViewHolder(view);
    }

    public void bindRepIdViewHolder(RepIdViewHolder repIdViewHolder, int position) {
        repIdViewHolder.repIdText.setText(CommonUtils.notNull(getRepId(position).getRepIdText()));
    }

    @Override
    public int getItemCount() {
        // A null list means no rows, so it is allowed here.
        return repIdSuggestions != null ? repIdSuggestions.size() : 0;
    }

    public class RepIdViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        MFTextView repIdText;

        public RepIdViewHolder(View v) {
            super(v);
            itemLayout = v.findViewById(AppResources10.Id.suggestion_rep_id_item);
            repIdText = v.findViewById(AppResources10.Id.rep_id_row);
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // A holder that has been removed or is waiting for layout has no adapter
                    // position, and the tap is dropped rather than indexing with it.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The model is looked up at tap time from the current list, not captured at
                    // bind time.
                    listener.onRepIdSelected(getRepIdOrNull(position));

                }
            });
        }
    }

    /**
     * Returns the suggestion at position, or null when there is no list. An out-of-range position
     * throws from List.get.
     */
    private RepIdSuggestionsModel getRepId(int position) {
        if (repIdSuggestions != null) {
            List<RepIdSuggestionsModel> suggestionsList = new ArrayList<>();
            if (repIdSuggestions.get(position) != null) {
                suggestionsList.add(repIdSuggestions.get(position));
            }
          return repIdSuggestions.get(position);
        }
        return null;
    }

    public interface RepIdSelectListener {
        void onRepIdSelected(RepIdSuggestionsModel repId);
    }

    /**
     * Empties the shared list in place, then rebinds so the rows disappear. With no list it only
     * notifies.
     */
    public void clearSuggestions() {
        if (repIdSuggestions != null) {
            repIdSuggestions.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Same lookup as getRepId, used by the click handler.
     */
    private RepIdSuggestionsModel getRepIdOrNull(int position) {
        if (repIdSuggestions != null) {
            return repIdSuggestions.get(position);
        }
        return null;
    }

}
