/*
 * Carries a chosen-file result and its fragment into a step that, on success, hands the returned
 * Intent to the fragment's uploadFile. invoke builds a fresh copy through create with the given
 * descriptor and runs invokeSuspend on that copy with b0_2.a. Each run therefore works on its own
 * instance that holds the same result and fragment. invokeSuspend passes its argument to ba.i_2.h
 * and does not use it otherwise.
 */
package webview.support;

import com.zenrador.fismobile.fragment.webview.BaseWebViewFragment;

import android.content.Intent;

import app.clicklistener.ActivityResultParams;

import if_.b0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

@of.e_2(c = "com.zenrador.fismobile.fragment.webview.BaseWebViewFragment$chooseFileLauncher$1$1", f = "BaseWebViewFragment.kt", l = {}, m = "invokeSuspend")
public final class ChooseFileResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements tf.p_2<Object, Object, Object> {
    public final ActivityResultParams<Intent> result;
    public final BaseWebViewFragment fragment;


    public ChooseFileResultHandler(ActivityResultParams<Intent> activityResultParams, BaseWebViewFragment baseWebViewFragment, Continuation<? super ChooseFileResultHandler> descriptor) {
        super(2, (Continuation) descriptor);
        this.result = activityResultParams;
        this.fragment = baseWebViewFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChooseFileResultHandler) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(b0_2.a);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> descriptor) {
        return (Continuation<Unit>) (Continuation) new ChooseFileResultHandler(this.result, this.fragment, (Continuation) descriptor);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = nf.a_2.COROUTINE_SUSPENDED;
        ba.i_2.h(obj);
        // A result whose isOk is false is dropped without any call on the fragment.
        if (this.result.isOk) {
            Intent intent = this.result.result;
            BaseWebViewFragment baseWebViewFragment = this.fragment;
            baseWebViewFragment.uploadFile(intent);
        }
        return b0_2.a;
    }
}
