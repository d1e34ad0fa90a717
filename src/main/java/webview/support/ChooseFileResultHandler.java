/*
 * Carries a chosen-file result and its fragment into a step that, on success, hands the returned
 * Intent to the fragment's uploadFile. h builds a fresh copy through k with the given descriptor
 * and runs p on that copy with b0_2.a. Each run therefore works on its own instance that holds the
 * same result and fragment. p passes its argument to ba.i_2.h and does not use it otherwise.
 */
package webview.support;

import android.content.Intent;

import app.clicklistener.ActivityResultParams;

import if_.b0_2;

import kotlinx.coroutines.CoroutineScope;

@of.e_2(c = "com.zenrador.fismobile.fragment.webview.BaseWebViewFragment$chooseFileLauncher$1$1", f = "BaseWebViewFragment.kt", l = {}, m = "invokeSuspend")
public final class ChooseFileResultHandler extends of.i_2 implements tf.p_2 {
    public final ActivityResultParams<Intent> result;
    public final BaseWebViewFragment fragment;


    public ChooseFileResultHandler(ActivityResultParams<Intent> activityResultParams, BaseWebViewFragment baseWebViewFragment, mf.d_2<? super ChooseFileResultHandler> descriptor) {
        super(2, (mf.d_2) descriptor);
        this.result = activityResultParams;
        this.fragment = baseWebViewFragment;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ChooseFileResultHandler) (Object) k((CoroutineScope) obj, (mf.d_2) obj2)).p(b0_2.a);
    }

    @Override
    public final mf.d_2<b0_2> k(Object obj, mf.d_2<?> descriptor) {
        return (mf.d_2<b0_2>) (mf.d_2) new ChooseFileResultHandler(this.result, this.fragment, (mf.d_2) descriptor);
    }

    @Override
    public final Object p(Object obj) {
        nf.a_2 coroutineSingletons = nf.a_2.COROUTINE_SUSPENDED;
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
