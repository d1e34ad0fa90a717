/*
 * Holds the views of the fragment_app_settings layout: settingsList, appVersion and
 * settingsActions. The concrete binding that the mapper builds for the layout extends it.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

public abstract class FragmentAppSettingsBinding extends ViewDataBinding {
    public final RecyclerView settingsList;
    public final TextView appVersion;
    public final RecyclerView settingsActions;

    protected FragmentAppSettingsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView settingsList, TextView appVersion, RecyclerView settingsActions) {
        super(bindingComponent, root, localFieldCount);
        this.settingsList = settingsList;
        this.appVersion = appVersion;
        this.settingsActions = settingsActions;
    }

    public static FragmentAppSettingsBinding bind(View view) {
        return (FragmentAppSettingsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_app_settings);
    }
}
