/*
 * Binds UserAwareLoadableRequest to an AccountService, always passing true as the second
 * constructor argument.
 */
package app.viewmodel.user;

import app.login.AccountService;

public final class EventFlow<T> extends UserAwareLoadableRequest<T> {
    public EventFlow(AccountService parametersProvider) {
        super(parametersProvider, true);
    }
}
