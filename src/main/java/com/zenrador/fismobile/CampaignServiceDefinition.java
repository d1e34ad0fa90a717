package com.zenrador.fismobile;

import api.ApiServices;
import com.zenrador.fismobile.api.smscampaign.ApiSmsCampaignService;
import modules.RepoModule;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import repository.SmsCampaignRepository;

/**
 * Captures the application so the repository is built from its API services when this runs, not
 * when this object is created.
 */
public final class CampaignServiceDefinition extends Lambda implements Function2 {
    public final SmartHsaApplication $application;

    public CampaignServiceDefinition(SmartHsaApplication application) {
        super(2);
        this.$application = application;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope receiver = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        RepoModule repoModule = this.$application.repoModule;
        // If repoModule was never set, this throws UninitializedPropertyAccessException naming
        // "repoModule" instead of going on with null.
        if (repoModule == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repoModule");
            throw null;
        }

        ApiServices apiServices = repoModule.apiServices;
        // A null apiServices throws NullPointerException before any repository is built.
        Intrinsics.checkNotNull(apiServices);
        ApiSmsCampaignService service = apiServices.smsCampaignService;
        return new SmsCampaignRepository(service);
    }
}
