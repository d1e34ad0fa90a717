/*
 * Holds the views of the faq_item layout: contactText, faqList, infoWebView, toolbar,
 * answerContainer, expandIcon and expandButton, and its item variable. The concrete binding that
 * the mapper builds for the layout extends it.
 */
package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemFaqBinding extends ViewDataBinding {
    public final TextView contactText;
    public final RecyclerView faqList;
    public final WebView infoWebView;
    public final HomeToolbarBinding toolbar;
    public final View answerContainer;
    public final View expandIcon;
    public final View expandButton;

    protected Object mItem;

    protected ItemFaqBinding(Object bindingComponent, View root, int localFieldCount, TextView contactText, RecyclerView faqList, WebView infoWebView, HomeToolbarBinding toolbar, View answerContainer, View expandIcon, View expandButton) {
        super(bindingComponent, root, localFieldCount);
        this.contactText = contactText;
        this.faqList = faqList;
        this.infoWebView = infoWebView;
        this.toolbar = toolbar;
        this.answerContainer = answerContainer;
        this.expandIcon = expandIcon;
        this.expandButton = expandButton;
    }

    public abstract void setItem(Object item);

    public Object getItem() {
        return mItem;
    }
}
