package app.decoration

/** Where DefaultDecoration puts its dividers: between rows, between columns, or around grid cells. */
enum class DividerOrientation {
    HORIZONTAL,
    VERTICAL,
    GRID,
}
