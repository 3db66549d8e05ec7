/*
 * Keeps the select-all controls on five file-list screens in step with how many items are
 * selected. The int given to the constructor picks the screen: 0 the privacy list, 1 album, 2
 * audio, 3 document, and any other value video. The activity must be of the matching type or the
 * cast throws. Each case compares the selected count with the adapter's file count, stores the
 * outcome in the activity's isSelectAll flag, and mirrors it on the select-all icon, the label's
 * selected state and the label text, 全选 (select all) or 取消全选 (cancel select all). Only case 0 also
 * drives the restore and delete buttons.
 */
package app.ui.actions;

import app.ads.SelectionListener;
import com.ralterix.hidden.databinding.ActivityPrivacyBinding;
import com.ralterix.hidden.databinding.ActivityPrivateAlbumBinding;
import com.ralterix.hidden.databinding.ActivityPrivateAudioBinding;
import com.ralterix.hidden.databinding.ActivityPrivateDocumentBinding;
import com.ralterix.hidden.databinding.ActivityPrivateVideoBinding;
import com.ralterix.hidden.ui.BaseActivity;
import com.ralterix.hidden.ui.PrivacyActivity;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.ralterix.hidden.ui.privacy.PrivateAlbumActivity;
import com.ralterix.hidden.ui.privacy.PrivateAudioActivity;
import com.ralterix.hidden.ui.privacy.PrivateDocumentActivity;
import com.ralterix.hidden.ui.privacy.PrivateVideoActivity;
import java.util.ArrayList;

public final class SelectAllCallback implements SelectionListener {
    /**
     * Screen selector: 0 to 3 name fixed screens, and every other value falls to the video case.
     */
    public final int type;
    public final BaseActivity activity;

