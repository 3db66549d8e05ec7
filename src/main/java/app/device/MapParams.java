/*
 * Subclass that fixes TypeToken's type argument to HashMap<String, String>.
 */
package app.device;

import app.reflect.TypeToken;

import java.util.HashMap;

public final class MapParams extends TypeToken<HashMap<String, String>> {
    public MapParams() {
    }
}
