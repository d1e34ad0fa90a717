/*
 * A care provider found by the provider search: name, specialities, education, age, locations,
 * accepted insurances, languages, gender, rating and NPI.
 */
package com.zenrador.fismobile.repository.model.careService

import com.zenrador.fismobile.repository.model.provider.Education
import com.zenrador.fismobile.repository.model.provider.Insurance
import com.zenrador.fismobile.repository.model.provider.Location

data class Provider(
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val specialities: List<Speciality>?,
    val educations: List<Education>?,
    val age: Int?,
    val locations: List<Location>?,
    val insurances: List<Insurance>?,
    val languages: List<String>?,
    val gender: String?,
    val ratingsAvg: Double?,
    val npi: String?,
)
