/*
 * Backs several stores, chosen by constructor. Mode 0 sends one JSON result to a page's JS bridge
 * callback. Mode 1 reads and edits a named SharedPreferences file. Mode 3 reads and writes
 * encrypted files in a directory that may nest under a parent store. The directory and the
 * preferences editor are created lazily and cached in storage and editor, so a store must be used
 * only through the methods that match its mode.
 */
package app.loading;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.bridge.MultiTypeWrapper;
import app.core.CoroutineUtils;
import app.core.TaskCallback;
import android.text.TextUtils;

/**
 * file store
 * <p>
 * Depending on the mode, storage holds a web view reference, a directory or shared preferences,
 * and editor holds a callback id, a parent store or a preferences editor.
 */
public final class PrefFileStore {
    public final String name;
    public final Object context;
    /**
     * Mode 0 uses this to fire the JS callback at most once; commit2 writes the t timestamp only
     * while it is false.
     */
    public boolean called;
    public Object storage;
    public Object editor;
    public final int mode;

    /**
     * Holds the web view weakly, and editor carries the JS callback id.
     */
    public PrefFileStore(BridgeWebView target, String name, String editor, JSONObject context) {
        this.mode = 0;
        this.called = false;
        this.storage = new WeakReference<>(target);
        this.name = name;
        this.editor = editor;
        this.context = context;
    }

    /**
     * Wraps an existing directory directly, so getDir returns it without resolving anything.
     */
    public PrefFileStore(DynamicDelegate context, File storage) {
        this.mode = 3;
        this.context = context;
        this.called = true;
        this.storage = storage;
        this.name = storage.getName();
    }

    /**
     * Names a subdirectory that is resolved lazily under the parent store's directory.
     */
    public PrefFileStore(DynamicDelegate context, String name, PrefFileStore editor) {
        this.mode = 3;
        this.context = context;
        this.name = name;
        this.editor = editor;
        this.called = false;
    }

    /**
     * With a null context, storage stays null. getString then returns empty strings, ensureReady
     * creates no editor and commit2 does nothing.
     */
    public PrefFileStore(Context context, String name) {
        this.mode = 1;
        this.storage = null;
        this.editor = null;
        this.called = true;
        this.name = name;
        this.context = context;
        if (context != null){
            this.storage = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    public PrefFileStore() {
        this.mode = 2;
        this.called = true;
        this.name = "40C27E38DCAD404B5465362914090908";
        this.context = new TaskCallback();
    }

    /**
     * Missing, null and empty values all come back as the empty string, never null.
     */
    public final String getString(String key) {
        String value = "";
        SharedPreferences sharedPreferences = (SharedPreferences) storage;
        if (sharedPreferences != null) {
            value = sharedPreferences.getString(key, value);
            return !TextUtils.isEmpty(value) ? value : "";
        } else {
            return "";
        }
    }

    /**
     * In mode 1 this creates the preferences editor once and reuses it afterwards; other modes
     * create the store's directory and any missing parents.
     */
    public final void ensureReady() {
        switch(mode){
            case 1 -> {
                if (((SharedPreferences.Editor)editor) == null && ((SharedPreferences) storage) != null) {
                    editor = ((SharedPreferences) storage).edit();
                }
            }
            default -> {
                this.getDir().mkdirs();
            }
        }

    }

    /**
     * Delivers the result to the page only once. If the web view has been collected, nothing is
     * sent and called stays false, so a later call can still try.
     */
    public final void invokeJsCallback(JSONObject json) {
        if (!called) {
            WeakReference reference = (WeakReference) storage;
            BridgeWebView webView = reference == null ? null : (BridgeWebView) reference.get();
            if (webView != null) {
                called = true;
                // Single quotes are stripped from the id and the JSON because both go inside
                // single-quoted JavaScript strings; for example, {"a":"it's"} is sent as
                // {"a":"its"}.
                String id = TextUtils.isEmpty((String) editor) ? "" : ((String)editor).replace("'", "");
                String data = json.toString();
                webView.runScript(String.format("javascript:window.AlipayJSBridge.callBackFromNativeFunc('%s','%s');", id, TextUtils.isEmpty(data) ? "" : data.replace("'", "")));
            }
        }
    }

    /**
     * Encrypts the content with a MultiTypeWrapper(6) cipher and replaces any existing file. It
     * returns false on any exception, and the stream is closed in every case.
     */
    public final boolean writeFile(String fileName, String content) {
        File dir = this.getDir();
        dir.mkdirs();
        File file = new File(dir, fileName);
        FileOutputStream stream = null;

        boolean result;
        try {
            stream = new FileOutputStream(file);
            MultiTypeWrapper cipher = new MultiTypeWrapper(6);
            stream.write(cipher.encrypt(content.getBytes()));
            return true;
        } catch (Exception e) {
        } finally {
            CoroutineUtils.closeQuietly(stream);
        }

        result = false;
        return result;
    }

    /**
     * Reads the whole file in 8 KB chunks, decrypts it with the same cipher setup as writeFile and
     * decodes it as UTF-8. A missing file or any failure yields the empty string.
     */
    public final String readFile(String fileName) {
        File dir = this.getDir();
        dir.mkdirs();
        File file = new File(dir, fileName);
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream outputStream = null;

        String result;
        try {
            outputStream = new ByteArrayOutputStream();
            fileInputStream = new FileInputStream(file);
            byte[] bytes = new byte[8192];
            int len = 0;

            while((len = fileInputStream.read(bytes)) > 0) {
                outputStream.write(bytes, 0, len);
            }

            byte[] outBytes = outputStream.toByteArray();
            MultiTypeWrapper cipher = new MultiTypeWrapper(6);
            result = new String(cipher.decrypt(outBytes), "UTF-8");
        } catch (Exception e) {
            result = "";
            return result;
        } finally {
            CoroutineUtils.closeQuietly(fileInputStream);
            CoroutineUtils.closeQuietly(outputStream);
        }

        return result;
    }

    /**
     * Resolves the directory once and caches it in storage. With a parent store it is a child of
     * the parent's directory, otherwise a child of the delegate's data directory; for example,
     * parent /data/x with name logs gives /data/x/logs.
     */
    public final File getDir() {
        File cached = (File) storage;
        File file;
        if (cached != null) {
            file = cached;
        } else {
            if ((PrefFileStore) editor == null) {
                file = new File(((DynamicDelegate) context).getDataDirectory(), name);
            } else {
                file = new File(((PrefFileStore) editor).getDir(), name);
            }

            storage = file;
        }

        return file;
    }

    /**
     * Commits pending edits synchronously, then reopens the preferences by name so that storage
     * refers to the context's current instance.
     */
    public final void commit2() {
        long time = System.currentTimeMillis();
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.editor;
        if (editor != null) {
            if (!called && (SharedPreferences) storage != null) {
                // The t key holds the commit time in milliseconds, and removeKey refuses to remove
                // it.
                editor.putLong("t", time);
            }

            ((SharedPreferences.Editor) this.editor).commit();
        }

        if (((SharedPreferences) storage) != null && ((Context) context != null)) {
            storage = ((Context)context).getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    /**
     * Empty keys and the reserved t key are ignored; a removal is only staged in the editor until
     * commit2 runs.
     */
    public final void removeKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            if (!key.equals("t")) {
                ((PrefFileStore)this).ensureReady();
                if ((SharedPreferences.Editor) editor != null) {
                    ((SharedPreferences.Editor) editor).remove(key);
                }

            }
        }
    }
}
