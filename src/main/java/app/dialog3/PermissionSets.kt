package app.dialog3

object PermissionSets {

    /** Storage access the private space needs to import and export files. */
    @JvmField
    val REQUIRED = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
    )
}
