/*
 * Stores on the account the negation of each expanded state the expandable view reports to this
 * listener.
 */
package accounts;

import com.zenrador.fismobile.repository.model.account.AccountInfo;

import widget.ExpandableView;

public final class AccountExpansionListener implements ExpandableView.Listener {
    public final AccountInfo accountInfo;

    public AccountExpansionListener(AccountInfo accountInfo)
    {
       this.accountInfo=accountInfo;
    }

    @Override
    public final void onExpandedChanged(boolean expandedState) {
        accountInfo.setExpanded(!expandedState);
    }
}
