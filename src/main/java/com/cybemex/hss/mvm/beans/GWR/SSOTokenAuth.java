/*
 * Empty bean declaring no fields, only a no-argument constructor.
 */
package com.cybemex.hss.mvm.beans.GWR;

public class SSOTokenAuth {
    public SSOTokenAuth() {
    }
}
