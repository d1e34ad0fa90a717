/*
 * Holds the views of the fragment_settings layout: appVersion, settingsActions and settingsList.
 * The concrete binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public final TextView appVersion;
    public final RecyclerView settingsActions;
    public final RecyclerView settingsList;

    protected FragmentSettingsBinding(Object bindingComponent, View root, int localFieldCount, TextView appVersion, RecyclerView settingsActions, RecyclerView settingsList) {
        super(bindingComponent, root, localFieldCount);
        this.appVersion = appVersion;
        this.settingsActions = settingsActions;
        this.settingsList = settingsList;
    }

    public static FragmentSettingsBinding bind(View view) {
        return (FragmentSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings);
    }
}
