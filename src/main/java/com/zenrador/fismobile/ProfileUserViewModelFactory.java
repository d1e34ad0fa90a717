/*
 * Koin viewModel definition body that wraps a caller-supplied ProfileUser in a new
 * UserProfileViewModel, resolving nothing from the scope.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import app.profile.UserProfileViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ProfileUserViewModelFactory extends Lambda implements Function2 {

    /**
     * Shared stateless instance.
     */
    public static final ProfileUserViewModelFactory INSTANCE = new ProfileUserViewModelFactory();

    public ProfileUserViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parametersHolder = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");
        // The caller must pass the ProfileUser as the first parameter. Any other type there fails
        // the cast, and extra parameters are ignored.
        return new UserProfileViewModel((ProfileUser) parametersHolder.get(0));
    }
}
