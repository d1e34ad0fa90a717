/*
 * What the HSA contribution account form offers its click handlers: opening the custodian picker.
 */
package hsa

interface HsaContributionsAccountDetailsViewModel {
    fun showCustodianPicker()
}
