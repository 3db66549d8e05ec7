/*
 * Covers the vault screens under Robolectric. Photos and videos come in through the picture
 * selector, audio and a document through a system picker result, and the privacy page is hosted in
 * a StubActivity. Each test imports files, waits for the copies in the app's files dir, checks
 * whether the originals were deleted, then previews, exports through a content-resolver insert and
 * deletes selected rows. start resets the state that tests share: the signed-in account, the files
 * dir, VIP status and the picker's double-tap guard. The helpers poll with waitFor instead of
 * sleeping for fixed times.
 */
package com.ralterix.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cskskj.khide.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralterix.hidden.ui.BackupSpaceActivity;
import com.ralterix.hidden.ui.StubActivity;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.ralterix.hidden.ui.main.PrivacyFragment;
import com.ralterix.hidden.ui.privacy.PrivateAudioActivity;
import com.ralterix.hidden.ui.privacy.PrivateDocumentActivity;
import com.ralterix.hidden.ui.privacy.PrivateVideoActivity;

import app.ads2.InterstitialAdLoader;
import app.dialog3.MmkvStore;
import com.luck.picture.lib.utils.DoubleUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The vault: import, preview, export and delete of photos, videos, audio and documents. */
public class VaultTest extends AppTest {

    private Activity main;

    @Before
    public void start() throws Exception {
        new AccountTest().newDevice();
        main = AccountTest.signedIn(); // a tourist is sent to sign in before importing (VideoClickHandler kind 2)
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Only plain files are removed, so copies from an earlier test cannot raise the save_
        // count that confirmImport waits for.
        for (File f : main.getFilesDir().listFiles()) if (f.isFile()) f.delete();
        MmkvStore.put(0L, "KEY_VIP_DUE_TIME"); // a reward of an earlier test gave a day of VIP
        InterstitialAdLoader.isVip = false;
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime"); // the picker's double-tap guard
        lastClick.setAccessible(true);
        // setLong on null works because the field is static. Resetting it to 0 lets a picker tap
        // in this test pass even right after an earlier test's tap.
        lastClick.setLong(null, 0L);
    }

