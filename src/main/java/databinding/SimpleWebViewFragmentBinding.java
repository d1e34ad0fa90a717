/*
 * Holds the views of the simple_web_view_fragment layout: webView. The concrete binding that the
 * mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class SimpleWebViewFragmentBinding extends ViewDataBinding {
    public final WebView webView;

    protected SimpleWebViewFragmentBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    public static SimpleWebViewFragmentBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.simple_web_view_fragment, null, false);
    }
}
