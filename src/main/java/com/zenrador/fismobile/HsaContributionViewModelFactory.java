/*
 * Koin viewModel definition body that creates an HsaContributionViewModel. It takes an optional
 * HsaContributionAccount passed by the caller and three scope-resolved collaborators:
 * AnalyticsTracker, EmployeeRepository and HsaRepository.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;
import app.profile.HsaContributionViewModel;
import app.analytics.AnalyticsTracker;
import app.repository.EmployeeRepository;
import app.repository.HsaRepository;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class HsaContributionViewModelFactory extends Lambda implements Function2 {

    /**
     * Stateless, reused for every resolution.
     */
    public static final HsaContributionViewModelFactory INSTANCE = new HsaContributionViewModelFactory();

    public HsaContributionViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "parameters");
        // The account parameter is optional. With no parameters, getValues() is empty and the view
        // model gets null; with one or more, only the first is used and cast, so a non-account
        // first value throws ClassCastException.
        return new HsaContributionViewModel(parametersHolder.getValues().length == 0 ? null : (HsaContributionAccount) parametersHolder.getValues()[0],
                (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
                (EmployeeRepository) scope.get(Reflection.getOrCreateKotlinClass(EmployeeRepository.class), null, null),
                (HsaRepository) scope.get(Reflection.getOrCreateKotlinClass(HsaRepository.class), null, null));
    }
}
