package androidx.compose.ui.platform

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

/**
 * Attaches [tag] to this element's semantics so that tests can find the element by it.
 *
 * @param tag The test tag
 */
@Stable
fun Modifier.testTag(tag: String) = semantics(mergeDescendants = false) { this.testTag = tag }
