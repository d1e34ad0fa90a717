/*
 * Holds the views of the fragment_message_settings layout: titleLayout, emptyMessage, phoneButton,
 * settingsList, skipButton and submitButton. FragmentMessageSettingsBinding extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.util.PinchZoomRecyclerView;
import com.zenrador.fismobile.view.OnboardingSkipButtonView;
import com.zenrador.fismobile.view.TitledLinearLayout;

import com.igoe.fismobile.R;

/**
 * Abstract, so it runs no bindings itself. A subclass must supply executeBindings and the other
 * abstract ViewDataBinding hooks.
 */
public abstract class SettingsListBindingBase extends ViewDataBinding {
    /**
     * Set once by the constructor from the views a subclass passes in. Being final, a binding's
     * views cannot be swapped later.
     */
    public final TitledLinearLayout titleLayout;
    public final TextView emptyMessage;
    public final Button phoneButton;
    public final PinchZoomRecyclerView settingsList;
    public final OnboardingSkipButtonView skipButton;
    public final Button submitButton;

    protected SettingsListBindingBase(Object bindingComponent, View root, TitledLinearLayout titleLayout, TextView emptyMessage, Button phoneButton, PinchZoomRecyclerView settingsList, OnboardingSkipButtonView skipButton, Button submitButton) {
        // The 0 means this base declares no observed fields of its own.
        super(bindingComponent, root, 0);
        this.titleLayout = titleLayout;
        this.emptyMessage = emptyMessage;
        this.phoneButton = phoneButton;
        this.settingsList = settingsList;
        this.skipButton = skipButton;
        this.submitButton = submitButton;
    }

    public static SettingsListBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the layout's root comes back detached
        // and its layout_ attributes have no parent to resolve against. The generic result must be
        // a subclass of this type, or the call fails with a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_message_settings, null, false);
    }
}
