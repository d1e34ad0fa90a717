/*
 * Sign-in as one use case over the session holder and the session store, as the Koin definition
 * builds it.
 */
package login

import app.login.AccountService
import repository.SessionRepository

class LoginUseCase(val accountService: AccountService, val sessionRepository: SessionRepository)
