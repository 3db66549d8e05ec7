/*
 * Several unrelated roles share one holder, and which role an instance plays depends on its
 * constructor: the two untyped slots first and second are cast by each method to the types it
 * expects. A method therefore works only on an instance built by the matching constructor; any
 * other instance fails with a ClassCastException or a NullPointerException. The roles are a log
 * directory whose older files are uploaded to a sink and deleted, a context plus KeyguardManager
 * queried by reflection, and a head/tail task queue guarded by wait/notify. Further roles are a
 * grouped map of reusable keys to value lists kept in a circular list around a sentinel, an
 * info-window builder and a permission-request builder. Static helpers read and write an encrypted
 * identifier file on external storage.
 */
package app.deviceid;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.system.Os;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import bitmap.BitmapHolder;
import crypto.CuidCipher;
import crypto.ViewUtils;
import org.koin.core.Koin;
import encoding.Base64Codec;
import format.FormatHandler;
import format.IndexedFormatHandler;
import holder.ObjectHolder;
import image.AdResultProvider;
import image.ByteDecoder;
import image.EncodeOptions;
import image.ImageHeaderReader;
import app.model.PackageInfoHolder;
import loader.AddApplicationLoadTask;
import location.FileUtil;
import app.core.InfoWindowContext;
import location.LocationClientCore;
import location.PrivacyChecker;
import location.ResultCode;
import location.SdkLog;
import model.DeviceIdPair;
import app.core.util.AppException;
import app.core.util.CallbackRegistry;
import app.core.util.ResultCallback;
import parser.ParserConfig;
import permission.ListenerNode;
import permission.PermissionRequest;
import permissiondata.PermissionGroups;
import picker.ItemFormatter;
import pool.AddApplicationLoader;
import pool.ByteArrayPool;
import pool.GsonHolder;
import pool.LruByteArrayPool;
import pool.ReusableKey;
import provider.SourceProvider;
import recycler.ItemClickHandler;
import resource.BackupAppLoader;
import app.loading.DynamicDelegate;
import app.sdk.helper.AdSdkHelper;
import sink.DeviceIdSink;
import support.CloseUtils;
import support.ErrorReporter;
import util.LocationUtils;
import wheel.LabelFormatter;

public final class DeviceIdHelper implements ImageHeaderReader, AdResultProvider, CallbackRegistry, ItemFormatter, ItemClickHandler {

    /**
     * Created lazily by getInstance with double-checked locking; volatile so a thread that sees a
     * non-null value also sees a fully constructed object.
     */
    public static volatile DeviceIdHelper instance;
    /**
     * Set by every constructor; only toString and formatNumber branch on it.
     */
    public final int type;
    /**
     * Its runtime class depends on the constructor used; every method casts it, so calling a
     * method meant for another role throws.
     */
    public Object first;
    public Object second;

    /**
     * The tag is ignored and both slots stay null; getInstance uses this form.
     */
    public DeviceIdHelper(int type, int tag) {
        this.type = type;
    }

    public DeviceIdHelper(int type) {
        this.type = type;

        // Type 10 builds the grouped map: first is a sentinel entry with a null key that heads the
        // circular list, second maps each key to its entry. Any other type gets two plain
        // HashMaps.
        if (type != 10) {
            this.first = new HashMap();
            this.second = new HashMap();
            return;
        }
        this.first = new AddApplicationLoader(null);
        this.second = new HashMap();
    }

    /**
     * Registers two IndexedFormatHandler instances in second, keyed by their name; if both report
     * the same name, the one built with 0 replaces the one built with 1.
     */
    public DeviceIdHelper(ParserConfig config) {
        this.type = 6;
        this.second = new HashMap();
        this.first = config;
        List<FormatHandler> all = new ArrayList<>();
        all.add(new IndexedFormatHandler(1));
        all.add(new IndexedFormatHandler(0));
        for (FormatHandler next : all)
            ((Map) this.second).put(next.name, next);
    }

