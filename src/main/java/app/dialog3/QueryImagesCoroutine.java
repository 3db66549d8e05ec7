/*
 * Coroutine body that lists the file paths of media-store entries of media types 1 and 3, ordered
 * by modification time, and hands the list to a callback. invoke creates a fresh instance and runs
 * its body at once on the caller's thread. The query and the callback therefore run wherever the
 * caller's coroutine runs.
 */
package app.dialog3;

import android.database.Cursor;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import java.util.ArrayList;

import java.io.Closeable;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QueryImagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final Function1 callback;

    public QueryImagesCoroutine(FragmentActivity activity, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QueryImagesCoroutine(this.activity, this.callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        QueryImagesCoroutine coroutine = (QueryImagesCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it is called directly and Unit is returned without checking
        // for a suspension marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Collects the paths of all images and videos, newest first.
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result); List paths = new ArrayList();
        // The only column read is _data, which holds each entry's file path.
        String[] strArr = {"_data"};
        Cursor cursorQuery = this.activity.getContentResolver()
                .query(MediaStore.Files.getContentUri("external"), strArr, "media_type IN (1, 3)", null,
                "date_modified DESC");
        // A null cursor still calls the callback, with an empty list.
        if (cursorQuery != null) {
            Closeable closeable = cursorQuery;
            try {
                int columnIndexOrThrow = cursorQuery.getColumnIndexOrThrow("_data");
                while (cursorQuery.moveToNext()) {
                    String string = cursorQuery.getString(columnIndexOrThrow);
                    // A row with a null path throws here, so the cursor is closed and the callback
                    // is never reached.
                    Intrinsics.checkNotNull(string);
                    paths.add(string);
                }
            } catch (Throwable e) {
                // closeFinally closes the cursor and attaches any failure from closing to e as a
                // suppressed exception.
                CloseableKt.closeFinally(closeable, e);
                throw e;
            }
            CloseableKt.closeFinally(closeable, null);
        }
        this.callback.invoke(paths);
        return Unit.INSTANCE;
    }
}
