/*
 * Routes users to the app's screens and implements several callback interfaces in one class, where
 * the int type picks the behavior of each switching method. Static helpers build explicit Intents,
 * add extras and start activities. Instance methods such as openPageByType, openPrivacyOrVip,
 * getOaid, createModelLoader, construct and checkInput branch on type, so the value chosen at
 * construction decides which screen, identifier source, loader or container is produced. The
 * shared router from getInstance carries type 0. Several interface methods do nothing or answer at
 * once; register, for example, always reports failure.
 */
package app.router;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.internal.ObjectConstructor;
import com.ralterix.hidden.ui.CalculatorActivity;
import com.ralterix.hidden.ui.ContactActivity;
import com.ralterix.hidden.ui.FeedbackActivity;
import com.ralterix.hidden.ui.LoginActivity;
import com.ralterix.hidden.ui.PersonalInformationActivity;
import com.ralterix.hidden.ui.PrivacyActivity;
import com.ralterix.hidden.ui.SimpleBrowserActivity;
import com.ralterix.hidden.ui.StubActivity;
import com.ralterix.hidden.ui.VipActivity;
import com.ralterix.hidden.ui.help.HelpActivity;
import com.ralterix.hidden.ui.help.HelpActivity2;
import com.ralterix.hidden.ui.help.TipPageFragment;
import com.ralterix.hidden.ui.help.TutorialActivity;
import com.ralterix.hidden.ui.main.MainActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import oaid.OaidProvider;

import deviceid.OpenIdServiceConnection;

import vivo.VivoIdObserver;
import vivo.VivoIdentifierHelper;

import data.DataRequester;

import load.AdResultProvider;
import load.Options;

import engine.BackupAppLoader;

import bitmap.BitmapPool;

import model.AddApplicationLoadTask;
import model.ModelLoader;
import model.ModelLoaderFactory;
import model.ModelRegistry;
import model.StreamLoaderWrapper;
import model.ResourceLoaderWrapper;

import kotlin.Lazy;

import system.ActivityThreadHelper;

import meizu.MeizuOpenIdCache;
import meizu.MeizuOpenIdManager;
import meizu.MeizuOpenIdResult;

import transcode.BytesResource;
import transcode.DataCache;
import transcode.ResourceTranscoder;

import identifier.IdentifierManagerHelper;

import result.ResultRegistrar;

import samsung.IdentifierService;
import samsung.ServiceHelper;

import request.BitmapTarget;
import request.EmptyAction;
import request.ImageTarget;
import request.ResourceEncoder;

import app.core.util.AppException;
import app.core.util.CallbackRegistry;
import app.core.util.ResultCallback;

import app.dialog3.MmkvStore;


import encode.GifEncoderUtil;

import bytes.ByteSlice;

/**
 * Each switching method reads type on every call, so reassigning the public field changes later
 * behavior, and a value that no switch names falls to that switch's default branch.
 */
public class AppRouter implements OaidProvider, ObjectConstructor, ModelLoaderFactory, ResourceTranscoder, DataCache, AdResultProvider, ResultRegistrar, ImageTarget, BitmapTarget, ResourceEncoder, DataRequester, CallbackRegistry {
    /**
     * Built lazily and shared. It is volatile so a thread that sees it non-null also sees a fully
     * constructed object, which the double-checked lock in getInstance relies on.
     */
    public static volatile AppRouter instance = null;
    public int type;

    /**
     * Type 5 makes openPrivacyOrVip open PrivacyActivity and sends every other switch to its
     * default branch.
     */
    public AppRouter() {
        this(5);
    }

    /**
     * Stores type with no range check, unlike the two-argument form.
     */
    public AppRouter(int type) {
        this.type = type;
    }

    /**
     * extra is ignored. For example, (14, 0) keeps 14, so openPageByType opens TutorialActivity,
     * while (30, 0) becomes 0.
     */
    public AppRouter(int type, int extra) {
        this.type = type;
        // Only types 1..29 are known; anything else falls back to 0.
        if (type < 1 || type > 29) {
            this.type = 0;
        }
    }

    /**
     * Sets nothing, so type keeps the int default 0 and each switch takes its 0 case or its
     * default.
     */
    public AppRouter(int i, int j, int k) {
    }

