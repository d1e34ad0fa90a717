/*
 * Writes a claim receipt image into app-private storage and hands the written file to a callback.
 * A launch runs create, which copies the view model, image and callback into a fresh instance
 * bound to the given continuation, and then invokeSuspend. invokeSuspend decodes the image's
 * Base64 text into a file named after the image under the "files" folder inside the application's
 * files directory, then calls onFileReady with that file. The body has no suspension point, so it
 * finishes in one pass, and any failure reaches the caller unchanged.
 */
package app.claim;

import android.content.Context;
import android.util.Base64;

import com.zenrador.fismobile.repository.model.receipt.ReceiptImage;

import kotlin.Unit;

import ba.ResultKt;

import java.io.File;
import java.io.FileOutputStream;

import kotlinx.coroutines.CoroutineScope;

import kotlin.io.CloseableKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import functions.Callback2;
import tf.Function2;

import runtime.Checks;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.claim.ClaimReceiptViewModel$openReceiptInOtherApp$1", f = "ClaimReceiptViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenReceiptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReceiptViewModel viewModel;
    public final ReceiptImage receiptImage;
    public final Callback2<File, Unit> onFileReady;

    // Arity 2 matches the two arguments invoke receives: the coroutine scope and the continuation.
    public OpenReceiptCoroutine(ReceiptViewModel receiptViewModel, ReceiptImage receiptImage, Callback2<? super File, Unit> callback2, Continuation<? super OpenReceiptCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = receiptViewModel;
        this.receiptImage = receiptImage;
        this.onFileReady = (Callback2<File, Unit>) callback2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance, which shares the view model, image and callback of
        // this one.
        return (Continuation<Unit>) (Continuation) new OpenReceiptCoroutine(this.viewModel, this.receiptImage, this.onFileReady, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a CoroutineScope; any other object fails the cast with
        // ClassCastException before any file work starts.
        return ((OpenReceiptCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Context application = this.viewModel.getApplication();
            // The application context supplies getFilesDir; a null context throws here, before any
            // directory is touched.
            Checks.checkNotNullExpressionValue(application, "getApplication()");
            ReceiptImage image = this.receiptImage;
            String base64 = image.getBase64();
            String fileName = image.getFileName();
            Checks.checkNotNullParameter(base64, "base64");
            Checks.checkNotNullParameter(fileName, "fileName");
            // The target folder is <filesDir>/files, created with any missing parents. If mkdirs
            // returns false while the folder is still absent, the run stops with "Unable to create
            // file".
            File directory = new File(application.getFilesDir(), "files");
            if (!directory.exists() && !directory.mkdirs()) {
                throw new RuntimeException("Unable to create file");
            }
            File file = new File(directory, fileName);
            String directoryPath = directory.getCanonicalPath();
            // The canonical path must begin with the folder's path plus a separator. A name such
            // as "../other.jpg" resolves beside the folder instead of inside it and throws
            // "Invalid file name". An empty name or "." resolves to the folder itself, which lacks
            // the trailing separator, and also throws.
            if (!file.getCanonicalPath().startsWith(directoryPath + File.separator)) {
                throw new RuntimeException("Invalid file name");
            }
            // Any earlier file with the same name is removed before the new bytes are written.
            if (file.exists()) {
                file.delete();
            }
            // Flag 0 is Base64.DEFAULT. Malformed text throws IllegalArgumentException here, after
            // the old copy is already gone, so in that case no file is left.
            byte[] bytes = Base64.decode(base64, 0);
            FileOutputStream stream = new FileOutputStream(file);
            try {
                stream.write(bytes);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(stream, error);
                }
            }
            // The stream is closed before the callback runs, so the receiver sees every byte that
            // was written.
            CloseableKt.closeFinally(stream, null);
            this.onFileReady.invoke(file);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, and T is inferred as RuntimeException at the call site, so
        // checked exceptions pass through without a throws clause. The RuntimeException return
        // type lets callers write "throw sneakyThrow(e)" to end a path.
        throw (T) thrown;
    }
}
