/*
 * Drives the diary list and the server notes end to end: each case starts the program with privacy
 * agreed, opens a screen through AppRouter or a tapped control, and builds every activity the app
 * starts from its recorded intent with started(). back() then plays the lifecycle of a finished
 * editor handing over to its list, so the list reloads as it would on a device. Results are read
 * from the adapters' data and polled with waitFor, because database and HTTP work runs on real
 * threads. Before every case the local server is restarted.
 */
package com.ralterix.hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cskskj.khide.R;
import com.ralterix.hidden.ui.AddNoteActivity;
import com.ralterix.hidden.ui.NoteActivity;
import com.ralterix.hidden.ui.adapter.NoteAdapter;
import com.ralterix.hidden.ui.diary.DiaryAdapter;
import com.ralterix.hidden.ui.diary.DiaryListFragment;
import com.ralterix.hidden.ui.main.CsctToolFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.diary.model.DiaryListItem;
import app.repository.UserRepository;
import app.router.AppRouter;
import com.ralterix.android.repository.network.api.model.NoteBean;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.koin.java.KoinJavaComponent;
import utils.CloseUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Room diary (opened in StubActivity) and the server notes (from the tools hub). */
public class DiaryAndNotesTest extends AppTest {

    /** The activity an app call started from one on screen, built as Android would start it. */
    static ActivityController<? extends Activity> started(Activity from) throws Exception {
        // Turns the main looper for a second so posted work has run before the next started intent
        // is read; assertNotNull fails the test if the app started nothing.
        idle(1);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // follow builds the activity, but the caller gets StartTest.lastStarted, the controller,
        // because back() needs it to drive pause, restart and destroy.
        StartTest.follow(Robolectric.buildActivity(StartTest.activityClass(intent), intent));
        return StartTest.lastStarted;
    }

    /** A screen that finished gives way to the one under it, as Android does. */
    static void back(ActivityController<? extends Activity> finished, ActivityController<? extends Activity> under) throws Exception {
        // Waits until the editor calls finish, which follows its save; then pauses it, restarts
        // and resumes the list so the list's resume work runs, and only then stops and destroys
        // the editor, the order Android uses when a top activity finishes. lastStarted is moved to
        // the list, now on top.
        waitFor(finished.get()::isFinishing);
        finished.pause();
        under.restart().resume();
        finished.stop().destroy();
        StartTest.lastStarted = under;
    }

    /**
     * StubActivity puts its page in must_container_fl: the diary list fragment for the list, and
     * the editor's form fragment, whose child fragment manager holds the date dialog.
     */
    static Fragment hosted(Activity stub) {
        return ((FragmentActivity) stub).getSupportFragmentManager().findFragmentById(R.id.must_container_fl);
    }

    /**
     * A row of type 0 gives its diary's title and any other row gives "ad", so an expected list
     * such as ["first", "ad"] checks the order and the ad row together.
     */
    static List<String> titles(DiaryAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (DiaryListItem item : adapter.getData()) out.add(item.type == 0 ? item.diary.title : "ad");
        return out;
    }

    static void write(Activity editor, String title, String content) {
        ((EditText) editor.findViewById(R.id.et_title)).setText(title);
        ((EditText) editor.findViewById(R.id.et_content)).setText(content);
        idle(1); // a second click within the click interval is dropped
        byWord(editor, "保存").performClick();
    }

