/*
 * Holds the views of the fragment_faq layout: contactText, faqList, infoWebView, toolbar and
 * contactLayout, the row around the contact text, and
 * its item variable. The concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.Toolbar;

public abstract class FragmentFaqBinding extends ViewDataBinding {
    public final TextView contactText;
    public final RecyclerView faqList;
    public final WebView infoWebView;
    public final Toolbar toolbar;
    public final View contactLayout;

    protected Object mItem;

    protected FragmentFaqBinding(Object bindingComponent, View root, int localFieldCount, TextView contactText, RecyclerView faqList, WebView infoWebView, Toolbar toolbar, View contactLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contactText = contactText;
        this.faqList = faqList;
        this.infoWebView = infoWebView;
        this.toolbar = toolbar;
        this.contactLayout = contactLayout;
    }

    public abstract void setItem(Object item);

    public Object getItem() {
        return mItem;
    }
}
