/*
 * Handles a take-picture result for its fragment and, on success, passes the returned Uri to
 * uploadPicture rather than uploadFile. invoke casts its arguments to a CoroutineScope and a
 * descriptor. It then has create build a new handler holding the same result and fragment, and
 * calls invokeSuspend on that new handler. Only result and fragment are state here, and both are
 * fixed at construction.
 */
package webview.support;

import com.zenrador.fismobile.fragment.webview.BaseWebViewFragment;

import android.net.Uri;

import app.clicklistener.ActivityResultParams;

import if_.b0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

@of.e_2(c = "com.zenrador.fismobile.fragment.webview.BaseWebViewFragment$takePictureLauncher$1$1", f = "BaseWebViewFragment.kt", l = {}, m = "invokeSuspend")
public final class TakePictureResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements tf.p_2<Object, Object, Object> {
    public final ActivityResultParams<Uri> result;
    public final BaseWebViewFragment fragment;

    public TakePictureResultHandler(ActivityResultParams<Uri> activityResultParams, BaseWebViewFragment baseWebViewFragment, Continuation<? super TakePictureResultHandler> descriptor) {
        super(2, (Continuation) descriptor);
        this.result = activityResultParams;
        this.fragment = baseWebViewFragment;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TakePictureResultHandler) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(b0_2.a);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> descriptor) {
        return (Continuation<Unit>) (Continuation) new TakePictureResultHandler(this.result, this.fragment, (Continuation) descriptor);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = nf.a_2.COROUTINE_SUSPENDED;
        ba.i_2.h(obj);
        // A failed or cancelled capture, where isOk is false, produces no upload.
        if (this.result.isOk) {
            Uri uri = this.result.result;
            BaseWebViewFragment baseWebViewFragment = this.fragment;
            baseWebViewFragment.uploadPicture(uri);
        }
        return b0_2.a;
    }
}
