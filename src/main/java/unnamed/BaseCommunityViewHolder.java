/*
 * Stores the presenter and CommunityTopicsAdapter passed at construction in protected fields for
 * subclasses, and draws nothing itself.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsContentModel;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;

/**
 * Base view holder keeping the stream presenter and event handler shared by community items
 */
public abstract class BaseCommunityViewHolder extends RecyclerView.ViewHolder {

  protected CommunityStreamPresenter presenter;
  protected CommunityTopicsAdapter eventHandler;

  public BaseCommunityViewHolder(View itemView, CommunityStreamPresenter presenter,
      CommunityTopicsAdapter eventHandler) {
    super(itemView);

    this.presenter = presenter;
    this.eventHandler = eventHandler;
  }

  /**
   * Empty by default, so a subclass that does not override it shows only what its layout inflates;
   * counter is unused here.
   */
  protected void bind(CommunityTopicsContentModel communityTopic, final int counter) {

  }

}
