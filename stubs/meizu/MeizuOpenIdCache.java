// Stand-in for the Meizu OpenID SDK's cached id (renamed package meizu): not served by any registry; only the members this app calls.
package meizu;

public final class MeizuOpenIdCache {
    public int type;
    public String appId;
    public String oaid;
    public long expireTime;
}
