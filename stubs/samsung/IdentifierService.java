// Stand-in for Samsung's DeviceIdService AIDL (renamed package samsung): not served by any registry; only the members this app calls.
package samsung;

public interface IdentifierService {
    String getOaid() throws Exception;
}
