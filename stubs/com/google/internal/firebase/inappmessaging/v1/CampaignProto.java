// Stand-in for Firebase In-App Messaging's CampaignProto (not served): the members the app calls.
package com.google.internal.firebase.inappmessaging.v1;

import com.google.firebase.inappmessaging.CommonTypesProto;
import java.util.List;

public final class CampaignProto {
    public interface ThickContent {
        boolean getIsTestCampaign();

        List<CommonTypesProto.TriggeringCondition> getTriggeringConditionsList();

        PayloadCase getPayloadCase();

        VanillaCampaignPayload getVanillaPayload();

        ExperimentalCampaignPayload getExperimentalPayload();

        /**
         * Unlike protobuf's generated enum, this stub lacks PAYLOAD_NOT_SET (neither payload set).
         */
        enum PayloadCase { VANILLA_PAYLOAD, EXPERIMENTAL_PAYLOAD }
    }

    public interface VanillaCampaignPayload {
        String getCampaignName();
    }

    public interface ExperimentalCampaignPayload {
        String getCampaignName();
    }
}
