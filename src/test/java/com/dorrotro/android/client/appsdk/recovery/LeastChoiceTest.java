/*
 * Exercises LeastChoice.selectMethodsToVerify against a two-group policy, {email, sms} and {pin},
 * passing in the methods already verified and reading back the returned groups and prompt flag.
 * The helpers build new method objects on every call, so verified methods must match policy
 * entries even though they are distinct objects.
 */
package com.dorrotro.android.client.appsdk.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Verifying recovery picks the methods that can still meet one of the policy's groups. */
public class LeastChoiceTest {

    private static RecoveryMethod method(String name) {
        return new RecoveryMethod("otp", name);
    }

    /**
     * Each group is a new mutable list built on every call, so what one selection does to the
     * lists cannot reach the next call.
     */
    private static List<List<RecoveryMethod>> policy() {
        List<List<RecoveryMethod>> groups = new ArrayList<>();
        groups.add(new ArrayList<>(Arrays.asList(method("email"), method("sms"))));
        groups.add(new ArrayList<>(Arrays.asList(method("pin"))));
        return groups;
    }

    private static List<String> names(RecoveryJob.MethodsToVerify result) {
        List<String> names = new ArrayList<>();
        for (List<RecoveryMethod> group : result.methodsList) {
            for (RecoveryMethod m : group) {
                names.add(m.name);
            }
        }
        // A null comparator sorts by natural String order, so the assertions do not depend on the
        // order of groups or methods; "email", "pin", "sms" is that order.
        names.sort(null);
        return names;
    }

    @Test
    public void userChoosesBetweenGroupsThenFinishesTheChosenOne() {
        List<List<RecoveryMethod>> policy = policy();
        List<RecoveryMethod> done = new ArrayList<>();
        LeastChoice choice = new LeastChoice();

        // With nothing verified, either group can still be met, so the user is asked to choose and
        // every method of both groups is offered.
        RecoveryJob.MethodsToVerify first = choice.selectMethodsToVerify(policy, done, null);
        assertTrue(first.prompt);
        assertEquals(Arrays.asList("email", "pin", "sms"), names(first));

        done.add(method("email"));
        // Once email is verified, the result narrows to the rest of its group, sms, and the user
        // is no longer asked to choose.
        RecoveryJob.MethodsToVerify second = choice.selectMethodsToVerify(policy, done, null);
        assertFalse(second.prompt);
        assertEquals(Arrays.asList("sms"), names(second));
    }

    @Test
    public void methodInNoGroupLeavesNothingToVerify() {
        List<RecoveryMethod> done = new ArrayList<>(Arrays.asList(method("voice")));
        // A verified method that belongs to no group matches none, and the selection returns null
        // rather than an empty result.
        assertNull(new LeastChoice().selectMethodsToVerify(policy(), done, null));
    }
}
