/*
 * Handles a take-picture result for its fragment and, on success, passes the returned Uri to
 * uploadPicture rather than uploadFile. h casts its arguments to a CoroutineScope and a
 * descriptor. It then has k build a new handler holding the same result and fragment, and calls p
 * on that new handler. Only result and fragment are state here, and both are fixed at
 * construction.
 */
package webview.support;

import android.net.Uri;

import app.clicklistener.ActivityResultParams;

import if_.b0_2;

import kotlinx.coroutines.CoroutineScope;

@of.e_2(c = "com.zenrador.fismobile.fragment.webview.BaseWebViewFragment$takePictureLauncher$1$1", f = "BaseWebViewFragment.kt", l = {}, m = "invokeSuspend")
public final class TakePictureResultHandler extends of.i_2 implements tf.p_2 {
    public final ActivityResultParams<Uri> result;
    public final BaseWebViewFragment fragment;

    public TakePictureResultHandler(ActivityResultParams<Uri> activityResultParams, BaseWebViewFragment baseWebViewFragment, mf.d_2<? super TakePictureResultHandler> descriptor) {
        super(2, (mf.d_2) descriptor);
        this.result = activityResultParams;
        this.fragment = baseWebViewFragment;
    }


    @Override
    public final Object h(Object obj, Object obj2) {
        return ((TakePictureResultHandler) (Object) k((CoroutineScope) obj, (mf.d_2) obj2)).p(b0_2.a);
    }

    @Override
    public final mf.d_2<b0_2> k(Object obj, mf.d_2<?> descriptor) {
        return (mf.d_2<b0_2>) (mf.d_2) new TakePictureResultHandler(this.result, this.fragment, (mf.d_2) descriptor);
    }

    @Override
    public final Object p(Object obj) {
        nf.a_2 coroutineSingletons = nf.a_2.COROUTINE_SUSPENDED;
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
