/*
 * Final RequestBase subclass that only forwards its context and callback.
 */
package app.core;

import android.content.Context;

public final class CachedRequest extends RequestBase{
    public CachedRequest(Context context, RequestCallback cb){
        super(context, cb);
    }
}
