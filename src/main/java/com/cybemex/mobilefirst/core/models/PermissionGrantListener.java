/*
 * Callback that receives a list of Permission id and result pairs.
 */
package com.cybemex.mobilefirst.core.models;

import java.util.List;

public interface PermissionGrantListener {
    void onPermissionGranted(List<Permission> permissions);
}
