/*
 * Forwards load events to the shared uploader, as kind 1 records for code 0 and kind 2 otherwise.
 * On start it uploads both kinds once storage exists and ignores any failure.
 */
package app.core;

public final class EventReporter implements LoadListener {
    @Override
    public final void onEvent(int i, String str, String str2) {
        if (i == 0) {
            EventUploader.getInstance(AppContext.get()).add(new EventRecord(1, str, str2));
        } else {
            EventUploader.getInstance(AppContext.get()).add(new EventRecord(2, str, str2));
        }
    }

    @Override
    public final void onStart() {
        try {
            EventUploader uploader = EventUploader.getInstance(AppContext.get());
            if (uploader.storage != null) {
                uploader.upload(2);
                uploader.upload(1);
            }
        } catch (Throwable unused) {
        }
    }
}
