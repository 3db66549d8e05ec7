// Stand-in for the Meizu OpenID SDK's query result (renamed package meizu): not served by any registry; only the members this app calls.
package meizu;

public final class MeizuOpenIdResult {
    public String oaid;
    public long expireTime;
    public int code;
}
