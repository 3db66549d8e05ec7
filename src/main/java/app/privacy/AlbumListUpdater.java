/*
 * Coroutine body that refreshes the private album screen from a prepared list. A non-empty list
 * reveals the select text and the import-now bar and clears the adapter's placeholder view. A null
 * or empty list shows the activity's empty view instead. In both cases the list goes to the
 * adapter's setData with type 0 when an adapter exists. create reuses the captured list and
 * activity and ignores the scope argument, and invoke runs the new instance's body immediately.
 */
package app.privacy;

import android.widget.TextView;

import app.hidden.actions.PrivateActivityTag;
import app.view.ViewUtils;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.hidden.databinding.ActivityPrivateAlbumBinding;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.ralterix.hidden.ui.privacy.PrivateAlbumActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AlbumListUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList items;
    public final PrivateAlbumActivity activity;

    public AlbumListUpdater(ArrayList arrayList, PrivateAlbumActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.items = arrayList;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AlbumListUpdater(items, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlbumListUpdater) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // A null list takes the empty-view branch and still reaches setData as null.
        if (items != null && !items.isEmpty()) {
            ActivityPrivateAlbumBinding binding = activity.mDataBinding;
            // If mDataBinding is unset, the Kotlin uninitialized-property exception is thrown, so
            // this must run only after the activity has bound its layout.
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            TextView tvSelect = binding.tvSelect;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvSelect, "tvSelect");
            ViewUtils.show(tvSelect);
            ActivityPrivateAlbumBinding binding2 = activity.mDataBinding;
            if (binding2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            ShapeLinearLayout llImportNow = binding2.llImportNow;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(llImportNow, "llImportNow");
            ViewUtils.show(llImportNow);
            PrivacyAdapter adapter = activity.adapter;
            if (adapter != null) {
                adapter.placeholderView = null;
            }
        } else {
            PrivateActivityTag tag = PrivateAlbumActivity.TAG;
            activity.showEmptyView();
        }
        // This runs after both branches, so an empty list still replaces whatever the adapter held
        // before.
        PrivacyAdapter adapter = activity.adapter;
        if (adapter != null) {
            adapter.setData(0, items);
        }
        return kotlin.Unit.INSTANCE;
    }
}
