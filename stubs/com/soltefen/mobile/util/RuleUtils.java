// Stand-in for com.soltefen.mobile.util.RuleUtils (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.util;

import com.soltefen.mobile.service.config.Config2;

import java.util.Collection;

public final class RuleUtils {
    private RuleUtils() {
    }

    /** The first non-null rule, or null. */
    public static Config2 firstRule(Collection<Config2> rules) {
        if (rules != null) {
            for (Config2 rule : rules) {
                if (rule != null) {
                    return rule;
                }
            }
        }
        return null;
    }
}
