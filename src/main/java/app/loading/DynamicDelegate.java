/*
 * Lets one class play many unrelated roles, with the kind field choosing the role and the untyped
 * target and extra fields holding that role's collaborators. Each constructor sets kind and fills
 * the two fields. Each method casts them to the types its role needs, so calling a method meant
 * for another role fails with ClassCastException. Roles include a bitmap pool strategy keyed by
 * width, height and config, a feature-flag map, a type registry, a privacy-status message, a
 * download verifier, a header-aware click forwarder, a text formatter and a Gson EnumSet
 * constructor. Some methods are synchronized on the instance where the shared lists, maps or
 * lazily created store need it.
 */
package app.loading;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.Owner;
import app.core.PrivacyResult;
import app.core.SdkInfo;
import app.core.Setup;
import app.core.ToastUtils;
import app.bridge.MultiTypeWrapper;
import app.deviceid.DeviceIdHelper;
import click.ItemClickListener;
import decode.ByteDecoder;
import decode.DecodeOptions;
import decode.HeaderReader;
import di.Injector;
import download.DownloadInfo;
import files.FileUtils;
import format.TextFormatter;
import permission.ListenerNode;
import permission.PermissionRequest;
import pool.AttributeKey;
import pool.BitmapStrategy;
import pool.BufferPool;
import pool.KeyPool;
import pool.PoolKey;
import registry.TypeEntry;
import report.ErrorReporter;
import utils.LogUtils;
import resource.DrawableResource;
import scheme.SchemeFailureHandler;
import state.StateHolder;
import util.BitmapUtils;
import util.BufferUtils;
import webp.DecoderListener;
import webpay.DownloadTask;
import wheel.ItemFormatter;
import wheel.WheelFormatter;

