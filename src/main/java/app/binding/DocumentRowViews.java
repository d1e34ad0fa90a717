/*
 * Holds the views of the fragment_account_investments layout: scrollView, congratulationsLayout,
 * customTextWebView, devenirApplyInvestmentAccountBtn, devenirSso, devenirSsoBtn,
 * devenirTransferInvestmentBtn, hsaAccountMinBalReq, hsaAccountMinBalToInvest,
 * investmentAccountLayout, investmentBalanceLayout, investmentsChart, investmentsChartContainer,
 * investmentsLoading, investmentsPendingTransferList, investmentsPortfolioBreakdown,
 * investmentsTotal, minBalToInvest, pendingTransferLayout, successTextWebView, totalHsaBalance and
 * transferInvestmentLayout. FragmentAccountInvestmentsBinding extends it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.igoe.fismobile.R;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.account.TitledSectionView;

/**
 * Exposes the named views of the account investments screen as public final fields filled by a
 * subclass constructor. These run from the loading indicator and pie chart to the pending-transfer
 * list and the two web views. inflate builds the layout through DataBindingUtil and returns the
 * binding as this type. The superclass is given zero observable local fields, so nothing here
 * reacts to data changes.
 */
public abstract class DocumentRowViews extends ViewDataBinding {
    /**
     * A NestedScrollView from androidx.core rather than the platform ScrollView, so it takes part
     * in nested scrolling with scrolling children such as a RecyclerView.
     */
    public final NestedScrollView scrollView;
    public final LinearLayout congratulationsLayout;
    public final WebView customTextWebView;
    public final Button devenirApplyInvestmentAccountBtn;
    public final LinearLayout devenirSso;
    public final Button devenirSsoBtn;
    public final Button devenirTransferInvestmentBtn;
    public final TextView hsaAccountMinBalReq;
    public final TextView hsaAccountMinBalToInvest;
    public final LinearLayout investmentAccountLayout;
    public final LinearLayout investmentBalanceLayout;
    /**
     * A PieChart from the MPAndroidChart library, the only chart type this binding exposes.
     */
    public final PieChart investmentsChart;
    public final FrameLayout investmentsChartContainer;
    public final AnimatedLoadingIndicator investmentsLoading;
    public final RecyclerView investmentsPendingTransferList;
    public final TitledSectionView investmentsPortfolioBreakdown;
    public final TextView investmentsTotal;
    public final TextView minBalToInvest;
    public final LinearLayout pendingTransferLayout;
    public final WebView successTextWebView;
    public final TextView totalHsaBalance;
    public final LinearLayout transferInvestmentLayout;

    /**
     * Arguments follow field order, and many share a type (the LinearLayout, Button, TextView and
     * WebView groups), so a swapped pair compiles but wires the wrong view.
     */
    protected DocumentRowViews(Object bindingComponent, View root, NestedScrollView scrollView, LinearLayout congratulationsLayout, WebView customTextWebView, Button devenirApplyInvestmentAccountBtn, LinearLayout devenirSso, Button devenirSsoBtn, Button devenirTransferInvestmentBtn, TextView hsaAccountMinBalReq, TextView hsaAccountMinBalToInvest, LinearLayout investmentAccountLayout, LinearLayout investmentBalanceLayout, PieChart investmentsChart, FrameLayout investmentsChartContainer, AnimatedLoadingIndicator investmentsLoading, RecyclerView investmentsPendingTransferList, TitledSectionView investmentsPortfolioBreakdown, TextView investmentsTotal, TextView minBalToInvest, LinearLayout pendingTransferLayout, WebView successTextWebView, TextView totalHsaBalance, LinearLayout transferInvestmentLayout) {
        // Zero observable local fields, so ViewDataBinding keeps no change listeners for this
        // binding.
        super(bindingComponent, root, 0);
        // Each argument is stored as given, with no null check.
        this.scrollView = scrollView;
        this.congratulationsLayout = congratulationsLayout;
        this.customTextWebView = customTextWebView;
        this.devenirApplyInvestmentAccountBtn = devenirApplyInvestmentAccountBtn;
        this.devenirSso = devenirSso;
        this.devenirSsoBtn = devenirSsoBtn;
        this.devenirTransferInvestmentBtn = devenirTransferInvestmentBtn;
        this.hsaAccountMinBalReq = hsaAccountMinBalReq;
        this.hsaAccountMinBalToInvest = hsaAccountMinBalToInvest;
        this.investmentAccountLayout = investmentAccountLayout;
        this.investmentBalanceLayout = investmentBalanceLayout;
        this.investmentsChart = investmentsChart;
        this.investmentsChartContainer = investmentsChartContainer;
        this.investmentsLoading = investmentsLoading;
        this.investmentsPendingTransferList = investmentsPendingTransferList;
        this.investmentsPortfolioBreakdown = investmentsPortfolioBreakdown;
        this.investmentsTotal = investmentsTotal;
        this.minBalToInvest = minBalToInvest;
        this.pendingTransferLayout = pendingTransferLayout;
        this.successTextWebView = successTextWebView;
        this.totalHsaBalance = totalHsaBalance;
        this.transferInvestmentLayout = transferInvestmentLayout;
    }

    /**
     * When attachToRoot is false, root only lends layout parameters to the inflated view; when
     * true, the view is also added to root.
     */
    public static DocumentRowViews inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic and takes its type from this return, so the result is
        // cast to DocumentRowViews; if the binding made for that layout were another class, the
        // cast would throw ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_investments, root, attachToRoot);
    }
}
