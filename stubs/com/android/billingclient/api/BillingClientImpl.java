// Stand-in for com.android.billingclient.api.BillingClientImpl (billing 5.1.0 builds it in
// BillingClient.Builder.build()) and for Play's billing service behind it, which can't be had here.
// Besides the public BillingClient API it has the members BuyFlowLauncher reads under the app's
// shrunk names (R, U, X, c, d, g, h and the feature flags). It answers unpaid: no owned purchases,
// and a buy intent ends with BILLING_UNAVAILABLE. Products and a purchase come only from a test's
// own calls (products, reportPurchase).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.json.JSONException;

public class BillingClientImpl extends BillingClient {
    /** Product details JSON that the stand-in service answers queries with (set by tests). */
    public static final List<String> products = new ArrayList<>();
    private static BillingClientImpl current;

    /** Library version sent with a buy intent. */
    public final String c = "5.1.0";
    /** Main-thread handler on which results are reported. */
    public final Handler d = new Handler(Looper.getMainLooper());
    public final Context g;
    public final EventLog h = new EventLog();
    /** What the service supports, set on connection: subscriptions (k), extra params (m),
     *  offer id tokens (o), sku package names (p), multi-item (q), ProductDetails (r); the
     *  client's pending purchases (n) and alternative billing (u). */
    public boolean k, m, n, o, p, q, r, u;
    private final boolean pendingPurchases;
    private final PurchasesUpdatedListener listener;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private boolean ready;

    BillingClientImpl(String version, boolean pendingPurchases, Context context,
                      PurchasesUpdatedListener listener, zzc alternativeBilling) {
        this.g = context.getApplicationContext();
        this.pendingPurchases = pendingPurchases;
        this.listener = listener;
        this.u = alternativeBilling != null;
        current = this;
    }

    /** Reports a purchase to the app's PurchasesUpdatedListener, as Play does after a payment. */
    public static void reportPurchase(Purchase purchase) {
        BillingClientImpl client = current;
        client.d.post(() -> client.listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK, ""),
                Collections.singletonList(purchase)));
    }

    public boolean R() { return ready; }

    /** Reports a failed launch to the PurchasesUpdatedListener. */
    public void U(c_2 failure) {
        d.post(() -> listener.onPurchasesUpdated(result(failure.a, failure.b), null));
    }

    public <T> Future<T> X(Callable<T> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // timeoutMillis, onTimeout and handler are ignored, so a task runs as long as it takes.
        // The library posts a delayed cancel that runs onTimeout.
        return executor.submit(task);
    }

    /** Play's getBuyIntentExtraParams: no account can pay here. */
    public Bundle getBuyIntentExtraParams(int apiVersion, String sku, String type, Bundle extras) {
        return getBuyIntent(sku, type);
    }

    /** Play's getBuyIntent: no account can pay here. */
    public Bundle getBuyIntent(String sku, String type) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
        answer.putString("DEBUG_MESSAGE", "Google Play billing is not available on this device.");
        return answer;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    @Override public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // Every feature flag is set true without asking anything, where the library sets each from
        // the billing service's answers while connecting.
        k = m = o = p = q = r = true;
        n = pendingPurchases;
        d.post(() -> stateListener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK, "")));
    }

    /**
     * After this, startConnection reports ready again, but X then throws
     * RejectedExecutionException from the shut executor. The library answers a closed client's
     * startConnection with an error.
     */
    @Override public void endConnection() {
        ready = false;
        executor.shutdown();
    }

    @Override public boolean isReady() { return ready; }

    @Override public int getConnectionState() { return ready ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED; }

    @Override public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        // There is no readiness check here. The library answers a query on an unconnected client
        // with SERVICE_DISCONNECTED.
        List<String> ids = new ArrayList<>();
        for (Object product : params.zza()) ids.add(((QueryProductDetailsParams.Product) product).zza());
        List<ProductDetails> found = new ArrayList<>();
        try {
            for (String json : products) {
                ProductDetails details = new ProductDetails(json);
                if (ids.contains(details.getProductId())) found.add(details);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        d.post(() -> l.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK, ""), found));
    }

    @Override public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        d.post(() -> l.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    @Override public void queryPurchasesAsync(String type, PurchasesResponseListener l) {
        queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), l);
    }

    @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        // This is always OK, whatever the token or connection state, where the library rejects an
        // empty token and a disconnected client.
        d.post(() -> l.onAcknowledgePurchaseResponse(result(BillingClient.BillingResponseCode.OK, "")));
    }

    @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        d.post(() -> l.onConsumeResponse(result(BillingClient.BillingResponseCode.OK, ""), params.getPurchaseToken()));
    }

    // Not called by the app.
    @Override public BillingResult isFeatureSupported(String feature) { throw new UnsupportedOperationException(); }
    @Override public BillingResult launchBillingFlow(Activity a, BillingFlowParams params) { throw new UnsupportedOperationException(); }
    @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams params, InAppMessageResponseListener l) { throw new UnsupportedOperationException(); }
    @Override public void launchPriceChangeConfirmationFlow(Activity a, PriceChangeFlowParams params, PriceChangeConfirmationListener l) { throw new UnsupportedOperationException(); }
    @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) { throw new UnsupportedOperationException(); }
    @Override public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) { throw new UnsupportedOperationException(); }
    @Override public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) { throw new UnsupportedOperationException(); }

    /** The client's billing event log; events go to the log only. */
    public static final class EventLog {
        public void log(Object event) { Log.d("BillingClient", String.valueOf(event)); }
    }
}
