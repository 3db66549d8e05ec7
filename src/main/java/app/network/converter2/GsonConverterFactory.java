/*
 * Retrofit converter factory that builds Gson-based converters for response and request bodies.
 * Each converter gets the TypeAdapter that the shared Gson instance returns for the declared type.
 * With variant 0, the response converter always receives the tag, with a final argument of 1. With
 * other variants it receives the tag only when the method carries an AESDecrypt annotation, and
 * null otherwise, with a final argument of 0. Request bodies use this package's
 * GsonRequestBodyConverter for variant 0 and the one in app.network.converter for any other
 * variant.
 */
package app.network.converter2;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.pelsavel.android.me.network.AESDecrypt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.dialog.AdLogger;
import retrofit2.Converter;
import retrofit2.Retrofit;
import app.network.converter.GsonResponseBodyConverter;
import com.google.gson.reflect.TypeToken;

public final class GsonConverterFactory extends Converter.Factory {

    /**
     * Chooses between the two converter setups described above.
     */
    public final int variant;
    public final Gson gson;
    /**
     * Passed on to response converters; with variants other than 0 only for AESDecrypt-annotated
     * methods.
     */
    public final String tag;

    /**
     * Both branches store the same values, so the variant matters only when converters are built.
     */
    public GsonConverterFactory(Gson gson, String tag, int i) {
        variant = i;
        if (variant == 0) {
            this.gson = gson;
            this.tag = tag;
        } else {
            this.gson = gson;
            this.tag = tag;
        }
    }

    @Override
    public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        if (variant == 0) {
            // A null type, annotations array or Retrofit instance throws here rather than inside
            // Gson.
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(annotations, "annotations");
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
            Intrinsics.checkNotNullExpressionValue(adapter, "getAdapter(...)");
            return new GsonResponseBodyConverter(gson, adapter, tag, 1);
        }

        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        Intrinsics.checkNotNullExpressionValue(adapter, "getAdapter(...)");
        // The scan stops at the first AESDecrypt. For example, annotations holding another
        // annotation and then AESDecrypt set this to true on the second pass, and an empty array
        // leaves it false.
        boolean needDecrypt = false;
        int length = annotations.length;
        for (int i = 0; i < length; i++) {
            if(annotations[i] instanceof AESDecrypt) {
                needDecrypt = true;
                break;
            }
        }
        // This logs once per converter that Retrofit creates, not once per response.
        AdLogger.log("DemoAdSdk", "needDecrypt: " + needDecrypt);
        // For an unannotated method the converter receives null instead of the tag.
        return new GsonResponseBodyConverter(gson, adapter, needDecrypt ? tag: null, 0);
    }

    @Override
    public Converter requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {

        if (variant == 0) {
            Intrinsics.checkNotNullParameter(type, "type");
            // Only the type, method annotations and Retrofit instance are null-checked here.
            Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
            Intrinsics.checkNotNullExpressionValue(adapter, "getAdapter(...)");
            return new GsonRequestBodyConverter(gson, adapter);
        }

        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(methodAnnotations, "methodAnnotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        Intrinsics.checkNotNullExpressionValue(adapter, "getAdapter(...)");

        // The fully qualified name selects the request converter from the other package rather
        // than this one.
        return new app.network.converter.GsonRequestBodyConverter(gson, adapter);
    }
}
