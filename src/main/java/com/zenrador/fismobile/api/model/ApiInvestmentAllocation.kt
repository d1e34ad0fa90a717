/*
 * One allocation of an investment portfolio. The app reads no field of it.
 */
package com.zenrador.fismobile.api.model

class ApiInvestmentAllocation
