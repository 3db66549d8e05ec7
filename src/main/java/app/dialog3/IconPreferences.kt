package app.dialog3

object IconPreferences {

    /** The chosen launcher icon, 1 to 6; 0 while the default icon is in use. */
    @JvmStatic
    fun getIconIndex(): Int = AppUtils.getIconIndex().coerceAtLeast(0)
}
