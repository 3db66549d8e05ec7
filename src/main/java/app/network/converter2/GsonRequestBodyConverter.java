/*
 * Serializes a request object to JSON through the given Gson TypeAdapter and wraps the bytes in an
 * OkHttp RequestBody with a UTF-8 JSON media type. The JSON is written into an in-memory okio
 * Buffer, so the whole body exists before the RequestBody is built.
 */
package app.network.converter2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;
import com.google.gson.stream.JsonWriter;
import kotlin.text.Charsets;

public final class GsonRequestBodyConverter implements Converter {

    /**
     * Every body this converter creates shares this media type.
     */
    public static final MediaType MEDIA_TYPE = MediaType.Companion.get("application/json; charset=UTF-8");

    public final Gson gson;
    public final TypeAdapter adapter;

    /**
     * Only gson is null-checked; a null adapter fails later, in convert.
     */
    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object object) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8);
        // newJsonWriter applies the Gson instance's own writer settings rather than JsonWriter
        // defaults.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);

        adapter.write(jsonWriter, object);
        // Closing flushes the OutputStreamWriter into the buffer; without it, characters still
        // held in the writer would be missing from the bytes read next.
        jsonWriter.close();
        // readByteString drains the buffer into an immutable snapshot, which then becomes the body
        // content.
        return RequestBody.Companion.create(buffer.readByteString(), MEDIA_TYPE);
    }
}
