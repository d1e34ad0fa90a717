/*
 * Holds the views of the fragment_card_report_lost_stolen layout: cardGrid, issueTitle, lostButton,
 * reissueText and stolenButton. The concrete binding that the mapper builds for the layout extends
 * it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.igoe.fismobile.R;

public abstract class FragmentCardReportLostStolenBinding extends ViewDataBinding {
    public final View cardGrid;
    public final TextView issueTitle;
    public final View lostButton;
    public final TextView reissueText;
    public final View stolenButton;

    protected FragmentCardReportLostStolenBinding(Object bindingComponent, View root, int localFieldCount, View cardGrid, TextView issueTitle, View lostButton, TextView reissueText, View stolenButton) {
        super(bindingComponent, root, localFieldCount);
        this.cardGrid = cardGrid;
        this.issueTitle = issueTitle;
        this.lostButton = lostButton;
        this.reissueText = reissueText;
        this.stolenButton = stolenButton;
    }

    public static FragmentCardReportLostStolenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_card_report_lost_stolen, root, attachToRoot);
    }
}
