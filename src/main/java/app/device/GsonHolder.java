/*
 * Shared Gson instance that parses leniently, skips inner-class serialization and formats dates as
 * yyyy-MM-dd HH:mm:ss.
 */
package app.device;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class GsonHolder {
    public static final Gson gson = new GsonBuilder().disableInnerClassSerialization().setDateFormat("yyyy-MM-dd HH:mm:ss").setLenient().create();
}
