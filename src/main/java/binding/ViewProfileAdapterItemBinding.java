/*
 * Holds the views of the view_profile_adapter_item layout: itemTitle. The concrete
 * binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class ViewProfileAdapterItemBinding extends ViewDataBinding {
    /** The row's secondary text, wrapped the way the layout includes it. */
    public static final class SingleText {
        public final TextView textView;

        SingleText(View root) {
            this.textView = root.findViewById(R.id.text_view);
        }
    }

    /** The row's switch block; settings rows hide it. */
    public static final class SettingsSwitch {
        public final View standardProfileSettings;

        SettingsSwitch(View root) {
            this.standardProfileSettings = root.findViewById(R.id.standard_profile_settings);
        }
    }

    public final TextView titleText;
    public final TextView itemTitle;
    public final SingleText singleText;
    public final SettingsSwitch settingsSwitch;

    protected ViewProfileAdapterItemBinding(Object bindingComponent, View root, int localFieldCount, TextView itemTitle) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = root.findViewById(R.id.title_text);
        this.itemTitle = itemTitle;
        this.singleText = new SingleText(root);
        this.settingsSwitch = new SettingsSwitch(root);
    }

    public static ViewProfileAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_profile_adapter_item, root, attachToRoot);
    }
}
