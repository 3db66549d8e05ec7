// Stand-in for XXPermissions (com.hjq.permissions): not served by any registry; only the members this
// app calls.
package com.hjq.permissions;

public final class Permission {
    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";

    private Permission() {
    }
}
