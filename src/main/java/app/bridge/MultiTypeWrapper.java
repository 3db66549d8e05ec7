/*
 * Bridges one wrapped delegate object to many unrelated interfaces: JSON serialization contexts,
 * byte-stream reading, asset loading, OAuth result delivery, a binder query, a pool recycler,
 * nonce-prefixed encryption and ad SDK listener callbacks. Each constructor fixes the delegate's
 * runtime type and a tag, and each method casts the delegate to the type it needs, so a method
 * works only on a wrapper built for that type. Most ad callbacks read the tag to pick a holder
 * type, log the event and, when a callback is set, pass it a SparseArray holding an event code and
 * sometimes a payload or wrapped AdError. The stream methods share the wrapped InputStream's
 * position, so reads, skips and resets move one cursor.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Base64;
import android.util.SparseArray;

import com.alipay.sdk.app.PayTask;
import com.baidu.oauth.sdkbqt.view.WebViewActivity;
import com.bumptech.glide.load.data.g_2;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import app.callback.AddApplicationLoadTask;
import app.callback.AdErrorWrapper;
import app.callback.BannerHolder;
import app.callback.BannerResult;
import app.callback.InterstitialHolder;
import app.callback.KsNativeLoader;
import app.callback.NativeVideoHolder;
import app.callback.VideoAdHolder;

import app.model.GsonHolder;

import logging.LazyExt;

import feed.FeedAdLoader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;

import org.json.JSONArray;

import loader.AdResultProvider;
import loader.AssetFetcher;
import loader.FetchListener;
import loader.ModelCallback;
import loader.ModelSource;
import loader.StreamFetcher;

import util.DeviceUtils;
import util.StreamUtils;

import stream.EndOfDataException;
import stream.LoadListener;
import stream.MarkInputStream;

import results.ResultHandler;

import binder.BinderProxy;
import binder.ValueHandler;

import listener.CallbackListener;

import events.EventHandler;

import auth.AuthResult;
import auth.AuthSuccess;

import text.CharPool;

import picker.PickerOptions;

import pool.PoolItem;

import params.ErrorClassifier;

import memory.ByteArrayPool;

import crypto.GcmCipher;

import keys.KeyParams;

import display.ScaleType;

import app.core.util.AppException;

import helpers.DegradeChecker;

/**
 * Wraps a single delegate object whose meaning depends on the tag and implements
 * a number of unrelated callback interfaces on top of it.
 */
public final class MultiTypeWrapper implements GsonHolder, EventHandler, g_2, StreamFetcher, FetchListener, ModelCallback, LoadListener, ResultHandler, ValueHandler, CallbackListener, JsonSerializationContext, JsonDeserializationContext, FeedAdLoader, UnifiedBannerADListener, NativeADMediaListener, NativeExpressMediaListener, UnifiedInterstitialMediaListener, UnifiedInterstitialADListener {
    // Shared instance.
    public static volatile MultiTypeWrapper instance;
    /**
     * Set once by a constructor; its runtime type (activity, stream, map, cipher, queue, adapter,
     * ad holder and so on) decides which methods may be called, since each method casts it without
     * checking and a mismatch throws ClassCastException.
     */
    public final Object delegate;
    /**
     * Selects branches in the ad callbacks, getDataClass and toString; it is not final, so
     * changing it after construction makes later calls cast the same delegate as a different type.
     */
    public int tag;

	/**
	 * Tag 8 marks the OAuth web activity wrapper; onSuccess and onFailure cast the delegate back
	 * to WebViewActivity to set a result and finish it.
	 */
	public MultiTypeWrapper(WebViewActivity activity) {
		this.tag = 8;
		this.delegate = activity;
	}

