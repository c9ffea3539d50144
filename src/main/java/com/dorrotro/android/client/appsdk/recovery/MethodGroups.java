/*
 * Turns policy criteria groups into sets of method groups. groupMethods first cuts the known
 * groups down to methods that some criteria group names, matching by type and name, and drops
 * groups left empty. It then maps each criteria group to the set of known groups that hold its
 * methods, creating a one-method group for any method that no group holds. Inner sets share list
 * objects with the groups field, so equal sets from different criteria groups collapse into one
 * entry.
 */
package com.dorrotro.android.client.appsdk.recovery;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class MethodGroups {

    /**
     * Working grouping. When a caller passes methodGroups, this is that same list, so the pruning
     * and appending below edit the caller's list and its inner lists in place.
     */
    public List<List<RecoveryMethod>> groups;

    public Set<Set<List<RecoveryMethod>>> groupMethods(List<List<RecoveryMethod>> criteriaGroupList, List<List<RecoveryMethod>> methodGroups) {

        if (methodGroups == null) {
            groups = new ArrayList<>();
        } else {
            groups = methodGroups;
        }

        // drop grouped methods that no criteria group mentions, and groups left empty
        Iterator<List<RecoveryMethod>> it1 = groups.iterator();
        while (it1.hasNext()) {
            List<RecoveryMethod> methods = it1.next();
            Iterator<RecoveryMethod> it2 = methods.iterator();
            while (it2.hasNext()) {
                RecoveryMethod m = it2.next();
                boolean found = false;
                for (List<RecoveryMethod> criteriaGroup : criteriaGroupList) {
                    for (RecoveryMethod c : criteriaGroup) {
                        if (c.isSameTypeName(m)) {
                            found = true;
                            break;
                        }
                    }

                    if (found) {
                        break;
                    }
                }

                if (!found) {
                    it2.remove();
                }
            }

            if (methods.size() == 0) {
                it1.remove();
            }
        }

        // map every criteria group to the set of method groups its methods belong to
        Set<Set<List<RecoveryMethod>>> outerSet = new HashSet<>();
        for (List<RecoveryMethod> l1 : criteriaGroupList) {

            Set<List<RecoveryMethod>> innerSet = new HashSet<>();

            for (RecoveryMethod rm1 : l1) {

                List<RecoveryMethod> list;

                // The loop ends only through the break below, either at the first group containing
                // rm1 or right after a new singleton group is appended, so the append never
                // overlaps further iteration. Example: criteria [[A,B],[C]] with groups [[A,B]]
                // gives {[A,B]} for the first criteria group, because A and B hit the same list.
                // The second gives {[C]}, with [C] newly appended, so the outer set has size 2.
                for (Iterator<List<RecoveryMethod>> it2 = groups.iterator(); ; ) {

                    if (it2.hasNext()) {
                        list = it2.next();
                        boolean found = false;
                        for (RecoveryMethod rm2 : list) {
                            if (rm2.isSameTypeName(rm1)) {
                                found = true;
                                break;
                            }
                        }

                        if (!found) {
                            continue;
                        }
                    } else {
                        list = new ArrayList<>();
                        list.add(rm1);
                        groups.add(list);
                    }

                    innerSet.add(list);
                    break;
                }
            }

            outerSet.add(innerSet);
        }

        return outerSet;
    }
}
