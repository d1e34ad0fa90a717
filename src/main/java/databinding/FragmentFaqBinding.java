/*
 * Holds the views of the fragment_faq layout: contactText, faqList, infoWebView and toolbar, and
 * its item variable. The concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.HomeToolbarBinding;

public abstract class FragmentFaqBinding extends ViewDataBinding {
    public final TextView contactText;
    public final RecyclerView faqList;
    public final WebView infoWebView;
    public final HomeToolbarBinding toolbar;

    protected Object mItem;

    protected FragmentFaqBinding(Object bindingComponent, View root, int localFieldCount, TextView contactText, RecyclerView faqList, WebView infoWebView, HomeToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.contactText = contactText;
        this.faqList = faqList;
        this.infoWebView = infoWebView;
        this.toolbar = toolbar;
    }

    public abstract void setItem(Object item);

    public Object getItem() {
        return mItem;
    }
}
