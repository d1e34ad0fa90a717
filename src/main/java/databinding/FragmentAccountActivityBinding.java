/*
 * Holds the views of the fragment_account_activity layout: the title, the list part (activityList,
 * markAsPaidButton, menuView) and the receipt preview part (image or PDF preview with its rotate,
 * close and upload buttons), and the isEmpty variable. The concrete binding that the mapper builds
 * for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;
import com.igoe.fismobile.R;

public abstract class FragmentAccountActivityBinding extends ViewDataBinding {
    public final RecyclerView activityList;
    public final View markAsPaidButton;
    public final HorizontalMenuView menuView;
    public final TextView titleText;
    public final View listContainer;
    public final View previewContainer;
    public final ImageView imagePreview;
    public final PDFView pdfPreview;
    public final View rotateImageButton;
    public final View closePreviewButton;
    public final View uploadButton;

    protected Boolean mIsEmpty;

    protected FragmentAccountActivityBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView activityList, View markAsPaidButton, HorizontalMenuView menuView, TextView titleText, View listContainer, View previewContainer, ImageView imagePreview, PDFView pdfPreview, View rotateImageButton, View closePreviewButton, View uploadButton) {
        super(bindingComponent, root, localFieldCount);
        this.activityList = activityList;
        this.markAsPaidButton = markAsPaidButton;
        this.menuView = menuView;
        this.titleText = titleText;
        this.listContainer = listContainer;
        this.previewContainer = previewContainer;
        this.imagePreview = imagePreview;
        this.pdfPreview = pdfPreview;
        this.rotateImageButton = rotateImageButton;
        this.closePreviewButton = closePreviewButton;
        this.uploadButton = uploadButton;
    }

    public abstract void setIsEmpty(Boolean isEmpty);

    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    public static FragmentAccountActivityBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity, null, false);
    }
}
