/*
 * Handles checked changes of a RadioGroup for one of two screens, chosen by kind. Kind 0 tells the
 * contribution fragment that an option was picked and logs an analytics event carrying the checked
 * button's tag. Any other kind drives the notification center filter. Impersonation users are held
 * on the messages button. For others, the list is rebuilt from the view model's data, narrowed to
 * the checked filter, and scrolled to the top. The fragment passed in must be of the type its kind
 * casts to.
 */
package app.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentNotificationCenterBinding;

import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.igoe.fismobile.R;

import notifications.NotificationsAdapter;
import app.notifications.NotificationCenterViewModel;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import java.util.Collections;
import java.util.List;

import app.util2.RequestIdGenerator;
import app.util2.ViewExtensionsKt;

import app.analytics.AnalyticsEvents;
import app.analytics.AnalyticsParams2;

// kind 0 serves the contribution screen, any other value the notification center
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Fragment fragment;

    public RadioCheckedListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RecyclerView.Adapter adapter = null;
        switch (this.kind) {
            case 0: {
                MakeContributionFragment contributionFragment = (MakeContributionFragment) this.fragment;
                contributionFragment.onOptionSelected();
                ViewExtensionsKt.requireBaseActivity(contributionFragment).getPermissionViewModel().logEvent(
                        AnalyticsEvents.CONTRIBUTION_OPTION_SELECTED,
                        new AnalyticsParams2(((RadioButton) radioGroup.findViewById(checkedId)).getTag().toString(), null, 2));
                return;
            }
            default: {
                NotificationCenterFragment notificationFragment = (NotificationCenterFragment) this.fragment;
                if (RequestIdGenerator.isImpersonationUser()) {
                    FragmentNotificationCenterBinding binding = notificationFragment.binding;
                    RadioGroup filterGroup = binding == null ? null : binding.radioSelector;
                    if (filterGroup != null) {
                        // Checking messages re-enters this listener, whose own check call then
                        // finds that button already checked, so RadioGroup does not notify again.
                        filterGroup.check(R.id.radio_messages);
                    }
                } else {
                    FragmentNotificationCenterBinding binding = notificationFragment.binding;
                    RecyclerView notificationList = binding == null ? null : binding.rvMsgs;
                    if (notificationList != null) {
                        adapter = notificationList.getAdapter();
                    }
                    NotificationsAdapter notificationAdapter = (NotificationsAdapter) adapter;
                    if (notificationAdapter != null) {
                        // The list shows the view model's data, narrowed to the checked filter.
                        NotificationCenterViewModel.NotificationCenterData data = notificationFragment.getViewModel().getNotificationData().getValue();
                        // Null data yields empty lists for both kinds.
                        List<CommunicationItem> messages = data == null ? Collections.emptyList() : data.getMessages();
                        List<Opportunity> opportunities = data == null ? Collections.emptyList() : data.getOpportunities();
                        // radio_all keeps both lists, radio_messages empties the opportunities,
                        // and radio_opportunities empties the messages. Any other id throws,
                        // including -1 when the group is cleared.
                        switch (checkedId) {
                            case R.id.radio_all:
                                break;
                            case R.id.radio_messages:
                                opportunities = Collections.emptyList();
                                break;
                            case R.id.radio_opportunities:
                                messages = Collections.emptyList();
                                break;
                            default:
                                throw new IllegalArgumentException("Unknown filter type");
                        }
                        // A new data object carries the narrowed lists, so the view model's own
                        // data is left unchanged.
                        notificationAdapter.setData(new NotificationCenterViewModel.NotificationCenterData(messages, opportunities));
                    }
                    // The binding is read again, and the scroll to the top runs even when no
                    // adapter was found.
                    binding = notificationFragment.binding;
                    notificationList = binding == null ? null : binding.rvMsgs;
                    if (notificationList != null) {
                        notificationList.scrollToPosition(0);
                    }
                }
                return;
            }
        }
    }
}
