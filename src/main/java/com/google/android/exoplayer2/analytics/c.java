/*
 * Bundles four callbacks into one class, with the int passed first to the constructor choosing the
 * behaviour and the two object slots holding what that behaviour needs. As a permission callback,
 * kind 1 treats the second slot as a ContactActivity and any other kind treats it as a
 * FragmentActivity. Both dismiss the tips dialog held in the first slot, then either hand the
 * activity to the storage-granted handler or show a short toast. As an item-click listener, kind 2
 * opens the tutorial detail screen for the clicked item, and any other kind moves the single
 * selection in a privacy type list and refreshes the fragment that owns it.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import callback.PermissionResultCallback;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.hidden.ui.ContactActivity;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.ralterix.hidden.ui.adapter.PrivacyTypeAdapter;
import com.ralterix.hidden.ui.help.TutorialDescriptionFragment;
import com.ralterix.hidden.ui.help.TutorialDescriptionAdapter;
import com.ralterix.hidden.ui.help.TutorialDetailFragment;
import com.ralterix.hidden.ui.main.PrivacyFragment;

import app.ui.help.ActionClickHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.PrivacyType;
import model.TutorialItem;

import app.router.AppRouter;

import app.dialog3.AppUtils;

import ui.widget.FullScreenDialog;

public final class c implements PermissionResultCallback, OnItemClickListener {
    // Selects which of the bundled callbacks this instance performs.
    public final int a;
    /**
     * Holds the captured value for the chosen kind: the tips dialog for permission results, or the
     * list adapter for item clicks.
     */
    public final Object b;
    /**
     * Holds the owning screen: an activity for permission results, or a fragment for item clicks.
     * The callbacks cast it to the type their kind expects, so a mismatched kind fails with
     * ClassCastException.
     */
    public final Object c;

    public c(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    /**
     * Both branches run the same steps on differently typed owners. The dialog is dismissed first
     * whatever the outcome, and then exactly one of the two follow-ups runs.
     */
    @Override
    public final void onPermissionResult(ArrayList grantedList, ArrayList deniedList, boolean allGranted) {
        int kind = this.a;
        Object owner = this.c;
        Object captured = this.b;
        switch (kind) {
            case 1:
                FullScreenDialog topPermissionTipsDialog = (FullScreenDialog) captured;
                ContactActivity this$0 = (ContactActivity) owner;
                // Kotlin null checks; a null slot throws here before anything is dismissed.
                Intrinsics.checkNotNullParameter(topPermissionTipsDialog, "$topPermissionTipsDialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                topPermissionTipsDialog.dismiss();
                if (allGranted) {
                    AppUtils.onStoragePermissionGranted(this$0);
                    return;
                } else {
                    // The literal 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this$0, "请授予存储权限", 0).show();
                    return;
                }
            default:
                FullScreenDialog topPermissionTipsDialog2 = (FullScreenDialog) captured;
                FragmentActivity activity = (FragmentActivity) owner;
                Intrinsics.checkNotNullParameter(topPermissionTipsDialog2, "$topPermissionTipsDialog");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                topPermissionTipsDialog2.dismiss();
                if (allGranted) {
                    AppUtils.onStoragePermissionGranted(activity);
                    return;
                } else {
                    Toast.makeText(activity, "请授予存储权限", 0).show();
                    return;
                }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int kind = this.a;
        Object owner = this.c;
        Object captured = this.b;
        switch (kind) {
            case 2:
                TutorialDescriptionAdapter this_apply = (TutorialDescriptionAdapter) captured;
                TutorialDescriptionFragment this$0 = (TutorialDescriptionFragment) owner;
                Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // The click position indexes the adapter's own data list, so it must lie within
                // that list or get throws IndexOutOfBoundsException.
                TutorialItem item = (TutorialItem) this_apply.getData().get(position);
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Launches the detail fragment inside a stub activity by its class name, passing
                // the clicked item to a new ActionClickHandler.
                AppRouter.startStubActivity(requireContext, TutorialDetailFragment.class.getName(), new ActionClickHandler(item, 0));
                return;
            default:
                PrivacyTypeAdapter typeAdapter = (PrivacyTypeAdapter) captured;
                PrivacyFragment privacyFragment = (PrivacyFragment) owner;
                Intrinsics.checkNotNullParameter(typeAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(privacyFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // Finds the index of the first item marked selected, or -1 if none is; for
                // example, flags [false, true, false] give 1.
                List dataList = typeAdapter.getData();
                Iterator it = dataList.iterator();
                int selectedIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        selectedIndex = -1;
                        break;
                    } else {
                        if (((PrivacyType) it.next()).selected) {
                            break;
                        } else {
                            selectedIndex++;
                        }
                    }
                }
                // Clicking the row that is already selected does nothing. With no selection the
                // index is -1, which never equals a valid position, so the click always selects.
                if (selectedIndex != position) {
                    PrivacyType clicked = (PrivacyType) dataList.get(position);
                    // Repeats the same search to find the row to clear.
                    Iterator it2 = dataList.iterator();
                    int previousIndex = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            previousIndex = -1;
                            break;
                        } else {
                            if (((PrivacyType) it2.next()).selected) {
                                break;
                            } else {
                                previousIndex++;
                            }
                        }
                    }
                    // Clears the old selection only if there was one, redrawing just that row. For
                    // example, moving from row 1 to row 3 notifies rows 1 and 3 and no others.
                    if (previousIndex != -1) {
                        ((PrivacyType) dataList.get(previousIndex)).selected = false;
                        typeAdapter.notifyItemChanged(previousIndex);
                    }
                    clicked.selected = true;
                    typeAdapter.notifyItemChanged(position);
                    // mAdapter is a late-initialised property. If it is still null, the Kotlin
                    // runtime throws UninitializedPropertyAccessException, so the throw null below
                    // is never reached.
                    PrivacyAdapter privacyAdapter = privacyFragment.mAdapter;
                    if (privacyAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                    // Pushes the fragment's full current selection to the content adapter, then
                    // reloads the storage space figures.
                    privacyAdapter.updateSelection(privacyFragment.getAllSelected(), false, -1);
                    privacyFragment.loadStorageSpace();
                    return;
                }
                return;
        }
    }
}
