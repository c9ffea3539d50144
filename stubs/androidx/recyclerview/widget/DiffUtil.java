// Stand-in for androidx.recyclerview.widget.DiffUtil (AndroidX RecyclerView): only the members this app calls.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

/** Works out the changes between an old and a new list and tells an adapter about them. */
public class DiffUtil {
    private DiffUtil() {
    }

    /** Compares the items of the two lists. */
    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

        public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);

        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return null;
        }
    }

    /** Finds the longest run of items kept in order (same item in both lists) by dynamic programming. */
    public static DiffResult calculateDiff(Callback cb) {
        int n = cb.getOldListSize();
        int m = cb.getNewListSize();
        int[][] lcs = new int[n + 1][m + 1];
        for (int i = n - 1; i >= 0; i--) {
            for (int j = m - 1; j >= 0; j--) {
                if (cb.areItemsTheSame(i, j)) {
                    lcs[i][j] = lcs[i + 1][j + 1] + 1;
                } else {
                    lcs[i][j] = Math.max(lcs[i + 1][j], lcs[i][j + 1]);
                }
            }
        }
        List<int[]> matches = new ArrayList<>();
        int i = 0;
        int j = 0;
        while (i < n && j < m) {
            if (cb.areItemsTheSame(i, j) && lcs[i][j] == lcs[i + 1][j + 1] + 1) {
                matches.add(new int[] {i, j});
                i++;
                j++;
            } else if (lcs[i + 1][j] >= lcs[i][j + 1]) {
                i++;
            } else {
                j++;
            }
        }
        return new DiffResult(cb, matches, n, m);
    }

    /** The computed changes. */
    public static class DiffResult {
        private final Callback mCallback;
        private final List<int[]> mMatches;
        private final int mOldSize;
        private final int mNewSize;

        DiffResult(Callback callback, List<int[]> matches, int oldSize, int newSize) {
            mCallback = callback;
            mMatches = matches;
            mOldSize = oldSize;
            mNewSize = newSize;
        }

        /** Sends the removals, insertions and changes, from the end of the list backwards. */
        public void dispatchUpdatesTo(RecyclerView.Adapter adapter) {
            int posOld = mOldSize;
            int posNew = mNewSize;
            for (int k = mMatches.size(); k >= 0; k--) {
                int matchOld = k > 0 ? mMatches.get(k - 1)[0] : -1;
                int matchNew = k > 0 ? mMatches.get(k - 1)[1] : -1;
                int removed = posOld - matchOld - 1;
                int inserted = posNew - matchNew - 1;
                if (removed > 0) {
                    adapter.notifyItemRangeRemoved(matchOld + 1, removed);
                }
                if (inserted > 0) {
                    adapter.notifyItemRangeInserted(matchOld + 1, inserted);
                }
                if (k > 0 && !mCallback.areContentsTheSame(matchOld, matchNew)) {
                    adapter.notifyItemRangeChanged(matchOld, 1, mCallback.getChangePayload(matchOld, matchNew));
                }
                posOld = matchOld;
                posNew = matchNew;
            }
        }
    }
}
