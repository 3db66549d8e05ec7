/*
 * Two permission kinds, in ordinal order: PHONE_STATUS is 0 and LOCATION is 1.
 */
package app.coroutine;

public enum PermissionType {
    PHONE_STATUS,
    LOCATION;

    PermissionType() {
    }
}
