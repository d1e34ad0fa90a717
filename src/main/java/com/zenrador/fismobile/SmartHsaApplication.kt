/*
 * The application: it keeps itself in a static for code without a context, holds the flags the
 * start-up access check sets (initialized, cachedDebugFlag) and the repository root (repoModule),
 * and starts threetenabp and Koin. repoModule is built at once with the first host pair, so no
 * definition ever sees it unset, and ApiAccessCallback rebuilds it through initRepository when the
 * access check answers.
 */
package com.zenrador.fismobile

import android.app.Application
import app.config.ApiAccessCallback
import com.jakewharton.threetenabp.AndroidThreeTen
import modules.RepoModule
import modules.activityScopes
import modules.viewModelPieces
import modules.viewModelsExisting
import modules.viewModelsWaiting
import modules.viewModelsVmA2
import modules.viewModelsVmC1
import modules.viewModelsVmC2
import modules.appModule
import modules.viewModelsVmA1
import modules.viewModelsVmB
import modules.viewModelsVmD
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

open class SmartHsaApplication : Application() {

    object ApplicationHolder {
        @JvmStatic
        fun getInstance(): SmartHsaApplication = instance!!
    }

    companion object {
        @JvmField
        var instance: SmartHsaApplication? = null

        // Set by ApiAccessCallback: true when the API-management host is in use.
        @JvmField
        var initialized: Boolean = false

        // The access check's forceUpdate flag (null when the answer had none).
        @JvmField
        var cachedDebugFlag: Boolean? = null

        @JvmField
        var isUpdateCheckEnabled: Boolean? = null

        // Cleared by the statements and tax forms screens after their first load.
        @JvmField
        var defaultFlag: Boolean = true

        @JvmStatic
        fun get(): SmartHsaApplication = instance!!

        @JvmStatic
        fun getInstance(): SmartHsaApplication = instance!!
    }

    lateinit var repoModule: RepoModule

    override fun onCreate() {
        super.onCreate()
        instance = this
        AndroidThreeTen.init(this)
        initRepository("https://mobile.hsaportal.example", "mobile.hsaportal.example")
        startKoin {
            androidContext(this@SmartHsaApplication)
            modules(
                appModule(this@SmartHsaApplication), activityScopes, viewModelPieces, viewModelsExisting, viewModelsWaiting,
                viewModelsVmA1, viewModelsVmA2, viewModelsVmB, viewModelsVmC1, viewModelsVmC2, viewModelsVmD
            )
        }
        RepoModule.apimAccessService().getAPIMAccess().enqueue(ApiAccessCallback(this))
    }

    fun initRepository(baseUrl: String, host: String) {
        repoModule = RepoModule(baseUrl, host)
    }
}
