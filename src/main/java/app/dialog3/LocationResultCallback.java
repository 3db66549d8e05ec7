/*
 * Reports a location lookup as an error message or resolved area details.
 */
package app.dialog3;

public interface LocationResultCallback {
    void onError(String msg);

    void onSuccess(String adCode, String street, String cityCode, String city);
}
