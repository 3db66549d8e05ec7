package model

import app.model.TypeProvider

/** One entry of the tutorial list: its title and the tutorial type it opens (0 password, 1 icon, 2 add app). */
data class TutorialItem(val title: String, override val type: Int) : TypeProvider
