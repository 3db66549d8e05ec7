/*
 * Uploads an image file on the IO dispatcher. On success it stores the returned URL on the
 * activity and loads that URL into the picture view with Glide, and on failure it shows the error
 * message as a toast.
 */
package app.ui.actions

import app.core.ToastUtils
import app.network.call.ErrorResult
import app.network.call.SuccessResult
import com.bumptech.glide.Glide
import com.ralterix.android.repository.network.api.model.UploadMedicinePictureResponse
import com.ralterix.hidden.ui.AddNoteActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun MedicinePictureUploadAction(activity: AddNoteActivity, imageFile: File) {
    val viewModel = activity.userViewModel.value
    val r = withContext(Dispatchers.IO) {
        UploadFileCoroutine(imageFile, viewModel)
    }
    when (r) {
        is SuccessResult -> {
        // imageUrl is assigned before the load, so the activity keeps the uploaded URL even if the
        // image never displays.
        activity.imageUrl = (r.data as UploadMedicinePictureResponse).getUrl().toString()
            Glide.with(activity).load(activity.imageUrl).into(activity.mDataBinding.ivPicture)
        }
        is ErrorResult -> ToastUtils.showErrorToast(activity, r.error.message)
    }
}
