/*
 * Holds the views of the fragment_account_activity_summary layout (the container that receives one
 * row per expense detail), and its details and index variables. The concrete binding that the mapper builds for the layout
 * extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class AccountActivitySummaryBinding extends ViewDataBinding {
    protected Object mDetails;
    protected Object mIndex;
    public final LinearLayout container;

    protected AccountActivitySummaryBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setDetails(Object details);

    public Object getDetails() {
        return mDetails;
    }

    public abstract void setIndex(Object index);

    public Object getIndex() {
        return mIndex;
    }

    public static AccountActivitySummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity_summary, root, attachToRoot);
    }
}