    @Test
    public void photosFromHomeImportDeletingOriginalsThenPreviewExportAndDelete() throws Exception {
        BackupSpaceActivity photos = (BackupSpaceActivity) open(main, R.id.tv_img);
        TTAdSdk.fillNextVideoAd();
        // The video ad is filled before this tap. pick then hands its files straight to the
        // selector's result listener.
        photos.findViewById(R.id.must_add_any).performClick();
        idle(2);
        File[] originals = pick(photos, "a.jpg", "b.jpg");
        // true taps must_agree_any, so both originals must be gone once the two copies exist.
        Dialog loading = confirmImport(photos, true, 2);
        assertFalse(loading.isShowing());
        for (File f : originals) assertFalse(f.exists());
        PrivacyAdapter list = photos.mAdapter;
        assertEquals(2, list.getAllFiles().size());
        // Photo and video copies carry the save_ prefix, the same prefix saved counts.
        for (File f : list.getAllFiles()) assertTrue(f.getName().startsWith("save_"));

        assertPreviewOpensTapped(photos, list, 1);

        row(list, 0).performLongClick();
        photos.findViewById(R.id.tv_export).performClick();
        waitFor(() -> shadowOf(photos.getContentResolver()).getInsertStatements().size() == 1);
        // The file at index 1 is captured before the delete. After row 0, selected by the long
        // press, is deleted, this file must be the only one left, and select mode must end with
        // nothing selected.
        File kept = list.getAllFiles().get(1);
        photos.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.must_agree_any).performClick();
        waitFor(() -> list.getAllFiles().size() == 1);
        assertEquals(kept, list.getAllFiles().get(0));
        assertFalse(list.getSelectMode());
        assertTrue(list.getSelectedFiles().isEmpty());
    }

    @Test
    public void videosImportBehindTheNeedVipDialogThenPreviewAndDeleteOne() throws Exception {
        // Built directly, not reached from the home screen. The first import tap shows the
        // need-VIP dialog.
        PrivateVideoActivity videos = (PrivateVideoActivity) StartTest.follow(
                Robolectric.buildActivity(PrivateVideoActivity.class));
        videos.findViewById(R.id.ll_import_now).performClick();
        Dialog needVip = ShadowDialog.getLatestDialog();
        needVip.findViewById(R.id.must_confirm_any).performClick();
        idle(2);
        assertTrue(needVip.isShowing()); // no ad, no reward: the gate stays
        assertEquals(null, shadowOf(videos).getNextStartedActivity());
        TTAdSdk.fillNextVideoAd();
        needVip.findViewById(R.id.must_confirm_any).performClick();
        idle(2);
        // Once the ad is filled, the same confirm closes the dialog, and the next import tap goes
        // on to the picker.
        assertFalse(needVip.isShowing());
        videos.findViewById(R.id.ll_import_now).performClick();
        idle(2);
        File[] originals = pick(videos, "a.mp4", "b.mp4");
        Dialog loading = confirmImport(videos, true, 2);
        assertFalse(loading.isShowing());
        for (File f : originals) assertFalse(f.exists());
        PrivacyAdapter list = videos.adapter;
        assertEquals(2, list.getAllFiles().size());

        assertPreviewOpensTapped(videos, list, 1);

        // Long-pressing row 1 enters select mode with the second video selected. The delete leaves
        // one file and ends select mode.
        row(list, 1).performLongClick();
        assertTrue(videos.getSelectMode());
        videos.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.must_agree_any).performClick();
        waitFor(() -> list.getAllFiles().size() == 1);
        assertFalse(videos.getSelectMode());
    }

    @Test
    public void anAudioFileAndADocumentImportAndTheTappedRowIsDeleted() throws Exception {
        PrivateAudioActivity audio = (PrivateAudioActivity) StartTest.follow(
                Robolectric.buildActivity(PrivateAudioActivity.class));
        // Audio shows no dialog and needs no ad fill here: one tap starts the system picker, which
        // the helper answers.
        audio.findViewById(R.id.ll_import_now).performClick();
        idle(1);
        assertImportsAndDeletesTappedRow(audio, audio.adapter, "song.mp3");

        PrivateDocumentActivity docs = (PrivateDocumentActivity) StartTest.follow(
                Robolectric.buildActivity(PrivateDocumentActivity.class));
        // Documents, unlike audio, show the need-VIP dialog first. The ad is filled before the
        // first tap so one confirm passes it, and the second tap opens the picker.
        TTAdSdk.fillNextVideoAd();
        docs.findViewById(R.id.ll_import_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.must_confirm_any).performClick();
        idle(2);
        docs.findViewById(R.id.ll_import_now).performClick();
        idle(1);
        assertImportsAndDeletesTappedRow(docs, docs.adapter, "notes.pdf");
    }

    @Test
    public void thePrivacyPageImportsFillsItsListExportsAndDeletes() throws Exception {
        // The page is hosted by StubActivity through the clazz extra and is read back as the first
        // fragment of its fragment manager.
        Intent intent = new Intent(main, StubActivity.class).putExtra("clazz", PrivacyFragment.class.getName());
        FragmentActivity host = (FragmentActivity) StartTest.follow(Robolectric.buildActivity(StubActivity.class, intent));
        PrivacyFragment page = (PrivacyFragment) host.getSupportFragmentManager().getFragments().get(0);
        TTAdSdk.fillNextVideoAd();
        View screen = host.getWindow().getDecorView();
        // Controls on this page are found by their shown words, 导入, 导出 and 删除, through byWord.
        byWord(screen, "导入").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.must_confirm_any).performClick();
        idle(2);
        byWord(screen, "导入").performClick();
        idle(2);
        pick(host, "a.jpg", "b.mp4");
        // false taps must_disagree_any, so the originals stay. The wait still expects two save_
        // copies, one for the image and one for the video.
        Dialog loading = confirmImport(host, false, 2);
        assertFalse(loading.isShowing());
        PrivacyAdapter list = page.mAdapter;
        waitFor(() -> list.getAllFiles().size() == 2);

        row(list, 0).performLongClick();
        byWord(screen, "导出").performClick();
        waitFor(() -> shadowOf(host.getContentResolver()).getInsertStatements().size() == 1);
        row(list, 1).performLongClick();
        File kept = list.getAllFiles().get(0);
        // No confirm dialog is answered here. kept, the file at index 0, must survive, so only row
        // 1 is selected when 删除 is tapped, even though row 0 was long-pressed before the export.
        byWord(screen, "删除").performClick();
        waitFor(() -> list.getAllFiles().size() == 1);
        assertEquals(kept, list.getAllFiles().get(0));
        assertTrue(list.getSelectedFiles().isEmpty());
    }

    /** Files the picker hands back, as the gallery gives them. */
    private static File[] pick(Activity activity, String... names) throws Exception {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = new File(activity.getExternalFilesDir(null), names[i]);
            // Each file gets three bytes, 1, 2 and its index, so files from one call differ in
            // content.
            Files.write(files[i].toPath(), new byte[] {1, 2, (byte) i});
            LocalMedia media = LocalMedia.generateLocalMedia(activity, files[i].getPath());
            media.setRealPath(files[i].getPath());
            picked.add(media);
        }
        // The picked list goes to the onResultCallListener held by the selector's shared config,
        // which is whatever the last opened selector set there.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        idle(1);
        return files;
    }

    /** Answers the "delete the originals?" dialog and waits for the copies; returns the loading dialog. */
    private static Dialog confirmImport(Activity activity, boolean deleteOriginals, int count) throws Exception {
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(deleteOriginals ? R.id.must_agree_any : R.id.must_disagree_any).performClick();
        // idle(1) lets the loading dialog appear, so the next getLatestDialog returns it rather
        // than the confirm dialog.
        idle(1);
        Dialog loading = ShadowDialog.getLatestDialog();
        // Waits until exactly count save_ files exist and the loading dialog has closed. For
        // example, with count 2 a single finished copy keeps it waiting.
        waitFor(() -> saved(activity) == count && !loading.isShowing());
        return loading;
    }

    private static int saved(Activity activity) {
        // Only the save_ prefix counts, so audio and document copies, which keep their own names,
        // are never counted.
        return (int) Arrays.stream(activity.getFilesDir().listFiles()).filter(f -> f.getName().startsWith("save_")).count();
    }

    private static void assertPreviewOpensTapped(Activity activity, PrivacyAdapter list, int index) throws Exception {
        row(list, index).performClick();
        idle(1);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.luck.picture.lib.basic.PictureSelectorTransparentActivity.class.getName(), preview.getComponent().getClassName());
        // The preview position must equal the tapped index. The default of -1 makes a missing
        // extra fail the check.
        assertEquals(index, preview.getIntExtra("com.luck.picture.lib.current_preview_position", -1));
    }

    /** A system picker's answer: the file is copied in; then a tap in select mode picks its row to delete. */
    private static void assertImportsAndDeletesTappedRow(Activity screen, PrivacyAdapter list, String name) throws Exception {
        File picked = new File(screen.getExternalFilesDir(null), name);
        Files.write(picked.toPath(), new byte[] {7});
        // The last intent started for a result is answered with RESULT_OK and a file Uri, as a
        // system picker would answer.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> list.getAllFiles().size() == 1);
        // The copy keeps the picked file's own name in the files dir.
        assertTrue(new File(screen.getFilesDir(), name).exists());

        // tv_select turns on select mode, so a plain tap on row 0 selects it instead of opening a
        // preview.
        screen.findViewById(R.id.tv_select).performClick();
        row(list, 0).performClick();
        assertEquals(1, list.getSelectedFiles().size());
        screen.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.must_agree_any).performClick();
        waitFor(() -> list.getAllFiles().isEmpty());
        assertFalse(new File(screen.getFilesDir(), name).exists());
    }

    /** The row view of the file at an index of the list, laid out as the screen shows it. */
    private static View row(PrivacyAdapter list, int index) {
        RecyclerView rv = list.getRecyclerView();
        // Measure and layout are forced so that holders are bound, because
        // findViewHolderForAdapterPosition returns null for a position without a laid-out holder.
        // A 4000-pixel ceiling leaves room for the few rows these tests add.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        // The file index goes through the adapter's getRealPosition before the lookup, so callers
        // count files, not adapter positions.
        return rv.findViewHolderForAdapterPosition(list.getRealPosition(index)).itemView;
    }
}