public final class DynamicDelegate
        implements HeaderReader, BitmapStrategy, TextFormatter, ObjectConstructor, ItemClickListener {
    // Selects which role this instance plays; set by the constructors.
    public int kind;
    /**
     * Role-specific companion to target, such as a DeviceIdHelper, a map, a listener, a status
     * message or a lazily created PrefFileStore.
     */
    public Object extra;
    /**
     * Role-specific primary object, such as a KeyPool, key list, Context, Type, ByteBuffer or
     * SwipeRecyclerView.
     */
    public Object target;

    /**
     * The int argument is ignored, and target and extra stay null until assigned elsewhere.
     */
    public DynamicDelegate(int kind, int unused) {
        this.kind = kind;
    }

    public DynamicDelegate(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 10 builds the bitmap pool pieces, and kind 12 builds the ordered key list and
     * key-to-entries map used by the registry methods. Any other kind, including 4 from the
     * no-argument constructor, builds a concurrent feature map with feature_mvt on and gltf and
     * terrain off, plus a false flag that updateFeatures later sets.
     */
    public DynamicDelegate(int kind) {
        this.kind = kind;
        if (kind != 10) {
            if (kind != 12) {
                this.target = new ConcurrentHashMap<Object, Object>();
                this.extra = new AtomicBoolean(false);
                ConcurrentHashMap<String, Object> map = (ConcurrentHashMap<String, Object>) this.target;
                map.put("feature_mvt", true);
                map.put("feature_gltf", false);
                map.put("feature_terrain", false);
                return;
            }
            this.target = new ArrayList<Object>();
            this.extra = new HashMap<Object, Object>();
            return;
        }
        this.target = new KeyPool(0);
        this.extra = new DeviceIdHelper(10);
    }

    /**
     * Kind 2 keeps the owner in extra and a fresh StateHolder in target.
     */
    public DynamicDelegate(Owner owner) {
        this.kind = 2;
        this.extra = owner;
        this.target = new StateHolder(1);
    }

    public DynamicDelegate(Owner owner, int unused) {
        // The int argument is ignored.
        this(owner);
    }

    /**
     * Takes extra before target, the reverse of the (kind, target, extra) constructor, so argument
     * order matters when choosing between them.
     */
    public DynamicDelegate(Object extra, Object target, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }

    public DynamicDelegate(Context context) {
        this.kind = 6;
        // Target must hold the Context before getDataDirectory runs, because that method reads it.
        // The ".cesium" folder is then created under the app data directory, and a folder that
        // already exists is fine.
        this.target = context;
        File dataDir = getDataDirectory();
        new File(dataDir, ".cesium").mkdirs();
    }

    /**
     * Kind 3 turns a privacy check result into a log message kept in extra. Most cases share a
     * reminder to call updatePrivacyShow and updatePrivacyAgree with true before any SDK call,
     * followed by a case-specific line with the SDK name filled into %s. ILLEGAL_ARGUMENT has no
     * placeholder, and any unlisted value leaves an empty message.
     */
    public DynamicDelegate(PrivacyResult hookType, SdkInfo productInfo) {
        this.kind = 3;
        this.target = hookType;
        String message;
        switch (hookType) {
            case SHOW_UNKNOWN:
                message = String.format(
                        "***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用%s SDK 功能前请设置隐私权政策是否弹窗告知用户",
                        productInfo.getName());
                break;
            case NOT_SHOWN:
                message = String.format(
                        "***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用%s SDK 功能前请确保隐私权政策已弹窗告知用户",
                        productInfo.getName());
                break;
            case CONTAIN_UNKNOWN:
                message = String.format(
                        "***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用%s SDK 功能前请确保设置隐私权政策是否包含高德开平隐私权政策",
                        productInfo.getName());
                break;
            case NOT_CONTAINED:
                message = String.format(
                        "***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用%s SDK 功能前请确保隐私权政策已经包含高德开平隐私权政策",
                        productInfo.getName());
                break;
            case AGREE_UNKNOWN:
                message = String.format(
                        "***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用%s SDK 功能前请确保设置隐私权政策是否取得用户同意",
                        productInfo.getName());
                break;
            case NOT_AGREED:
                message = String.format(
                        "***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用%s SDK 功能前请确保隐私权政策已取得用户同意",
                        productInfo.getName());
                break;
            case INVALID_USER_KEY:
                message = String.format(
                        "***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用%s SDK 功能使用前请确保已经正确设置apiKey，如有疑问请在高德开放平台官网中搜索【INVALID_USER_KEY】相关内容进行解决。",
                        productInfo.getName());
                break;
            case ILLEGAL_ARGUMENT:
                message = String.format(
                        "***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n参数非法，context 或 sdkInfo为空");
                break;
            case SUCCESS:
                message = String.format("\u8bbe\u7f6e\u9690\u79c1\u653f\u7b56\u6210\u529f");
                break;
            default:
                message = "";
                break;
        }
        this.extra = message;
    }

    public DynamicDelegate() {
        // Gives kind 4, which lands in the feature-map branch.
        this(4);
    }

    public DynamicDelegate(Injector context) {
        this.kind = 19;
        // Fails at once on a null injector; kind 19 pairs it with an empty map in extra.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "_koin");
        this.target = context;
        this.extra = new HashMap<>();
    }

    public DynamicDelegate(PermissionRequest permissionRequest, ListenerNode listener) {
        this.kind = 16;
        // Kind 16 requires both the request and the listener to be non-null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionRequest, "pb");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "chainTask");
        this.target = permissionRequest;
        this.extra = listener;
    }

    public static DrawableResource decodeAnimatedWebp(
            ImageDecoder.Source source, int width, int height, DecodeOptions policy) throws IOException {
        // DecoderListener applies the requested size and policy during decoding; only an animated
        // result is wrapped, and any other drawable, such as a single still frame, becomes an
        // IOException.
        Drawable drawable = ImageDecoder.decodeDrawable(source, new DecoderListener(width, height, policy));
        if (drawable instanceof AnimatedImageDrawable) {
            return new DrawableResource((AnimatedImageDrawable) drawable, 2);
        }
        throw new IOException(
                "Received unexpected drawable type for animated webp, failing: " + drawable);
    }

    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        // Builds the pool's readable key: 100, 50 and ARGB_8888 give "[100x50], ARGB_8888".
        return "[" + width + "x" + height + "], " + config;
    }

    @Override
    public final String getKey(int w, int h, Bitmap.Config config) {
        return describeBitmap(w, h, config);
    }

    @Override
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        // Reuses a spare key from the KeyPool queue or creates one when the queue is empty, fills
        // in the requested attributes and looks the bitmap up in the DeviceIdHelper, so only a
        // bitmap stored with the same width, height and config can match.
        KeyPool keyPool = (KeyPool) this.target;
        PoolKey polled = (PoolKey) ((Queue) keyPool.queue).poll();
        AttributeKey key = (AttributeKey) (polled == null ? keyPool.create() : polled);
        key.width = width;
        key.height = height;
        key.config = config;
        return (Bitmap) ((DeviceIdHelper) this.extra).get(key);
    }

    @Override
    public final void putBitmap(Bitmap bitmap) {
        // Builds the lookup key from the bitmap's own size and config, the same way getBitmap
        // does, so later requests with exactly those values can find it.
        KeyPool keyPool = (KeyPool) this.target;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        PoolKey polled = (PoolKey) ((Queue) keyPool.queue).poll();
        AttributeKey key = (AttributeKey) (polled == null ? keyPool.create() : polled);
        key.width = width;
        key.height = height;
        key.config = config;
        ((DeviceIdHelper) this.extra).put2(key, bitmap);
    }

    public final void sendResult(boolean success, JSONObject result, String errorMessage) {
        try {
            PrefFileStore target = (PrefFileStore) this.target;
            // The reply carries the random token from extra, the result object under "code" and
            // the error text under "status". A JSONException is swallowed, so in that case no
            // callback is invoked.
            JSONObject resultObj = new JSONObject()
                    .put("success", success)
                    .put("random", (String) this.extra)
                    .put("code", result)
                    .put("status", errorMessage);
            target.invokeJsCallback(resultObj);
        } catch (JSONException ignored) {
        }
    }

    public final void updateFeatures(JSONObject features) {
        // A null object leaves the defaults and the ready flag untouched. A missing key reads as
        // "" from optString and is handed to Setup.parseFlag with the same default each flag
        // starts with.
        if (features != null) {
            String mvtValue = features.optString("mvt_able");
            Setup.parseFlag(mvtValue, true);
            ((Map<String, Object>) this.target).put("feature_mvt", Setup.parseFlag(mvtValue, true));
            String gltfValue = features.optString("gltf_able");
            ((Map<String, Object>) this.target).put("feature_gltf", Setup.parseFlag(gltfValue, false));
            String terrainValue = features.optString("terrain_able");
            ((Map<String, Object>) this.target).put("feature_terrain", Setup.parseFlag(terrainValue, false));
            ((AtomicBoolean) this.extra).set(true);
        }
    }

    @Override
    public final int decodeBitmap(ByteDecoder decoder) {
        try {
            // Reads from the buffer in target with the pool in extra; the finally block resets the
            // buffer through BufferUtils even when read throws, so the next decode starts from the
            // same state.
            return decoder.read((ByteBuffer) this.target, (BufferPool) this.extra);
        } finally {
            BufferUtils.rewind((ByteBuffer) this.target);
        }
    }

    /**
     * Verifies a downloaded package and installs it. The expected SHA-256 comes from the
     * DownloadInfo in target; on a match the zip is unpacked in place, the old local folder is
     * removed and the download folder is renamed to the local path. On a mismatch nothing is
     * changed, and any Throwable is logged and reported instead of propagating.
     */
    public final void unzipAndVerify() {
        LogUtils.info("LocalWebPayManager", "checkAndUpdateLocalData downloadListener onSuccess");
        DownloadTask downloadTask = (DownloadTask) this.extra;
        DownloadInfo downloadManager = (DownloadInfo) this.target;
        downloadTask.getClass();
        if (downloadManager != null) {
            LogUtils.info("LocalWebPayManager", "unzipAndCheckSHA256 dataSHA256:" + downloadManager.sha256);
            try {
                File downloadFolder = new File(downloadTask.downloadDir);
                File downloadFile = null;
                File[] files = downloadFolder.listFiles();
                // Keeps the last ".zip" in listing order; File.listFiles guarantees no particular
                // order, so with several zips the chosen one is not fixed.
                for (int fileIndex = 0; fileIndex < files.length; fileIndex++) {
                    if (files[fileIndex].getName().endsWith(".zip")) {
                        downloadFile = files[fileIndex];
                    }
                }
                String checkDownLoadFileSHA256 = SchemeFailureHandler.sha256(downloadFile);
                LogUtils.info(
                        "LocalWebPayManager",
                        "unzipAndCheckSHA256 fileSha256:" + checkDownLoadFileSHA256);
                boolean equals = TextUtils.equals(checkDownLoadFileSHA256, downloadManager.sha256);
                if (equals) {
                    LogUtils.info("LocalWebPayManager", "unzipAndCheckSHA256 unzip");
                    String unZipPath = downloadTask.downloadDir;
                    ToastUtils.unzip(downloadFile.getAbsolutePath(), unZipPath);
                    File targetPath = new File(downloadTask.localDir);
                    File sourcePath = new File(downloadTask.downloadDir);
                    // The existing local folder is deleted first because renameTo can fail when
                    // the target directory already exists.
                    if (targetPath.exists()) {
                        FileUtils.deleteDir(downloadTask.localDir);
                    }
                    // The rename result is only logged; a false value leaves the unpacked files
                    // under the download folder.
                    boolean resultReNameTo = sourcePath.renameTo(targetPath);
                    LogUtils.info("LocalWebPayManager", "unzipAndCheckSHA256 resultReNameTo:" + resultReNameTo);
                }
            } catch (Throwable throwable) {
                LogUtils.error(throwable);
                ErrorReporter.report(
                        downloadTask.context, "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", throwable);
            }
        }
        ((DownloadTask) this.extra).updating = false;
    }

    /**
     * Shares the instance lock with findAssignableTypes. Keys stay unique in first-registration
     * order, and the same live list is returned on every call for a key, so calling
     * registerKey("a") twice hands back one list for callers to add entries to.
     */
    public final synchronized List registerKey(String key) {
        List<String> keyList = (List<String>) this.target;
        if (!keyList.contains(key)) {
            keyList.add(key);
        }
        Map<String, List<TypeEntry>> keyMapping = (Map<String, List<TypeEntry>>) this.extra;
        List<TypeEntry> list = keyMapping.get(key);
        if (list == null) {
            list = new ArrayList<TypeEntry>();
            keyMapping.put(key, list);
        }
        return list;
    }

    /**
     * Scans keys in registration order and collects each entry's toClass when its fromClass
     * accepts sourceType and toClass fits targetType, without duplicates. Example: an entry Object
     * to String, with source Integer and target CharSequence, yields [String].
     */
    public final synchronized ArrayList findAssignableTypes(Class sourceType, Class targetType) {
        ArrayList<Class> assignableTypesList = new ArrayList<Class>();
        List<String> allKeys = (List<String>) this.target;
        for (String key : allKeys) {
            List<TypeEntry> mappingsForKey = ((Map<String, List<TypeEntry>>) this.extra).get(key);
            if (mappingsForKey == null) continue;
            for (TypeEntry mapping : mappingsForKey) {
                if (mapping.fromClass.isAssignableFrom(sourceType)) {
                    Class mappedTargetType = mapping.toClass;
                    if (targetType.isAssignableFrom(mappedTargetType) && !assignableTypesList.contains(mappedTargetType)) {
                        assignableTypesList.add(mappedTargetType);
                    }
                }
            }
        }
        return assignableTypesList;
    }

    public final void onItemClick(View view, int rawPosition) {
        SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) this.target;
        // Converts an adapter position to a data position by removing header rows; with 2 headers,
        // raw 5 becomes 3, while raw 1 gives -1 and the click is dropped.
        int position = rawPosition - swipeRecyclerView.getHeaderCount();
        if (position >= 0) {
            ItemClickListener delegate = (ItemClickListener) this.extra;
            delegate.onItemClick(view, position);
        }
    }

    @Override
    public final Bitmap removeLast() {
        // Eviction order is whatever the DeviceIdHelper's evict applies.
        return (Bitmap) ((DeviceIdHelper) this.extra).evict();
    }

    @Override
    public final String formatValue(Object integerValue) {
        // Kind 13 defers to the ItemFormatter. Other kinds require a MultiTypeWrapper as formatter
        // and hand a_2.p the number with the prefix "0" when it is below 10 and "" otherwise. For
        // example, 7 and -3 get "0", while 12 gets "". A null value fails when unboxed.
        switch (this.kind) {
            case 13 -> {
                return ((ItemFormatter) this.target).format((Integer) integerValue);
            }
            default -> {
                WheelFormatter formatter = (WheelFormatter) this.target;
                int num = (Integer) integerValue;
                Objects.requireNonNull((MultiTypeWrapper) formatter);
                return androidx.room.a_2.p(num < 10 ? "0" : "", num);
            }
        }
    }

    @Override
    public final Object construct() {
        Object obj = this.target;
        Type type = (Type) obj;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.target).toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + ((Type) this.target).toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    @Override
    public final String getBitmapKey(Bitmap bitmap) {
        // Gives the same text getKey would give for this bitmap's width, height and config.
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final int getBitmapSize(Bitmap bitmap) {
        // The size figure comes from BitmapUtils.byteSize, not from the key's attributes.
        return BitmapUtils.byteSize(bitmap);
    }

    @Override
    public final String toString() {
        // Kind 10 prints "AttributeStrategy:" followed by a newline, two spaces and the
        // DeviceIdHelper's own text; other kinds use Object's default.
        switch (this.kind) {
            case 10 -> {
                StringBuilder builder = new StringBuilder();
                builder.append("AttributeStrategy:");
                StringBuilder listBuilder = new StringBuilder();
                listBuilder.append('\n');
                listBuilder.append("  ");
                listBuilder.append((DeviceIdHelper) this.extra);
                String nestedEntries = listBuilder.toString();
                builder.append(nestedEntries);
                return builder.toString();
            }
            default -> {
                return super.toString();
            }
        }
    }

    public final File getDataDirectory() {
        // Valid only for kind 6, where target holds a Context.
        Context context = (Context) this.target;
        ApplicationInfo appInfo = context.getApplicationInfo();
        String dataDirPath = appInfo.dataDir;
        return new File(dataDirPath);
    }

    public final synchronized PrefFileStore getCesium() {
        // Lazily creates a single ".cesium" store in extra; the lock stops concurrent first calls
        // from creating two. The kind 6 constructor leaves extra null, so the first call always
        // builds it.
        PrefFileStore store = (PrefFileStore) this.extra;
        if (store == null) {
            this.extra = new PrefFileStore(this, ".cesium", null);
        }
        return (PrefFileStore) this.extra;
    }
}
