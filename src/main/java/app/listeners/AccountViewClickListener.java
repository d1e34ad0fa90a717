package app.listeners;

import android.view.View;

import app.account.ui.AccountListItemView;

/**
 * Click listener of an account row; kind 1 expands or collapses the row's actions layout.
 */
public final class AccountViewClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountListItemView view;

    public AccountViewClickListener(int kind, AccountListItemView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            view.toggleActionsLayout();
        }
    }
}
