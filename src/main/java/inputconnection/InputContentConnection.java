/*
 * Wraps an input-method connection so that content an input method commits is delivered to a
 * view's receive-content handling before the wrapped connection sees it. commitContent may first
 * request read permission. It then packs the content URI, description, link and extras into a
 * ContentInfoCompat and hands it to ViewCompat.performReceiveContent on the CallbackDispatcher's
 * target view. Only content left unconsumed, or a failed permission request, falls back to the
 * wrapped connection.
 */
package inputconnection;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.callbacks.CallbackDispatcher;

import compat.ContentInfoCompat;
import compat.ViewCompat;

public final class InputContentConnection extends InputConnectionWrapper {
    /**
     * Expected to be a CallbackDispatcher, since commitContent casts it and reads its target view.
     */
    public final OnCommitContentListener host;

    public InputContentConnection(InputConnection inputConnection, CallbackDispatcher callbackDispatcher) {
        // false makes the wrapper non-mutable, so its wrapped connection cannot be swapped later.
        super(inputConnection, false);
        this.host = callbackDispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // inputContentInfo must be non-null, because the wrapper's mImpl is read below without a
        // check.
        InputContentInfoCompat contentInfo =
                inputContentInfo == null
                        ? null
                        : new InputContentInfoCompat(
                                new InputContentInfoCompat.InputContentInfoCompatApi25Impl(inputContentInfo));
        View target = (View) ((CallbackDispatcher) host).target;
        boolean handled = false;
        Bundle extras = opts;
        // Read permission on the content URI is requested before delivery only when the input
        // method set this grant flag.
        if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((InputContentInfoCompat.InputContentInfoCompatApi25Impl) contentInfo.mImpl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request fails, the content is not delivered to the view; the
                // wrapped connection receives the original call.
                return super.commitContent(inputContentInfo, flags, opts);
            }
            InputContentInfo unwrapped = (InputContentInfo)
                    ((InputContentInfoCompat.InputContentInfoCompatApi25Impl) contentInfo.mImpl).getInputContentInfo();
            Bundle extrasWithInfo;
            if (opts == null) {
                extrasWithInfo = new Bundle();
            } else {
                // Copied so the caller's Bundle is not modified when the content info is added.
                extrasWithInfo = new Bundle(opts);
            }
            // The unwrapped content info travels in the extras so the receiving side can reach it.
            extrasWithInfo.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unwrapped);
            extras = extrasWithInfo;
        }

        InputContentInfoCompat.InputContentInfoCompatApi25Impl impl =
                (InputContentInfoCompat.InputContentInfoCompatApi25Impl) contentInfo.mImpl;
        ClipData clip = new ClipData(
                impl.mObject.getDescription(),
                new ClipData.Item(impl.mObject.getContentUri()));

        // content source: input method
        int source = 2;
        ContentInfoCompat.BuilderCompat builder;
        // API 31 and later use the 31 builder implementation; older levels use the general compat
        // builder.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompat.BuilderCompat31Impl(clip, source);
        } else {
            builder = new ContentInfoCompat.BuilderCompatImpl(clip, source);
        }

        builder.setLinkUri(impl.mObject.getLinkUri());
        builder.setExtras(extras);

        ContentInfoCompat result = ViewCompat.performReceiveContent(target, builder.build());
        handled = result == null;
        // A null result is treated as fully consumed and returns true; otherwise the wrapped
        // connection handles the original arguments.
        return handled || super.commitContent(inputContentInfo, flags, opts);
    }
}
