/*
 * Koin viewModel definition body that creates a DependentEditorViewModel2. Its inputs are the
 * application taken from the scope, a scope-resolved DependentRepository, and two values the
 * caller passes as definition parameters.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import app.profile.DependentEditorViewModel2;
import app.repository.DependentRepository;
import app.util.ScopeHelpers;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class DependentDetailsViewModelFactory extends Lambda implements Function2 {

    /**
     * Stateless shared instance.
     */
    public static final DependentDetailsViewModelFactory INSTANCE = new DependentDetailsViewModelFactory();

    public DependentDetailsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");

        // Callers must pass a DependentDetails first and a ProfileUser second. The values are read
        // by position and cast, so a swapped order throws ClassCastException, and passing fewer
        // than two values fails when they are read.
        return new DependentEditorViewModel2(
                ScopeHelpers.getApplication(scope),
                (DependentRepository) scope.get(Reflection.getOrCreateKotlinClass(DependentRepository.class), null, null),
                (DependentDetails) parametersHolder.get(0),
                (ProfileUser) parametersHolder.get(1));
    }
}
