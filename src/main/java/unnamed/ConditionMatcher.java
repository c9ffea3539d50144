/*
 * Decides whether a list of items can be paired one-to-one with stored conditions by trying every
 * ordering of the condition indices. Conditions accumulate through addCondition, and each call to
 * matches regenerates all orderings for the current count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConditionMatcher
{
    private final List<CaptureConfig2> conditions;
    
    // Fills the array from index n2 on with distinct values below n and collects every completed arrangement.
    private static void generatePermutations(final List<int[]> list, final int n, final int[] array, final int n2) {
        // Base case, every slot filled: the array is cloned because the same buffer is overwritten
        // by later branches of the recursion.
        if (n2 >= array.length) {
            list.add(array.clone());
            return;
        }
        for (int i = 0; i < n; ++i) {
            boolean b = false;
            // The scan of already filled slots keeps values distinct, so n values give n!
            // arrangements, e.g. 6 for n = 3.
            for (int j = 0; j < n2; ++j) {
                if (i == array[j]) {
                    b = true;
                    break;
                }
            }
            if (!b) {
                array[n2] = i;
                generatePermutations(list, n, array, n2 + 1);
            }
        }
    }
    
    public ConditionMatcher() {
        this.conditions = new ArrayList<CaptureConfig2>();
    }
    
    public boolean addCondition(final CaptureConfig2 captureConfig2) {
        return this.conditions.add(captureConfig2);
    }
    
    // True if some assignment of the given items to the stored conditions satisfies every pairing.
    public boolean matches(final List<CaptureConfig2> list) {
        // An empty list matches even when no conditions are stored.
        if (list.isEmpty()) {
            return true;
        }
        if (list.size() > this.conditions.size()) {
            return false;
        }
        // All n! orderings are built before testing; 10 conditions already produce 3,628,800
        // arrays.
        for (final int[] array : this.permutations(this.conditions.size())) {
            int n = 1;
            for (int i = 0; i < this.conditions.size(); ++i) {
                // Condition i is paired with item array[i]; an index past the item count leaves
                // that condition unused. With 3 conditions, 2 items and array [2,0,1], condition 0
                // is skipped and conditions 1 and 2 test items 0 and 1.
                if (array[i] < list.size()) {
                    // n works as a running AND of the pairings; the first incompatible pair
                    // abandons this ordering.
                    n &= (this.conditions.get(i).isCompatibleWith(list.get(array[i])) ? 1 : 0);
                    if (n == 0) {
                        break;
                    }
                }
            }
            if (n != 0) {
                return true;
            }
        }
        return false;
    }
    
    private List<int[]> permutations(final int n) {
        final ArrayList<int[]> list = new ArrayList<int[]>();
        generatePermutations(list, n, new int[n], 0);
        return list;
    }
}
