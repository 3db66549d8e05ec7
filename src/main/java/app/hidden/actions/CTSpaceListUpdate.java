/*
 * Coroutine body that replaces the CT space fragment's adapter contents with the given AppEntity
 * list. It shows the no-data image only when that list is empty. Each entity is wrapped in a new
 * AppItem with 0 as its first argument, and the whole list is swapped in with one setList call.
 * create copies the fragment and list into a fresh instance for each run.
 */
package app.hidden.actions;

import android.view.View;

import entity.AppEntity;
import app.model.AppItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.hidden.databinding.FragmentCtSpaceBinding;
import com.ralterix.hidden.ui.main.CTSpaceFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CTSpaceListUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CTSpaceFragment fragment;
    /**
     * Raw list that is expected to hold only AppEntity objects; the loop casts each element, so
     * any other type fails with ClassCastException.
     */
    public final ArrayList list;
    public CTSpaceListUpdate(CTSpaceFragment fragment, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CTSpaceListUpdate(fragment, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CTSpaceListUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CTSpaceFragment cTSpaceFragment = fragment;
        BaseQuickAdapter adapter = cTSpaceFragment.getAddAppAdapter();
        // A new list is built rather than passing the input on, so the adapter holds AppItems, not
        // the caller's entities. For example, three entities give three AppItems in the same
        // order.
        ArrayList items = new ArrayList();
        ArrayList arrayList = list;
        for (AppEntity appEntity : (ArrayList<AppEntity>) arrayList) {
            items.add(new AppItem(0, appEntity));
        }
        // setList runs before the placeholder toggle, so an empty input also clears any rows shown
        // before.
        adapter.setList(items);


        // 根据 list 是否为空控制占位图显示
        if (arrayList.isEmpty()) {
            FragmentCtSpaceBinding binding = cTSpaceFragment.mDataBinding;
            // mDataBinding is a late-initialised property; reaching this before the fragment has
            // set it throws UninitializedPropertyAccessException, and the following throw null
            // only ends the branch.
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            View ivNoData = binding.ivNoData;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivNoData, "ivNoData");
            ivNoData.setVisibility(View.VISIBLE);
        } else {
            FragmentCtSpaceBinding binding = cTSpaceFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            View ivNoData = binding.ivNoData;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivNoData, "ivNoData");
            // GONE rather than INVISIBLE, so the image takes no layout space while rows are shown.
            ivNoData.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }
}
