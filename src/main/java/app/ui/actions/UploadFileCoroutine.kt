package app.ui.actions

import app.network.call.NetworkCaller
import app.repository.UploadErrorHandler
import app.repository.UploadPartRequest
import app.repository.UserRepository
import com.ralterix.hidden.ui.UserViewModel
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun UploadFileCoroutine(file: File, model: UserViewModel): Any? {
    // The whole file goes out as one part under the form field "file" with its own name.
    val mediaType = "multipart/form-data".toMediaType()
    val requestBody = file.asRequestBody(mediaType)
    val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
    // Throws ClassCastException if the view model's repository is not a UserRepository.
    val repository = model.repository as UserRepository
    return NetworkCaller.request(repository.api, UploadPartRequest(repository, part), null, UploadErrorHandler)
}
