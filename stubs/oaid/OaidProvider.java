// Stand-in for the OAID library's provider interface (renamed package oaid): not served by any registry; only the members this app calls.
package oaid;

import android.content.Context;

public interface OaidProvider {
    /** The device's OAID, or null when this vendor's service has none. */
    String getOaid(Context context);
}
