/*
 * Acts as a single Observer whose behaviour is picked by kind, with first and second holding the
 * objects that behaviour needs. Kind 0 selects the withdrawal account whose key matches the
 * emitted pair's first element. Kind 1 selects the account with the matching flex id and pushes it
 * to the contribution and the summary view. Kind 2 refreshes the home notification card when the
 * emitted balance alert is null. Kind 3 applies a quality filter to the provider list and toggles
 * its empty text, and any other kind runs one of two callbacks on a Boolean. The creator must pass
 * first and second of the types that kind casts to.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentHomeBinding;
import app.binding.FragmentMakeContributionBinding;
import app.binding.FragmentProviderSearchResultsBinding;
import app.binding.FragmentProviderSearchResultsBinding2;
import app.binding.HomeContentBinding;

import functions.Callback;

import runtime.Checks;

import collections.CollectionUtils;
import collections.CollectionsEmptyList;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;
import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import kotlin.Pair;

import app.account.CommunicationItemUtilsKt;

import home.HomeNotificationAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.notifications.NotificationCenterViewModel;

import app.quanotix.list.FilterType;
import app.quanotix.list.ProviderListAdapter;

import text.StringConversions;

import app.util2.ViewExtensionsKt;
import app.util2.ViewUtils;

// kind picks which of the observers below this instance acts as
public final class LiveDataObserver implements Observer {
    /**
     * Chooses the branch of onChanged; values other than 0 to 3 fall to the Boolean callback
     * branch.
     */
    public final int kind;

    /**
     * Fragment, view model data, adapter or true-callback, depending on kind.
     */
    public final Object first;

    /**
     * Account list, contribution, fragment or false-callback, depending on kind.
     */
    public final Object second;

    public LiveDataObserver(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                MakeContributionFragment fragment = (MakeContributionFragment) this.first;
                List externalAccounts = (List) this.second;
                Pair argument = (Pair) value;
                ObservableField withdrawalAccount = fragment.getViewModel().contribution.getWithdrawalAccount();
                Object selected = null;
                // The first account whose key, turned into a string, matches the pair's first
                // element wins. If none matches, selected stays null and the withdrawal account is
                // cleared.
                for (Object item : externalAccounts) {
                    if (Checks.areEqual(String.valueOf(((ExternalBankAccountInfo) item).getExtBankAcctKey()),
                            argument != null ? (String) argument.getFirst() : null)) {
                        selected = item;
                        break;
                    }
                }
                withdrawalAccount.set(selected);
                return;
            }
            case 1: {
                MakeContributionFragment fragment = (MakeContributionFragment) this.first;
                MakeContribution contribution = (MakeContribution) this.second;
                Pair argument = (Pair) value;
                Iterator iterator = ((Iterable) fragment.getViewModel().getAccounts()).iterator();
                Object match;
                // Stops on the first account whose flex id matches. When the accounts run out,
                // match is set to null, so the contribution's account is cleared.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Checks.areEqual(((Account) match).getFlexAccountId(),
                        argument != null ? (String) argument.getFirst() : null));
                Account account = (Account) match;
                contribution.getAccount().set(account);
                FragmentMakeContributionBinding binding = fragment.binding;
                ContributionSummaryView summaryView = binding != null ? binding.contributionSummary : null;
                // The summary view is only updated while the fragment's binding exists.
                if (summaryView != null) {
                    summaryView.setAccount(account);
                }
                return;
            }
            case 2: {
                NotificationCenterViewModel.NotificationCenterData data =
                        (NotificationCenterViewModel.NotificationCenterData) this.first;
                HomeFragment fragment = (HomeFragment) this.second;
                BalanceAlert alert = (BalanceAlert) value;
                // Only a null alert refreshes the card; a non-null alert leaves the home screen as
                // it is.
                if (alert == null) {
                    List messages = CollectionsEmptyList.INSTANCE;
                    List opportunities;
                    // Missing data or opportunities fall back to an empty list.
                    if (data == null || (opportunities = data.getOpportunities()) == null) {
                        opportunities = messages;
                    }
                    if (data != null) {
                        List<CommunicationItem> allMessages = data.getMessages();
                        if (allMessages != null) {
                            ArrayList visibleMessages = new ArrayList<>();
                            messages = visibleMessages;
                            // Messages for which shouldHide is true are dropped, so a list of only
                            // hidden messages counts as empty below.
                            for (CommunicationItem item : allMessages) {
                                if (!CommunicationItemUtilsKt.shouldHide(item)) {
                                    visibleMessages.add(item);
                                }
                            }
                        }
                    }
                    // On the activity's first load, the shimmer shows while the view model is not
                    // loaded, and the content appears 5000 ms later.
                    if (Checks.areEqual(ViewExtensionsKt.requireBaseActivity(fragment).firstLoad, Boolean.TRUE)) {
                        if (Checks.areEqual(fragment.getViewModel().getLoaded().get(), Boolean.FALSE)) {
                            FragmentHomeBinding loadingBinding = fragment.binding;
                            ShimmerFrameLayout shimmer = loadingBinding != null ? loadingBinding.shimmer : null;
                            if (shimmer != null) {
                                ViewExtensionsKt.setVisible(shimmer);
                            }
                        }
                        new Handler(Looper.getMainLooper())
                                .postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The binding is read again after the delay because the
                                        // fragment's view may be gone by then.
                                        FragmentHomeBinding delayedBinding = fragment.binding;
                                        if (delayedBinding != null && delayedBinding.shimmer != null) {
                                            ViewExtensionsKt.hide(delayedBinding.shimmer);
                                        }
                                        if (delayedBinding != null && delayedBinding.content != null) {
                                            ViewExtensionsKt.setVisible(delayedBinding.content.getRoot());
                                        }
                                    }
                                }, 5000L);
                        // Cleared right away, so later emissions take the else branch and show the
                        // content at once.
                        ViewExtensionsKt.requireBaseActivity(fragment).firstLoad = false;
                    } else {
                        FragmentHomeBinding loadedBinding = fragment.binding;
                        if (loadedBinding != null) {
                            ViewDataBinding contentBinding = loadedBinding.content;
                            if (contentBinding != null) {
                                View root = contentBinding.getRoot();
                                if (root != null) {
                                    ViewExtensionsKt.setVisible(root);
                                }
                            }
                        }
                    }
                    FragmentHomeBinding homeBinding = fragment.binding;
                    HomeContentBinding content = homeBinding != null ? homeBinding.content : null;
                    RecyclerView notificationsList = content != null ? content.notificationsList : null;
                    RecyclerView.Adapter adapter = notificationsList != null ? notificationsList.getAdapter() : null;
                    if (adapter instanceof HomeNotificationAdapter) {
                        HomeNotificationAdapter homeAdapter = (HomeNotificationAdapter) adapter;
                        // The card holds at most one item: the first opportunity if there is one,
                        // else the first visible message. For example, with no opportunities and
                        // three visible messages, the adapter gets only the first message.
                        List firstOpportunity = CollectionUtils.take((Iterable) opportunities, 1);
                        Collection firstMessage = CollectionUtils.take((Iterable) messages, 1);
                        Collection opportunityItems = (Collection) firstOpportunity;
                        homeAdapter.items = (List) (!opportunityItems.isEmpty() ? opportunityItems : firstMessage);
                        homeAdapter.notifyDataSetChanged();
                    }
                    // The badge shows at most 999
                    int count = data != null ? data.getNotificationCount() : 0;
                    if (count > 999) {
                        count = 999;
                    }
                    TextView countView = content != null ? content.notificationsCount : null;
                    if (countView != null) {
                        countView.setText(String.valueOf(count));
                    }
                    TextView labelView = content != null ? content.notificationsText : null;
                    if (labelView != null) {
                        String label = null;
                        Context context = fragment.getContext();
                        if (context != null) {
                            // Without a context the label is set to null.
                            label = ViewUtils.getNotificationPartText(context, count);
                        }
                        labelView.setText(label);
                    }
                    // With nothing to list, the placeholder stands in for the list, header and
                    // footer.
                    if (opportunities.isEmpty() && messages.isEmpty()) {
                        if (content != null && content.notificationsList != null) {
                            ViewExtensionsKt.hide(content.notificationsList);
                        }
                        if (content != null && content.headerLayout != null) {
                            ViewExtensionsKt.hide(content.headerLayout);
                        }
                        if (content != null && content.placeholderLayout != null) {
                            ViewExtensionsKt.setVisible(content.placeholderLayout);
                        }
                        if (content != null && content.footerLayout != null) {
                            ViewExtensionsKt.hide(content.footerLayout);
                        }
                    } else {
                        if (content != null && content.notificationsList != null) {
                            ViewExtensionsKt.setVisible(content.notificationsList);
                        }
                        if (content != null && content.headerLayout != null) {
                            ViewExtensionsKt.setVisible(content.headerLayout);
                        }
                        if (content != null && content.placeholderLayout != null) {
                            ViewExtensionsKt.hide(content.placeholderLayout);
                        }
                        if (content != null && content.footerLayout != null) {
                            ViewExtensionsKt.setVisible(content.footerLayout);
                        }
                    }
                }
                return;
            }
            case 3: {
                // The adapter filters by quality, and the fragment supplies the loading flag and
                // the empty text view.
                ProviderListAdapter adapter = (ProviderListAdapter) this.first;
                ProviderSearchResultsFragment fragment = (ProviderSearchResultsFragment) this.second;
                String quality = (String) value;
                FilterType filterType = FilterType.QUALITY;
                Integer qualityValue = null;
                if (quality != null) {
                    // A null quality passes null as the filter value.
                    qualityValue = StringConversions.toIntOrNull(quality);
                }
                adapter.setFilter(filterType, qualityValue);
                // The empty text shows only when the filtered list has no items and nothing is
                // loading; otherwise it is hidden.
                if (adapter.getItemCount() == 0 && !fragment.getViewModel().loading) {
                    FragmentProviderSearchResultsBinding emptyBinding = fragment.binding;
                    View emptyText = emptyBinding != null ? ((FragmentProviderSearchResultsBinding2) emptyBinding).emptyText : null;
                    if (emptyText != null) {
                        ViewExtensionsKt.setVisible(emptyText);
                    }
                    return;
                }
                FragmentProviderSearchResultsBinding resultsBinding = fragment.binding;
                View emptyText = resultsBinding != null ? ((FragmentProviderSearchResultsBinding2) resultsBinding).emptyText : null;
                if (emptyText != null) {
                    ViewExtensionsKt.hide(emptyText);
                }
                return;
            }
            default: {
                Callback onTrue = (Callback) this.first;
                Callback onFalse = (Callback) this.second;
                // The value is unboxed, so it must not be null; either callback may be null, and
                // then nothing runs.
                Boolean isTrue = (Boolean) value;
                if (isTrue) {
                    if (onTrue != null) {
                        onTrue.invoke();
                    }
                } else if (onFalse != null) {
                    onFalse.invoke();
                }
                return;
            }
        }
    }
}
