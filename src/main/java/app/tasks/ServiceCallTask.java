/*
 * Runs one of several unrelated background jobs as a single Callable: the caseIndex fixed at
 * construction picks the branch that call() runs, and each branch casts the three Object slots to
 * the types it expects. Branches 0 to 3 send Parcel transactions through the billing service
 * binder held by a b_2 argument and either return the reply Bundle or hand results to a listener.
 * Branches 4 to 7 assemble ad request and ad response objects, some by blocking on futures, and
 * branch 8 hands a JSON request to a RequestHandler. Branch 9 and the default branch work against
 * the measurement service, where the default branch prunes and then reads stored trigger URIs.
 * Each caseIndex must be paired with arguments of exactly the types its branch casts, or call()
 * fails with ClassCastException.
 */
package app.tasks;

import requests.RequestHandler;

import app.measurement.AppRequest;
import measurement.ClientInterface;
import app.measurement.AppDatabase;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementService;
import app.measurement.ServiceHolder;
import app.measurement.FeatureFlags;
import measurement.TriggerUri;

import adcontext.AdRequestContext;
import util.CloseUtils;
import common.ActionCallback;
import common.ResultCheck;
import app.async.AsyncResult;
import launcher.CoroutineLauncher;
import o2.a_2;
import o2.j_2;
import E3.q_2;
import n0.g_2;
import o2.b_2;
import sharing.SharingViewModel;
import app.helpers.RuntimeHelpers;
import util.BundleHelper;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.Ck;
import com.google.android.gms.internal.ads.DL;
import com.google.android.gms.internal.ads.Dx;
import com.google.android.gms.internal.ads.EL;
import com.google.android.gms.internal.ads.Pj;
import com.google.android.gms.internal.ads.Q7;
import com.google.android.gms.internal.ads.Qj;
import com.google.android.gms.internal.ads.Ql;
import com.google.android.gms.internal.ads.R9;
import com.google.android.gms.internal.ads.Rj;
import com.google.android.gms.internal.ads.Sj;
import com.google.android.gms.internal.ads.Th;
import com.google.android.gms.internal.ads.Ti;
import com.google.android.gms.internal.ads.Ts;
import com.google.android.gms.internal.ads.Z7;
import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.eJ;
import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.ads.en;
import com.google.android.gms.internal.ads.hy;
import com.google.android.gms.internal.ads.jr;
import com.google.android.gms.internal.ads.ok;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.tx;
import com.google.android.gms.internal.ads.vj;
import com.google.android.gms.internal.ads.wj;
import com.google.android.gms.internal.ads.x_2;
import com.google.android.gms.internal.ads.xj;
import com.google.android.gms.internal.ads.yL;
import com.google.android.gms.internal.ads.yx;
import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.U1_2;
import com.google.android.gms.internal.play_billing.S0_2;
import com.google.android.gms.internal.play_billing.U0_2;
import com.google.android.gms.internal.play_billing.V0_2;
import com.google.android.gms.internal.play_billing.i_2;
import com.google.android.gms.internal.play_billing.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceCallTask implements Callable {
    /**
     * Selects the branch of call(): values 0 to 9 have their own case, and any other value falls
     * through to the measurement trigger-URI branch.
     */
    public final int caseIndex;
    /**
     * The types in the three slots depend entirely on caseIndex; nothing here checks them until
     * call() casts them.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Stores the ServiceHolder in tertiary, the slot from which case 9 and the default branch read
     * it.
     */
    public ServiceCallTask(ServiceHolder tertiary, SharingViewModel primary, Object secondary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * General form: the arguments map straight onto the slots in order, and the caller must match
     * them to what the chosen case casts.
     */
    public ServiceCallTask(Object primary, Object secondary, Object tertiary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes caseIndex to 5, the ad-assets branch, which reads the response from primary, the
     * config from secondary and the raw JSON from tertiary.
     */
    public ServiceCallTask(yx response, tx config, JSONObject json) {
        this.caseIndex = 5;
        this.primary = response;
        this.secondary = config;
        this.tertiary = json;
    }

    /**
     * RemoteException can escape from case 0, which has no catch around its binder call. Ts comes
     * from template validation in case 5, and InterruptedException or ExecutionException from the
     * blocking Future.get calls in cases 4 and 6.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws RemoteException, Ts, InterruptedException, ExecutionException {
        switch (this.caseIndex) {
            // A single synchronous binder call whose reply Bundle is returned to the caller as is.
            case 0:
                b_2 mainViewModel = (b_2) this.primary;
                String firstArgument = (String) this.secondary;
                String secondArgument = (String) this.tertiary;
                U0_2 service = mainViewModel.service;
                String packageName = mainViewModel.context.getPackageName();
                S0_2 stub = (S0_2) service;
                // Obtains the outgoing Parcel from the stub. Fields must be written in exactly the
                // order the receiving side reads them.
                Parcel data = stub.n();
                data.writeInt(3);
                data.writeString(packageName);
                data.writeString(firstArgument);
                data.writeString(secondArgument);
                // The fourth string argument is always sent as null.
                data.writeString(null);
                // Blocks until the remote side replies; a failure surfaces as an exception out of
                // call().
                Parcel reply = stub.i0(data, 3);
                Bundle bundle = (Bundle) V0_2.a(reply, Bundle.CREATOR);
                // The reply Parcel is recycled only after the Bundle has been read out of it,
                // because recycling first would leave nothing to read.
                reply.recycle();
                return bundle;
            // Sends productQuery.J together with a Bundle carrying the library version, and
            // reports the outcome only through billingCallback. call() returns null on both paths.
            case 1:
                b_2 mainViewModel2 = (b_2) this.primary;
                q_2 productQuery = (q_2) this.secondary;
                a_2 billingCallback = (a_2) this.tertiary;
                Bundle bundle3;
                try {
                    U0_2 service2 = mainViewModel2.service;
                    String packageName2 = mainViewModel2.context.getPackageName();
                    String queryValue = productQuery.J;
                    String libraryVersion = mainViewModel2.libraryVersion;
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("playBillingLibraryVersion", libraryVersion);
                    S0_2 stub2 = (S0_2) service2;
                    Parcel data2 = stub2.n();
                    data2.writeInt(9);
                    data2.writeString(packageName2);
                    data2.writeString(queryValue);
                    // The int 1 written before the Bundle follows the AIDL convention that flags
                    // the Parcelable that follows as non-null.
                    data2.writeInt(1);
                    bundle2.writeToParcel(data2, 0);
                    Parcel reply2 = stub2.i0(data2, 902);
                    bundle3 = (Bundle) V0_2.a(reply2, Bundle.CREATOR);
                    reply2.recycle();
                } catch (Exception e) {
                    Log.isLoggable("BillingClient", 5);
                    mainViewModel2.logger.U(CoroutineLauncher.buildFailure(28, 3, BillingResults.SERVICE_FAILURE));
                    billingCallback.f(BillingResults.SERVICE_FAILURE);
                    return null;
                }
                // The response code and the debug message both come out of the reply Bundle
                // through the p_2 helpers and are combined into a single result for the callback.
                int billingResponseCode = p_2.a("BillingClient", bundle3);
                billingCallback.f(BillingResults.create(p_2.c("BillingClient", bundle3), billingResponseCode));
                return null;
            // Collects every owned purchase of itemType across as many pages as the service
            // returns, then reports the list and a result to the k_2 listener held in tertiary.
            case 2:
                b_2 mainViewModel3 = (b_2) this.primary;
                String itemType = (String) this.secondary;
                p_2.d("BillingClient", "Querying owned items, item type: ".concat(String.valueOf(itemType)));
                ArrayList ownedPurchases = new ArrayList<>();
                // The flag is read once here to build ownedParams, but the loop below reads the
                // field again on each page to choose the call form.
                boolean pendingEnabled = mainViewModel3.pendingPurchasesEnabled;
                Bundle ownedParams = BundleHelper.withString("playBillingLibraryVersion", mainViewModel3.libraryVersion);
                if (pendingEnabled) {
                    ownedParams.putBoolean("enablePendingPurchases", true);
                }
                // A null token on the first request asks for the first page, and later pages send
                // the token returned by the previous reply.
                String continuationToken = null;
                PurchasesResult purchasesResult;
                // Pages through owned items until no continuation token is returned
                ownedLoop:
                while (true) {
                    Bundle ownedBundle;
                    try {
                        if (mainViewModel3.pendingPurchasesEnabled) {
                            U0_2 ownedService = mainViewModel3.service;
                            // Sends 19 when useNewerPurchasesApi is set and 9 otherwise. This form
                            // also sends the ownedParams Bundle, preceded by the non-null flag 1.
                            int ownedApiVersion = true != mainViewModel3.useNewerPurchasesApi ? 9 : 19;
                            String ownedPackage = mainViewModel3.context.getPackageName();
                            S0_2 ownedStub = (S0_2) ownedService;
                            Parcel ownedData = ownedStub.n();
                            ownedData.writeInt(ownedApiVersion);
                            ownedData.writeString(ownedPackage);
                            ownedData.writeString(itemType);
                            ownedData.writeString(continuationToken);
                            ownedData.writeInt(1);
                            ownedParams.writeToParcel(ownedData, 0);
                            Parcel ownedReply = ownedStub.i0(ownedData, 11);
                            ownedBundle = (Bundle) V0_2.a(ownedReply, Bundle.CREATOR);
                            ownedReply.recycle();
                        } else {
                            U0_2 ownedService = mainViewModel3.service;
                            String ownedPackage = mainViewModel3.context.getPackageName();
                            S0_2 ownedStub = (S0_2) ownedService;
                            Parcel ownedData = ownedStub.n();
                            ownedData.writeInt(3);
                            ownedData.writeString(ownedPackage);
                            ownedData.writeString(itemType);
                            ownedData.writeString(continuationToken);
                            Parcel ownedReply = ownedStub.i0(ownedData, 4);
                            ownedBundle = (Bundle) V0_2.a(ownedReply, Bundle.CREATOR);
                            ownedReply.recycle();
                        }
                    } catch (Exception e) {
                        mainViewModel3.logger.U(CoroutineLauncher.buildFailure(52, 9, BillingResults.SERVICE_FAILURE));
                        Log.isLoggable("BillingClient", 5);
                        purchasesResult = new PurchasesResult(BillingResults.SERVICE_FAILURE, 0, null);
                        break;
                    }
                    // Each validation step yields a ResultCheck holding a logging reason and a
                    // result. A null bundle gives 54, a nonzero response code gives 23, missing
                    // keys give 55, and a null item, data or signature list gives 56, 57 or 58.
                    g_2 errorResult = BillingResults.ERROR;
                    ResultCheck check;
                    if (ownedBundle == null) {
                        Log.isLoggable("BillingClient", 5);
                        check = new ResultCheck(54, 2, errorResult);
                    } else {
                        int responseCode = p_2.a("BillingClient", ownedBundle);
                        String debugMessage = p_2.c("BillingClient", ownedBundle);
                        g_2 resultBuilder = g_2.newBuilder();
                        resultBuilder.b = responseCode;
                        resultBuilder.c = debugMessage;
                        g_2 builtResult = resultBuilder.build();
                        if (responseCode != 0) {
                            Log.isLoggable("BillingClient", 5);
                            check = new ResultCheck(23, 2, builtResult);
                        } else if (ownedBundle.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                && ownedBundle.containsKey("INAPP_PURCHASE_DATA_LIST")
                                && ownedBundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                            ArrayList<String> itemList = ownedBundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> dataList = ownedBundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatureList = ownedBundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (itemList == null) {
                                Log.isLoggable("BillingClient", 5);
                                check = new ResultCheck(56, 2, errorResult);
                            } else if (dataList == null) {
                                Log.isLoggable("BillingClient", 5);
                                check = new ResultCheck(57, 2, errorResult);
                            } else if (signatureList == null) {
                                Log.isLoggable("BillingClient", 5);
                                check = new ResultCheck(58, 2, errorResult);
                            } else {
                                // Only this path yields the shared BillingResults.OK instance.
                                check = new ResultCheck(1, 2, BillingResults.OK);
                            }
                        } else {
                            Log.isLoggable("BillingClient", 5);
                            check = new ResultCheck(55, 2, errorResult);
                        }
                    }
                    g_2 checkedResult = (g_2) check.result;
                    // The comparison is by reference, so every check other than the full-success
                    // path above stops paging, logs its reason and reports its result with a null
                    // list.
                    if (checkedResult != BillingResults.OK) {
                        mainViewModel3.logger.U(CoroutineLauncher.buildFailure(check.reason, 9, checkedResult));
                        purchasesResult = new PurchasesResult(checkedResult, 0, null);
                        break;
                    }
                    ArrayList<String> ownedItems = ownedBundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> ownedDataList = ownedBundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> ownedSignatures = ownedBundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    boolean missingToken = false;
                    // The three lists are treated as parallel, with index i of each describing one
                    // purchase. The item and signature lists must therefore be at least as long as
                    // the data list.
                    for (int purchaseIndex = 0; purchaseIndex < ownedDataList.size(); purchaseIndex++) {
                        String purchaseJson = ownedDataList.get(purchaseIndex);
                        String signature = ownedSignatures.get(purchaseIndex);
                        p_2.d("BillingClient", "Sku is owned: ".concat(String.valueOf((String) ownedItems.get(purchaseIndex))));
                        Purchase purchase;
                        try {
                            purchase = new Purchase(purchaseJson, signature);
                        } catch (JSONException e) {
                            Log.isLoggable("BillingClient", 5);
                            mainViewModel3.logger.U(CoroutineLauncher.buildFailure(51, 9, BillingResults.ERROR));
                            purchasesResult = new PurchasesResult(BillingResults.ERROR, 0, null);
                            break ownedLoop;
                        }
                        JSONObject purchaseObject = purchase.c;
                        // The token is taken from "token", falling back to "purchaseToken" when
                        // that key is absent. An empty token only raises missingToken, and the
                        // purchase is still added.
                        if (TextUtils.isEmpty(purchaseObject.optString("token", purchaseObject.optString("purchaseToken")))) {
                            Log.isLoggable("BillingClient", 5);
                            missingToken = true;
                        }
                        ownedPurchases.add(purchase);
                    }
                    // At most one missing-token failure (reason 26) is logged per page, however
                    // many purchases on that page lack a token.
                    if (missingToken) {
                        mainViewModel3.logger.U(CoroutineLauncher.buildFailure(26, 9, BillingResults.ERROR));
                    }
                    continuationToken = ownedBundle.getString("INAPP_CONTINUATION_TOKEN");
                    p_2.d("BillingClient", "Continuation token: ".concat(String.valueOf(continuationToken)));
                    // A null or empty token ends paging with OK and the purchases from every page.
                    // For example, if page one returns token "t1", the loop asks again with "t1",
                    // and if page two returns none, both pages' purchases are reported.
                    if (TextUtils.isEmpty(continuationToken)) {
                        purchasesResult = new PurchasesResult(BillingResults.OK, 0, ownedPurchases);
                        break;
                    }
                }
                List loadedPurchases = (List) purchasesResult.purchases;
                k_2 purchaseListener = (k_2) this.tertiary;
                // Every failure path leaves purchases null, and those paths reach the listener
                // with i_2.N in place of a list.
                if (loadedPurchases != null) {
                    ((k_2) purchaseListener).b((g_2) purchasesResult.result, loadedPurchases);
                } else {
                    ((k_2) purchaseListener).b((g_2) purchasesResult.result, i_2.N);
                }
                return null;
            // Fetches product details in batches of 20 and reports one combined result with all
            // entries parsed so far to the j_2 listener.
            case 3:
                b_2 mainViewModel4 = (b_2) this.primary;
                n_2 productRequest = (n_2) this.secondary;
                j_2 detailsListener = (j_2) this.tertiary;
                ArrayList detailsList = new ArrayList<>();
                String productType = productRequest.getProductType();
                List requestedProducts = productRequest.a;
                int productCount = requestedProducts.size();
                int batchStart = 0;
                String detailsMessage;
                int detailsCode;
                // Queries product details in batches of 20
                while (true) {
                    // Reaching the end, including at once for an empty request, reports code 0
                    // with an empty message.
                    if (batchStart >= productCount) {
                        detailsMessage = "";
                        detailsCode = 0;
                        break;
                    }
                    int batchEnd = batchStart + 20;
                    // The end index is clamped to the list size. For 45 products the batches are
                    // [0,20), [20,40) and [40,45).
                    List batch = requestedProducts.subList(batchStart, batchEnd > productCount ? productCount : batchEnd);
                    ArrayList batchItems = new ArrayList<>(batch);
                    ArrayList<String> productIds = new ArrayList<>();
                    int batchSize = batchItems.size();
                    for (int idIndex = 0; idIndex < batchSize; idIndex++) {
                        productIds.add(((m_2) batchItems.get(idIndex)).a);
                    }
                    Bundle itemBundle = new Bundle();
                    itemBundle.putStringArrayList("ITEM_ID_LIST", productIds);
                    itemBundle.putString("playBillingLibraryVersion", mainViewModel4.libraryVersion);
                    // Jumping out of this labelled block with break batchFailed lands on the code
                    // 6 assignment after it, which ends the loop with that code and the message
                    // set just before the jump.
                    batchFailed: {
                        Bundle detailsBundle;
                        try {
                            U0_2 detailsService = mainViewModel4.service;
                            // Sends 20 when useNewerDetailsApi is set and 17 otherwise.
                            int detailsApiVersion = true != mainViewModel4.useNewerDetailsApi ? 17 : 20;
                            String detailsPackage = mainViewModel4.context.getPackageName();
                            String detailsVersion = mainViewModel4.libraryVersion;
                            if (TextUtils.isEmpty(null)) {
                                mainViewModel4.context.getPackageName();
                            }
                            Bundle extraBundle = new Bundle();
                            extraBundle.putString("playBillingLibraryVersion", detailsVersion);
                            extraBundle.putBoolean("enablePendingPurchases", true);
                            extraBundle.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                            ArrayList<String> offerTokens = new ArrayList<>();
                            ArrayList<String> docIds = new ArrayList<>();
                            int extraCount = batchItems.size();
                            boolean hasOfferToken = false;
                            // Each item adds a null offer token. An item whose type b is
                            // "first_party" throws NullPointerException, which the catch below
                            // turns into an internal error for this batch.
                            for (int extraIndex = 0; extraIndex < extraCount; extraIndex++) {
                                m_2 item = (m_2) batchItems.get(extraIndex);
                                offerTokens.add(null);
                                hasOfferToken |= !TextUtils.isEmpty(null);
                                if (item.b.equals("first_party")) {
                                    throw new NullPointerException("Serialized DocId is required for constructing ExtraParams to query ProductDetails for all first party products.");
                                }
                            }
                            if (hasOfferToken) {
                                extraBundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                            }
                            if (!docIds.isEmpty()) {
                                extraBundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", docIds);
                            }
                            S0_2 detailsStub = (S0_2) detailsService;
                            Parcel detailsData = detailsStub.n();
                            detailsData.writeInt(detailsApiVersion);
                            detailsData.writeString(detailsPackage);
                            detailsData.writeString(productType);
                            detailsData.writeInt(1);
                            itemBundle.writeToParcel(detailsData, 0);
                            // As with the first Bundle, the flag 1 before each Bundle marks a
                            // non-null Parcelable, and the two Bundles are written item list
                            // first, extras second.
                            detailsData.writeInt(1);
                            extraBundle.writeToParcel(detailsData, 0);
                            Parcel detailsReply = detailsStub.i0(detailsData, 901);
                            detailsBundle = (Bundle) V0_2.a(detailsReply, Bundle.CREATOR);
                            detailsReply.recycle();
                        } catch (Exception e) {
                            Log.isLoggable("BillingClient", 5);
                            mainViewModel4.logger.U(CoroutineLauncher.buildFailure(43, 7, BillingResults.ERROR));
                            detailsMessage = "An internal error occurred.";
                            break batchFailed;
                        }
                        // This default message is kept for the unavailable-item outcomes, where
                        // the code becomes 4.
                        detailsMessage = "Item is unavailable for purchase.";
                        U1_2 failureLogger;
                        int failureReason;
                        // A null reply is logged with reason 44 and ends with code 4.
                        if (detailsBundle == null) {
                            Log.isLoggable("BillingClient", 5);
                            failureLogger = mainViewModel4.logger;
                            failureReason = 44;
                        } else {
                            // When the reply has no DETAILS_LIST, a nonzero response code is
                            // passed through with its own message. A zero code is still treated as
                            // failure and becomes code 6, logged with reason 45. Both breaks leave
                            // the while loop directly.
                            if (!detailsBundle.containsKey("DETAILS_LIST")) {
                                detailsCode = p_2.a("BillingClient", detailsBundle);
                                detailsMessage = p_2.c("BillingClient", detailsBundle);
                                if (detailsCode != 0) {
                                    Log.isLoggable("BillingClient", 5);
                                    mainViewModel4.logger.U(CoroutineLauncher.buildFailure(23, 7, BillingResults.create(detailsMessage, detailsCode)));
                                    break;
                                }
                                Log.isLoggable("BillingClient", 5);
                                mainViewModel4.logger.U(CoroutineLauncher.buildFailure(45, 7, BillingResults.create(detailsMessage, 6)));
                                detailsCode = 6;
                                break;
                            }
                            ArrayList<String> detailsJson = detailsBundle.getStringArrayList("DETAILS_LIST");
                            // When the list is present, every entry is parsed and kept. The loop
                            // then moves on to the next batch, skipping the failure assignments
                            // below.
                            if (detailsJson != null) {
                                for (int detailIndex = 0; detailIndex < detailsJson.size(); detailIndex++) {
                                    String entryJson = detailsJson.get(detailIndex);
                                    o2.i_2 entry;
                                    try {
                                        entry = new o2.i_2(entryJson);
                                    } catch (JSONException e) {
                                        Log.isLoggable("BillingClient", 5);
                                        detailsMessage = "Error trying to decode SkuDetails.";
                                        mainViewModel4.logger.U(CoroutineLauncher.buildFailure(47, 7, BillingResults.create("Error trying to decode SkuDetails.", 6)));
                                        break batchFailed;
                                    }
                                    p_2.d("BillingClient", "Got product details: ".concat(entry.toString()));
                                    detailsList.add(entry);
                                }
                                batchStart = batchEnd;
                                continue;
                            }
                            // The key is present but maps to null: logged with reason 46 and
                            // reported as code 4.
                            Log.isLoggable("BillingClient", 5);
                            failureLogger = mainViewModel4.logger;
                            failureReason = 46;
                        }
                        failureLogger.U(CoroutineLauncher.buildFailure(failureReason, 7, BillingResults.ITEM_UNAVAILABLE));
                        detailsCode = 4;
                        break;
                    }
                    detailsCode = 6;
                    break;
                }
                // Entries from batches that succeeded before a failure stay in detailsList. If
                // batch two fails, the listener still receives the batch-one entries alongside the
                // error code.
                g_2 detailsResult = BillingResults.create(detailsMessage, detailsCode);
                ((j_2) detailsListener).a(detailsResult, detailsList);
                return null;
            // Builds a ce request object. It first blocks on the pending Bundle and then on the
            // future from adSource.g, and either wait can throw InterruptedException or
            // ExecutionException.
            case 4:
                ok adSource = (ok) this.primary;
                Future pendingBundle = (AsyncResult) this.secondary;
                Bundle requestExtras = (Bundle) this.tertiary;
                Bundle adBundle = (Bundle) pendingBundle.get();
                String fetchedValue = (String) ((AsyncResult) adSource.g.zzb()).get();
                Q7 prefetchFlag = Z7.Q6;
                // Prefetch is on only when the flag read through Z7.Q6 is true and
                // adSource.j.zzS() also returns true.
                boolean prefetchEnabled = ((Boolean) zzbe.zzc().a(prefetchFlag)).booleanValue() && adSource.j.zzS();
                Dx matcherConfig = adSource.k;
                Q7 patternFlag = Z7.g3;
                String pattern = (String) zzbe.zzc().a(patternFlag);
                // String.matches needs the whole value of matcherConfig.f to match the pattern
                // read from the g3 flag, not just a substring.
                boolean matchesPattern = matcherConfig.f.matches(pattern);
                VersionInfoParcel versionInfoParcel = adSource.b;
                ApplicationInfo applicationInfo = adSource.c;
                String sourceString = adSource.d;
                List sourceList = adSource.e;
                PackageInfo packageInfo = adSource.f;
                String sourceTag = adSource.h;
                // The remaining fields are copied from adSource, and the two null arguments fill
                // slots this request does not supply.
                return new ce(adBundle, versionInfoParcel, applicationInfo, sourceString, sourceList, packageInfo, fetchedValue, sourceTag, null, null, prefetchEnabled, matchesPattern, requestExtras);
            // Builds an en asset holder from the response JSON. It validates the template id
            // against the config and then copies the headline and the other text assets.
            case 5:
                en assets = new en();
                JSONObject responseJson = (JSONObject) this.tertiary;
                // A missing template_id becomes -1, which then has to pass the same membership
                // check as any other id.
                int templateId = responseJson.optInt("template_id", -1);
                // Every field write on assets is wrapped in a lock on assets itself, in the same
                // way its other setters are guarded.
                synchronized (assets) {
                    assets.a = templateId;
                }
                String customTemplateId = responseJson.optString("custom_template_id");
                synchronized (assets) {
                    assets.u = customTemplateId;
                }
                JSONObject omidSettings = responseJson.optJSONObject("omid_settings");
                // With no omid_settings object the partner name is stored as null.
                String omidPartnerName = omidSettings != null ? omidSettings.optString("omid_partner_name") : null;
                yx response = (yx) this.primary;
                synchronized (assets) {
                    assets.y = omidPartnerName;
                }
                Dx templateConfig = (Dx) response.a.K;
                String templateKey = Integer.toString(assets.g());
                // The id is compared as a decimal string against templateConfig.g. A response with
                // no template_id checks "-1" and, unless that string is in the set, fails with
                // "Invalid template ID: -1".
                if (!templateConfig.g.contains(templateKey)) {
                    String invalidMessage = RuntimeHelpers.concatNumber("Invalid template ID: ", assets.g());
                    throw new Ts(invalidMessage, 1);
                }
                // Template 3 also requires a custom template id, and that id must appear in
                // templateConfig.h.
                if (assets.g() == 3) {
                    if (assets.a() == null) {
                        throw new Ts("No custom template id for custom template ad response.", 1);
                    }
                    if (!templateConfig.h.contains(assets.a())) {
                        throw new Ts("Unexpected custom template id in the response.", 1);
                    }
                }
                tx config = (tx) this.secondary;
                // A missing rating is stored as -1.0.
                double rating = responseJson.optDouble("rating", -1.0d);
                synchronized (assets) {
                    assets.r = rating;
                }
                // optString with a null fallback means absent keys give null rather than an empty
                // string, for the headline and for each asset below.
                String headline = responseJson.optString("headline", null);
                // When config.M is set, the headline is prefixed with the value of zzt.zzy() and "
                // : ". zzu.zzp() is called first.
                if (config.M) {
                    zzu.zzp();
                    headline = RuntimeHelpers.concat(zzt.zzy(), " : ", headline);
                }
                assets.d("headline", headline);
                assets.d("body", responseJson.optString("body", null));
                assets.d("call_to_action", responseJson.optString("call_to_action", null));
                assets.d("store", responseJson.optString("store", null));
                assets.d("price", responseJson.optString("price", null));
                assets.d("advertiser", responseJson.optString("advertiser", null));
                return assets;
            // Blocks on the dictionary future, optionally records its timing, then blocks on the
            // JSON future and pairs the two into a jr.
            case 6:
                de dictionary = (de) ((AsyncResult) this.primary).get();
                Q7 timingFlag = Z7.f2;
                // Timing is recorded only when the f2 flag is on and the request's V bundle
                // exists, and it is recorded before waiting on the JSON future.
                if (((Boolean) zzbe.zzc().a(timingFlag)).booleanValue()) {
                    ce adRequest = (ce) this.secondary;
                    BaseBundle timings = adRequest.V;
                    if (timings != null) {
                        // The start and end values come from the dictionary's j and k fields.
                        timings.putLong("get-ad-dictionary-sdkcore-start", dictionary.j);
                        adRequest.V.putLong("get-ad-dictionary-sdkcore-end", dictionary.k);
                    }
                }
                JSONObject adJson = (JSONObject) ((AsyncResult) this.tertiary).get();
                return new jr(adJson, dictionary);
            // Wires providers from the component graph into an ek module and builds a vj from it
            // through yL.b(...).zzb(). hy.g2 receives the vj before it is returned.
            case 7:
                os loaderSource = (os) this.primary;
                yx response2 = (yx) this.secondary;
                tx config2 = (tx) this.tertiary;
                // The same AdRequestContext backs the Sj, Pj, Qj and Rj objects below, so they all
                // see the same response and config.
                AdRequestContext requestContext = new AdRequestContext(response2, config2, null);
                R9 adSettings = ((Dx) response2.a.K).a();
                ActionCallback actionCallback = new ActionCallback(loaderSource, response2, config2, 19, 0);
                // The ActionCallback is wrapped once, and this one wrapper is shared by both the
                // xj and the wj callbacks.
                x_2 wrappedCallback = new x_2(adSettings, 23, actionCallback);
                Th component = (Th) loaderSource.a;
                Th graph = component.e;
                Sj sj = new Sj(requestContext);
                Pj pj = new Pj(requestContext);
                List emptyFirst = Collections.emptyList();
                List firstProviders = new ArrayList<>(2);
                firstProviders.add(graph.h0);
                firstProviders.add(graph.i0);
                // RuntimeHelpers.wrap receives a different int for each set (2, 4 and 14), and the
                // lists' initial capacities match the number of providers added to each.
                DL firstSet = RuntimeHelpers.wrap(new EL(emptyFirst, firstProviders), 2);
                List leftProviders = new ArrayList<>(4);
                List rightProviders = new ArrayList<>(4);
                // The two lists fill in interleaved calls, but each keeps its own add order: left
                // becomes z0, B0, C0, D0 and right becomes A0, M0, N0, O0.
                leftProviders.add(graph.z0);
                rightProviders.add(graph.A0);
                leftProviders.add(graph.B0);
                leftProviders.add(graph.C0);
                rightProviders.add(graph.M0);
                rightProviders.add(graph.N0);
                rightProviders.add(graph.O0);
                leftProviders.add(graph.D0);
                DL secondSet = RuntimeHelpers.wrap(new EL(leftProviders, rightProviders), 4);
                Qj qj = new Qj(requestContext);
                Rj rj = new Rj(requestContext);
                DL providerO = graph.o;
                DL providerB0 = graph.b0;
                Ck ck = new Ck(pj, qj, providerB0, rj, providerO);
                DL cachedProvider = yL.b(eJ.p0);
                List singleLeft = new ArrayList<>(1);
                List singleRight = new ArrayList<>(1);
                singleRight.add(graph.Q0);
                singleLeft.add(graph.R0);
                // This set is built without RuntimeHelpers.wrap and is passed in wrapped by al
                // instead.
                EL singleSet = new EL(singleLeft, singleRight);
                al alSet = new al(singleSet);
                List emptyThird = Collections.emptyList();
                List thirdProviders = new ArrayList<>(1);
                thirdProviders.add(graph.w0);
                DL thirdSet = RuntimeHelpers.wrap(new EL(emptyThird, thirdProviders), 14);
                Ql ql = graph.P0;
                // The constructor argument order decides which provider set fills which role, so
                // the sets must be passed in exactly this order.
                ek ekModule = new ek(sj, pj, firstSet, secondSet, ql, ck, cachedProvider, alSet, thirdSet);
                xj xjCallback = new xj(wrappedCallback);
                wj wjCallback = new wj(wrappedCallback);
                DL providerD = component.d.d;
                vj loaded = (vj) yL.b(new Ti(ekModule, xjCallback, wjCallback, providerD, 2)).zzb();
                hy.g2(loaded);
                return loaded;
            // Delegates to the RequestHandler. The JSON from tertiary goes first and the key from
            // secondary goes second, the reverse of their slot order.
            case 8:
                RequestHandler requestHandler = (RequestHandler) this.primary;
                String requestKey = (String) this.secondary;
                return requestHandler.handle((JSONObject) this.tertiary, requestKey);
            // After starting the service and running the client component and worker checks, this
            // branch always ends by throwing IllegalStateException and never returns a value.
            case 9:
                ServiceHolder serviceHolder = (ServiceHolder) this.tertiary;
                serviceHolder.measurementService.ensureStarted();
                ClientInterface clientInterface = serviceHolder.measurementService.client;
                MeasurementService.checkComponent(clientInterface);
                clientInterface.checkOnWorker();
                throw new IllegalStateException("Unexpected call on client side");
            // Prunes and then lists the stored trigger URIs for appRequest.appId. It returns an
            // empty ArrayList when the TRIGGER_URIS flag is off for that app or the appId is null.
            default:
                ServiceHolder serviceHolder2 = (ServiceHolder) this.tertiary;
                serviceHolder2.measurementService.ensureStarted();
                MeasurementService measurementService = serviceHolder2.measurementService;
                AppRequest appRequest = (AppRequest) this.primary;
                Bundle extras = (Bundle) this.secondary;
                // The scheduler thread check and the E4_2.a() call both run before the feature
                // flag is read.
                measurementService.getScheduler().checkThread();
                E4_2.a();
                if (measurementService.getConfig().isEnabled(appRequest.appId, FeatureFlags.TRIGGER_URIS)) {
                    String appId = appRequest.appId;
                    if (appId != null) {
                        // Pruning runs only when extras exist and carry uriSources. Without them,
                        // the query below still returns every stored row.
                        if (extras != null) {
                            int[] intArray = extras.getIntArray("uriSources");
                            long[] longArray = extras.getLongArray("uriTimestamps");
                            if (intArray != null) {
                                // The two arrays pair up by index, so a missing timestamp array or
                                // a length mismatch logs an error and skips pruning entirely. The
                                // query still runs.
                                if (longArray == null || longArray.length != intArray.length) {
                                    measurementService.getLogger().error.log("Uri sources and timestamps do not match");
                                } else {
                                    for (int index = 0; index < intArray.length; index++) {
                                        AppDatabase databaseHelper = measurementService.database;
                                        MeasurementService.checkComponent(databaseHelper);
                                        int source = intArray[index];
                                        long timestamp = longArray[index];
                                        CloseUtils.checkNotEmpty(appId);
                                        databaseHelper.checkThread();
                                        databaseHelper.checkInitialized();
                                        try {
                                            // Deletes the rows of this app for one source at or
                                            // before its paired timestamp. For sources [1,2] and
                                            // timestamps [100,200], rows of source 1 up to 100 and
                                            // rows of source 2 up to 200 are removed.
                                            int deletedCount = databaseHelper.openDatabase().delete("trigger_uris", "app_id=? and source=? and timestamp_millis<=?", new String[]{appId, String.valueOf(source), String.valueOf(timestamp)});
                                            databaseHelper.getLogger().verboseLog.logWithThreeArgs("Pruned " + deletedCount + " trigger URIs. appId, source, timestamp", appId, source, timestamp);
                                        } catch (SQLiteException pruneError) {
                                            databaseHelper.getLogger().error.logValues(MeasurementLogger.safeAppId(appId), pruneError, "Error pruning trigger URIs. appId");
                                        }
                                    }
                                }
                            }
                        }
                        AppDatabase queryHelper = measurementService.database;
                        MeasurementService.checkComponent(queryHelper);
                        CloseUtils.checkNotEmpty(appId);
                        queryHelper.checkThread();
                        queryHelper.checkInitialized();
                        ArrayList triggerUris = new ArrayList();
                        Cursor cursor = null;
                        try {
                            try {
                                // Rows come back in rowid order, reading only the uri, timestamp
                                // and source columns for this appId.
                                cursor = queryHelper.openDatabase().query("trigger_uris", new String[]{"trigger_uri", "timestamp_millis", "source"}, "app_id=?", new String[]{appId}, null, null, "rowid", null);
                                if (cursor.moveToFirst()) {
                                    do {
                                        String uriString = cursor.getString(0);
                                        if (uriString == null) {
                                            // A null stored uri becomes an empty string so that
                                            // each TriggerUri gets a non-null value.
                                            uriString = "";
                                        }
                                        // Column indexes follow the projection above: 0 is the
                                        // uri, 1 the timestamp and 2 the source.
                                        triggerUris.add(new TriggerUri(cursor.getInt(2), uriString, cursor.getLong(1)));
                                    } while (cursor.moveToNext());
                                }
                                cursor.close();
                                return triggerUris;
                            } catch (SQLiteException queryError) {
                                queryHelper.getLogger().error.logValues(MeasurementLogger.safeAppId(appId), queryError, "Error querying trigger uris. appId");
                                List emptyUris = Collections.emptyList();
                                if (cursor != null) {
                                    cursor.close();
                                }
                                return emptyUris;
                            }
                        } catch (Throwable failure) {
                            if (cursor != null) {
                                cursor.close();
                            }
                            throw failure;
                        }
                    }
                }
                // Reached when the flag is off or appId is null. A fresh mutable list is returned
                // in that case.
                return new ArrayList();
        }
    }
}
