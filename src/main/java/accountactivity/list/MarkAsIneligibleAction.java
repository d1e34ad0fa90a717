/*
 * Asks the user to confirm marking the current activity item as ineligible, using a two-button
 * alert shown through the base activity. The chosen button index goes to
 * MarkAsIneligibleConfirmHandler.
 */
package accountactivity.list;

import app.clicklistener.BaseFragment;
import app.dialog.AlertDialog;
import app.util.UiHelpers;
import app.util2.ViewExtensionsKt;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;

public final class MarkAsIneligibleAction extends uf.k_2 implements tf.a_2 {
    public final AccountActivityDetailsFragment fragment;

    public MarkAsIneligibleAction(AccountActivityDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AccountActivityDetailsFragment fragment = this.fragment;
        BaseFragment<?> baseActivity = ViewExtensionsKt.requireBaseActivity(fragment);
        // Order matters: No is index 0 and Yes is index 1, and the confirm handler acts only on
        // index 1.
        String[] buttons = {UiHelpers.getLanguageStringValue("No"), UiHelpers.getLanguageStringValue("Yes")};
        String description = UiHelpers.getLanguageStringValue("mark_as_ineligible_desc");
        baseActivity.showDialog(AlertDialog.Factory.newInstance(description, null, buttons, true, true, AlertDialog.Orientation.HORIZONTAL, new MarkAsIneligibleConfirmHandler(fragment)), true);
        return if_.b0_2.a;
    }
}
