// Stand-in for MMKV (com.tencent.mmkv): the registry's build needs Android native libraries that do
// not load on this JVM; only the members this app calls.
// A plain key-value store: values live in a map and are written to a properties file under the
// initialize() root directory after every change, so they survive restarts.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {
    private static String rootDir;
    private static MMKV defaultInstance;

    private final File file;
    // Each value is stored with a type tag: "s:" String, "i:" int, "z:" boolean, "l:" long.
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                values.clear();
            }
        }
    }

    public static synchronized String initialize(Context context) {
        String root = context.getFilesDir().getAbsolutePath() + "/mmkv";
        new File(root).mkdirs();
        if (!root.equals(rootDir)) {
            rootDir = root;
            defaultInstance = null;
        }
        return root;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        }
        return defaultInstance;
    }

    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, "s:" + value);
        }
        return save();
    }

    public synchronized boolean encode(String key, int value) {
        values.setProperty(key, "i:" + value);
        return save();
    }

    public synchronized boolean encode(String key, boolean value) {
        values.setProperty(key, "z:" + value);
        return save();
    }

    public synchronized boolean encode(String key, long value) {
        values.setProperty(key, "l:" + value);
        return save();
    }

    public synchronized String decodeString(String key, String defaultValue) {
        String raw = read(key, "s:");
        return raw != null ? raw : defaultValue;
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        String raw = read(key, "i:");
        return raw != null ? Integer.parseInt(raw) : defaultValue;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        String raw = read(key, "z:");
        return raw != null ? Boolean.parseBoolean(raw) : defaultValue;
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        String raw = read(key, "l:");
        return raw != null ? Long.parseLong(raw) : defaultValue;
    }

    // A key stored with another type reads as missing.
    private String read(String key, String tag) {
        String stored = values.getProperty(key);
        return stored != null && stored.startsWith(tag) ? stored.substring(tag.length()) : null;
    }

    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
