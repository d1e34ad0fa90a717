/*
 * Receives a WebView callback value, casts it to String and prints it.
 */
package app.chat;

import android.webkit.ValueCallback;

public final class JavascriptResultCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object result) {
        String value = (String) result;
        System.out.println(value);
    }
}
