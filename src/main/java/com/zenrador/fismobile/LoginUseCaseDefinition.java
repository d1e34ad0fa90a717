/*
 * Koin factory that builds a LoginUseCase from an AccountService and a SessionRepository, both
 * resolved from the receiving scope without qualifiers, and ignores its caller parameters.
 */
package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.AccountService;
import login.LoginUseCase;
import repository.SessionRepository;

public final class LoginUseCaseDefinition extends Lambda implements Function2 {
    /**
     * The shared instance carries no state.
     */
    public static final LoginUseCaseDefinition instance = new LoginUseCaseDefinition();

    public LoginUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        // Null arguments throw here, and the label only names them.
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // AccountService is resolved before SessionRepository, and a missing binding for either
        // throws before LoginUseCase is constructed.
        Object obj = receiver.get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
        Object obj2 = receiver.get(Reflection.getOrCreateKotlinClass(SessionRepository.class), null, null);
        return new LoginUseCase((AccountService) obj, (SessionRepository) obj2);
    }
}
