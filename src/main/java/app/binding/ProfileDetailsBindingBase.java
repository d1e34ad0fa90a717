/*
 * Holds the views of the fragment_profile layout: accountStatusRow, accountValidationButton,
 * addDependentLayout, editProfileText, addHsaAccountText, dependentsLayout, dependentsList,
 * addDependentText, hsaAccountsList and reimbursementMethodRow. The viewModel, resources and
 * profileUser variables are set through the abstract setters. FragmentProfileBinding extends it.
 */
package app.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.ProfileViewModel;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.view.common.DetailsRow;

public abstract class ProfileDetailsBindingBase extends ViewDataBinding {
    public final DetailsRow accountStatusRow;
    public final Button accountValidationButton;
    public final LinearLayout addDependentLayout;
    public final TextView editProfileText;
    public final TextView addHsaAccountText;
    public final LinearLayout dependentsLayout;
    public final RecyclerView dependentsList;
    public final TextView addDependentText;
    public final RecyclerView hsaAccountsList;
    public final DetailsRow reimbursementMethodRow;

    /**
     * These three values are held for subclasses; this class declares their setters but never
     * reads them itself.
     */
    protected ProfileViewModel viewModel;
    protected Resources resources;
    protected ProfileUser profileUser;

    /**
     * Parameter order does not follow field order: hsaAccountsList comes before addDependentText,
     * with dependentsList after it, so callers must pass the views in this sequence.
     */
    protected ProfileDetailsBindingBase(Object bindingComponent, View root, DetailsRow accountStatusRow, Button accountValidationButton, LinearLayout addDependentLayout, TextView editProfileText, TextView addHsaAccountText, LinearLayout dependentsLayout, RecyclerView hsaAccountsList, TextView addDependentText, RecyclerView dependentsList, DetailsRow reimbursementMethodRow) {
        // The field count is fixed at 0, so every subclass starts with no observable slots through
        // this constructor.
        super(bindingComponent, root, 0);
        // Each view is stored once in a final field; callers read the public fields directly.
        this.accountStatusRow = accountStatusRow;
        this.accountValidationButton = accountValidationButton;
        this.addDependentLayout = addDependentLayout;
        this.editProfileText = editProfileText;
        this.addHsaAccountText = addHsaAccountText;
        this.dependentsLayout = dependentsLayout;
        this.dependentsList = dependentsList;
        this.addDependentText = addDependentText;
        this.hsaAccountsList = hsaAccountsList;
        this.reimbursementMethodRow = reimbursementMethodRow;
    }

    /**
     * Subclasses decide how each setter stores its value and whether it requests a rebind.
     */
    public abstract void setViewModel(ProfileViewModel viewModel);

    public abstract void setResources(Resources resources);

    /**
     * Kept abstract so each subclass must supply all three setters.
     */
    public abstract void setProfileUser(ProfileUser profileUser);
}