    /**
     * StubActivity receives the target class name under "clazz". The optional callback fills a
     * fresh Bundle that is merged into the extras afterwards, so a "clazz" key written by the
     * callback replaces className.
     */
    public static void startStubActivity(Context context, String className, Function1 function1) {
        Intent intent = new Intent(context, StubActivity.class);
        intent.putExtra("clazz", className);
        if (function1 != null) {
            Bundle bundle = new Bundle();
            function1.invoke(bundle);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * The unsynchronized first read avoids locking once the instance exists. The second check
     * inside the lock stops two racing threads from each creating one.
     */
    public static AppRouter getInstance() {
        if (instance == null) {
            synchronized (AppRouter.class) {
                if (instance == null) {
                    instance = new AppRouter(0, 0, 0);
                }
            }
        }
        return instance;
    }

    /**
     * context and url must be non-null or the Kotlin check throws before any Intent is built;
     * title may be null.
     */
    public static void openBrowser(Context context, String url, String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent(context, SimpleBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Type 5 opens PrivacyActivity and any other type opens VipActivity, both with the ad flag
     * under the same key. The getInstance router, which has type 0, therefore always lands on
     * VipActivity.
     */
    public void openPrivacyOrVip(Context context, boolean showInterstitialAd) {
        switch (this.type) {
            case 5:
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent(context, PrivacyActivity.class);
                intent.putExtra("isShowInterstitialAd", showInterstitialAd);
                context.startActivity(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent2 = new Intent(context, VipActivity.class);
                intent2.putExtra("isShowInterstitialAd", showInterstitialAd);
                context.startActivity(intent2);
                return;
        }
    }

    /**
     * Only types 1, 2, 4, 11 and 14 open a dedicated screen. Any other type, including 0 from
     * getInstance and 5 from the default constructor, opens MainActivity.
     */
    public void openPageByType(FragmentActivity context) {
        switch (this.type) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, ContactActivity.class));
                break;
            case 2:
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, FeedbackActivity.class));
                break;
            case 4:
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, PersonalInformationActivity.class));
                break;
            case 11:
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, HelpActivity2.class));
                break;
            case 14:
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, TutorialActivity.class));
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                context.startActivity(new Intent(context, MainActivity.class));
                break;
        }
    }

    public static TipPageFragment createTipPageFragment(int n) {
        int flags = TipPageFragment.flags;
        TipPageFragment tipPageFragment = new TipPageFragment();
        Bundle bundle = new Bundle();
        // The caller's n reaches the fragment only through its arguments Bundle, under the key
        // "type".
        bundle.putInt("type", n);
        tipPageFragment.setArguments(bundle);
        return tipPageFragment;
    }

    /**
     * Bit 2 of the mask forces isOpenVip to false. The source is always "", whatever bit 4 holds.
     * For example, mask 6 gives (context, false, "").
     */
    public static void openLogin$default(Context context, boolean isOpenVip, int mask) {
        openLogin(context, (mask & 2) != 0 ? false : isOpenVip, "");
    }

    /**
     * Fills title and url with empty strings so the non-null checks in openHelp pass.
     */
    public static void openHelp$default(FragmentActivity fragmentActivity) {
        openHelp(fragmentActivity, "", "");
    }

    public static void openLogin(Context context, boolean isOpenVip, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        // from must be non-null even though openLogin$default always supplies an empty one; both
        // values travel to LoginActivity as extras.
        Intrinsics.checkNotNullParameter(str, "from");
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("isOpenVip", isOpenVip);
        intent.putExtra("from", str);
        context.startActivity(intent);
    }

    public static void openHelp(FragmentActivity fragmentActivity, String str, String str2) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "context");
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "url");
        Intent intent = new Intent(fragmentActivity, HelpActivity.class);
        intent.putExtra("title", str);
        intent.putExtra("url", str2);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Bit 2 of the mask replaces str with an empty password and bit 4 forces isFromLauncher to
     * false. For example, mask 6 with ("abc", true) sends ("", false), while mask 0 passes both
     * through unchanged.
     */
    public static void openCalculator$default(Context context, String str, boolean isFromLauncher, int mask) {
        int flags = CalculatorActivity.flags;
        if ((mask & 2) != 0) {
            str = "";
        }
        if ((mask & 4) != 0) {
            isFromLauncher = false;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "password");
        Intent intent = new Intent(context, CalculatorActivity.class);
        intent.putExtra("password", str);
        intent.putExtra("IS_FROM_LAUNCHER", isFromLauncher);
        Lazy prefs = MmkvStore.mmkv;
        // The launcher flag is stored before starting, so the stored value is written even if both
        // start attempts fail.
        MmkvStore.put(isFromLauncher, "IS_FROM_LAUNCHER");
        try {
            context.startActivity(intent);
        } catch (Exception unused) {
            intent.setFlags(335544320);
            intent.putExtra("password", str);
            intent.putExtra("IS_FROM_LAUNCHER", isFromLauncher);
            context.startActivity(intent);
        }
    }

    // Each type reads the OAID from a different vendor's service or provider.
    @Override
    public String getOaid(Context context) {
        // str stays null unless a branch reads a value, so a source that is unavailable yields
        // null.
        String str = null;
        switch (this.type) {
            case 24:
                OpenIdServiceConnection openIdServiceConnection = new OpenIdServiceConnection();
                Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                intent.setPackage("com.huawei.hwid");
                // The bind result gates the whole exchange. The outer finally unbinds on both the
                // value return and the exception return, and a failed bind returns null without
                // unbinding.
                if (context.bindService(intent, openIdServiceConnection, 1)) {
                    try {
                        IBinder binder = openIdServiceConnection.getBinder();
                        Parcel obtain = Parcel.obtain();
                        Parcel obtain2 = Parcel.obtain();
                        try {
                            obtain.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                            binder.transact(1, obtain, obtain2, 0);
                            // readException rethrows an error reported by the remote side, which
                            // the outer catch turns into null.
                            obtain2.readException();
                            str = obtain2.readString();
                        } finally {
                            // Parcels are recycled in the inner finally, before the connection is
                            // unbound.
                            obtain2.recycle();
                            obtain.recycle();
                        }
                        return str;
                    } catch (Exception unused) {
                        return null;
                    } finally {
                        context.unbindService(openIdServiceConnection);
                    }
                }
                return null;
            case 25:
                Context currentApp;
                try {
                    // The reflective lookup of currentApplication is cached in a static field, so
                    // only the first call pays for Class.forName and getMethod.
                    if (ActivityThreadHelper.currentApplicationMethod == null) {
                        Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                        ActivityThreadHelper.currentApplicationMethod = method;
                        method.setAccessible(true);
                    }
                    currentApp = (Context) ActivityThreadHelper.currentApplicationMethod.invoke(null);
                } catch (Exception e) {
                    Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
                    currentApp = null;
                }
                // Null is returned before the cache is read if there is no application context or
                // the provider reports no support.
                if (currentApp == null || !MeizuOpenIdManager.getInstance().isSupported(currentApp, false)) {
                    return null;
                }
                MeizuOpenIdManager meizuOpenIdManager = MeizuOpenIdManager.getInstance();
                Context applicationContext = context.getApplicationContext();
                MeizuOpenIdCache cache = meizuOpenIdManager.cache;
                if (cache != null) {
                    switch (cache.type) {
                        case 0:
                            // A cached OAID is reused while its expireTime is strictly in the
                            // future. For example, an expiry 5000 ms ahead returns cache.oaid with
                            // no query, while an expiry equal to now forces a query.
                            if (cache.expireTime > System.currentTimeMillis()) {
                                return cache.oaid;
                            }
                            break;
                        default:
                            if (cache.expireTime > System.currentTimeMillis()) {
                                return cache.oaid;
                            }
                            break;
                    }
                    if (meizuOpenIdManager.isSupported(applicationContext, true)) {
                        Uri parse = Uri.parse("content://com.meizu.flyme.openidsdk/");
                        Cursor cursor = null;
                        try {
                            try {
                                // cache.appId is the only selection argument. The parsed oaid and
                                // expireTime then overwrite the cache, so later calls before that
                                // expiry skip the query.
                                cursor = applicationContext.getContentResolver().query(parse, null, null, new String[]{cache.appId}, null);
                                if (cursor != null) {
                                    MeizuOpenIdResult parseResult = MeizuOpenIdManager.parseResult(cursor);
                                    str = parseResult.oaid;
                                    switch (cache.type) {
                                        case 0:
                                            cache.oaid = str;
                                            break;
                                        default:
                                            cache.oaid = str;
                                            break;
                                    }
                                    long expireTime = parseResult.expireTime;
                                    switch (cache.type) {
                                        case 0:
                                            cache.expireTime = expireTime;
                                            break;
                                        default:
                                            cache.expireTime = expireTime;
                                            break;
                                    }
                                    // Any result code other than 1000 triggers refresh, but the
                                    // oaid just read is still returned.
                                    if (parseResult.code != 1000) {
                                        meizuOpenIdManager.refresh(applicationContext);
                                        if (!meizuOpenIdManager.isSupported(applicationContext, false)) {
                                            boolean isSupported = meizuOpenIdManager.isSupported(applicationContext, true);
                                            "not support, forceQuery isSupported: ".concat(String.valueOf(isSupported));
                                        }
                                    }
                                } else if (meizuOpenIdManager.isSupported(applicationContext, false)) {
                                    boolean isSupported2 = meizuOpenIdManager.isSupported(applicationContext, true);
                                    "forceQuery isSupported : ".concat(String.valueOf(isSupported2));
                                }
                            } catch (Exception e) {
                                // Exceptions from the query or parsing are swallowed, so str keeps
                                // whatever was read before the failure, possibly null.
                                e.getMessage();
                            }
                            // The cursor is closed here on the normal path. For a Throwable that
                            // escapes the inner catch, it is closed in the outer catch before
                            // rethrowing.
                            if (cursor == null) {
                                return str;
                            }
                            cursor.close();
                            return str;
                        } catch (Throwable th) {
                            if (cursor != null) {
                                cursor.close();
                            }
                            throw th;
                        }
                    }
                    return null;
                }
                return null;
            case 26:
                // Reads one column from the first row. A null cursor or an empty result gives
                // null, and the cursor is closed only when one was returned.
                Cursor query = context.getContentResolver().query(Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid"), null, null, null, null);
                if (query != null) {
                    if (query.moveToNext()) {
                        str = query.getString(query.getColumnIndex("device_ids_grndid"));
                    }
                    query.close();
                }
                return str;
            case 27:
                // Binds to a service by explicit component name and asks it for the OAID through
                // its interface; the finally unbinds on both the value return and the null return.
                OpenIdServiceConnection openIdServiceConnection2 = new OpenIdServiceConnection((Object) null);
                Intent intent2 = new Intent();
                intent2.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                if (!context.bindService(intent2, openIdServiceConnection2, 1)) {
                    return null;
                }
                try {
                    return ((IdentifierService) ServiceHelper.asInterface(openIdServiceConnection2.getBinder())).getOaid();
                } catch (Exception unused2) {
                    return null;
                } finally {
                    context.unbindService(openIdServiceConnection2);
                }
            case 28:
                // getInstance runs before the static supported flag is read, and both checks must
                // pass.
                VivoIdentifierHelper.getInstance(context).getClass();
                if (!VivoIdentifierHelper.supported) {
                    return null;
                }
                VivoIdentifierHelper.getInstance(context).getClass();
                if (!VivoIdentifierHelper.supported) {
                    return null;
                }
                // A cached value returns at once. Otherwise init runs, an observer is registered
                // on the content URI only if none exists yet, and the static oaid is returned as
                // it stands afterwards, possibly still null.
                str = VivoIdentifierHelper.oaid;
                if (str != null) {
                    return str;
                }
                VivoIdentifierHelper.init(0, null);
                if (VivoIdentifierHelper.observer == null) {
                    Context context2 = VivoIdentifierHelper.appContext;
                    VivoIdentifierHelper.observer = new VivoIdObserver(VivoIdentifierHelper.handler, 0, 0);
                    context2.getContentResolver().registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, VivoIdentifierHelper.observer);
                }
                return VivoIdentifierHelper.oaid;
            default:
                // The helper's supported flag, manager and getOaid method must all be non-null. A
                // non-null result is cast to String, and an invoke failure is logged and leaves
                // null.
                if (IdentifierManagerHelper.supported != null) {
                    Object obj = IdentifierManagerHelper.manager;
                    if (obj != null && IdentifierManagerHelper.getOaidMethod != null) {
                        try {
                            Object invoke2 = IdentifierManagerHelper.getOaidMethod.invoke(IdentifierManagerHelper.manager, context);
                            if (invoke2 != null) {
                                str = (String) invoke2;
                            }
                        } catch (Exception e) {
                            Log.e("IdentifierManager", "invoke exception!", e);
                        }
                    }
                }
                return str;
        }
    }

    /**
     * Accepts null or an instance of the expected type: NetworkInfo for type 21 and String for
     * every other type. With type 20, for example, checkInput(5) is FALSE and checkInput(null) is
     * TRUE.
     */
    public Boolean checkInput(Object obj) {
        switch (this.type) {
            case 20:
                if (!(obj instanceof String) && obj != null) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 21:
                if (!(obj instanceof NetworkInfo) && obj != null) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 22:
                if (!(obj instanceof String) && obj != null) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            default:
                if (!(obj instanceof String) && obj != null) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
        }
    }

    @Override
    public void onAttach(EmptyAction emptyAction) {
        // Starts the action as soon as it is attached; onReleased does nothing.
        emptyAction.onStart();
    }

    @Override
    public void onReleased(EmptyAction emptyAction) {
    }

    @Override
    public boolean encodeGifToFile(Object obj, File file, Options options) {
        // obj must be a BackupAppLoader holding a GifDrawable, so other inputs throw
        // ClassCastException instead of returning false. The read-only view has its own position,
        // so the drawable's buffer position is left untouched.
        ByteBuffer asReadOnlyBuffer = ((GifDrawable) ((BackupAppLoader) obj).get()).getBuffer().asReadOnlyBuffer();
        try {
            GifEncoderUtil.encode(asReadOnlyBuffer, file);
            return true;
        } catch (IOException e) {
            if (!Log.isLoggable("GifEncoder", 5)) {
                return false;
            }
            Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            return false;
        }
    }

    @Override
    public int getEncodeVersion(Options options) {
        // Returns 1 whatever the options.
        return 1;
    }

    @Override
    public ModelLoader createModelLoader(ModelRegistry modelRegistry) {
        // Type 0 loads Uri to ParcelFileDescriptor and type 1 loads Uri to InputStream. Type 2
        // wraps an AddApplicationLoadTask-to-InputStream loader in StreamLoaderWrapper, and any
        // other type puts the same loader in ResourceLoaderWrapper with 1 instead of 0.
        switch (this.type) {
            case 0:
                return new ResourceLoaderWrapper(modelRegistry.build(Uri.class, ParcelFileDescriptor.class), 0);
            case 1:
                return new ResourceLoaderWrapper(modelRegistry.build(Uri.class, InputStream.class), 0);
            case 2:
                return new StreamLoaderWrapper(modelRegistry.build(AddApplicationLoadTask.class, InputStream.class));
            default:
                return new ResourceLoaderWrapper(modelRegistry.build(AddApplicationLoadTask.class, InputStream.class), 1);
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap, BitmapPool pool) {
    }

    @Override
    public void onResourceReady(Object obj) {
    }

    @Override
    public BackupAppLoader transcodeGifBuffer(BackupAppLoader backupAppLoader, Options options) {
        // buffer is a read-only view of the drawable's data, with its own position and limit.
        ByteBuffer buffer = ((GifDrawable) backupAppLoader.get()).getBuffer().asReadOnlyBuffer();
        AtomicReference bufferRef = GifEncoderUtil.bufferRef;
        ByteSlice slice;
        // Reuse the backing array only when it is writable and covers the whole buffer.
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            slice = new ByteSlice();
            slice.data = array;
            slice.offset = arrayOffset;
            slice.limit = limit;
        } else {
            slice = null;
        }
        byte[] bytes;
        // A slice that spans its whole array returns the backing array without copying; for
        // example, offset 0 with limit 1024 on a 1024-byte array.
        if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.data).length) {
            bytes = buffer.array();
        } else {
            // Otherwise a fresh view is rewound to 0 and limit bytes are copied. For example,
            // limit 500 gives a new 500-byte array independent of the drawable.
            ByteBuffer readOnly = buffer.asReadOnlyBuffer();
            bytes = new byte[readOnly.limit()];
            ((Buffer) readOnly).position(0);
            readOnly.get(bytes);
        }
        return new BytesResource(bytes);
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void register(ResultCallback resultCallback) {
        // Fails at once with an "Unsupported" AppException, so the callback never receives a
        // result.
        resultCallback.onFailure(new AppException("Unsupported"));
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public boolean isDone() {
        // Never reports completion.
        return false;
    }

    @Override
    public Object construct() {
        // Each call returns a new empty container. Type 0 (the getInstance router) gives
        // ConcurrentHashMap, 1 gives LinkedHashMap, 2 TreeSet, 3 ArrayDeque, and every other type
        // ConcurrentSkipListMap.
        switch (this.type) {
            case 0:
                return new ConcurrentHashMap();
            case 1:
                return new LinkedHashMap();
            case 2:
                return new TreeSet();
            case 3:
                return new ArrayDeque();
            default:
                return new ConcurrentSkipListMap();
        }
    }
}
