/*
 * Bundles an int code with one or two objects, and the kind fixed at construction decides what
 * they mean. For kind 0, payload is a PackageInfo and lock an expected key string:
 * isVersionOutdated compares versionCode with code, and verifySignatures checks each signing
 * certificate against the key. The size-and-kind constructor builds an object pool for any kind
 * but 4. In that pool, acquire and release share payload and code under the monitor held in lock.
 */
package app.model;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.TextUtils;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import java.util.ArrayList;

import org.json.JSONObject;

import app.data.Entry;

import app.pay.PayRequest;

import app.pay.log.ErrorReporter;

import app.pay.util.SchemeFailureHandler;

// Holder shared by several roles; kind selects which fields are used and how.
public final class PackageInfoHolder {
    public final int kind;
    /**
     * Meaning follows kind: a required version for kind 0, the count of filled slots in pool mode,
     * otherwise a number that isVersionOutdated tests against zero.
     */
    public int code;
    public Object payload;
    public Object lock;

    public PackageInfoHolder(int code, Entry entry) {
        this.kind = 3;
        this.code = code;
        this.payload = entry;
        this.lock = null;
    }

    public PackageInfoHolder(int code, String expectedKey, PackageInfo packageInfo) {
        this.kind = 0;
        this.payload = packageInfo;
        this.code = code;
        this.lock = expectedKey;
    }

    public PackageInfoHolder(SwipeMenuLayout swipeMenuLayout) {
        this.kind = 5;
        this.payload = swipeMenuLayout;
        this.code = 0;
        this.lock = new ArrayList<>(2);
    }

    public PackageInfoHolder(Throwable throwable) {
        this.kind = 4;
        this.code = 207;
        this.lock = throwable.getMessage();
    }

    public PackageInfoHolder(int code, String message) {
        this.kind = 4;
        this.code = code;
        this.lock = message;
    }

    public PackageInfoHolder(JSONObject json) {
        this.kind = 4;
        this.code = 0;
        this.payload = json;
    }

    public PackageInfoHolder() {
        this.kind = 1;
        this.code = 2;
    }

    /**
     * For kind 0, versionCode 40 with code 42 gives true and 42 gives false. For any other kind it
     * only reports whether code is 0.
     */
    public final boolean isVersionOutdated() {
        switch (this.kind) {
            case 0:
                return ((PackageInfo) this.payload).versionCode < this.code;
            default:
                return this.code == 0;
        }
    }

    /**
     * Returns true, after reporting, at the first non-null derived key that differs from lock;
     * null keys are skipped, and a null or empty signature array gives false. Needs a kind-0
     * holder, since payload is cast to PackageInfo.
     */
    public final boolean verifySignatures(PayRequest payRequest) {
        Signature[] signatureArr = ((PackageInfo) this.payload).signatures;
        if (signatureArr != null && signatureArr.length != 0) {
            for (Signature signature : signatureArr) {
                String publicKey = SchemeFailureHandler.getPublicKey(payRequest, signature.toByteArray());
                if (publicKey != null && !TextUtils.equals(publicKey, (String) this.lock)) {
                    ErrorReporter.report(payRequest, "biz", "PublicKeyUnmatch", String.format("Got %s, expected %s", new Object[]{publicKey, (String) this.lock}));
                    return true;
                }
            }
        }
        return false;
    }

    // Pool mode: payload holds the slots, code the number of pooled objects.
    public final Object acquire() {
        // Pops from the top: with code 3 it returns slot 2, nulls it and leaves code at 2; an
        // empty pool returns null at once.
        synchronized (this.lock) {
            int count = this.code;
            if (count <= 0) {
                return null;
            }
            int last = count - 1;
            Object[] pool = (Object[]) this.payload;
            Object obj = pool[last];
            pool[last] = null;
            this.code = last;
            return obj;
        }
    }

    /**
     * The identity scan covers only filled slots, so a second release of one instance throws; when
     * every slot is full the object is dropped silently.
     */
    public final void release(Object obj) {
        synchronized (this.lock) {
            for (int i = 0; i < this.code; i++) {
                if (((Object[]) this.payload)[i] == obj) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (this.code < ((Object[]) this.payload).length) {
                Object[] pool = (Object[]) this.payload;
                int count = this.code;
                pool[count] = obj;
                this.code = count + 1;
            }
        }
    }

    /**
     * Any kind but 4 needs size above 0 and starts with an empty pool, so acquire returns null
     * until release fills a slot; kind 4 only keeps size in code.
     */
    public PackageInfoHolder(int size, int kind) {
        this.kind = kind;
        if (kind != 4) {
            if (size > 0) {
                this.payload = new Object[size];
                this.lock = new Object();
                return;
            }
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.code = size;
    }
}
