/*
 * Serializes an object into a JSON request body: the type adapter writes through a Gson-configured
 * JsonWriter into an in-memory UTF-8 buffer, and the buffered bytes become a RequestBody labeled
 * application/json with UTF-8 charset.
 */
package app.network.converter;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import com.google.gson.stream.JsonWriter;

import retrofit2.Converter;

public final class GsonRequestBodyConverter implements Converter {
    public static final MediaType DEFAULT_JSON_MEDIA_TYPE = MediaType.Companion.get("application/json; charset=UTF-8");
    public final Gson gson;
    public final TypeAdapter typeAdapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        Writer outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), Charsets.UTF_8);
        // Using gson.newJsonWriter applies the Gson instance's settings, such as null
        // serialization and HTML escaping, to the output.
        JsonWriter newJsonWriter = this.gson.newJsonWriter(outputStreamWriter);
        this.typeAdapter.write(newJsonWriter, obj);
        // Closing flushes the OutputStreamWriter into the buffer; reading the buffer before this
        // could give a truncated or empty body.
        newJsonWriter.close();
        return RequestBody.Companion.create(buffer.readByteString(), DEFAULT_JSON_MEDIA_TYPE);
    }
}
