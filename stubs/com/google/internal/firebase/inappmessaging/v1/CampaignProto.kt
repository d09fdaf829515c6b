// Stand-in for Firebase In-App Messaging's generated campaign protos (firebase-inappmessaging, not
// served): the members the app reads.
package com.google.internal.firebase.inappmessaging.v1

class CampaignProto private constructor() {
    class ThickContent(
        val payloadCase: PayloadCase,
        val vanillaPayload: VanillaCampaignPayload,
        val experimentalPayload: ExperimentalCampaignPayload
    ) {
        enum class PayloadCase { VANILLA_PAYLOAD, EXPERIMENTAL_PAYLOAD }
    }

    class VanillaCampaignPayload(val campaignName: String)

    class ExperimentalCampaignPayload(val campaignName: String)
}
