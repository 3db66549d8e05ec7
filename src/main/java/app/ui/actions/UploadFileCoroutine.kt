/*
 * Uploads a file as a multipart form part named "file" that carries the file's own name, sends it
 * through the repository's network caller, and returns what that caller yields.
 */
package app.ui.actions

import app.repository.UserRepository
import com.ralterix.hidden.ui.UserViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun UploadFileCoroutine(file: File, model: UserViewModel): Any? {
    val mediaType = "multipart/form-data".toMediaType()
    val requestBody = file.asRequestBody(mediaType)
    val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
    // The cast throws ClassCastException if the model's repository is not a UserRepository.
    val repository = model.repository as UserRepository
    return repository.networkCaller().request({ repository.api.uploadMedicinePicture(part) }, {}, { it })
}
