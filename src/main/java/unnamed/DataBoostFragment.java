/*
 * newInstance puts the DataBoostModel in the fragment arguments as a Parcelable,
 * loadFragmentArguments reads it back into model, and initFragment binds the page texts and the
 * item list from it. The model has to be loaded before getPageType or initFragment run, since both
 * dereference it. Button taps arrive in onButtonAction, which picks between the confirmation and
 * the inherited handler. BoostAdapter hands each DataBoostItemModel to a BoostHolder, which fills
 * one row.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataBoostItemModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataBoostModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Data boost offer: the description, what the boost holds (music, video, photos...), the
 * disclaimer footer and the boost button, which asks for a confirmation when the page has one.
 */
public class DataBoostFragment extends AccessoryInjectorX {

    /**
     * The one key used both to store the model in newInstance and to read it in
     * loadFragmentArguments; the two must match or model stays null.
     */
    private static final String KEY_MODEL = "dataBoost";

    private DataBoostModel model;

    public static DataBoostFragment newInstance(DataBoostModel model) {
        DataBoostFragment fragment = new DataBoostFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_usage_page_list;
    }

    @Override
    public String getPageType() {
        return model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        // With no arguments model stays null, and getPageType or initFragment would then throw on
        // it.
        if (getArguments() != null) {
            model = getArguments().getParcelable(KEY_MODEL);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        bindMessagePage(view, model.getTitle(), model.getDescription(), model.getAction(), null);
        setTextOrHide((MFTextView) view.findViewById(R.id.usage_page_caption), model.getCaption());
        setTextOrHide((MFTextView) view.findViewById(R.id.usage_page_footer), model.getFooter());
        RecyclerView list = (RecyclerView) view.findViewById(R.id.usage_page_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // A null item list is replaced by an empty one, so the adapter's size and get calls never
        // see null.
        list.setAdapter(new BoostAdapter(model.getItems() != null ? model.getItems() : new ArrayList<DataBoostItemModel>()));
    }

    @Override
    protected void onButtonAction(Action action) {
        // When a confirmation operation exists, the tapped action is not used; runWithConfirmation
        // receives only that operation.
        if (model.getConfirmOperation() != null) {
            runWithConfirmation(model.getConfirmOperation());
        } else {
            super.onButtonAction(action);
        }
    }

    class BoostAdapter extends RecyclerView.Adapter<BoostHolder> {

        private final List<DataBoostItemModel> items;

        BoostAdapter(List<DataBoostItemModel> items) {
            this.items = items;
        }

        @Override
        public BoostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BoostHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usage_page_row, parent, false));
        }

        @Override
        public void onBindViewHolder(BoostHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * One boost item: its icon, its name and the amount with the unit, e.g. "2 GB".
     */
    static class BoostHolder extends PresenterViewHolder {

        private final ImageView iconView;
        private final MFTextView titleText;
        private final MFTextView usageText;

        BoostHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.usage_row_icon);
            titleText = (MFTextView) itemView.findViewById(R.id.usage_row_title);
            usageText = (MFTextView) itemView.findViewById(R.id.usage_row_usage);
        }

        @Override
        public void bind(Object obj) {
            DataBoostItemModel item = (DataBoostItemModel) obj;
            setText(titleText, item.getName());
            // Subtitle and unit are joined with a space: subtitle "500" and unit "MB" give "500
            // MB", a null unit leaves "500", and a null subtitle passes null whatever the unit.
            setText(usageText, item.getSubtitle() == null ? null
                    : item.getUnit() == null ? item.getSubtitle() : item.getSubtitle() + " " + item.getUnit());
            // findViewById returns null when the row layout has no usage_row_icon, so the icon is
            // handled only if the view exists.
            if (iconView != null) {
                // An image id of 0 is treated as no icon, and GONE hides the view without leaving
                // its space.
                if (item.getImageId() != 0) {
                    iconView.setImageResource(item.getImageId());
                    iconView.setVisibility(View.VISIBLE);
                } else {
                    iconView.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Tapping a boost row does nothing.
         */
        @Override
        public void onClick(View view) {
        }
    }
}
