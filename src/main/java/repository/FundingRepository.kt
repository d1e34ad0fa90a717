/*
 * The funding calculator's repository, which Koin hands to FundingCalculatorViewModel. No code
 * of the app calls a member of it yet, so it holds none.
 */
package repository

class FundingRepository