    /**
     * The directory and sink used by cleanOldLogs.
     */
    public DeviceIdHelper(String path, DeviceIdSink sink) {
        this.type = 1;
        this.first = null;
        this.second = null;
        this.first = new File(path);
        this.second = sink;
    }

    public DeviceIdHelper(Context context, int type) {
        try {
            this.type = type;

            // Type 13 stores the context and its KeyguardManager, which register and isDone need.
            // Any other type must pass the privacy check first; otherwise the check's message is
            // logged and thrown.
            if (type != 13) {
                DynamicDelegate checkResult = PrivacyChecker.check(context, LocationUtils.getPrivacyInfo());
                if (((ResultCode) checkResult.target) == ResultCode.SuccessCode) {
                    try {
                        if (context == null) {
                            throw new IllegalArgumentException("Context\u53c2\u6570\u4e0d\u80fd\u4e3anull");
                        }
                        this.first = context.getApplicationContext();
                        this.second = new LocationClientCore(context);
                    } catch (Throwable throwable) {
                        LocationUtils.logError("AMClt", "ne1", throwable);
                    }
                } else {
                    Log.e("AMapLocationClient", (String) checkResult.extra);
                    throw new Exception((String) checkResult.extra);
                }
            } else {
                this.first = context;
                this.second = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            }
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    public DeviceIdHelper(ObjectHolder holder, Object first, int type) {
        this.type = type;
        this.second = holder;
        this.first = first;
    }

    /**
     * first starts null so that getInfoWindow builds the window on its first call.
     */
    public DeviceIdHelper(InfoWindowContext windowContext) {
        this.type = 3;
        this.second = windowContext;
        this.first = null;
    }

    public DeviceIdHelper(Koin koin) {
        this.type = 20;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koin, "_koin");
        this.first = koin;
        this.second = new ConcurrentHashMap();
    }

    /**
     * second stays null, so buildPermissionRequest reads the target SDK from this activity.
     */
    public DeviceIdHelper(FragmentActivity activity) {
        this.type = 16;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.first = activity;
    }

    public DeviceIdHelper(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    public DeviceIdHelper(SourceProvider provider) {
        this.type = 4;
        this.first = provider;
    }

    public static void cleanOldLogs(DeviceIdHelper helper) throws JSONException {

        // Locking on the helper keeps two callers from uploading and deleting the same files at
        // once.
        synchronized (helper) {
            if (helper.first != null) {
                if (((File) helper.first).exists() && ((File) helper.first).isDirectory()) {
                    if (((File) helper.first).list().length != 0) {
                        ArrayList fileNames = new ArrayList();
                        String[] names = ((File) helper.first).list();
                        int count = names.length;
                        for (int i = 0; i < count; i++) {
                            fileNames.add(names[i]);
                        }
                        // Sorting by name is chronological for names built from the yyyyMMdd
                        // pattern below, so the last name is the newest log.
                        Collections.sort(fileNames);
                        String latest = (String) fileNames.get(fileNames.size() - 1);
                        int size = fileNames.size();
                        // Today's log may still be written to, so the previous file is uploaded
                        // instead and today's file is excluded from deletion; if today's file is
                        // the only one, nothing happens.
                        if (latest.equals(new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime()) + ".log")) {
                            if (fileNames.size() >= 2) {
                                latest = (String) fileNames.get(fileNames.size() - 2);
                                size--;
                            } else {
                                return;
                            }
                        }

                        // Only this one file is uploaded; older files are deleted without being
                        // sent.
                        String content = FileUtil.readFile(((File) helper.first).getAbsolutePath(), latest);
                        JSONObject report = new JSONObject();

                        String payload;
                        try {
                            report.put("type", "id");
                            report.put("error", content);
                            payload = report.toString();
                        } catch (Exception ignored) {
                            // If building the JSON fails, an empty payload is still handed to the
                            // sink.
                            payload = "";
                        }

                        // The file at index size - 1 is the uploaded one; when upload fails, size
                        // drops by one so the loop keeps that file for a later attempt. Example:
                        // files A, B and C with C from today: latest is B and size is 2; on
                        // success A and B are deleted; on failure only A is.
                        if (!((AdSdkHelper) ((DeviceIdSink) helper.second)).collectLog(payload))
                            size--;

                        for (int i = 0; i < size; i++) {
                            new File(((File) helper.first), (String) fileNames.get(i)).delete();
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes content to a hidden file in external storage, replacing any previous content; every
     * error is swallowed, so callers cannot tell whether the write happened.
     */
    public static void saveCuidFile(String content) {
        String dirName = "backups/.SystemConfig";
        String fileName = ".cuid2";
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        File file = new File(dir, fileName);
        try {
            // a plain file is in the way of the directory: move it aside and delete it
            if (dir.exists() && !dir.isDirectory()) {
                // Random suffixes are tried until one names no existing file, so the rename does
                // not hit another file.
                Random random = new Random();
                File parent = dir.getParentFile();
                String name = dir.getName();
                File tempFile;
                do {
                    tempFile = new File(parent, name + random.nextInt() + ".tmp");
                } while (tempFile.exists());

                dir.renameTo(tempFile);

                tempFile.delete();
            }

            // mkdirs also creates missing parents; if it fails, the FileWriter throws and the
            // exception is ignored below.
            dir.mkdirs();
            FileWriter writer = new FileWriter(file, false);
            try {
                writer.write(content);
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Reads from the primary path, falling back to the backup path only when the primary file does
     * not exist.
     */
    public static DeviceIdPair readCuidFile() {
        String firstPart = "";
        String secondPart = "";
        String primaryPath = "baidu/.cuid";
        String backupPath = "backups/.SystemConfig/.cuid";
        File file = new File(Environment.getExternalStorageDirectory(), primaryPath);
        if (!file.exists()) {
            file = new File(Environment.getExternalStorageDirectory(), backupPath);
        }

        try {
            FileReader fileReader = new FileReader(file);
            BufferedReader reader = new BufferedReader(fileReader);
            StringBuilder builder = new StringBuilder();

            // All lines are joined with CRLF before Base64 decoding, so multi-line content is
            // decoded as one block.
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    reader.close();

                    byte[] key = ViewUtils.getKeyBytes();
                    byte[] encrypted = Base64Codec.decode(builder.toString().getBytes());
                    CuidCipher cipher = new CuidCipher();
                    // mode 2: decrypt, the key doubles as the IV
                    cipher.init(key, 2, key);
                    byte[] decrypted = cipher.decrypt(encrypted);
                    // The decrypted text must split into exactly two parts on "="; any other count
                    // leaves both parts empty.
                    String[] parts = (new String(decrypted)).split("=");
                    if (parts != null && parts.length == 2) {
                        firstPart = parts[0];
                        secondPart = parts[1];
                    }
                    break;
                }

                builder.append(line);
                builder.append("\r\n");
            }
        } catch (Exception e) {
            firstPart = "";
            secondPart = "";
        }

        // The parts are passed in swapped order: the text after "=" comes first.
        return DeviceIdPair.of(secondPart, firstPart);
    }

    public static DeviceIdHelper getInstance() {
        if (instance == null) {
            synchronized (DeviceIdHelper.class) {
                if (instance == null) {
                    instance = new DeviceIdHelper(0, 0);
                }
            }
        }

        return instance;
    }

    @Override
    public final void register(ResultCallback callback) {
        // Needs a type 13 instance; with no context the callback is never called at all.
        if (((Context) this.first) == null) {
            return;
        }
        if (((KeyguardManager) this.second) == null) {
            callback.onFailure(new AppException("KeyguardManager not found"));
            return;
        }
        try {
            // getDeclaredMethod looks only at the manager's own runtime class, so inherited or
            // absent methods throw and are reported as a failure like any other error.
            Method obtainOaid = ((KeyguardManager) this.second).getClass().getDeclaredMethod("obtainOaid");
            Object oaid = obtainOaid.invoke((KeyguardManager) this.second);
            if (oaid == null) {
                throw new AppException("OAID obtain failed");
            }
            callback.onMessage(oaid.toString());
        } catch (Exception e) {
            callback.onFailure(new AppException("OAID obtain failed"));
        }
    }

    /**
     * Errors such as a SecurityException when the app may not write system settings are ignored.
     */
    public final void putSystemSetting(String key, String value) {
        try {
            Settings.System.putString(((Context) this.first).getContentResolver(), key, value);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final int decodeWith(ByteDecoder byteDecoder) {
        try {
            try {
                // first must be a stream that supports reset. The finally block rewinds it whether
                // or not reading succeeds, so the next decoder reads from the same marked
                // position.
                return byteDecoder.readFrom(((InputStream) this.first), ((ByteArrayPool) this.second));
            } finally {
                ((InputStream) this.first).reset();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String formatNumber(Object item) {
        switch (this.type) {
            case 14:
                return ((LabelFormatter) this.first).format((Integer) item);
            // A "0" prefix is passed for values below 10 and an empty one otherwise; 7 gets the
            // prefix, 12 does not, and so does any negative value.
            default: {
                int value = (Integer) item;
                return androidx.room.a_2.p(value < 10 ? "0" : "", value);
            }
        }
    }

    @Override
    public final boolean isDone() {
        // Returns false rather than throwing when the context or manager is missing, when
        // isSupported is absent, or when it returns null, since requireNonNull turns null into an
        // exception.
        if (((Context) this.first) == null) {
            return false;
        }

        KeyguardManager keyguardManager = (KeyguardManager) this.second;

        if (keyguardManager == null) {
            return false;
        }

        Object supported;
        try {
            supported = ((KeyguardManager) this.second).getClass().getDeclaredMethod("isSupported").invoke((KeyguardManager) this.second);
            Objects.requireNonNull(supported);
            return (Boolean) supported;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 把节点接到链表末尾
     */
    public final void setListener(ListenerNode node) {

        // first is the head and second the tail; the first node added becomes both, and each later
        // node is linked after the old tail.
        if (((ListenerNode) this.first) == null) {
            this.first = node;
        }

        if (((ListenerNode) this.second) != null) {
            ((ListenerNode) this.second).next = node;
        }

        this.second = node;
    }

    public final void saveLibCuid(String content) {
        FileOutputStream stream = null;

        try {
            // Mode 0 is private and truncates any existing file. If opening fails, stream is null
            // and the NullPointerException from close in the finally block is ignored.
            stream = ((Context) this.first).openFileOutput("libcuid.so", 0);
            stream.write(content.getBytes());
            stream.flush();
        } catch (Exception e) {
            return;
        } finally {
            try {
                stream.close();
            } catch (Exception ignored) {
            }

        }

        String path = new File(((Context) this.first).getFilesDir(), "libcuid.so").getAbsolutePath();
        try {
            // Reached only when the write succeeded; octal 0664 gives owner and group read/write
            // and others read access.
            Os.chmod(path, 0664);
        } catch (Exception ignored) {
        }
    }

    public final JSONObject getJsonConfig() {
        // second holds JSON text; null or empty text returns null without an error report, while
        // malformed text is reported and also returns null.
        if (TextUtils.isEmpty((String) this.second)) {
            return null;
        }

        JSONObject config = null;

        try {
            config = new JSONObject((String) this.second);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }

        return config;
    }

    /**
     * Checks the permission for this app's own process and uid.
     */
    public final boolean hasPermission(String permission) {
        return ((Context) this.first).checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public final boolean encodeBitmap(Object resource, File file, EncodeOptions options) {
        // The drawable's bitmap is wrapped with the pool from first so the delegate in second can
        // encode it.
        BitmapDrawable drawable = (BitmapDrawable) ((BackupAppLoader) resource).get();

        GsonHolder bitmapPool = (GsonHolder) this.first;

        BitmapHolder bitmapResource = new BitmapHolder(drawable.getBitmap(), bitmapPool);

        return ((AdResultProvider) this.second).encodeBitmap(bitmapResource, file, options);
    }

    public final String getSystemSetting(String key) {
        String value;
        try {
            value = Settings.System.getString(((Context) this.first).getContentResolver(), key);
        } catch (Exception e) {
            value = null;
        }

        return value;
    }

    @Override
    public final int getSizeOf(EncodeOptions options) {
        return ((AdResultProvider) this.second).getSizeOf(options);
    }

    public final synchronized void enqueue(AddApplicationLoadTask request) {
        // first is the head and second the tail; they are either both null or both set, and a head
        // without a tail means the queue was corrupted.
        if (((AddApplicationLoadTask) this.second) != null) {
            ((AddApplicationLoadTask) this.second).next = request;
            this.second = request;
        } else {
            if (((AddApplicationLoadTask) this.first) != null)
                throw new IllegalStateException("Head present, but no tail");
            this.second = request;
            this.first = request;
        }

        // Wakes any thread waiting in take.
        notifyAll();
    }

    public final Object getLruEntry(ReusableKey key) {
        AddApplicationLoader entry = (AddApplicationLoader) ((Map) this.second).get(key);
        // A key that is already mapped is a duplicate, so it is recycled, and the stored key stays
        // in use.
        if (entry == null) {
            entry = new AddApplicationLoader(key);
            ((Map) this.second).put(key, entry);
        } else {
            key.recycle();
        }

        // move the entry to the front of the list
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        entry.prev = ((AddApplicationLoader) this.first);
        entry.next = ((AddApplicationLoader) this.first).next;
        entry.prev.next = entry;
        entry.next.prev = entry;
        int size;
        if (entry.values != null) {
            size = entry.values.size();
        } else {
            size = 0;
        }

        Object value;
        // Removes and returns the entry's last value, or null when it has none; the entry stays in
        // the list even when it becomes empty.
        if (size > 0) {
            size = entry.values.size();
            value = entry.values.remove(size - 1);
        } else {
            value = null;
        }

        return value;
    }

    /**
     * 创建气泡窗口（只创建一次）
     */
    public final PackageInfoHolder getInfoWindow() {
        try {
            // The window is built once and cached in first; later calls return the same holder.
            if (((PackageInfoHolder) this.first) == null) {
                // 气泡显示对象
                this.first = new PackageInfoHolder();
                // 气泡的背景
                if (((InfoWindowContext) this.second).background == null)
                    ((InfoWindowContext) this.second).background = CloseUtils.loadBackground(((InfoWindowContext) this.second).context);
                LinearLayout linearLayout = new LinearLayout(((InfoWindowContext) this.second).context);
                ((InfoWindowContext) this.second).container = linearLayout;
                ((InfoWindowContext) this.second).container.setBackground(((InfoWindowContext) this.second).background);
                ((InfoWindowContext) this.second).titleView = new TextView(((InfoWindowContext) this.second).context);
                ((InfoWindowContext) this.second).titleView.setText("\u6807\u9898");
                ((InfoWindowContext) this.second).titleView.setTextColor(-16777216);
                ((InfoWindowContext) this.second).contentView = new TextView(((InfoWindowContext) this.second).context);
                ((InfoWindowContext) this.second).contentView.setTextColor(-16777216);
                ((InfoWindowContext) this.second).contentView.setText("\u5185\u5bb9");
                ((LinearLayout) ((InfoWindowContext) this.second).container).setOrientation(LinearLayout.VERTICAL);
                ((LinearLayout) ((InfoWindowContext) this.second).container).addView(((InfoWindowContext) this.second).titleView);
                ((LinearLayout) ((InfoWindowContext) this.second).container).addView(((InfoWindowContext) this.second).contentView);
                ((PackageInfoHolder) this.first).windowType = 2;
                ((PackageInfoHolder) this.first).windowView = ((InfoWindowContext) this.second).container;
            }

            return (PackageInfoHolder) this.first;

        } catch (Throwable e) {
            SdkLog.logError("InfoWindowDelegate", "showInfoWindow decodeDrawableFromAsset", e);
            e.printStackTrace();

            // If any step fails, the error is logged and null is returned.
            return null;
        }
    }

    public final byte[] getByteArray(int length) {
        // Without a pool a fresh array of exactly length bytes is allocated; otherwise second must
        // be an LruByteArrayPool.
        if ((ByteArrayPool) this.second == null) {
            return new byte[length];
        }

        Class arrayClass = byte[].class;
        return (byte[]) ((LruByteArrayPool) this.second).obtain(length, arrayClass);
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 2: {
                return String.format("<Letter envelop=%s body=%s>", (String) this.first, (String) this.second);
            }
            case 10: {
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                // Walks from the sentinel's next entry until it reaches the sentinel again. Two
                // entries k1 with 2 values and k2 with none give "GroupedLinkedMap( {k1:2}, {k2:0}
                // )".
                AddApplicationLoader entry = ((AddApplicationLoader) this.first).next;
                boolean hasEntries = false;

                while (!entry.equals((AddApplicationLoader) this.first)) {
                    hasEntries = true;
                    builder.append('{');
                    builder.append(entry.key);
                    builder.append(':');
                    int count;
                    if (entry.values != null) {
                        count = entry.values.size();
                    } else {
                        count = 0;
                    }

                    builder.append(count);
                    builder.append("}, ");
                    entry = entry.next;
                }

                // Drops the trailing ", " only if an entry was printed; an empty map prints
                // "GroupedLinkedMap(  )".
                if (hasEntries)
                    builder.delete(builder.length() - 2, builder.length());

                builder.append(" )");
                return builder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    public final void onItemChildClick(View view, int position) {
        int headerCount = ((SwipeRecyclerView) this.first).getHeaderCount();
        // List positions include header rows, so the header count is subtracted: with 2 headers,
        // position 5 becomes 3, and header clicks give negative values and are dropped.
        int adapterPosition = position - headerCount;
        if (adapterPosition >= 0) {
            ((DeviceIdHelper) this.second).onItemChildClick(view, adapterPosition);
        }
    }

    public final PermissionRequest buildPermissionRequest(List list) {
        LinkedHashSet normalPermissions = new LinkedHashSet();
        LinkedHashSet specialPermissions = new LinkedHashSet();

        int sdkInt = Build.VERSION.SDK_INT;
        int targetSdkVersion;

        // Uses the activity when one was given, otherwise the fragment in second, which must then
        // be attached.
        if (((FragmentActivity) this.first) != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNull((FragmentActivity) this.first);
            targetSdkVersion = ((FragmentActivity) this.first).getApplicationInfo().targetSdkVersion;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNull((Fragment) this.second);
            targetSdkVersion = ((Fragment) this.second).requireContext().getApplicationInfo().targetSdkVersion;
        }

        for (Object o : list) {
            String permission = (String) o;
            if (PermissionGroups.special.contains(permission)) {
                specialPermissions.add(permission);
            } else {
                normalPermissions.add(permission);
            }
        }

        // On API 29, or on API 30 with a target below 30, background location moves to the normal
        // set. Example: device 30 with target 29 moves it; target 30 keeps it special.
        if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            if (sdkInt == 29 || (sdkInt == 30 && targetSdkVersion < 30)) {
                specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
        }

        if (specialPermissions.contains("android.permission.POST_NOTIFICATIONS")) {
            // Notifications become normal only when both the device and the target are at API 33
            // or above.
            if (sdkInt >= 33 && targetSdkVersion >= 33) {
                specialPermissions.remove("android.permission.POST_NOTIFICATIONS");
                normalPermissions.add("android.permission.POST_NOTIFICATIONS");
            }
        }

        FragmentActivity activity = (FragmentActivity) this.first;
        Fragment fragment = (Fragment) this.second;

        PermissionRequest request = new PermissionRequest();
        // Colors and orientation start at -1, and every result set starts empty; LinkedHashSet
        // keeps request order and drops duplicate permissions.
        request.lightColor = -1;
        request.darkColor = -1;
        request.originalOrientation = -1;
        request.grantedPermissions = new LinkedHashSet();
        request.deniedPermissions = new LinkedHashSet();
        request.permanentlyDeniedPermissions = new LinkedHashSet();
        request.temporarilyDeniedPermissions = new LinkedHashSet();
        request.forwardedPermissions = new LinkedHashSet();
        request.pendingPermissions = new LinkedHashSet();
        if (activity != null) {
            request.activity = activity;
        }

        if (activity == null && fragment != null) {
            FragmentActivity fragmentActivity = fragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentActivity, "fragment.requireActivity()");
            request.activity = fragmentActivity;
        }

        request.fragment = fragment;
        // 普通权限
        request.normalPermissions = normalPermissions;
        // 特殊权限
        request.specialPermissions = specialPermissions;

        return request;
    }

    public final synchronized AddApplicationLoadTask poll() {
        // Returns null on an empty queue. When the last task is removed the tail is cleared too,
        // keeping enqueue's both-or-neither rule.
        AddApplicationLoadTask nextTask = (AddApplicationLoadTask) this.first;

        if (((AddApplicationLoadTask) this.first) != null) {
            this.first = ((AddApplicationLoadTask) this.first).next;
            if (this.first == null) {
                // the queue is now empty
                this.second = null;
            }
        }

        return nextTask;
    }

    public final synchronized AddApplicationLoadTask take() throws InterruptedException {

        // Waits at most one second and only once, so take can still return null after a timeout or
        // an early wake; callers must handle null.
        if (((AddApplicationLoadTask) this.first) == null) {
            wait(1000);
        }

        return poll();
    }

    public final void put2(ReusableKey key, Object value) {
        AddApplicationLoader entry = (AddApplicationLoader) ((Map) this.second).get(key);
        if (entry == null) {
            entry = new AddApplicationLoader(key);
            // A new entry is linked just before the sentinel, at the least recently used end.
            // Entries filled only through put2 are therefore scanned first by evict until
            // getLruEntry moves them.
            entry.next = entry;
            entry.prev = entry;
            // insert at the tail of the list
            entry.prev = ((AddApplicationLoader) this.first).prev;
            entry.next = ((AddApplicationLoader) this.first);
            ((AddApplicationLoader) this.first).prev = entry;
            entry.prev.next = entry;
            ((Map) this.second).put(key, entry);
        } else {
            key.recycle();
        }

        if (entry.values == null) {
            entry.values = new ArrayList();
        }

        entry.values.add(value);
    }

    public final Object evict() {
        Object value = null;
        // Scans from the least recently used end and returns the last value of the first entry
        // that still has one. Empty entries passed on the way are unlinked, removed from the map
        // and have their keys recycled; null means every entry was empty.
        for (AddApplicationLoader entry = ((AddApplicationLoader) this.first).prev; !entry.equals((AddApplicationLoader) this.first); entry = entry.prev) {

            int size;
            if (entry.values != null) {
                size = entry.values.size();
            } else {
                size = 0;
            }

            if (size > 0) {
                size = entry.values.size();
                value = entry.values.remove(size - 1);
            } else {
                value = null;
            }

            if (value != null) {
                return value;
            }

            // The removed entry keeps its prev link, so the loop can still step to entry.prev
            // after unlinking.
            entry.prev.next = entry.next;
            entry.next.prev = entry.prev;
            ((Map) this.second).remove(entry.key);
            ((ReusableKey) entry.key).recycle();
        }

        return value;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes unwrapped; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
