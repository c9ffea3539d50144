/*
 * Common base for plan-details row holders. The adapter calls bind with each position's model, and
 * each subclass checks the model's concrete type itself before using it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsBaseItemModel;

public abstract class PlanDetailsBaseHolder extends RecyclerView.ViewHolder {
    private static final String TAG = PlanDetailsBaseHolder.class.getSimpleName();

    public PlanDetailsBaseHolder(View itemView) {
        super(itemView);
    }

    public abstract <item extends MixAndMatchPlanDetailsBaseItemModel> void bind(item baseModel);

}
