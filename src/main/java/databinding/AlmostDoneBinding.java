/*
 * Holds the views of the fragment_onboarding_almost_done layout (it exposes none of them). The
 * concrete binding that the mapper builds for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class AlmostDoneBinding extends ViewDataBinding {
    protected AlmostDoneBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static AlmostDoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_almost_done, root, attachToRoot);
    }
}