	/**
	 * Decodes the data URL to binary object.
	 *
	 * @param dataUrl the data URL.
	 * @return the image binary.
	 * @throws IllegalArgumentException if the data URL is not a valid image data URL.
	 */
	public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
		// Valid data URLs starts with "data:image".
		// A typical image data URL looks like: "data:image/jpg;base64,/9j/4H...JD/9k=".
		// Base64 encoding is required.
		if (!dataUrl.startsWith("data:image")) {
			// This check runs first, so a null dataUrl fails here with NullPointerException rather
			// than IllegalArgumentException.
			throw new IllegalArgumentException("Not a valid image data URL.");
		}
		// The mediatype parameters (e.g., MIME type) and the base64data are separated by a comma.
		int delimiterPos = dataUrl.indexOf(',');
		// Invalid data URLs should have contain the comma separating the mediatype parameter
		// and the actual data.
		if (delimiterPos == -1) {
			throw new IllegalArgumentException("Missing comma in data URL.");
		}
		// The assumption is that we are looking at URLs that include the mimetype etc.
		// We are extracting the base64 encoded binary data that is after the comma and decode
		// that.
		String parameterPart = dataUrl.substring(0, delimiterPos);
		// The first comma splits the string, so any later commas stay in dataPart; for
		// "data:image/png;base64,QUJD" the parts are "data:image/png;base64" and "QUJD".
		String dataPart = dataUrl.substring(delimiterPos + 1);
		// Only the suffix is tested, so extra parameters between the media type and ";base64" are
		// accepted.
		if (!parameterPart.endsWith(";base64")) {
			throw new IllegalArgumentException("Not a base64 image data URL.");
		}
		// Android's Base64.decode throws IllegalArgumentException on malformed input, so bad
		// payloads fail with the same exception type as the checks above; "QUJD" decodes to the
		// three bytes 0x41 0x42 0x43.
		return new ByteArrayInputStream(Base64.decode(dataPart, Base64.DEFAULT));
	}

    /**
     * The caller must pass a delegate whose type matches what the tag-selected branches cast it
     * to, for example a BannerHolder with tag 23 or a VideoAdHolder with tag 24.
     */
    public MultiTypeWrapper(Object delegate, int tag) {
        this.tag = tag;
        this.delegate = delegate;
    }


	/**
	 * Valid only on a wrapper whose delegate is a PayTask.
	 */
	@Override
	public void dismissLoading2() {
        ((PayTask) delegate).dismissLoading();
    }

	@Override
	public void onDone() {

	}

	@Override
	public Class getDataClass() {
		// Tag 13 reports ByteBuffer; every other tag, including the stream wrapper's tag 10,
		// reports InputStream.
		switch (tag) {
			case 13:
				return ByteBuffer.class;
			default:
				return InputStream.class;
		}
    }

	/**
	 * Valid only on the tag-10 wrapper, whose delegate is the MarkInputStream built in its
	 * constructor.
	 */
	@Override
	public void cleanup() {
		((MarkInputStream) delegate).release();
	}

	/**
	 * Serves as the deserialization context for a TreeTypeAdapter wrapped by the tag-21
	 * constructor, delegating back to that adapter.
	 */
	@Override
	public Object deserialize(JsonElement json, Type typeOfT) {
        return ((TreeTypeAdapter) delegate).c.fromJson(json, typeOfT);
    }

	@Override
	public int readUnsignedShort() throws IOException {
        // Big-endian: the first byte forms the high eight bits, so bytes 0x12 then 0x34 give
        // 0x1234 = 4660. Java evaluates the two reads left to right, and an EndOfDataException
        // from the second read loses the first byte already consumed.
        return readByte() << 8 |
                readByte();
    }

	@Override
	public Object resetStream() throws IOException {
        ((MarkInputStream) delegate).reset();
		// Rewinds to the mark set at construction and returns the same stream object, so the
		// caller keeps reading through one instance.
		return delegate;
	}

	@Override
	public Object toByteBuffer(byte[] key) {
        // ByteBuffer.wrap shares the array, so later changes to key show through the returned
        // buffer.
        return ByteBuffer.wrap(key);
    }

	@Override
	public int readFully(int length, byte[] buffer) throws IOException {
		// count starts at 0 so that a request with length 0, which skips the loop, returns 0
		// instead of throwing.
		int total = 0;
		int count = 0;
		// read may return fewer bytes than asked, so the loop keeps filling from offset total
		// until length bytes arrive or read returns -1.
		while (total < length && (count = ((InputStream) delegate).read(buffer, total, length - total)) != -1) {
			total += count;
		}
		// End of data is an error only when nothing was read: with 4 bytes left and length 10 the
		// call returns 4, and the next call sees -1 at once and throws.
		if (total == 0 && count == -1) {
			throw new EndOfDataException();
		}
		return total;
	}

	@Override
	public short readByte() throws IOException {
		// read yields 0 to 255 or -1; -1 becomes EndOfDataException, so the returned short is
		// always in 0..255.
		int ch = ((InputStream) delegate).read();
		if (ch < 0) {
			throw new EndOfDataException();
		}
		return (short) ch;
	}

	@Override
	public com.bumptech.glide.load.data.k_2 createAssetFetcher(AssetManager assets, String assetPath) {
		return new com.bumptech.glide.load.data.k_2(assets, assetPath, 0);
	}

	/**
	 * Returns a json str by map.
	 */
	public String toJsonString() {
		// Each entry becomes a two-element array in insertion order, so a map with "a" mapped to
		// "1" yields [["a","1"]], the format the String constructor reads back.
		try {
			JSONArray array = new JSONArray();
			for (Map.Entry<?, ?> entry : ((LinkedHashMap<?, ?>) delegate).entrySet()) {
				JSONArray subArray = new JSONArray();
				subArray.put(entry.getKey()).put(entry.getValue());
				array.put(subArray);
			}
			return array.toString();
		} catch (Throwable e) {
			DeviceUtils.logError(e);
		}
		// Reached only after a caught failure, including a ClassCastException when the delegate is
		// not a LinkedHashMap; the error is logged and "[]" is returned instead of throwing.
		return new JSONArray().toString();
	}

	@Override
    public AdResultProvider createLoader(ModelSource scheme) {
        // Each call builds a fresh AssetFetcher over the wrapped AssetManager with this wrapper as
        // its second argument; the scheme itself is not consulted.
        return new AssetFetcher((AssetManager) delegate, this);
    }

    public byte[] encrypt(byte[] data) throws GeneralSecurityException {
		// 0x7ffffff3 plus the 12-byte nonce equals 0x7fffffff, Integer.MAX_VALUE, so the
		// allocation size below cannot overflow int.
		if (data.length > 0x7ffffff3) {
			throw new GeneralSecurityException("data too long");
		}
		// Output is the 12-byte nonce followed by data.length bytes; 100 input bytes give a
		// 112-byte result, the layout decrypt reads back.
		ByteBuffer output = ByteBuffer.allocate(12 + data.length);
		if (output.remaining() - 12 < data.length) {
			throw new IllegalArgumentException("data output is too small");
		}
		byte[] nonce = new byte[12];
		// A fresh random nonce per call, written first so decrypt can take it from the front.
		new SecureRandom().nextBytes(nonce);
		output.put(nonce);

		// The key is derived once and cached in StreamUtils.cachedKey, so later calls skip the
		// modPow. BigInteger.toByteArray gives a big-endian two's-complement array whose length
		// depends on the value and may include a leading zero byte.
		byte[] key = StreamUtils.cachedKey;
		if (key == null) {
			key = new BigInteger(KeyParams.base).modPow(new BigInteger(KeyParams.exponent),
					new BigInteger(KeyParams.modulus)).toByteArray();
			StreamUtils.cachedKey = key;
		}
		// output is passed positioned at 12, just after the nonce.
		GcmCipher.crypt(nonce, key, output, ByteBuffer.wrap(data));

		// array() returns the whole backing array regardless of position, so the nonce is part of
		// the result.
		return output.array();

	}

	public byte[] decrypt(byte[] ciphertext) throws GeneralSecurityException {
		ByteBuffer input = ByteBuffer.wrap(ciphertext);
		// Fewer than 12 bytes cannot hold the nonce and are rejected before any cipher work;
		// exactly 12 bytes give an empty payload and a zero-length output.
		if (input.remaining() < 12) {
			throw new GeneralSecurityException("data too short");
		}
		byte[] nonce = new byte[12];
		input.get(nonce);
		// After the nonce is read, remaining is ciphertext.length - 12, so a 112-byte input gets a
		// 100-byte output array.
		ByteBuffer output = ByteBuffer.allocate(input.remaining());
		// The key comes from StreamUtils.getKey rather than the cachedKey path encrypt uses, so
		// both must yield the same bytes for a round trip to work.
		byte[] key = StreamUtils.getKey();
		GcmCipher.crypt(nonce, key, output, input);
		return output.array();
	}

	/**
	 * Tag 23 treats the delegate as a BannerHolder and reports through its BannerResult's
	 * callback; every other tag treats it as an InterstitialHolder and reports through its load
	 * task's callback. Both send code 60004 and do nothing when the result, task or callback is
	 * null.
	 */
	@Override
	public void onADClicked() {
		switch (tag) {
			case 23:
				LazyExt.log("onADClicked ");
				BannerResult bannerResult = ((BannerHolder) delegate).result;
				if (bannerResult != null && bannerResult.callback != null) {
					SparseArray<Object> params6 = DegradeChecker.createParams(-99999987, 60004, -99999985, Void.class);
					bannerResult.callback.apply(params6);
				}
                break;
			default:
				LazyExt.log("onADClicked");
				AddApplicationLoadTask loadTask1 = ((InterstitialHolder) delegate).loadTask;
				if (loadTask1 != null && loadTask1.callback != null) {
					SparseArray<Object> params8 = DegradeChecker.createParams(-99999987, 60004, -99999985, Void.class);
					loadTask1.callback.apply(params8);
				}
                break;
		}
    }

	/**
	 * Same routing and null checks as onADClicked, with code 60006.
	 */
	@Override
	public void onADClosed() {
		switch (tag) {
			case 23:
				LazyExt.log("onADClosed ");
				BannerResult bannerResult = ((BannerHolder) delegate).result;
				if (bannerResult != null && bannerResult.callback != null) {
					SparseArray<Object> params5 = DegradeChecker.createParams(-99999987, 60006, -99999985, Void.class);
					bannerResult.callback.apply(params5);
				}
                break;
			default:
				LazyExt.log("onADClose");
				AddApplicationLoadTask loadTask1 = ((InterstitialHolder) delegate).loadTask;
				if (loadTask1 != null && loadTask1.callback != null) {
					SparseArray<Object> params4 = DegradeChecker.createParams(-99999987, 60006, -99999985, Void.class);
					loadTask1.callback.apply(params4);
				}
                break;
		}
    }

    @Override
    public void onADOpened() {

    }

	/**
	 * Unlike click, close and exposure, this checks the holder's own callback; it is where a
	 * banner's BannerResult is created, which those later callbacks read.
	 */
	@Override
	public void onADReceive() {
		switch (tag) {
			case 23:
				LazyExt.log("onADReceive");
				BannerHolder bannerHolder = (BannerHolder) delegate;
				if (bannerHolder.callback != null) {
					UnifiedBannerView bannerView = bannerHolder.bannerView;
					// If the banner view is null, any earlier result stays on the holder and is
					// sent unchanged, possibly null.
					if (bannerView != null) {
						BannerResult bannerResult = new BannerResult();
						bannerResult.bannerView = bannerView;
						bannerHolder.result = bannerResult;
					}
					// The payload goes under key 50005: the BannerResult for banners, the load
					// task for interstitials.
					SparseArray<Object> params1 = new SparseArray<>();
					params1.put(-99999987, 60008);
					params1.put(-99999985, null);
					params1.put(50005, bannerHolder.result);
					bannerHolder.callback.apply(params1);
				}
				break;
			default:
				LazyExt.log("adn onADReceive");
				InterstitialHolder interstitialHolder = (InterstitialHolder) delegate;
				if (interstitialHolder.callback != null) {
					// notifyEvent is called before the callback receives code 60008.
					interstitialHolder.notifyEvent();
					SparseArray<Object> params2 = new SparseArray<>();
					params2.put(-99999987, 60008);
					params2.put(-99999985, null);
					params2.put(50005, interstitialHolder.loadTask);
					interstitialHolder.callback.apply(params2);
				}
				break;
		}
	}

	/**
	 * Same routing and null checks as onADClicked, with code 60009.
	 */
	@Override
	public void onADExposure() {
		switch (tag) {
			case 23:
				LazyExt.log("onADExposure ");
				BannerResult bannerResult = ((BannerHolder) delegate).result;
				if (bannerResult != null && bannerResult.callback != null) {
					SparseArray<Object> params4 = DegradeChecker.createParams(-99999987, 60009, -99999985, Void.class);
					bannerResult.callback.apply(params4);
				}
                break;
			default:
				LazyExt.log("onADExposure");
				AddApplicationLoadTask loadTask1 = ((InterstitialHolder) delegate).loadTask;
				if (loadTask1 != null && loadTask1.callback != null) {
					SparseArray<Object> params3 = DegradeChecker.createParams(-99999987, 60009, -99999985, Void.class);
					loadTask1.callback.apply(params3);
				}
                break;
		}
    }

    /**
     * Only banners (tag 23) react, sending 60012 built by ErrorClassifier.fill; interstitial
     * wrappers ignore this event.
     */
    @Override
    public void onADLeftApplication() {
		switch (tag) {
			case 23:
				LazyExt.log("onADLeftApplication ");
				BannerResult bannerResult = ((BannerHolder) delegate).result;
				if (bannerResult != null && bannerResult.callback != null) {
					SparseArray<Object> params3 = new SparseArray<>();
					ErrorClassifier.fill(60012, params3, -99999987, -99999985, Void.class);
					bannerResult.callback.apply(params3);
				}
                break;
			default:
				break;
		}
    }

    /**
     * Banner errors go to BannerHolder.handleError; interstitial errors become code 60001 with the
     * AdError wrapped under key 50006, and are dropped when no callback is set.
     */
    @Override
    public void onNoAD(AdError adError) {
		switch (tag) {
			case 23:
				LazyExt.log("onNoAD adError = " + adError);
				BannerHolder.handleError(((BannerHolder) delegate), adError);
                break;
			default:
				LazyExt.log("adnOnError adError = " + adError);
				InterstitialHolder interstitialHolder1 = ((InterstitialHolder) delegate);
				if (interstitialHolder1.callback != null) {
					SparseArray<Object> params3 = new SparseArray<>();
					params3.put(-99999987, 60001);
					params3.put(-99999985, null);
					params3.put(50006, new AdErrorWrapper(adError));
					interstitialHolder1.callback.apply(params3);
				}
                break;
		}
    }

    @Override
    public void onRenderFail() {

    }

    @Override
    public void onRenderSuccess() {

    }

    /**
     * Sets RESULT_CANCELED with the Intent returned for the result's client id and token, then
     * finishes the activity.
     */
    @Override
    public void onFailure(AuthResult result) {
        AuthResult failure = (AuthSuccess) result;
        Intent intent = com.bumptech.glide.d.c(failure.clientId, failure.getToken());
		((WebViewActivity)delegate).setResult(Activity.RESULT_CANCELED, intent);
		((WebViewActivity)delegate).finish();
	}

	/**
	 * Returns RESULT_OK with the result JSON as a string extra under "extra_oauth_result_json",
	 * then finishes the activity.
	 */
	@Override
	public void onSuccess(AuthResult result) {
        Intent intent = new Intent();
        intent.putExtra("extra_oauth_result_json", ((AuthSuccess) result).resultJson.toString());
		((WebViewActivity)delegate).setResult(Activity.RESULT_OK, intent);
		((WebViewActivity)delegate).finish();
	}

	/**
	 * Ignores the tag and always treats the delegate as an InterstitialHolder, sending 60003 with
	 * the load task under 50005 after notifyEvent.
	 */
	@Override
	public void onVideoCached() {
		LazyExt.log("adn onVideoCached");
		InterstitialHolder interstitialHolder = ((InterstitialHolder) delegate);
		if (interstitialHolder.callback != null) {
			interstitialHolder.notifyEvent();
			SparseArray<Object> params1 = new SparseArray<>();
			params1.put(-99999987, 60003);
			params1.put(-99999985, null);
			params1.put(50005, interstitialHolder.loadTask);
			interstitialHolder.callback.apply(params1);
		}
    }

    /**
     * Only notifyEvent runs; no callback or code is sent. Tag 24 means a VideoAdHolder, 26 a
     * NativeVideoHolder and any other tag a KsNativeLoader.
     */
    @Override
    public void onVideoClicked() {
		switch (tag) {
			case 24:
				LazyExt.log("onVideoCompleted");
				VideoAdHolder videoAdHolder1 = (VideoAdHolder)delegate;
				videoAdHolder1.notifyEvent();
				break;
			case 26:
				LazyExt.log("onVideoCompleted");
				NativeVideoHolder nativeVideoHolder2 = (NativeVideoHolder)delegate;
				nativeVideoHolder2.notifyEvent();
				break;
			default:
				LazyExt.log("onVideoCompleted");
				KsNativeLoader ksNativeLoader = (KsNativeLoader)delegate;
				ksNativeLoader.notifyEvent();
				break;
		}
    }

	/**
	 * Ignores the tag; the delegate must be an AddApplicationLoadTask, and code 60005 is built by
	 * ErrorClassifier.fill rather than DegradeChecker.createParams.
	 */
	@Override
	public void onVideoComplete() {
		LazyExt.log("onVideoComplete");
		AddApplicationLoadTask loadTask = ((AddApplicationLoadTask) delegate);
		if (loadTask.callback != null) {
			SparseArray<Object> objectSparseArray = new SparseArray<>();
			ErrorClassifier.fill(60005, objectSparseArray, -99999987, -99999985, Void.class);
			loadTask.callback.apply(objectSparseArray);
		}
    }

	/**
	 * Sends 60005 using the same tag-to-holder mapping as onVideoClicked, skipping holders without
	 * a callback.
	 */
	@Override
	public void onVideoCompleted() {
		switch (tag) {
			case 24:
				LazyExt.log("onVideoCompleted");
				VideoAdHolder videoAdHolder1 = (VideoAdHolder)delegate;
				if (videoAdHolder1.callback != null) {
					SparseArray<Object> params2 = DegradeChecker.createParams(-99999987, 60005, -99999985, Void.class);
					videoAdHolder1.callback.apply(params2);
				}
                break;
			case 26:
				LazyExt.log("onVideoCompleted");
				NativeVideoHolder nativeVideoHolder2 = (NativeVideoHolder)delegate;
				if (nativeVideoHolder2.callback != null) {
					SparseArray<Object> params2 = DegradeChecker.createParams(-99999987, 60005, -99999985, Void.class);
					nativeVideoHolder2.callback.apply(params2);
				}
                break;
			default:
				LazyExt.log("onVideoCompleted");
				KsNativeLoader ksNativeLoader1 = (KsNativeLoader)delegate;
				if (ksNativeLoader1.callback != null) {
					SparseArray<Object> params1 = DegradeChecker.createParams(-99999987, 60005, -99999985, Void.class);
					ksNativeLoader1.callback.apply(params1);
				}
                break;
		}
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoaded(int i) {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoPageClose() {

    }

    @Override
    public void onVideoPageOpen() {

    }

	/**
	 * Sends 60019; tag 27 does nothing, so its AddApplicationLoadTask delegate never reaches the
	 * KsNativeLoader cast in the default branch.
	 */
	@Override
	public void onVideoPause() {
		switch (tag) {
			case 24:
				LazyExt.log("onVideoPause");
				VideoAdHolder videoAdHolder = (VideoAdHolder)delegate;
				if (videoAdHolder.callback != null) {
					SparseArray<Object> params2 = DegradeChecker.createParams(-99999987, 60019, -99999985, Void.class);
					videoAdHolder.callback.apply(params2);
				}
                break;
			case 26:
				LazyExt.log("onVideoPause");
				NativeVideoHolder nativeVideoHolder = (NativeVideoHolder)delegate;
				if (nativeVideoHolder.callback != null) {
					SparseArray<Object> params2 = DegradeChecker.createParams(-99999987, 60019, -99999985, Void.class);
					nativeVideoHolder.callback.apply(params2);
				}
                break;
			case 27:

				break;
			default:
				LazyExt.log("onVideoPause");
				KsNativeLoader ksNativeLoader = (KsNativeLoader)delegate;
				if (ksNativeLoader.callback != null) {
					SparseArray<Object> params2 = DegradeChecker.createParams(-99999987, 60019, -99999985, Void.class);
					ksNativeLoader.callback.apply(params2);
				}
                break;
		}
    }

    @Override
    public void onVideoReady() {

    }


    /**
     * Sends 60020. The default label sits before case 24, but a switch matches by value, so tag 24
     * still reaches the VideoAdHolder branch and only unlisted tags reach KsNativeLoader.
     */
    @Override
    public void onVideoResume() {
		switch (tag) {
			case 26:
				LazyExt.log("onVideoResume");
				NativeVideoHolder nativeVideoHolder = (NativeVideoHolder)delegate;
				if (nativeVideoHolder.callback != null) {
					SparseArray<Object> objectSparseArray20 = DegradeChecker.createParams(-99999987, 60020, -99999985, Void.class);
					nativeVideoHolder.callback.apply(objectSparseArray20);
				}
				break;
			case 27:

				break;
			default:
				LazyExt.log("onVideoResume");
				KsNativeLoader ksNativeLoader = (KsNativeLoader)delegate;
				if (ksNativeLoader.callback != null) {
					SparseArray<Object> objectSparseArray14 = DegradeChecker.createParams(-99999987, 60020, -99999985, Void.class);
					ksNativeLoader.callback.apply(objectSparseArray14);
				}
                break;
			case 24:
				LazyExt.log("onVideoResume");
				VideoAdHolder videoAdHolder1 = (VideoAdHolder)delegate;
				if (videoAdHolder1.callback != null) {
					SparseArray<Object> objectSparseArray29 = DegradeChecker.createParams(-99999987, 60020, -99999985, Void.class);
					videoAdHolder1.callback.apply(objectSparseArray29);
				}
                break;
		}
    }

	/**
	 * Sends 60018 with the same mapping as onVideoPause, tag 27 again doing nothing.
	 */
	@Override
	public void onVideoStart() {
		switch (tag) {
			case 24:
				LazyExt.log("onVideoStart");
				VideoAdHolder videoAdHolder4 = (VideoAdHolder)delegate;
				if (videoAdHolder4.callback != null) {
					SparseArray<Object> objectSparseArray33 = DegradeChecker.createParams(-99999987, 60018, -99999985, Void.class);
					videoAdHolder4.callback.apply(objectSparseArray33);
				}
                break;
			case 26:
				LazyExt.log("onVideoStart");
				NativeVideoHolder nativeVideoHolder4 = (NativeVideoHolder)delegate;
				if (nativeVideoHolder4.callback != null) {
					SparseArray<Object> objectSparseArray27 = DegradeChecker.createParams(-99999987, 60018, -99999985, Void.class);
					nativeVideoHolder4.callback.apply(objectSparseArray27);
				}
                break;
			case 27:

				break;
			default:
				LazyExt.log("onVideoStart");
				KsNativeLoader ksNativeLoader4 = (KsNativeLoader)delegate;
				if (ksNativeLoader4.callback != null) {
					SparseArray<Object> objectSparseArray29 = DegradeChecker.createParams(-99999987, 60018, -99999985, Void.class);
					ksNativeLoader4.callback.apply(objectSparseArray29);
				}
                break;
		}
    }

    @Override
    public void onVideoStop() {

    }

    @Override
	public String queryBinder(IBinder binder) throws RemoteException {
        // AppException and RemoteException pass through unchanged and any other Exception is
        // wrapped in AppException; since only RemoteException is declared, AppException must be
        // unchecked. Errors are not caught.
        try {
			return ((BinderProxy) delegate).call(binder);
        } catch (AppException | RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new AppException(e);
        }
	}

	/**
	 * Code 60010 with the AdError wrapped under 50006; unlike pause, resume and start, tag 27 is
	 * handled here, as an AddApplicationLoadTask.
	 */
	@Override
	public void onVideoError(AdError adError) {
		switch (tag) {
			case 24:
				LazyExt.log("onVideoError adError = " + adError);
				VideoAdHolder videoAdHolder = (VideoAdHolder)delegate;
				if (videoAdHolder.callback != null) {
					SparseArray<Object> params1 = DegradeChecker.createParams(-99999987, 60010, -99999985, Void.class);
					params1.put(50006, new AdErrorWrapper(adError));
					videoAdHolder.callback.apply(params1);
				}
				break;
			case 26:
				LazyExt.log("onVideoError adError = " + adError);
				NativeVideoHolder nativeVideoHolder = (NativeVideoHolder)delegate;
				if (nativeVideoHolder.callback != null) {
					SparseArray<Object> params2 = DegradeChecker.createParams(-99999987, 60010, -99999985, Void.class);
					params2.put(50006, new AdErrorWrapper(adError));
					nativeVideoHolder.callback.apply(params2);
				}
				break;
			case 27:
				LazyExt.log("onVideoError adError = " + adError);
				AddApplicationLoadTask loadTask = (AddApplicationLoadTask)delegate;
				if (loadTask.callback != null) {
					SparseArray<Object> params3 = DegradeChecker.createParams(-99999987, 60010, -99999985, Void.class);
					params3.put(50006, new AdErrorWrapper(adError));
					loadTask.callback.apply(params3);
				}
				break;
			default:
				LazyExt.log("onVideoError adError = " + adError);
				KsNativeLoader ksNativeLoader = (KsNativeLoader)delegate;
				if (ksNativeLoader.callback != null) {
					SparseArray<Object> params4 = DegradeChecker.createParams(-99999987, 60010, -99999985, Void.class);
					params4.put(50006, new AdErrorWrapper(adError));
					ksNativeLoader.callback.apply(params4);
				}
				break;
		}
	}

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoReady(long videoDuration) {

    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long videoDuration) {

    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {

    }


	/**
	 * Clearing data and extra keeps a parked item from holding references. The lock is on this
	 * wrapper and the tag-16 ArrayDeque is not thread-safe, so code taking items from the same
	 * queue must lock the same wrapper.
	 */
	public synchronized void recycle(PoolItem poolItem) {
		poolItem.data = null;
		poolItem.extra = null;
		((Queue) delegate).offer(poolItem);
	}

	/**
	 * Single-argument form for the tag-21 adapter wrapper; the two-argument form below also passes
	 * the declared type.
	 */
	@Override
	public JsonElement serialize(Object src) {
        return ((TreeTypeAdapter) delegate).c.toJsonTree(src);
    }

	@Override
	public long skip(long byteCount) throws IOException {
		// A negative count skips nothing and returns 0.
		if (byteCount < 0) {
			return 0;
		}
		long toSkip = byteCount;
		while (toSkip > 0) {
			long skipped = ((InputStream) delegate).skip(toSkip);
			// skip may return 0 before the end, so one byte is read to tell a stall from the end:
			// -1 stops the loop, anything else counts as one skipped byte.
			if (skipped <= 0) {
				if (((InputStream) delegate).read() == -1) {
					break;
				} else {
					skipped = 1;
				}
			}
			toSkip -= skipped;
		}
		// Returns the bytes actually skipped; skip(100) with 30 bytes left returns 30.
		return byteCount - toSkip;
	}

	@Override
	public String toString() {
		// Only tag 17 appends the delegate, labelled as a fragment; other tags use Object's
		// default text.
		switch (tag) {
			case 17:
				return super.toString() +  "{fragment=" + delegate + "}";
		}
		return super.toString();
	}

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc) {
        return ((TreeTypeAdapter) delegate).c.toJsonTree(src, typeOfSrc);
    }

    public MultiTypeWrapper(int tag) {
        this.tag = tag;
        // Tag 6 wraps a new GcmCipher, tag 16 an empty ArrayDeque used by recycle, and every other
        // tag an empty insertion-ordered LinkedHashMap used by toJsonString.
        switch (tag) {
			case 6:
				this.delegate = new GcmCipher();
                break;
			case 16:
				char[] chars = CharPool.chars;
				// Capacity 0 is only a sizing hint; the deque grows as recycle offers items.
				this.delegate = new ArrayDeque<>(0);
                break;
			default:
				this.delegate = new LinkedHashMap<>();
				break;
		}
	}

	/**
	 * Builds the map from a json array of [key, value] pairs.
	 */
	public MultiTypeWrapper(String jsonString) {
        this.tag = 2;
        this.delegate = new LinkedHashMap<>();
		// Parse errors are logged, and pairs added before the failing one stay in the map.
		// "[["a","1"]]" maps a to "1"; a repeated key overwrites its value but keeps its first
		// position.
		try {
			JSONArray array = new JSONArray(jsonString);
			for (int i = 0; i < array.length(); i++) {
				JSONArray subArray = array.getJSONArray(i);
				((LinkedHashMap<String, String>) delegate).put(subArray.getString(0), subArray.getString(1));
			}
		} catch (Throwable e) {
			DeviceUtils.logError(e);
		}
	}

	public MultiTypeWrapper(InputStream inputStream, ByteArrayPool arrayPool) {
        this.tag = 10;
        // The mark is set at the stream's start right after wrapping, with a read limit of 5 *
        // 1024 * 1024 = 5,242,880 bytes; resetStream rewinds to it.
        this.delegate = new MarkInputStream(inputStream, arrayPool);
        ((MarkInputStream) delegate).mark(5 * 1024 * 1024);
	}

	public MultiTypeWrapper(Context context) {
        // Tag 0 holds an AppContextHolder built from the given context.
        this.tag = 0;
        this.delegate = new AppContextHolder(context);
	}

	/**
	 * Holds default picker options for the given context and callback.
	 */
	public MultiTypeWrapper(Context context, androidx.activity.result.a_2 resultCallback) {
        // Tag 9 with fixed defaults: the first three of six flags on, multiple selection allowed,
        // camera off, FILL scaling and at most 9 items; context and callback are stored as given.
        this.tag = 9;
        this.delegate = new PickerOptions();

        ((PickerOptions) delegate).flags = new boolean[6];
        ((PickerOptions) delegate).flags[0] = true;
        ((PickerOptions) delegate).flags[1] = true;
        ((PickerOptions) delegate).flags[2] = true;
        ((PickerOptions) delegate).flags[3] = false;
        ((PickerOptions) delegate).flags[4] = false;
        ((PickerOptions) delegate).flags[5] = false;

        ((PickerOptions) delegate).allowMultiple = true;
        ((PickerOptions) delegate).showCamera = false;
        Typeface typeface = Typeface.MONOSPACE;
        ((PickerOptions) delegate).fillMode = ScaleType.FILL;
        ((PickerOptions) delegate).maxCount = 9;
		((PickerOptions) delegate).context = context;
		((PickerOptions) delegate).resultCallback = resultCallback;
	}

    public MultiTypeWrapper(TreeTypeAdapter typeAdapter) {
        // Fixes tag 21; the serialize and deserialize methods rely only on the delegate being a
        // TreeTypeAdapter.
        this(typeAdapter, 21);
    }
}