    public SelectAllCallback(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onSelectionChanged(int total) {
        int i = this.type;
        BaseActivity privateActivity = this.activity;

        switch (i) {
            case 0:
                PrivacyActivity mainActivity = (PrivacyActivity) privateActivity;
                String str = "全选";
                // With nothing selected every control is switched off, including restore and
                // delete, and the adapter is not consulted.
                if (total == 0) {
                    mainActivity.isSelectAll = false;
                    ActivityPrivacyBinding activityMainBinding = (ActivityPrivacyBinding) mainActivity.mDataBinding;
                    if (activityMainBinding != null) {
                        activityMainBinding.tvSelectAll.setText(str);

                        activityMainBinding.ivSelectAll.setSelected(false);

                        activityMainBinding.tvSelectAll.setSelected(false);

                        activityMainBinding.ivRestore.setSelected(false);

                        activityMainBinding.tvRestore.setSelected(false);

                        activityMainBinding.ivDelete.setSelected(false);

                        activityMainBinding.tvDelete.setSelected(false);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                } else {
                    PrivacyActivity myActivity = (PrivacyActivity) privateActivity;

                    PrivacyAdapter mAdapter = (PrivacyAdapter) myActivity.mAdapter;
                    if (mAdapter != null) {
                        // Example: 5 files with 5 selected takes the full-selection branch, and 3
                        // of 5 takes the partial branch. getAllFiles must return an ArrayList or
                        // the cast throws.
                        if (total == ((ArrayList) mAdapter.getAllFiles()).size()) {
                            ((PrivacyActivity) privateActivity).isSelectAll = true;

                            String dataBinding = "mDataBinding";
                            ActivityPrivacyBinding mVoiceBinding = (ActivityPrivacyBinding) ((PrivacyActivity) privateActivity).mDataBinding;
                            if (mVoiceBinding != null) {
                                // On full selection the label offers to cancel and every control
                                // is highlighted.
                                mVoiceBinding.tvSelectAll.setText("取消全选");

                                mVoiceBinding.ivSelectAll.setSelected(true);

                                mVoiceBinding.tvSelectAll.setSelected(true);

                                mVoiceBinding.ivRestore.setSelected(true);

                                mVoiceBinding.tvRestore.setSelected(true);

                                mVoiceBinding.ivDelete.setSelected(true);

                                mVoiceBinding.tvDelete.setSelected(true);
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(dataBinding);
                                throw null;
                            }
                        } else {
                            ((PrivacyActivity) privateActivity).isSelectAll = false;

                            // On partial selection select-all is off and shows 全选, but restore and
                            // delete stay active because at least one item is selected.
                            ActivityPrivacyBinding voiceBinding = (ActivityPrivacyBinding) ((PrivacyActivity) privateActivity).mDataBinding;
                            if (voiceBinding != null) {
                                voiceBinding.tvSelectAll.setText(str);

                                voiceBinding.ivSelectAll.setSelected(false);

                                voiceBinding.tvSelectAll.setSelected(false);

                                voiceBinding.ivRestore.setSelected(true);

                                voiceBinding.tvRestore.setSelected(true);

                                voiceBinding.ivDelete.setSelected(true);

                                voiceBinding.tvDelete.setSelected(true);
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                                throw null;
                            }
                        }
                    } else {
                        // Unlike the other cases, a missing adapter here throws instead of
                        // counting as zero files.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                        throw null;
                    }
                }
                break;
            case 1:
                PrivateAlbumActivity aModuleMainActivity = (PrivateAlbumActivity) privateActivity;
                PrivacyAdapter adapter = (PrivacyAdapter) aModuleMainActivity.mAdapter;
                // A null adapter or a null file list counts as 0 files, and the total > 0 guard
                // keeps an empty list with nothing selected from counting as all selected.
                // Example: 4 files with total 4 gives true; 0 files with total 0 gives false.
                boolean allSelected = total > 0 && ((adapter == null || (adapter.getAllFiles()) == null) ? 0 : adapter.getAllFiles().size()) == total;
                ((PrivateAlbumActivity)privateActivity).isSelectAll = allSelected;
                ((ActivityPrivateAlbumBinding) aModuleMainActivity.mDataBinding).ivSelectAll.setSelected(allSelected);
                ((ActivityPrivateAlbumBinding) aModuleMainActivity.mDataBinding).tvSelectAll.setSelected(((PrivateAlbumActivity) privateActivity).isSelectAll);
                // mDataBinding is used without a null check here, so a null binding throws
                // NullPointerException rather than the named exception of case 0.
                if (((PrivateAlbumActivity) privateActivity).isSelectAll) {
                    ((ActivityPrivateAlbumBinding) ((PrivateAlbumActivity) privateActivity).mDataBinding).tvSelectAll.setText("取消全选");
                    // return leaves the method directly; the document case uses break, with the
                    // same effect because nothing follows the switch.
                    return;
                } else {
                    ((ActivityPrivateAlbumBinding) ((PrivateAlbumActivity) privateActivity).mDataBinding).tvSelectAll.setText("全选");
                    return;
                }
            case 2:
                PrivateAudioActivity audioActivity = (PrivateAudioActivity) privateActivity;
                PrivacyAdapter audioAdapter = (PrivacyAdapter) audioActivity.mAdapter;
                // Same rule as the album case: zero files or zero selected never counts as all
                // selected.
                boolean audioAllSelected = total > 0 && ((audioAdapter == null || (audioAdapter.getAllFiles()) == null) ? 0 : audioAdapter.getAllFiles().size()) == total;
                ((PrivateAudioActivity)privateActivity).isSelectAll = audioAllSelected;
                ((ActivityPrivateAudioBinding) ((PrivateAudioActivity) privateActivity).mDataBinding).ivSelectAll.setSelected(audioAllSelected);
                ((ActivityPrivateAudioBinding) ((PrivateAudioActivity) privateActivity).mDataBinding).tvSelectAll.setSelected(((PrivateAudioActivity) privateActivity).isSelectAll);
                if (((PrivateAudioActivity) privateActivity).isSelectAll) {
                    ((ActivityPrivateAudioBinding) ((PrivateAudioActivity) privateActivity).mDataBinding).tvSelectAll.setText("取消全选");
                    return;
                } else {
                    ((ActivityPrivateAudioBinding) ((PrivateAudioActivity) privateActivity).mDataBinding).tvSelectAll.setText("全选");
                    return;
                }
            case 3:
                PrivateDocumentActivity documentActivity = (PrivateDocumentActivity) privateActivity;
                PrivacyAdapter mAdapter3 = (PrivacyAdapter) documentActivity.mAdapter;
                // Same count rule as the album and audio cases, applied to the document adapter.
                boolean documentAllSelected = total > 0 && ((mAdapter3 == null || (mAdapter3.getAllFiles()) == null) ? 0 : mAdapter3.getAllFiles().size()) == total;
                ((PrivateDocumentActivity) privateActivity).isSelectAll = documentAllSelected;
                ((ActivityPrivateDocumentBinding) ((PrivateDocumentActivity) privateActivity).mDataBinding).ivSelectAll.setSelected(documentAllSelected);
                ((ActivityPrivateDocumentBinding) ((PrivateDocumentActivity) privateActivity).mDataBinding).tvSelectAll.setSelected(((PrivateDocumentActivity) privateActivity).isSelectAll);
                if (((PrivateDocumentActivity) privateActivity).isSelectAll) {
                    ((ActivityPrivateDocumentBinding) ((PrivateDocumentActivity) privateActivity).mDataBinding).tvSelectAll.setText("取消全选");
                } else {
                    ((ActivityPrivateDocumentBinding) ((PrivateDocumentActivity) privateActivity).mDataBinding).tvSelectAll.setText("全选");
                }
                // break instead of return; with no code after the switch, the outcome is
                // identical.
                break;
            default:
                // Reached for every type other than 0 to 3, so an unexpected value lands here, and
                // the cast throws if the activity is not the video screen.
                PrivateVideoActivity videoActivity = (PrivateVideoActivity) privateActivity;
                PrivacyAdapter mAdapter4 = (PrivacyAdapter) videoActivity.mAdapter;
                // Same count rule as the other single-screen cases.
                boolean videoAllSelected = total > 0 && ((mAdapter4 == null || (mAdapter4.getAllFiles()) == null) ? 0 : mAdapter4.getAllFiles().size()) == total;
                ((PrivateVideoActivity) privateActivity).isSelectAll = videoAllSelected;
                ((ActivityPrivateVideoBinding) ((PrivateVideoActivity) privateActivity).mDataBinding).ivSelectAll.setSelected(videoAllSelected);
                ((ActivityPrivateVideoBinding) ((PrivateVideoActivity) privateActivity).mDataBinding).tvSelectAll.setSelected(((PrivateVideoActivity) privateActivity).isSelectAll);
                if (((PrivateVideoActivity) privateActivity).isSelectAll) {
                    ((ActivityPrivateVideoBinding) ((PrivateVideoActivity) privateActivity).mDataBinding).tvSelectAll.setText("取消全选");
                    return;
                } else {
                    ((ActivityPrivateVideoBinding) ((PrivateVideoActivity) privateActivity).mDataBinding).tvSelectAll.setText("全选");
                    return;
                }
        }
    }
}
