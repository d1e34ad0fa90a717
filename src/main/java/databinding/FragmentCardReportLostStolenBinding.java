/*
 * Holds the views of the fragment_card_report_lost_stolen layout: cardGrid, issueTitle, lostButton,
 * reissueText, stolenButton and titleLayout. The concrete binding that the mapper builds for the layout extends
 * it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrador.fismobile.view.GridSelectableView;
import com.zenrador.fismobile.view.TitledLinearLayout;

import com.igoe.fismobile.R;

/**
 * Declares no data-binding variables, so callers fill every view in code after inflate.
 */
public abstract class FragmentCardReportLostStolenBinding extends ViewDataBinding {
    /**
     * Typed as GridSelectableView so callers can use that view's own methods without a cast.
     */
    public final GridSelectableView cardGrid;
    /**
     * issueTitle and reissueText are typed TextView so their text can be set directly, while
     * lostButton and stolenButton are plain Views.
     */
    public final TextView issueTitle;
    public final View lostButton;
    public final TextView reissueText;
    public final View stolenButton;
    public final TitledLinearLayout titleLayout;

    /**
     * References arrive in the order of the parameter list and are kept in final fields.
     */
    protected FragmentCardReportLostStolenBinding(Object bindingComponent, View root, int localFieldCount, GridSelectableView cardGrid, TextView issueTitle, View lostButton, TextView reissueText, View stolenButton, TitledLinearLayout titleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cardGrid = cardGrid;
        this.issueTitle = issueTitle;
        this.lostButton = lostButton;
        this.reissueText = reissueText;
        this.stolenButton = stolenButton;
        this.titleLayout = titleLayout;
    }

    /**
     * Delegates to DataBindingUtil with the layout id, so the result is the concrete binding for
     * this layout.
     */
    public static FragmentCardReportLostStolenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_card_report_lost_stolen, root, attachToRoot);
    }
}
