/*
 * Holds the views of the activity_web_view layout: acceptButton, actionLayout, choiceButton,
 * closeButton, devenirWebView, fileDownload, fileShare, pdfView and pdfViewLayout. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebViewBinding2 extends ViewDataBinding {
    public final View acceptButton;
    public final View actionLayout;
    public final View choiceButton;
    public final View closeButton;
    public final View devenirWebView;
    public final View fileDownload;
    public final View fileShare;
    public final View pdfView;
    public final View pdfViewLayout;

    protected ActivityWebViewBinding2(Object bindingComponent, View root, int localFieldCount, View acceptButton, View actionLayout, View choiceButton, View closeButton, View devenirWebView, View fileDownload, View fileShare, View pdfView, View pdfViewLayout) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
        this.actionLayout = actionLayout;
        this.choiceButton = choiceButton;
        this.closeButton = closeButton;
        this.devenirWebView = devenirWebView;
        this.fileDownload = fileDownload;
        this.fileShare = fileShare;
        this.pdfView = pdfView;
        this.pdfViewLayout = pdfViewLayout;
    }
}
