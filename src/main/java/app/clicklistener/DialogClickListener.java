/*
 * Handles dialog button presses for several screens, picking the branch from a case number fixed
 * at construction. Case 0 dismisses the dialog and tells the onboarding or main activity that the
 * user confirmed. Case 1 finishes the activity. Any other case clears the feedback input and then
 * navigates away from the feedback screen.
 */
package app.clicklistener;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.fragment.information.FeedbackFragment;
import com.igoe.fismobile.R;

import binding.FragmentFeedbackBinding;

import androidx.navigation.NavController;

import app.util2.ViewExtensionsKt;

/**
 * Dialog button handler shared by several screens; {@code caseIndex} selects the handler.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final Object target;

    /**
     * caseIndex 0 and 1 take a BaseFragment as target; any other value takes a FeedbackFragment.
     */
    public DialogClickListener(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.caseIndex;
        Object obj = this.target;
        switch (i2) {
            case 0: {
                BaseFragment baseActivity = (BaseFragment) obj;
                dialogInterface.dismiss();
                // Only ActivityOnboarding and ActivityMain are told about the confirmation; any
                // other target just has its dialog dismissed.
                if (baseActivity instanceof ActivityOnboarding) {
                    ((ActivityOnboarding) baseActivity).onDialogConfirmed();
                } else if (baseActivity instanceof ActivityMain) {
                    ((ActivityMain) baseActivity).onDialogConfirmed();
                }
                return;
            }
            case 1: {
                Activity activity = (BaseFragment) obj;
                // The activity is finished without dismissing the dialog first.
                activity.finish();
                return;
            }
            default: {
                FeedbackFragment feedbackFragment = (FeedbackFragment) obj;
                FeedbackFragment.Views feedbackBinding = feedbackFragment.getBinding();
                // The input is cleared only when the binding exists, so the text is not kept when
                // the user returns to the screen.
                TextView textView = feedbackBinding != null ? (TextView) feedbackBinding.getFeedbackInput() : null;
                if (textView != null) {
                    textView.setText((CharSequence) null);
                }
                NavController navigationController = androidx.biometric.y_2.a(feedbackFragment);
                // go back to home if it is on the back stack, otherwise just go back
                if (navigation.BackStackKt.isInBackStack(feedbackFragment, R.id.home_fragment)) {
                    navigationController.popBackStack(R.id.home_fragment, false);
                } else {
                    navigationController.navigateUp();
                }
                return;
            }
        }
    }
}