    @Test
    public void diaryAddEditDeleteBehindTheAddGateWithTheListFollowing() throws Exception {
        Activity main = startAgreed();
        AppRouter.startStubActivity(main, DiaryListFragment.class.getName(), null);
        // The diary list runs in its own StubActivity; its controller is kept so each editor can
        // hand back to it.
        ActivityController<? extends Activity> listScreen = started(main);
        Activity listed = listScreen.get();
        DiaryListFragment list = (DiaryListFragment) hosted(listed);
        DiaryAdapter adapter = list.adapterLazy.getValue();

        View add = byWord(listed, "写日记");
        add.performClick();
        idle(2);
        // With no video ad filled the first tap starts nothing; after fillNextVideoAd the same tap
        // opens the editor, and each later add needs a new fill.
        assertEquals(null, shadowOf(listed).getNextStartedActivity());
        TTAdSdk.fillNextVideoAd();
        add.performClick();
        ActivityController<? extends Activity> editor = started(listed);

        // An empty title, then an empty body, each get their toast and save nothing, so the same
        // editor stays open for the next try.
        write(editor.get(), "", "body");
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        write(editor.get(), "first", "");
        assertEquals("正文不能为空", ShadowToast.getTextOfLatestToast());
        editor.get().findViewById(R.id.iv_date_arrow).performClick();
        idle(1);
        DialogFragment dates = (DialogFragment) hosted(editor.get()).getChildFragmentManager().getFragments().get(0);
        DateWheelLayout wheels = dates.getDialog().findViewById(R.id.date_wheel_layout);
        // Each of the three wheels, year, month and day, is moved to the index of its label by
        // calling its value-change listener, which a value set in code on a NumberPicker does not
        // call.
        String[] shown = {"2021年", "3月", "15日"};
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            int to = Arrays.asList(wheel.getDisplayedValues()).indexOf(shown[i]);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, wheel.getValue(), to);
        }
        byWord(dates.getDialog().getWindow().getDecorView(), "确定").performClick();
        write(editor.get(), "first", "body one");
        back(editor, listScreen);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The new diary sits above the ad row, and its timestamp formatted as yyyy-MM-dd shows
        // that the wheel choice was saved.
        waitFor(() -> titles(adapter).equals(List.of("first", "ad")));
        assertEquals("2021-03-15", CloseUtils.formatDate(adapter.getData().get(0).diary.timestamp, "yyyy-MM-dd"));

        TTAdSdk.fillNextVideoAd();
        add.performClick();
        editor = started(listed);
        write(editor.get(), "second", "body two");
        back(editor, listScreen);
        // The newer diary goes to the top: "second" lands above "first".
        waitFor(() -> titles(adapter).equals(List.of("second", "first", "ad")));

        RecyclerView rows = listed.findViewById(R.id.rv_diary);
        // Position 1 is "first", because "second" is at 0; the editor opens filled with its title
        // and the chosen date, and saving an edit keeps its place.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        editor = started(listed);
        assertEquals("first", ((EditText) editor.get().findViewById(R.id.et_title)).getText().toString());
        assertEquals("2021-03-15", ((TextView) editor.get().findViewById(R.id.tv_date)).getText().toString());
        write(editor.get(), "first edited", "body one");
        back(editor, listScreen);
        waitFor(() -> titles(adapter).equals(List.of("second", "first edited", "ad")));

        // The more icon on row 0, "second", shows a confirm dialog in the list fragment's child
        // manager; confirming leaves "first edited" above the ad.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).performClick();
        idle(1);
        DialogFragment confirm = (DialogFragment) list.getChildFragmentManager().getFragments().get(0);
        byWord(confirm.getDialog().getWindow().getDecorView(), "确定").performClick();
        waitFor(() -> titles(adapter).equals(List.of("first edited", "ad")));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /** Each case's tourist (one per device) starts with no server notes. */
    @Before
    public void newServer() throws Exception {
        localserver.LocalServer.stop();
        localserver.LocalServer.start(8341);
    }

    static List<String> contents(NoteAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (NoteBean note : adapter.getData()) out.add(note.getContent());
        return out;
    }

    /**
     * Does not wait for the save; every caller follows with back(), which waits until the editor
     * finishes.
     */
    static void submit(Activity editor, String text) {
        ((EditText) editor.findViewById(R.id.et_note_detail)).setText(text);
        editor.findViewById(R.id.tv_submit).performClick();
    }

    /** The server notes' list, opened from the tools hub by a signed-up tourist. */
    static ActivityController<? extends Activity> noteList() throws Exception {
        Activity main = startAgreed();
        UserRepository account = KoinJavaComponent.get(UserRepository.class); // the tourist sign-up
        // runBlocking runs the suspending login on this thread to its end, so the tourist account
        // exists before the notes screen asks the server.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> account.login(done));
        idle(1);
        AppRouter.startStubActivity(main, CsctToolFragment.class.getName(), null);
        Activity tools = started(main).get();
        byWord(tools, "笔记").performClick();
        // The list's controller is returned so that back() can resume it after each editor.
        return started(tools);
    }

    @Test
    public void aServerNoteAddedAndEditedShowsInTheListAfterReload() throws Exception {
        ActivityController<? extends Activity> listScreen = noteList();
        NoteAdapter adapter = ((NoteActivity) listScreen.get()).getMAdapter();

        listScreen.get().findViewById(R.id.tv_add).performClick();
        ActivityController<? extends Activity> editor = started(listScreen.get());
        submit(editor.get(), "buy milk");
        back(editor, listScreen);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> contents(adapter).equals(List.of("buy milk")));

        RecyclerView rows = listScreen.get().findViewById(R.id.recycler_view);
        // Tapping the row opens the editor with the stored text; the list still holds one entry
        // after the resubmit, so an edit replaces the note instead of adding one.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        editor = started(listScreen.get());
        assertEquals("buy milk", ((EditText) editor.get().findViewById(R.id.et_note_detail)).getText().toString());
        submit(editor.get(), "buy oat milk");
        back(editor, listScreen);
        waitFor(() -> contents(adapter).equals(List.of("buy oat milk")));
    }

    @Test
    public void aNotesPickedPictureIsUploadedShownAndSavedWithTheNoteAndAnEditKeepsIt() throws Exception {
        ActivityController<? extends Activity> listScreen = noteList();
        Activity list = listScreen.get();
        list.findViewById(R.id.tv_add).performClick();
        ActivityController<? extends Activity> editing = started(list);
        AddNoteActivity editor = (AddNoteActivity) editing.get();
        // The placeholder is kept so the loaded picture can be told apart from it by identity.
        android.graphics.drawable.Drawable placeholder = ((ImageView) editor.findViewById(R.id.iv_picture)).getDrawable();
        editor.findViewById(R.id.iv_picture).performClick();
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE); // the user allows it
        ShadowDialog.getLatestDialog().findViewById(R.id.must_confirm_any).performClick();
        // A real 8 by 8 PNG is written into the app's external files directory so the upload has a
        // file to send.
        File picture = new File(editor.getExternalFilesDir(null), "note.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(editor, picture.getPath());
        media.setRealPath(picture.getPath());
        // Hands the media to the picture selector's result listener, as the picker would on a
        // choice, without its own screen.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        waitFor(() -> editor.getImageUrl().startsWith("http://127.0.0.1:8341/uploads/"));
        waitFor(() -> ((ImageView) editor.findViewById(R.id.iv_picture)).getDrawable() != placeholder);
        String url = editor.getImageUrl();
        submit(editor, "with a picture");
        back(editing, listScreen);
        NoteAdapter adapter = ((NoteActivity) list).getMAdapter();
        // The saved note carries the uploaded URL in getUrls, and its row then loads a picture
        // into iv_img.
        waitFor(() -> contents(adapter).equals(List.of("with a picture")) && url.equals(adapter.getData().get(0).getUrls()));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> ((ImageView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img)).getDrawable() != null);

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        editing = started(list);
        submit(editing.get(), "with the same picture");
        back(editing, listScreen);
        waitFor(() -> contents(adapter).equals(List.of("with the same picture")));
        // Changing only the text keeps the note's picture URL.
        assertEquals(url, adapter.getData().get(0).getUrls());
    }
}
