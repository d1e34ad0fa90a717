/*
 * Abstract binding for a titled profile form. It holds two labeled containers with their
 * EditTexts, seven text labels, a picker of type FooterBindingBase and a submit button, plus a
 * nullable LoginViewModel. The constructor stores every view that a subclass passes in.
 * setViewModel is left for subclasses to implement.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

import app.signin.LoginViewModel;

import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;

/**
 * Declares references to the views of a profile form.
 */
public abstract class ProfileFormBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    /**
     * Public and nullable; it stays null until set by a subclass or assigned directly.
     */
    @Nullable
    public LoginViewModel viewModel;

    // widgets
    @NonNull
    public final TitledLinearLayout titledLayout;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final VerticalLabeledContainerView firstContainer;

    @NonNull
    public final VerticalLabeledContainerView secondContainer;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final TextView thirdLabel;

    /**
     * Holds a nested binding rather than a plain view; it receives the footerView constructor
     * argument.
     */
    @NonNull
    public final FooterBindingBase pickerView;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView sixthLabel;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView seventhLabel;

    @NonNull
    public final Button submitButton;

    /*
     * Constructor.
     */
    public ProfileFormBinding(
            Object component,
            View root,
            EditText firstInput,
            EditText secondInput,
            VerticalLabeledContainerView firstContainer,
            TextView firstLabel,
            VerticalLabeledContainerView secondContainer,
            TextView secondLabel,
            FooterBindingBase footerView,
            TextView thirdLabel,
            TextView fourthLabel,
            TextView fifthLabel,
            TextView sixthLabel,
            TextView seventhLabel,
            Button submitButton,
            TitledLinearLayout titledLayout)
    {
        // Reserves ten observed-field slots, so subclasses get local field ids 0 to 9 in
        // onFieldChange.
        super(component, root, 10);
        // The constructor parameters follow a different order than the field declarations. For
        // example, footerView lands in pickerView and titledLayout comes last. Subclass calls must
        // therefore match this signature, not the field list.
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstContainer = firstContainer;
        this.firstLabel = firstLabel;
        this.secondContainer = secondContainer;
        this.secondLabel = secondLabel;
        this.pickerView = footerView;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.submitButton = submitButton;
        this.titledLayout = titledLayout;
    }

    /**
     * Abstract. Assigning viewModel directly bypasses this setter.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    public static ProfileFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, root, attachToRoot);
    }
}
