/*
 * Moves loadItems onto the IO dispatcher so the database read and icon loading run off the
 * caller's thread.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.HhideMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadData(fragment: HhideMainFragment) {
    withContext(Dispatchers.IO) { loadItems(fragment) }
}
