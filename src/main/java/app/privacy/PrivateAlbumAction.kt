/*
 * Callable action over album files, chosen by actionType. Values 0 and 1 import the files through
 * MediaPickResult, passing true or false as its flag. Any other value deletes the files, leaves
 * select mode and refreshes the list.
 */
package app.privacy

import app.callback.MediaPickResult
import com.ralterix.hidden.ui.privacy.PrivateAlbumActivity
import java.io.File

class PrivateAlbumAction :()->Unit {
    val actionType:Int
    val activity: PrivateAlbumActivity
    val files: ArrayList<File>
    constructor(activity: PrivateAlbumActivity,files: ArrayList<File>,actionType: Int) {
        this.actionType = actionType
        this.activity = activity
        this.files = files
    }
    /**
     * This constructor fixes actionType at 2, which takes the delete branch.
     */
    constructor(files: ArrayList<File>,activity: PrivateAlbumActivity) {
        this.actionType = 2
        this.files = files
        this.activity = activity
    }
    override fun invoke(){
        when (actionType){
            0->performAction()
            1->performAction()
            else->performAction()
        }
    }
    fun performAction() {
        when (actionType){
            0-> MediaPickResult.importFromPrivateAlbumActivity(activity,files,true)
            1-> MediaPickResult.importFromPrivateAlbumActivity(activity,files,false)
            else->{
                // The Boolean result of delete is not checked, so a file that cannot be removed is
                // simply passed over.
                files.forEach { it.delete() }
                if (activity.isSelectMode) {
                    activity.isSelectMode = false
                    activity.adapter?.setSelectMode(false,false)
                    activity.exitSelectMode()
                }
                activity.refreshList()
            }
        }
    }
}
