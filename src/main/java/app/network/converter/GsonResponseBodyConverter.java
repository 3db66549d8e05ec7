/*
 * Turns an HTTP response body into an object with a Gson type adapter. convert hands the body to
 * readBody, which either streams JSON straight from the body or, when charsetName is non-empty,
 * reads the full text, passes it through DeviceUtils.decode with charsetName as the second
 * argument, and parses that. Both paths reject trailing content and close the body whether parsing
 * succeeds or throws. The mode field picks a switch arm, but every arm runs the same code.
 */
package app.network.converter;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import kotlin.Lazy;

import kotlin.io.CloseableKt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import retrofit2.Converter;

import util.DeviceUtils;


public final class GsonResponseBodyConverter implements Converter {

    public final int mode;
    public final Gson gson;
    public final TypeAdapter typeAdapter;
    /**
     * Passed to DeviceUtils.decode as its second argument; null or empty selects the streaming
     * path with no decoding.
     */
    public final String charsetName;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter typeAdapter, String str, int i) {
        // Both branches assign the same fields and null-check only gson, so typeAdapter and
        // charsetName can arrive null.
        this.mode = i;
        if (i != 1) {
            Intrinsics.checkNotNullParameter(gson, "gson");
            this.gson = gson;
            this.typeAdapter = typeAdapter;
            this.charsetName = str;
            return;
        }
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
        this.typeAdapter = typeAdapter;
        this.charsetName = str;
    }

    // With a non-empty key the whole body is decoded first; the raw text is used when decoding yields nothing.
    public final Object readBody(ResponseBody responseBody) throws IOException {
        Gson gson = this.gson;
        TypeAdapter typeAdapter = this.typeAdapter;
        String str = this.charsetName;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(responseBody, "value");
                Object read;
                try {
                    // Streaming path: characters come from ResponseBody.charStream, which picks
                    // the charset from a byte-order mark or the content type, without holding the
                    // body in memory.
                    if (str == null || str.length() == 0) {
                        JsonReader newJsonReader = gson.newJsonReader(responseBody.charStream());
                        read = typeAdapter.read(newJsonReader);
                        // After the adapter reads one value, any token other than end of document
                        // raises JsonIOException, so data after the first JSON value is rejected
                        // instead of ignored.
                        if (newJsonReader.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonIOException("JSON document was not fully consumed.");
                        }
                    } else {
                        // Reads the whole body into memory at once, unlike the streaming branch.
                        String string = responseBody.string();
                        // str is a local copy, so charsetName itself is untouched when str is
                        // overwritten with the decode result.
                        str = DeviceUtils.decode(string, str);
                        if (str != null && str.length() != 0) {
                            string = str;
                        }
                        JsonReader newJsonReader2 = gson.newJsonReader(new StringReader(string));
                        read = typeAdapter.read(newJsonReader2);
                        if (newJsonReader2.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonIOException("JSON document was not fully consumed.");
                        }
                    }
                } catch (Throwable th) {
                    try {
                        // Rethrown unchanged; the finally still closes the body and attaches any
                        // failure from closing to th as a suppressed exception instead of
                        // replacing it.
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(responseBody, th);
                    }
                }
                // Success-path close with no pending exception; the parsed object is returned only
                // after the body is released.
                CloseableKt.closeFinally(responseBody, null);
                return read;
            }
            default: {
                Intrinsics.checkNotNullParameter(responseBody, "value");
                Object read2;
                try {
                    if (str == null || str.length() == 0) {
                        JsonReader newJsonReader3 = gson.newJsonReader(responseBody.charStream());
                        read2 = typeAdapter.read(newJsonReader3);
                        if (newJsonReader3.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonIOException("JSON document was not fully consumed.");
                        }
                    } else {
                        String string2 = responseBody.string();
                        str = DeviceUtils.decode(string2, str);
                        if (str != null && str.length() != 0) {
                            string2 = str;
                        }
                        JsonReader newJsonReader4 = gson.newJsonReader(new StringReader(string2));
                        read2 = typeAdapter.read(newJsonReader4);
                        if (newJsonReader4.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonIOException("JSON document was not fully consumed.");
                        }
                    }
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        CloseableKt.closeFinally(responseBody, th2);
                    }
                }
                CloseableKt.closeFinally(responseBody, null);
                return read2;
            }
        }
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        // Both arms cast to ResponseBody, so any other argument type throws ClassCastException.
        switch (this.mode) {
            case 0:
                return readBody((ResponseBody) obj);
            default:
                return readBody((ResponseBody) obj);
        }
    }
}
