package com.dorrotro.android.client.appsdk.recovery;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Picks the recovery methods still to verify so that a policy criteria group can be met.
 */
public class LeastChoice {

    /**
     * Choose methods using the least choice approach
     * @param criteriaList The list of criteria to choose from
     * @param completedMethods The list of methods that completed successfully
     * @param methodGroups The known method groups, may be null
     * @return Result object that lists out the methods to try
     * */

    public RecoveryJob.MethodsToVerify selectMethodsToVerify(List<List<RecoveryMethod>> criteriaList, List<RecoveryMethod> completedMethods, List<List<RecoveryMethod>> methodGroups) {

        // cleanup policy based on completed methods
        for (RecoveryMethod method : completedMethods) {
            // The criteriaList is changed in place. Each completed method is removed from every
            // group holding a match. A group that becomes empty is dropped, and so is every group
            // without a match.
            Iterator<List<RecoveryMethod>> it1 = criteriaList.iterator();
            while (it1.hasNext()) {
                List<RecoveryMethod> methods = it1.next();
                boolean found = false;
                Iterator<RecoveryMethod> it2 = methods.iterator();
                while (it2.hasNext()) {
                    RecoveryMethod m = it2.next();
                    if (m.isSameTypeName(method)) {
                        found = true;
                        it2.remove();
                        if (methods.isEmpty()) {
                            it1.remove();
                        }
                        break;
                    }
                }
                if (!found) {
                    it1.remove();
                }
            }
        }

        // combine into method groups
        Set<Set<List<RecoveryMethod>>> methodGroupSet = new MethodGroups().groupMethods(criteriaList, methodGroups);

        // failure case
        if (methodGroupSet.isEmpty()) {
            // Null when no criteria group is left, for example when a completed method appears in
            // no group.
            return null;
        }

        // cleanup
        RecoveryJob.MethodsToVerify result = new RecoveryJob.MethodsToVerify();
        // More than one distinct set of method groups means the user has a choice.
        result.prompt = methodGroupSet.size() > 1;
        // Method groups shared by several criteria groups appear only once in methodsList.
        Set<List<RecoveryMethod>> set = new HashSet<>();
        for (Set<List<RecoveryMethod>> group : methodGroupSet) {
            set.addAll(group);
        }
        result.methodsList = new ArrayList<>(set);
        return result;
    }
}
