/*
 * Holds the views of the fragment_account_contributions layout: bankAccountsButton, bankLinkButton,
 * bankLinkPrompt, the binding of the included contribution sections, scrollView and the
 * contribution summary. The concrete binding that the mapper builds
 * for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.LayoutAccountContributionsSectionsBinding;

import com.igoe.fismobile.R;

/**
 * Being abstract, this type is never built directly: inflate below returns the concrete subclass
 * created for the layout, and callers use it through this type's fields.
 */
public abstract class FragmentAccountContributionsBinding extends ViewDataBinding {
    public final View bankAccountsButton;
    public final View bankLinkButton;
    public final View bankLinkPrompt;
    /**
     * A nested binding for the included sections layout rather than a View, so the views inside
     * that include are reached through its own fields.
     */
    public final LayoutAccountContributionsSectionsBinding includedContributions;
    public final NestedScrollView scrollView;
    public final View summarySection;

    /**
     * Each field is final and set only here, once per inflation; localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected FragmentAccountContributionsBinding(Object bindingComponent, View root, int localFieldCount, View bankAccountsButton, View bankLinkButton, View bankLinkPrompt, LayoutAccountContributionsSectionsBinding includedContributions, NestedScrollView scrollView, View summarySection) {
        super(bindingComponent, root, localFieldCount);
        this.bankAccountsButton = bankAccountsButton;
        this.bankLinkButton = bankLinkButton;
        this.bankLinkPrompt = bankLinkPrompt;
        this.includedContributions = includedContributions;
        this.scrollView = scrollView;
        this.summarySection = summarySection;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned binding's root view itself; with true, the inflated layout is attached to root.
     */
    public static FragmentAccountContributionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_contributions, root, attachToRoot);
    }
}
