/*
 * A pharmacy offered on the prescription savings screen; the call action dials the selected one.
 */
package app.prescription

import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy

class PharmacyPrice(@JvmField val pharmacy: PrescriptionPharmacy?)
