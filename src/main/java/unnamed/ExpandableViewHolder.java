package unnamed;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{

	private boolean mIsExpanded = false;
	private OnExpandListener listener;

	public ExpandableViewHolder( View itemView )
	{
		super( itemView );
	}

	/**
	 * Clicks toggle the holder only after this method is called.
	 */
	public void attachClickListener()
	{
		itemView.setOnClickListener( this );
	}

	public boolean isExpanded()
	{
		return mIsExpanded;
	}

	public void setExpanded( boolean expanded )
	{
		mIsExpanded = expanded;
	}

	public interface OnExpandListener
	{
		void onExpand( int position );

		void onCollapse( int position );
	}

	public void setListener( OnExpandListener listener )
	{
		this.listener = listener;
	}


	@Override
	public void onClick( final View view )
	{
		handleClick( view );
	}

	public void handleClick( final View view )
	{
		//Making it unclickable for a brief moment to prevent multiple taps
		view.setClickable( false );
		// The handler posts to the looper of the calling thread, and re-enables the view after 200
		// ms.
		Handler handler = new Handler();
		handler.postDelayed( new Runnable()
		{
			@Override
			public void run()
			{
				view.setClickable( true );
			}
		}, 200 );

		// The toggle follows mIsExpanded only; canExpand is not consulted.
		if ( mIsExpanded )
		{
			collapseView();
		} else
		{
			expand();
		}

	}

	protected void expand()
	{
		//We flipped our state
		setExpanded( true );
		// The argument is the collapsed flag, so expanding passes false.
		onExpandedChanged( false );

		if ( listener != null )
		{
			// During removal the position can be NO_POSITION.
			listener.onExpand( getAdapterPosition() );
		}

	}

	protected void collapseView()
	{
		//We flipped our state
		setExpanded( false );
		// Collapsing passes true as the collapsed flag.
		onExpandedChanged( true );

		if ( listener != null )
		{
			listener.onCollapse( getAdapterPosition() );
		}
	}

	public boolean canExpand()
	{
		// Override this and perform actual logic  here
		return true;
	}

	public void onExpandedChanged( boolean collapsed )
	{
		// This would be where you perform where you call expand or collapse on your child view.
	}
}
