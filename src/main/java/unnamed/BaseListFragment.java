/*
 * Builds a list screen in code and binds a ListView to an adapter, showing a progress spinner
 * until the adapter arrives. onCreateView creates a FrameLayout holding a progress container and a
 * content frame, which holds an empty-text view and the ListView. onViewCreated calls ensureList,
 * which looks those views up by id, caches them in fields and wires clicks and the empty view.
 * setListAdapter may be called before or after the view exists: the adapter is kept in mAdapter
 * and attached once ensureList runs. onDestroyView drops the cached views so the next view is
 * looked up again, while mAdapter survives.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class BaseListFragment extends Fragment {
    /**
     * Bound to the looper of the thread that constructs the fragment; it only carries
     * requestFocusRunnable, which ensureList posts and onDestroyView removes.
     */
    final private Handler mHandler = new Handler();

    /**
     * Reads listView when it runs, so it must not outlive the view; onDestroyView removes it
     * before nulling listView.
     */
    final private Runnable requestFocusRunnable = new Runnable() {
        public void run() {
            listView.focusableViewAvailable(listView);
        }
    };

    final private AdapterView.OnItemClickListener onItemClickListener =
            new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // Forwards every row click to onListItemClick for subclasses to override; the
                    // cast holds because this listener is only set on listView.
                    onListItemClick((ListView)parent, v, position, id);
                }
            };

    /**
     * Kept across onDestroyView, so an adapter given before the view exists, or before it is
     * recreated, is attached by the next ensureList.
     */
    ListAdapter mAdapter;
    ListView listView;
    View mEmptyView;
    TextView emptyTextView;
    View progressContainer;
    View listContainer;

    /**
     * Shown in the empty-text view only if it is set before ensureList binds the list and no
     * android.R.id.empty view is used.
     */
    CharSequence emptyText;

    /**
     * True while the list container is visible and the progress container hidden; setListShown
     * returns early when asked for the state already held.
     */
    boolean listShown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = requireContext();

        FrameLayout root = new FrameLayout(context);

        LinearLayout progress = new LinearLayout(context);
        // ensureList finds the progress container by this id; it starts GONE and is shown when no
        // adapter is set yet.
        progress.setId(0x00FF0002);
        progress.setOrientation(LinearLayout.VERTICAL);
        progress.setVisibility(View.GONE);
        progress.setGravity(Gravity.CENTER);
        ProgressBar bar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleLarge);
        progress.addView(bar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(progress, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout content = new FrameLayout(context);
        // ensureList finds the list container by this id, so the empty text and the list fade
        // together with it.
        content.setId(0x00FF0003);

        TextView tv = new TextView(context);
        // ensureList finds this view by id, hides it, and makes it the list's empty view when
        // emptyText is set.
        tv.setId(0x00FF0001);
        tv.setGravity(Gravity.CENTER);
        content.addView(tv, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ListView lv = new ListView(context);
        // ensureList requires a ListView with this id in any content view and throws if it is
        // missing or of another type.
        lv.setId(android.R.id.list);
        lv.setDrawSelectorOnTop(false);
        content.addView(lv, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        root.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        root.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ensureList();
    }

    @Override
    public void onDestroyView() {
        // Removing the pending focus request first keeps it from running after listView is set to
        // null below.
        mHandler.removeCallbacks(requestFocusRunnable);

        listView = null;
        listShown = false;
        listContainer = null;
        progressContainer = null;
        mEmptyView = null;
        emptyTextView = null;

        super.onDestroyView();
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    public void setListAdapter(ListAdapter adapter) {
        boolean hadAdapter = mAdapter != null;
        mAdapter = adapter;
        if (listView != null) {
            listView.setAdapter(adapter);
            // Example: ensureList ran with no adapter, so listShown is false and the spinner
            // shows; the first adapter passed here switches to the list, fading only if the view
            // is attached to a window. A later adapter leaves visibility alone.
            if (!listShown && !hadAdapter) {
                // The list was hidden, and previously didn't have an
                // adapter.  It is now time to show it.
                setListShown(true, requireView().getWindowToken() != null);
            }
        }
    }

    private void setListShown(boolean shown, boolean animate) {
        ensureList();
        // Content whose root is a ListView, or that lacks the progress id, leaves
        // progressContainer null, so showing and hiding is not supported there.
        if (progressContainer == null) {
            throw new IllegalStateException("Can't be used with a custom content view");
        }
        if (listShown == shown) {
            return;
        }
        listShown = shown;
        if (shown) {
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(getContext(),
                        android.R.anim.fade_out));
                listContainer.startAnimation(AnimationUtils.loadAnimation(getContext(),
                        android.R.anim.fade_in));
            } else {
                progressContainer.clearAnimation();
                listContainer.clearAnimation();
            }
            progressContainer.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(getContext(),
                        android.R.anim.fade_in));
                listContainer.startAnimation(AnimationUtils.loadAnimation(getContext(),
                        android.R.anim.fade_out));
            } else {
                progressContainer.clearAnimation();
                listContainer.clearAnimation();
            }
            progressContainer.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
        }
    }

    private void ensureList() {
        // Idempotent: once listView is cached, later calls do nothing until onDestroyView clears
        // it.
        if (listView != null) {
            return;
        }
        View root = getView();
        if (root == null) {
            // Can only run between onCreateView and onDestroyView.
            throw new IllegalStateException("Content view not yet created");
        }
        if (root instanceof ListView) {
            listView = (ListView)root;
        } else {
            emptyTextView = root.findViewById(0x00FF0001);
            if (emptyTextView == null) {
                mEmptyView = root.findViewById(android.R.id.empty);
            } else {
                // Starts hidden; the ListView shows it once it is registered as the empty view and
                // the adapter has no rows.
                emptyTextView.setVisibility(View.GONE);
            }
            progressContainer = root.findViewById(0x00FF0002);
            listContainer = root.findViewById(0x00FF0003);
            View rawListView = root.findViewById(android.R.id.list);
            if (!(rawListView instanceof ListView)) {
                if (rawListView == null) {
                    throw new RuntimeException(
                            "Your content must have a ListView whose id attribute is " +
                                    "'android.R.id.list'");
                }
                throw new RuntimeException(
                        "Content has view with id attribute 'android.R.id.list' "
                                + "that is not a ListView class");
            }
            listView = (ListView)rawListView;
            if (mEmptyView != null) {
                listView.setEmptyView(mEmptyView);
            } else if (emptyText != null) {
                emptyTextView.setText(emptyText);
                listView.setEmptyView(emptyTextView);
            }
        }
        // Set before setListAdapter so that attaching a stored adapter does not call setListShown;
        // the content is simply visible.
        listShown = true;
        listView.setOnItemClickListener(onItemClickListener);
        if (mAdapter != null) {
            ListAdapter adapter = mAdapter;
            // Cleared first so setListAdapter sees no previous adapter and takes its normal attach
            // path.
            mAdapter = null;
            setListAdapter(adapter);
        } else {
            if (progressContainer != null) {
                // With no adapter yet, the spinner is shown without animation until setListAdapter
                // supplies one.
                setListShown(false, false);
            }
        }
        // Posted rather than run at once, so focus is offered after the current message, when the
        // list has been attached.
        mHandler.post(requestFocusRunnable);
    }
}
