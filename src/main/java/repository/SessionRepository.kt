/*
 * The session store LoginUseCase is built with; the signed-in user itself is kept by AccountService.
 */
package repository

class SessionRepository
