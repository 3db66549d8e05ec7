package app.model

/** Something that names a tutorial type (0 password, 1 icon, 2 add app). */
interface TypeProvider {
    val type: Int
}
