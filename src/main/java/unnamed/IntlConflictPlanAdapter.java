/*
 * Shows a list of conflicting plan models in a RecyclerView, with one inflated LinearLayout row
 * per model. onCreateViewHolder inflates the row layout and wraps it in a ConflictViewHolder,
 * whose constructor looks up the four text views once. onBindViewHolder passes each position to
 * bindConflict, which copies that model's fields into those views. The list given to the
 * constructor is held by reference, and its size is the row count.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.setup.models.plans.international.IntlConflictPlanPageModel;

import java.util.List;

public class IntlConflictPlanAdapter extends RecyclerView.Adapter {

	/**
	 * Holds the row's four text views, found once at creation, and the adapter position the row
	 * was last bound to.
	 */
	public static class ConflictViewHolder extends RecyclerView.ViewHolder
	{
		public int position;
		public TextView headlineView;
		public TextView titleView;
		public TextView featuresTitleView;
		public TextView featuresView;

		public ConflictViewHolder(LinearLayout v)
		{
			super(v);
			headlineView = v.findViewById(R.id.headline);
			titleView = v.findViewById(R.id.title);
			featuresTitleView = v.findViewById(R.id.featuresTitle);
			featuresView = v.findViewById(R.id.features);

		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i)
	{
		bindConflict((ConflictViewHolder) holder, i);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
	{
		return inflateConflictHolder(viewGroup, i);
	}

	private List<IntlConflictPlanPageModel> conflictPlans;

	public IntlConflictPlanAdapter(List<IntlConflictPlanPageModel> conflictPlans)
	{
		this.conflictPlans = conflictPlans;
	}

	public void bindConflict(ConflictViewHolder holder, int position)
	{
		final IntlConflictPlanPageModel conflictModel = conflictPlans.get(position);
		// A null entry skips binding, so the holder's views and stored position stay as they were.
		if (conflictModel != null)
		{
			// Fields do not map by name: the plan id goes to the headline, the description to the
			// features title, and the footnote to the features text.
			holder.headlineView.setText(conflictModel.getPlanId());
			holder.titleView.setText(conflictModel.getTitle());
			holder.featuresTitleView.setText(conflictModel.getDescription());
			holder.featuresView.setText(conflictModel.getFootnote());
			holder.position = position;
		}
	}

	@Override
	public int getItemCount()
	{
		return conflictPlans.size();
	}

	public ConflictViewHolder inflateConflictHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// The cast holds only if the layout's root is a LinearLayout, which the holder constructor
		// requires. With attachToRoot false, adding the row is left to RecyclerView.
		LinearLayout view = (LinearLayout) inflater.inflate(R.layout.setup_intl_plan_conflict_plan_item, parent, false);

		return new ConflictViewHolder(view);
	}
}
