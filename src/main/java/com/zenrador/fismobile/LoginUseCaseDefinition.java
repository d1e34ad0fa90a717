package com.zenrador.fismobile;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.login.AccountService;
import login.LoginUseCase;
import repository.SessionRepository;

/**
 * Two-argument factory that wires the account service and session repository into a LoginUseCase.
 */
public final class LoginUseCaseDefinition extends Lambda implements Function2 {
    public static final LoginUseCaseDefinition instance = new LoginUseCaseDefinition();

    public LoginUseCaseDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        ak.b_2 receiver = (ak.b_2) scope;
        yj.a_2 it = (yj.a_2) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups run before construction, in constructor argument order. Each result must
        // match its cast type.
        Object obj = receiver.b(null, Reflection.getOrCreateKotlinClass(AccountService.class), null);
        Object obj2 = receiver.b(null, Reflection.getOrCreateKotlinClass(SessionRepository.class), null);
        return new LoginUseCase((AccountService) obj, (SessionRepository) obj2);
    }
}
