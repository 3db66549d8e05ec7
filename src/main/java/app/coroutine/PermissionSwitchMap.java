/*
 * Holds a table sized to PermissionType's constant count in which PHONE_STATUS (ordinal 0) maps to
 * 1 and every other ordinal stays 0.
 */
package app.coroutine;

abstract public class PermissionSwitchMap {
    public static final int[] $SwitchMap$app$coroutine$PermissionType;

    // Maps PermissionType ordinals to switch case numbers
    static {
        int[] mapping = new int[PermissionType.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$coroutine$PermissionType = mapping;
    }
}
