/*
 * Holds the views of the fragment_account_contributions layout: bankAccountsButton, bankLinkButton,
 * bankLinkPrompt, includedContributions and scrollView. The concrete binding that the mapper builds
 * for the layout extends it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class FragmentAccountContributionsBinding extends ViewDataBinding {
    public final View bankAccountsButton;
    public final View bankLinkButton;
    public final View bankLinkPrompt;
    public final View includedContributions;
    public final View scrollView;

    protected FragmentAccountContributionsBinding(Object bindingComponent, View root, int localFieldCount, View bankAccountsButton, View bankLinkButton, View bankLinkPrompt, View includedContributions, View scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.bankAccountsButton = bankAccountsButton;
        this.bankLinkButton = bankLinkButton;
        this.bankLinkPrompt = bankLinkPrompt;
        this.includedContributions = includedContributions;
        this.scrollView = scrollView;
    }

    public static FragmentAccountContributionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_contributions, root, attachToRoot);
    }
}
