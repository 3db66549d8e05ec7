/*
 * Loader whose URL is the held ValueHolder's value cast to String. It supplies null params and
 * headers. getRequestUrl delegates to getBaseUrl, which yields null when no holder was given.
 */
package app.core;

import java.util.Map;

public final class WrappedValue extends RewardAdLoader{
    public final ValueHolder data;
    public WrappedValue(ValueHolder data){
        this.data = data;
    }
    @Override
    public final String getRequestUrl(){
        return getBaseUrl();
    }
    @Override
    public final Map getParams(){
        return null;
    }
    @Override
    public final Map getHeaders(){
        return null;
    }
    @Override
    public final String getBaseUrl(){
        String url = null;
        ValueHolder data = this.data;
        if(data != null){
            // A non-String value here throws ClassCastException.
            url = (String)data.value;
        }
        return url;
    }
}
