/*
 * Declares the views of an account detail form: a nickname input, an account number row, and save
 * and cancel buttons. It also holds slots for the Account and the DevenirSSOViewModel
 * accountTypeItem, which a subclass fills through the abstract setters and binds.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.devenir.viewmodel.DevenirSSOViewModel;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.view.common.DetailsRow;

public abstract class AccountDetailBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;

    public DevenirSSOViewModel accountTypeItem;
    public Account account;

    public final Button cancelButton;

    public final DetailsRow accountNumberRow;

    public final EditText nicknameInput;

    public final Button saveButton;

    /**
     * The cancel button comes first, then save, followed by the account number row and the
     * nickname input.
     */
    public AccountDetailBinding2(Object obj, View view, Button button, Button button2, DetailsRow detailsRow, EditText editText) {
        super(obj, view, 5);
        this.cancelButton = button;
        this.saveButton = button2;
        this.accountNumberRow = detailsRow;
        this.nicknameInput = editText;
    }

    public abstract void setAccount(Account account);

    public abstract void setAccountTypeItem(DevenirSSOViewModel devenirSSOViewModel);
}
