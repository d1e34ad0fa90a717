/*
 * Handles two clicks on the account details screen, chosen by type. Type 0 asks whether to connect
 * cash rewards, in a No/Yes dialog whose action holds the fragment. Any other type shows or hides
 * the plan year list and turns the arrow icon to match the new state.
 */
package accounts;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

import app.clicklistener.BaseFragment;
import binding.FragmentAccountDetailsBinding;
import app.dialog.AlertDialog;
import app.util2.ViewExtensionsKt;
import runtime.Checks;
import app.util.UiHelpers;

/**
 * Type 0 opens the connected cash rewards dialog; any other type toggles the plan year list and its
 * arrow.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int type;
    public final AccountDetailsFragment fragment;

    public FragmentClickListener(AccountDetailsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        AccountDetailsFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Checks.checkNotNullExpressionValue(context, "requireContext()");
                // The dialog is shown only when ensureNetworkAvailable returns true and the
                // fragment still has an activity. Otherwise the click does nothing.
                if (ViewExtensionsKt.ensureNetworkAvailable(context) && fragment.getActivity() != null) {
                    BaseFragment y = ViewExtensionsKt.requireBaseActivity(fragment);
                    String string = UiHelpers.getLanguageStringValue("connected_cash_rewards_dialog_text");
                    String languageStringValue = UiHelpers.getLanguageStringValue("No");
                    // Both labels and the message are looked up by key in the current language,
                    // with No first and Yes second.
                    String[] strArr = {languageStringValue, UiHelpers.getLanguageStringValue("Yes")};
                    ConnectedCashRewardsAction connectedCashRewardsAction = new ConnectedCashRewardsAction(fragment);
                    y.showDialog(AlertDialog.Factory.newInstance(string, null, strArr, true, true, AlertDialog.Orientation.HORIZONTAL, connectedCashRewardsAction), true);
                }
                return;
            default:
                Checks.checkNotNullParameter(fragment, "this$0");
                RecyclerView recyclerView = null;
                // The binding is read again at each step, and each step does nothing while it is
                // null.
                FragmentAccountDetailsBinding binding = fragment.binding;
                if (binding != null) {
                    recyclerView = binding.planYearList;
                }
                if (recyclerView != null) {
                    boolean z = false;
                    // Visibility 0 is View.VISIBLE, so z records whether the list is showing now,
                    // and the list is then set to the opposite.
                    if (binding != null && (recyclerView = binding.planYearList) != null && recyclerView.getVisibility() == 0) {
                        z = true;
                    }
                    // Toggle the list between visible and gone
                    ViewExtensionsKt.setVisibleOrGone(recyclerView, !z);
                }
                FragmentAccountDetailsBinding binding2 = fragment.binding;
                ImageView imageView = binding2 != null ? binding2.arrowIcon : null;
                if (imageView != null) {
                    recyclerView = binding2.planYearList;
                    // The arrow follows the list's new state: a visible list gets ic_arrow_down
                    // and a hidden one ic_arrow_up. Example: a hidden list is shown by this click,
                    // so the arrow becomes ic_arrow_down.
                    imageView.setImageResource(((recyclerView == null || recyclerView.getVisibility() != 0) ? false : true) ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
                    return;
                }
                return;
        }
    }
}
