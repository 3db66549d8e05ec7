package app.ui.actions

/** The label of the launcher icon last chosen on the icon screen (ActionClickHandler). */
object IconHolder {
    var name: String = ""
}
