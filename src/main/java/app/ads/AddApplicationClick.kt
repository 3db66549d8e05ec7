/*
 * Shows a reward ad before saving an app. In the ad callback, a non-empty package name runs the
 * caller's callback, inserts the entity through hiddenDao on the IO dispatcher, and then calls
 * addSuccessCoroutine on Main. The companion's saveAfterCallback skips both the ad and the package
 * check: it runs the callback and then launches dispatchInsertCoroutine.
 */
package app.ads

import androidx.lifecycle.lifecycleScope
import app.ads2.AdLoader
import com.ralterix.hidden.database.DatabaseHolder
import entity.AppEntity
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class AddApplicationClick(
    private val adapter: AddApplicationAdapter,
    private val app: AppEntity,
    private val childAdapter: AddApplicationChildAdapter
) : Function1<Function0<Unit>, Unit> {
    override fun invoke(callback: Function0<Unit>) {
        AdLoader.loadRewardAd(adapter.getActivity(), null, {
            // An empty package name skips both the callback and the insert.
            if (app.packageName.isNotEmpty()) {
                callback.invoke()
                // The lifecycle scope cancels the insert if the activity is destroyed before the
                // insert runs.
                adapter.getActivity().lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        val dao = DatabaseHolder.database!!.hiddenDao()
                        dao.insert(app)
                        withContext(Dispatchers.Main) { addSuccessCoroutine(app, adapter, childAdapter) }
                    }
                }
            }
        }, null)
    }

    companion object {
        public fun saveAfterCallback(app: AppEntity, adapter: AddApplicationAdapter, childAdapter: AddApplicationChildAdapter, callback: Function0<Unit>) {
            callback.invoke()
            adapter.getActivity().lifecycleScope.launch { dispatchInsertCoroutine(app, adapter, childAdapter) }
        }
    }
}
