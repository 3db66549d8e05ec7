/*
 * Exports a file into the device's public picture storage under a newly generated name, keeping
 * the source extension. invoke runs the body at once on the caller's thread. Every failure,
 * checked or not, reaches the caller unchanged through sneakyThrow. A directory source produces
 * only an empty directory at the target.
 */
package app.dialog3;

import android.media.MediaScannerConnection;
import android.os.Environment;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import fs.FileException;
import fs.FileUtils;
import fserrors.DirectoryCreateException;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.Unit;
import random.RandomSource;
import ranges.NumberRange;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlin.jvm.functions.Function2;

public final class SaveImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final FragmentActivity activity;

    public SaveImageCoroutine(File file, FragmentActivity activity, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveImageCoroutine(this.file, this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        SaveImageCoroutine coroutine = (SaveImageCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Copies the file into the public Pictures folder and lets the media scanner index it.
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // The random suffix is drawn from a range built from 1 and 100.
            NumberRange range = new NumberRange(1, 100, 1);
            int suffix = AppUtils.nextIntInRange(RandomSource.DEFAULT, range);
            File source = this.file;
            // The name is save_ followed by the millis and the suffix with no separator. For
            // example, millis 1000 and suffix 42 give save_100042, then a dot and the source
            // extension.
            File targetFile = new File(externalStoragePublicDirectory, "save_" + System.currentTimeMillis() + suffix + "." + FileUtils.getExtension(source));
            if (targetFile.exists()) {
                // On a name clash the suffix grows by 99 and the clock is read again. The new name
                // is not checked here; if it also exists, it is deleted below.
                suffix += 99;
                targetFile = new File(externalStoragePublicDirectory, "save_" + System.currentTimeMillis() + suffix + "." + FileUtils.getExtension(source));
            }
            if (!source.exists()) {
                // A missing source fails before anything is written.
                throw new FileException(source, null, "The source file doesn't exist.", 1);
            }
            if (targetFile.exists() && !targetFile.delete()) {
                throw new FileException(source, targetFile, "Tried to overwrite the destination, but failed to delete it.", 0);
            }
            if (!source.isDirectory()) {
                // The result of mkdirs is not checked; if the folder cannot be created, opening
                // the output stream fails instead.
                File parentFile = targetFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileInputStream input = new FileInputStream(source);
                try {
                    FileOutputStream output = new FileOutputStream(targetFile);
                    try {
                        // Copies the bytes through an 8192-byte buffer.
                        ByteStreamsKt.copyTo(input, output, 8192);
                    } catch (Throwable e) {
                        // Each stream is closed even when the copy fails, with errors from closing
                        // added as suppressed.
                        CloseableKt.closeFinally(output, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(output, null);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(input, e);
                    throw e;
                }
                CloseableKt.closeFinally(input, null);
                String[] strArr = {targetFile.getAbsolutePath()};
                // The scan runs asynchronously, with no MIME types and no completion callback.
                MediaScannerConnection.scanFile(this.activity, strArr, null, null);
                return Unit.INSTANCE;
            }
            // For a directory source only an empty directory is created; its contents are not
            // copied.
            if (!targetFile.mkdirs()) {
                throw new DirectoryCreateException(source, targetFile, "Failed to create target directory.");
            }
            String[] strArr = {targetFile.getAbsolutePath()};
            MediaScannerConnection.scanFile(this.activity, strArr, null, null);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast lets any Throwable, including a checked IOException, leave a method that
     * declares none, without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
