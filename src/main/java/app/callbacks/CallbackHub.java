/*
 * Bundles several unrelated one-method callbacks into one object whose int kind, fixed at
 * construction, decides what the shared methods do. onResult maps kinds 0 and 1 to TRUE and every
 * other kind to null. getDeviceType returns the target SDK for kind 10, and otherwise a
 * form-factor label read from system features. The insets listener moves the top system inset into
 * the view's top padding, translateName renames a single field for Gson, and e builds a Surface
 * for a camera surface request. Nothing is shared between the callbacks but kind, and no call
 * order is needed.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import app.clicklistener.BaseFragment;
import app.util2.RequestIdGenerator;
import app.util2.UseBiometricAccessor;

import arch.ResultMapper;

import com.zenrador.fismobile.fragment.impersonation.ImpersonationEmployeeListFragment;
import com.google.gson.FieldNamingStrategy;

import core.Unit;

import executors.ExecutorProvider;

import graphics.InsetValues;

import inject.DeferredValue;
import inject.ValueProvider;

import java.lang.reflect.Field;
import java.util.List;

import platform.LibraryVersionInfo;

import reflect.ViewBindingAdapters;

import runtime.Checks;

import surface.SurfaceReleaser;

import viewcompat.InsetsListener;
import viewcompat.WindowInsetsState;

/**
 * Implements several single-method callbacks at once; {@code kind} selects
 * the behaviour of the methods that serve more than one use.
 */
public final class CallbackHub implements
        ResultMapper,
        androidx.camera.core.n_2.d_2,
        androidx.activity.result.b_2,
        InsetsListener,
        FieldNamingStrategy,
        LibraryVersionInfo.ValueExtractor,
        DeferredValue.Handler {

    /**
     * Set once in the constructor and read only by onResult and getDeviceType; every other
     * callback behaves the same for every kind.
     */
    public final int kind;

    public CallbackHub(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDone(ValueProvider provider) {
    }

    @Override
    public final void c(Object result) {
        Unit unused = (Unit) result;
        int unused2 = BaseFragment.defaultFlags;
    }

    @Override
    public final Object onResult(Object input) {
        // Each input is cast only to check its type: Void for kinds 0, 1 and the default, List for
        // kinds 2 and 3. An input of another non-null type throws ClassCastException.
        switch (kind) {
            case 0: {
                Void unused = (Void) input;
                return Boolean.TRUE;
            }
            case 1: {
                Void unused = (Void) input;
                return Boolean.TRUE;
            }
            case 2: {
                List unused = (List) input;
                return null;
            }
            case 3: {
                List unused = (List) input;
                androidx.camera.core.h_2.f_2 unused2 = androidx.camera.core.h_2.E;
                return null;
            }
            default: {
                Void unused = (Void) input;
                return null;
            }
        }
    }

    @Override
    public final String getDeviceType(Context context) {
        switch (kind) {
            // Kind 10 reports the app's target SDK as a string, or an empty string when the
            // application info is null; every other kind falls through to the feature checks.
            case 10: {
                String targetSdk = context.getApplicationInfo() != null
                        ? String.valueOf(context.getApplicationInfo().targetSdkVersion)
                        : "";
                return targetSdk;
            }
        }
        // Features are tested in the order tv, watch, auto, embedded, and the first match wins; a
        // device with none of them gets an empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television"))
            return "tv";
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch"))
            return "watch";
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive"))
            return "auto";
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded"))
            return "embedded";
        return "";
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        int unused = ImpersonationEmployeeListFragment.DEFAULT_STATE;
        Checks.checkParameterNotNull(view, "v");
        // Only the top inset is used: padding becomes (0, top, 0, 0), so any left, right or bottom
        // padding the view had from its layout is replaced by zero.
        InsetValues gInsets = insets.impl.getInsets(7);
        Checks.checkValueNotNull(gInsets, "insets.getInsets(WindowI…Compat.Type.systemBars())");
        view.setPadding(0, gInsets.top, 0, 0);
        // Returning CONSUMED tells the caller that the insets were fully handled by this listener.
        WindowInsetsState consumed = WindowInsetsState.CONSUMED;
        return consumed;
    }

    @Override
    public final String translateName(Field field) {
        SharedPreferences sp = RequestIdGenerator.appSettingsPrefs;
        // Gson calls this for each serialized field. Only the field that javaFieldOf resolves for
        // UseBiometricAccessor.INSTANCE is written under the JSON name "isEnabled"; every other
        // field keeps its Java name.
        if (!Checks.areEqual(field, ViewBindingAdapters.javaFieldOf(UseBiometricAccessor.INSTANCE))) {
            return field.getName();
        }
        return "isEnabled";
    }

    @Override
    public final void e(androidx.camera.core.q_2 request) {
        // The texture takes the width and height of request.b as its default buffer size and is
        // then detached from the GL context it was created in.
        Object obj = new SurfaceTexture(0);
        Object surfaceTexture = obj;
        ((SurfaceTexture) surfaceTexture).setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
        ((SurfaceTexture) surfaceTexture).detachFromGLContext();
        Object obj2 = new Surface(((SurfaceTexture) surfaceTexture));
        Object surface = obj2;
        // The releaser receives both the surface and its texture so the pair can be freed
        // together. It is passed to request.a along with the surface and the default executor.
        SurfaceReleaser releaser = new SurfaceReleaser((Surface) surface, (SurfaceTexture) surfaceTexture);
        request.a(((Surface) surface), ExecutorProvider.defaultExecutor(), releaser);
    }
}
