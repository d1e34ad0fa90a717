/*
 * Bundles several unrelated one-method callbacks into one object with an int kind fixed at
 * construction. The insets listener moves the top system inset into the view's top padding, and
 * translateName renames a single field for Gson. Nothing is shared between the callbacks but kind,
 * and no call order is needed.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.view.View;

import app.util2.RequestIdGenerator;
import app.util2.UseBiometricAccessor;

import com.google.gson.FieldNamingStrategy;

import kotlin.Unit;

import androidx.core.graphics.Insets;

import java.lang.reflect.Field;

import com.zenrador.fismobile.repository.model.UserSettings;

import runtime.Checks;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Implements several single-method callbacks at once.
 */
public final class CallbackHub implements
        androidx.activity.result.ActivityResultCallback,
        OnApplyWindowInsetsListener,
        FieldNamingStrategy {

    /**
     * Set once in the constructor; every callback behaves the same for every kind.
     */
    public final int kind;

    public CallbackHub(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        Unit unused = (Unit) result;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Checks.checkParameterNotNull(view, "v");
        // Only the top inset is used: padding becomes (0, top, 0, 0), so any left, right or bottom
        // padding the view had from its layout is replaced by zero.
        Insets gInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Checks.checkValueNotNull(gInsets, "insets.getInsets(WindowI…Compat.Type.systemBars())");
        view.setPadding(0, gInsets.top, 0, 0);
        // Returning CONSUMED tells the caller that the insets were fully handled by this listener.
        WindowInsetsCompat consumed = WindowInsetsCompat.CONSUMED;
        return consumed;
    }

    @Override
    public final String translateName(Field field) {
        SharedPreferences sp = RequestIdGenerator.appSettingsPrefs;
        // Gson calls this for each serialized field. Only UserSettings' useBiometric field is
        // written under the JSON name "isEnabled"; every other field keeps its Java name.
        if (!(field.getDeclaringClass() == UserSettings.class && field.getName().equals("useBiometric"))) {
            return field.getName();
        }
        return "isEnabled";
    }
}
