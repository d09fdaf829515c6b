/*
 * Fetches the in-app messaging campaigns a device is eligible for, using one blocking gRPC unary
 * call. apply builds the request from several sources: the project and app ids in the settings,
 * the already-seen impressions held by this instance, the installation id and token from the
 * incoming EligibilityInfo, and device signals such as SDK level, locale, time zone and app
 * version. The call runs on a ThreadlessExecutor that the calling thread drains, under a 30-second
 * deadline, and the method descriptor is cached in MethodRegistry. Finally the response's
 * expiration is either kept or replaced by a one-day default.
 */
package app.fetch

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import calls.CallUtils
import codec.ProtoCodec
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.developers.mobile.targeting.proto.ClientSignalsProto
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList
import com.google.internal.firebase.inappmessaging.v1.sdkserving.ClientAppInfo
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsRequest
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import io.grpc.CallOptions
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import logging.AppLogger
import reactive.ResultMapper
import rpc.Deadline
import rpc.RpcMethod
import serving.MethodRegistry

class EligibleCampaignsFetcher(
    val graph: AppComponent, val impressions: CampaignImpressionList
) : ResultMapper<EligibilityInfo, FetchEligibleCampaignsResponse> {
    override fun apply(info: EligibilityInfo): FetchEligibleCampaignsResponse {
        val context: ClientComponent = graph.client
        AppLogger.debug("Fetching campaigns from service.")
        try {
            // Attempts to update the security provider first. If Play services are missing or
            // repairable, the stack trace is printed and the fetch goes on regardless.
            ProviderInstaller.installIfNeeded(context.contextHolder.context)
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
        }
        val serving = context.stubProvider.get()
        val requestModel: FetchEligibleCampaignsRequest = FetchEligibleCampaignsRequest.newBuilder().apply {
            val settings = context.settings
            // The deleted check runs before each read of the settings config; the ClientAppInfo
            // builder below repeats it.
            settings.checkNotDeleted()
            c(settings.config.projectId)
            a(impressions.alreadySeenCampaignsList)

            b(
                ClientSignalsProto.ClientSignals.newBuilder().apply {
                    c(Build.VERSION.SDK_INT.toString())
                    b(Locale.getDefault().toString())
                    d(TimeZone.getDefault().id)

                    // versionName stays null when the package lookup fails, and the version signal
                    // is then left out. An empty versionName is skipped in the same way.
                    var versionName: String? = null
                    try {
                        versionName =
                            context.context.packageManager.getPackageInfo(context.context.packageName, 0).versionName
                    } catch (e: PackageManager.NameNotFoundException) {
                        Log.e("FIAM.Headless", "Error finding versionName : " + e.message)
                    }

                    if (!TextUtils.isEmpty(versionName)) {
                        a(versionName)
                    }
                }.build())

            d(
                ClientAppInfo.newBuilder().apply {
                    val appSettings = context.settings
                    appSettings.checkNotDeleted()
                    c(appSettings.config.appId)
                    a(info.installationId())
                    b(info.tokenResult().token())
                }.build())
        }.build()

        val stub = serving.stub
        val unit = TimeUnit.MILLISECONDS
        // 30000 ms becomes 30,000,000,000 ns. The deadline is set on a copy of the stub's call
        // options, so the stub's own options are not altered.
        val deadline = Deadline(unit.toNanos(30000L))
        val deadlineOptions = CallOptions(stub.callOptions)
        deadlineOptions.deadline = deadline
        val channel = stub.channel
        // Double-checked lazy initialization: the unlocked read returns an already cached
        // descriptor quickly. The second read inside the lock keeps two threads from each building
        // and storing a descriptor.
        val method = MethodRegistry.fetchEligibleCampaignsMethod ?: synchronized(MethodRegistry::class.java) {
            MethodRegistry.fetchEligibleCampaignsMethod ?: RpcMethod(
                RpcMethod.MethodType.UNARY,
                RpcMethod.fullMethodName(
                    "google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                    "FetchEligibleCampaigns"
                ),
                ProtoCodec.Marshaller(FetchEligibleCampaignsRequest.getDefaultInstance()),
                ProtoCodec.Marshaller(FetchEligibleCampaignsResponse.getDefaultInstance()),
                true
            ).also { MethodRegistry.fetchEligibleCampaignsMethod = it }
        }

        // Blocking unary call: the calling thread drains the executor until the response future is done.
        val executor = CallUtils.ThreadlessExecutor()
        // The call is marked as blocking and the threadless executor is attached to it. Callbacks
        // for the call then run only when this thread calls waitAndDrain.
        val blockingOptions = deadlineOptions.withOption(CallUtils.stubTypeOption, CallUtils.StubType.BLOCKING)
        val callOptions = CallOptions(blockingOptions)
        callOptions.executor = executor
        val call = channel.newCall(method, callOptions)
        var interrupted = false
        val result = try {
            val future = CallUtils.futureUnaryCall(call, requestModel)
            // An interrupt does not end the loop at once. It records the interrupt and cancels the
            // call, and the loop exits once the cancelled call has completed the future.
            while (!future.isDone) {
                try {
                    executor.waitAndDrain()
                } catch (e: InterruptedException) {
                    interrupted = true
                    call.cancel("Thread interrupted", e)
                }
            }
            executor.shutdown()
            CallUtils.getUnchecked(future)
        } catch (e: RuntimeException) {
            CallUtils.cancelThrow(call, e)
            throw NullPointerException()
        } catch (e: Error) {
            CallUtils.cancelThrow(call, e)
            throw NullPointerException()
        } finally {
            if (interrupted) {
                // Restores the interrupt status that was consumed while waiting, so callers higher
                // up can still see it.
                Thread.currentThread().interrupt()
            }
        }

        val response: FetchEligibleCampaignsResponse = result as FetchEligibleCampaignsResponse
        // With clock.now() = T, an expiration from T+60,000 to T+259,200,000 ms is returned
        // unchanged. An expiration such as T+10,000, or 0, is replaced by T+86,400,000.
        val clock = context.clock

        // Keeps the server expiration only when it lies between one minute and three days from now.
        return if (response.expirationEpochTimestampMillis >= TimeUnit.MINUTES.toMillis(1L) + clock.now() && response.expirationEpochTimestampMillis <= TimeUnit.DAYS.toMillis(
                3L
            ) + clock.now()
        ) response
        else response.toBuilder().a(TimeUnit.DAYS.toMillis(1L) + clock.now()).build()
    }
}
