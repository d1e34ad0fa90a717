/*
 * Holds a picked-picture result and its fragment, and on success passes the returned Intent to the
 * fragment's uploadFile. h takes a CoroutineScope and a descriptor, builds a new instance through
 * k, and calls p on it. k copies only the result and the fragment, so nothing else is carried
 * between runs.
 */
package webview.support;

import android.content.Intent;

import app.clicklistener.ActivityResultParams;

import if_.b0_2;

import kotlinx.coroutines.CoroutineScope;

@of.e_2(c = "com.zenrador.fismobile.fragment.webview.BaseWebViewFragment$choosePictureLauncher$1$1", f = "BaseWebViewFragment.kt", l = {}, m = "invokeSuspend")
public final class ChoosePictureResultHandler extends of.i_2 implements tf.p_2 {
    public final ActivityResultParams<Intent> result;
    public final BaseWebViewFragment fragment;

    public ChoosePictureResultHandler(ActivityResultParams<Intent> activityResultParams, BaseWebViewFragment baseWebViewFragment, mf.d_2<? super ChoosePictureResultHandler> descriptor) {
        super(2, (mf.d_2) descriptor);
        this.result = activityResultParams;
        this.fragment = baseWebViewFragment;
    }


    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ChoosePictureResultHandler) (Object) k((CoroutineScope) obj, (mf.d_2) obj2)).p(b0_2.a);
    }


    @Override
    public final mf.d_2<b0_2> k(Object obj, mf.d_2<?> descriptor) {
        return (mf.d_2<b0_2>) (mf.d_2) new ChoosePictureResultHandler(this.result, this.fragment, (mf.d_2) descriptor);
    }

    @Override
    public final Object p(Object obj) {
        nf.a_2 coroutineSingletons = nf.a_2.COROUTINE_SUSPENDED;

        ba.i_2.h(obj);
        // When isOk is false, p returns b0_2.a without uploading anything.
        if (this.result.isOk) {
            Intent intent = this.result.result;
            this.fragment.uploadFile(intent);
        }
        return b0_2.a;
    }
}
