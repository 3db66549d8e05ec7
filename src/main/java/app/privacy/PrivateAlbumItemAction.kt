/*
 * Item callback for the album list, taking the tapped file and its position. When actionType is 0
 * it opens a PictureSelector preview of every file; any other value enters select mode with that
 * item selected.
 */
package app.privacy

import app.dialog3.AppUtils
import com.ralterix.hidden.ui.privacy.PrivateAlbumActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class PrivateAlbumItemAction(val activity: PrivateAlbumActivity,val actionType: Int):(File, Int)->Unit
{
    override fun invoke(data: File, position: Int){
        when (actionType){
            0->{
            val mediaList = ArrayList<LocalMedia>()
            activity.adapter?.allFiles?.forEach { file ->
            mediaList.add(LocalMedia.generateLocalMedia(activity, file.path))
            }

            // The data file itself is not used here; position picks the starting item in
            // mediaList, which is built in allFiles order.
            PictureSelector.create(activity)
            .openPreview()
            .setImageEngine(AppUtils.imageEngine)
            .startActivityPreview(position,false, mediaList)
            }
            else->{
            activity.isSelectMode = true
            activity.adapter?.updateSelection(true, position = position)
            activity.enterSelectMode()
            }
        }
    }
}
