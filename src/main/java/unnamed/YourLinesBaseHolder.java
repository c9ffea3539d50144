/*
 * Base for "your lines" row holders. It stores the link-click listener that subclasses pass to
 * link helpers, and declares bind, which each subclass checks against its own model type.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchYourLinesBaseItemModel;

import unnamed.MobileFirstImageUtils.OnLinkClickListener;

public abstract class YourLinesBaseHolder extends RecyclerView.ViewHolder {

    private static final String TAG = YourLinesBaseHolder.class.getSimpleName();
    OnLinkClickListener actionListener;

    public YourLinesBaseHolder(View itemView, OnLinkClickListener actionListener) {
        super(itemView);
        this.actionListener = actionListener;
    }

    public abstract <item extends MixAndMatchYourLinesBaseItemModel> void bind(item baseModel);
}
