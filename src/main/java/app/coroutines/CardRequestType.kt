/*
 * The participant features and requests that the plan can allow or require; the feature checker
 * looks a type up in the participant's settings.
 */
package app.coroutines

enum class CardRequestType {
    ClaimEntry,
    CreateDependentCard,
    EmailUpdates,
    MarkAsInEligible,
    NorveLio,
    RequestNewCard,
    RequireDependentDOBSSN,
    UpdateDemoInfo,
    UpdateDirectDepositInfo,
    ViewDirectDepositInfo
}
