/*
 * Retrofit service: text-message campaigns.
 * Paths are "smsCampaign/<method>", relative to the base URL of its Retrofit (RepoModule).
 */
package com.zenrador.fismobile.api.smscampaign

interface ApiSmsCampaignService
