/*
 * Uploads locally stored impression and click tracking records to the server.
 * sendTracking(Activity) reads the stored tracking header and both record lists. It sends
 * impressions through sendListTracking, which splits lists above TRACKING_LIMIT into chunks, and
 * sends clicks in one request. Each request wraps the message and the converted records in a
 * TrackingRequestGroup and posts them through ApiRequestManager with no progress and no result
 * message. Sent records are deleted from Realm only when the response status is 200, so failed
 * records stay stored for a later call.
 */
package com.milalix.hellomarket.utils;

import android.app.Activity;

import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.AdvertiseModel;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.TrackingModel;
import com.milalix.hellomarket.core.net.model.group.TrackingRequestGroup;
import com.milalix.hellomarket.model.realm.ItemTracking;
import com.milalix.hellomarket.model.realm.ItemTrackingInformation;
import com.milalix.hellomarket.persistence.realm.RealmItemTrackingManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class TrackingUtils {

    /**
     * Largest number of records sent in one request by the chunking path.
     */
    public static final int TRACKING_LIMIT = 10000;

    public static void sendTracking(Activity activity) {
        try {
            ItemTracking itemTracking = RealmItemTrackingManager.getItemTrackingWithoutConnection();
            List<ItemTrackingInformation> itemImpressionList = RealmItemTrackingManager.getListTrackingWithoutConnection("impression");
            List<ItemTrackingInformation> itemClickList = RealmItemTrackingManager.getListTrackingWithoutConnection("click");
            // Both lists are read first, but nothing is sent when there is no stored header,
            // because its m value is the request message.
            if (itemTracking == null)
                return;

            sendListTracking(activity, itemImpressionList, itemTracking.realmGet$m(), "impression");
            // Clicks go straight to sendTracking, so they are never split into chunks.
            sendTracking(activity, itemTracking.realmGet$m(), itemClickList, "click");
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }

    }

    /**
     * Null or empty lists send nothing. Note the overloads differ only in the order of the message
     * and list parameters.
     */
    public static void sendListTracking(Activity activity, List<ItemTrackingInformation> itemTrackingInformationList, String message, String method) {
        if (CollectionUtils.isNotEmpty(itemTrackingInformationList)) {
            if (itemTrackingInformationList.size() > TRACKING_LIMIT) {
                sendListTracking(activity, message, itemTrackingInformationList, method);
            } else {
                sendTracking(activity, message, itemTrackingInformationList, method);
            }
        }
    }

    public static void sendListTracking(Activity activity, String message, List<ItemTrackingInformation> itemTrackingInformationList, String method) {

        try {
            // Runs size / TRACKING_LIMIT + 1 times. For 25000 records that is 3 chunks: [0,10000),
            // [10000,20000), [20000,25000). For exactly 20000 the third subList is empty, and
            // sendTracking drops it through its isEmpty check.
            for (int i = 0; i < itemTrackingInformationList.size() / TRACKING_LIMIT + 1; i++) {
                int to = (i + 1) * TRACKING_LIMIT;
                if (itemTrackingInformationList.size() < to)
                    to = itemTrackingInformationList.size();
                // subList is a view backed by the original list, not a copy.
                List<ItemTrackingInformation> trackingList = itemTrackingInformationList.subList(i * TRACKING_LIMIT, to);

                sendTracking(activity, message, trackingList, method);
            }
        } catch (Exception e) {
            // An exception in any chunk stops the remaining chunks from being sent.
            Log.e(e.getMessage(), e);
        }

    }


    public static void sendTracking(Activity activity, String message, List<ItemTrackingInformation> itemTrackingInformationList, String method) {


        // Sends no request for an empty message or an empty batch.
        if (StringUtils.isEmpty(message) || CollectionUtils.isEmpty(itemTrackingInformationList)) {
            return;
        }

        final TrackingRequestGroup trackingRequestGroup = new TrackingRequestGroup();
        // The header message goes through StringUtils.getIntNumerals before it is sent as m.
        trackingRequestGroup.m = StringUtils.getIntNumerals(message);
        trackingRequestGroup.list = convert(itemTrackingInformationList);


        new ApiRequestManager.ApiRequestBuilder<BaseElement>(activity)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .ignoreFinish()
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                    @Override
                    public Call<?> call(ApiService service) {

                        // Any method other than "click" posts to the impression endpoint.
                        if ("click".equals(method))
                            return service.postClick(trackingRequestGroup);

                        return service.postImpression(trackingRequestGroup);
                    }

                    @Override
                    public void success(BaseElement element) throws Exception {
                        if (element != null) {
                            if (element.status == 200) {
                                // Deletes exactly the records in this batch, and only on status
                                // 200. A null element or any other status leaves them stored for
                                // the next upload.
                                RealmItemTrackingManager.deleteItemTracking(itemTrackingInformationList);
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                    }
                })
                .build()
                .trackingStart();

    }


    /**
     * Copies the i, s, t, a and b fields into TrackingModel objects. fromIterable without a
     * scheduler emits on the calling thread, so the list is complete before it is returned.
     * Returns null if an exception occurs.
     */
    private static List<TrackingModel> convert(List<ItemTrackingInformation> trackingInformationList) {
        try {
            List<TrackingModel> list = new ArrayList<>();

            Observable.fromIterable(trackingInformationList).forEach(info -> {
                TrackingModel model = new TrackingModel();
                model.i = info.realmGet$i();
                model.s = info.realmGet$s();
                model.t = info.realmGet$t();
                model.a = info.realmGet$a();
                model.b = info.realmGet$b();
                list.add(model);
            });

            return list;

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Same copy as convert into AdvertiseModel, without the i field.
     */
    private static List<AdvertiseModel> convertAdvertise(List<ItemTrackingInformation> trackingInformationList) {
        try {
            List<AdvertiseModel> list = new ArrayList<>();

            Observable.fromIterable(trackingInformationList).forEach(info -> {
                AdvertiseModel model = new AdvertiseModel();
                model.s = info.realmGet$s();
                model.t = info.realmGet$t();
                model.a = info.realmGet$a();
                model.b = info.realmGet$b();

                list.add(model);
            });
            return list;
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
        return null;
    }


}
