/*
 * Holds a picked-picture result and its fragment, and on success passes the returned Intent to the
 * fragment's uploadFile. invoke takes a CoroutineScope and a descriptor, builds a new instance
 * through create, and calls invokeSuspend on it. create copies only the result and the fragment, so
 * nothing else is carried between runs.
 */
package webview.support;

import com.zenrador.fismobile.fragment.webview.BaseWebViewFragment;

import android.content.Intent;

import app.clicklistener.ActivityResultParams;

import if_.b0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

@of.e_2(c = "com.zenrador.fismobile.fragment.webview.BaseWebViewFragment$choosePictureLauncher$1$1", f = "BaseWebViewFragment.kt", l = {}, m = "invokeSuspend")
public final class ChoosePictureResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements tf.p_2<Object, Object, Object> {
    public final ActivityResultParams<Intent> result;
    public final BaseWebViewFragment fragment;

    public ChoosePictureResultHandler(ActivityResultParams<Intent> activityResultParams, BaseWebViewFragment baseWebViewFragment, Continuation<? super ChoosePictureResultHandler> descriptor) {
        super(2, (Continuation) descriptor);
        this.result = activityResultParams;
        this.fragment = baseWebViewFragment;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChoosePictureResultHandler) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(b0_2.a);
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> descriptor) {
        return (Continuation<Unit>) (Continuation) new ChoosePictureResultHandler(this.result, this.fragment, (Continuation) descriptor);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = nf.a_2.COROUTINE_SUSPENDED;

        ba.i_2.h(obj);
        // When isOk is false, invokeSuspend returns b0_2.a without uploading anything.
        if (this.result.isOk) {
            Intent intent = this.result.result;
            this.fragment.uploadFile(intent);
        }
        return b0_2.a;
    }
}
