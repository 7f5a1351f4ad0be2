/*
 * Receives push messages and token refreshes, and turns pushes into tray notifications, event-bus
 * updates and sound or vibration. A message from the expected sender may carry a notification
 * payload, which is mapped straight to a PushElement and shown. A data-only message is parsed,
 * checked against login, and fed into badge and unread counters and events; it is shown only for
 * certain commands. Showing a push builds a PendingIntent into HomeActivity, picks the chat or
 * general builder, adds any downloaded images, and posts under an id taken from the push type.
 * After that it plays sound and/or vibration according to the user's notification mode. A new
 * token is saved and sent through one of two requests, chosen by login state.
 */
package com.milalix.hellomarket.device.fcm;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.internal.ManufacturerUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.eventbus.HellotalkChannelSyncEvent;
import com.milalix.hellomarket.core.external.eventbus.HellotalkCountEvent;
import com.milalix.hellomarket.core.external.eventbus.PushEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.PushElement;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.persistence.realm.RealmNotificationManager;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.ImageUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.json.JSONObject;

import retrofit2.Call;

public class HMFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        if(message == null) return;
        // Only messages whose sender equals this fixed string are handled. A notification payload
        // with a non-empty body takes priority over the data map. It goes directly to the
        // PushElement overload, which skips the login check and counter updates of the map path.
        if ("YOUR_FCM_SENDER_ID".equals(message.getFrom())) {
            if(message.getData()!=null && message.getNotification()!=null && StringUtils.isNotEmpty(message.getNotification().getBody())) {
                sendNotification(makePushElement(message));
            } else if(message.getData()!=null) {
                sendNotification(message.getData());
            }
        }
    }

    /**
     * Notification fields fill the PushElement, and only linkUrl comes from the data map. The type
     * is fixed to "event", so every such push shares one notification id and one PendingIntent
     * request code.
     */
    private PushElement makePushElement(RemoteMessage message) {
        PushElement data = new PushElement();
        data.linkUrl      = message.getData().get("linkUrl");
        data.title        = message.getNotification().getTitle();
        data.message      = message.getNotification().getBody();
        data.imageUrl     = message.getNotification().getIcon();
        data.type         = "event";
        // largeImageUrl stays unset when the payload has no image, so no big-picture style is
        // used.
        if (message.getNotification().getImageUrl() != null) {
            data.largeImageUrl = message.getNotification().getImageUrl().toString();
        }
        return data;
    }

    @Override
    public void onNewToken(String s) {
        // The token is saved first because bindGetMe and getSystemStatus read it back from Pref. A
        // logged-in user sends it through the member request; otherwise it goes through the system
        // status request.
        Log.d("HMFirebaseMessagingService", "Refreshed token");
        Pref.setPushToken(s);
        try {
            if(AccountUtil.checkLogin()) {
                bindGetMe();
            } else {
                getSystemStatus();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }


    private void bindGetMe() throws Exception {
        String registrationToken = Pref.getPushToken();
        final Map<String, Object> mParam = new HashMap<>();
        mParam.put("deviceToken", registrationToken);

        // Runs on the HTTPS host with no progress UI and no result message.
        new ApiRequestManager.ApiRequestBuilder<>()
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public void success(BaseElement baseElement) throws Exception {
                        // Only a MemberGroup response with status 200 updates the saved login
                        // data; other responses and failures are ignored.
                        if (baseElement != null && baseElement instanceof MemberGroup) {
                            MemberGroup element = (MemberGroup) baseElement;
                            if (element.status == 200) {
                                AccountUtil.saveLogin(element.data);
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable e) {

                    }

                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getMe(mParam);
                    }
                }).build().start();

    }


    private void getSystemStatus() throws Exception {
        final Map<String, String> param = new HashMap<>();
        param.put("deviceToken", Pref.getPushToken());
        // The host type is left at the builder's default here, and both outcomes are ignored.
        new ApiRequestManager.ApiRequestBuilder<>()
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                    @Override
                    public void fail(Throwable e) {

                    }

                    @Override
                    public void success(BaseElement result) throws Exception {

                    }

                    @Override
                    public Call<?> call(ApiService service) {
                        try {
                            // A fresh copy of the parameter map is passed each time the call is
                            // built.
                            return service.getSystemStatus(new java.util.HashMap<>(param));
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }
                }).build().start();
    }

    public void sendNotification(Map<String, String> messageBody) {
        try {
            PushElement data = new PushElement();
            try {
                // The data map goes through JSON so Jackson can fill PushElement fields of any
                // visibility, skipping unknown keys. If parsing fails, data stays an empty
                // PushElement and processing continues with its defaults.
                JSONObject json = new JSONObject(messageBody);
                ObjectMapper mapper = new ObjectMapper();
                mapper.setVisibilityChecker(mapper.getVisibilityChecker().withFieldVisibility(
                        JsonAutoDetect.Visibility.ANY));
                mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                data = mapper.readValue(json.toString(), PushElement.class);
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }

            Log.d("HMFirebaseMessagingService", "msg======>" + messageBody);
            Log.d("HMFirebaseMessagingService", "GCM_pushElement======>" + data);

            // Logged-out users get no badge, counter, event or notification from a data push.
            if(!AccountUtil.checkLogin()) {
                return;
            }

            AndroidUtils.sendWidgetBadge(data.badge);

            Define.NotificationType.getNotificationType(data.type).getType();
            // The general count norm is stored and broadcast for every data push. The chat count
            // is stored only for CHAT type, and the channel sync is requested for CHAT or BADGE.
            Pref.setPushCount(data.norm);
            EventBus.getDefault().post(new PushEvent(data.norm));

            if(Define.NotificationType.CHAT.getType().equals(data.type)) {
                Pref.setHellotalkCount(data.chat);
                EventBus.getDefault().post(new HellotalkCountEvent(data.chat));
            }

            if(Define.NotificationType.CHAT.getType().equals(data.type) || Define.NotificationType.BADGE.getType().equals(data.type)) {
                EventBus.getDefault().post(new HellotalkChannelSyncEvent());
            }

            // The tray notification appears only when command matches the NORMAL or POPUP mode
            // string. Any other command updates counters and events without showing anything.
            if (Define.NotificationPopupMode.NORMAL.getMode().equals(data.command) ||
                    Define.NotificationPopupMode.POPUP.getMode().equals(data.command)) {
                sendNotification(data);
            }

            Log.d("HMFirebaseMessagingService", "msg======>" + messageBody);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private void sendNotification(PushElement data) {

        Bitmap icon = null;
        Bitmap bigpicture = null;

        // A download failure is logged and leaves the bitmap null. If the icon download throws,
        // the big picture is never attempted.
        try {
            icon = ImageUtil.getImageFromURL(data.imageUrl);
            bigpicture = ImageUtil.getImageFromURL(data.largeImageUrl);
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }

        // The mode is read as an integer and turned into a string, so it can be compared with the
        // NotificationMannerMode type strings below.
        String notificationManner = String.valueOf(RealmNotificationManager.getIntegerValue("NOTIFICATION_MODE", Pref.getNotificationMode()));

        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("DEEP_LINK",data.linkUrl);
        intent.putExtra("PUSH_ID", data.id);
        intent.putExtra("PUSH_TYPE", data.type);
        // NEW_TASK lets the service start an activity from outside any task. CLEAR_TOP with
        // SINGLE_TOP reuses a running HomeActivity instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = null;
        // Android 12 and later require an explicit mutability flag. The request code follows the
        // notification slot, so each type keeps its own PendingIntent and a newer push of the
        // same type replaces its extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, data.type.hashCode() /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, data.type.hashCode() /* Request code */, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        NotificationCompat.Builder builder = null;

        // CHAT pushes use the chat builder with the chat count; every other type uses the general
        // builder.
        if(Define.NotificationType.getNotificationType(data.type) == Define.NotificationType.CHAT) {
            builder = createHelloTalkNotificationBuilder(data);
        } else {
            builder = createNotificationBuilder(data);
        }

        builder.setContentIntent(pendingIntent);

        if (icon != null) {
            builder.setLargeIcon(icon);
        }

        builder.setPriority(NotificationCompat.PRIORITY_HIGH);

        Notification notification = null;

        // With a big picture, the expanded view shows the nick as title and the message as
        // summary. Without one, the builder's BigTextStyle stays in place.
        if (bigpicture != null) {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle(builder);
            bigPictureStyle.bigPicture(bigpicture);
            notification = bigPictureStyle.setBigContentTitle(data.nick).setSummaryText(data.message).build();
        } else {
            notification = builder.build();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Using the type's hash as the id means a new push of the same type replaces the earlier
        // one in the tray instead of adding another.
        int notificationId = data.type.hashCode();
        notificationManager.notify(notificationId, notification);

        // Nothing plays when the user mode is SILENT or the push type is SILENT. An unrecognized
        // mode falls through to sound plus vibration, the same as SOUND_VIBRATE.
        if(!NotificationMannerMode.SILENT.getType().equals(notificationManner) && Define.NotificationType.getNotificationType(data.type) != Define.NotificationType.SILENT) {
            if(NotificationMannerMode.SOUND.getType().equals(notificationManner)) {
                notificationAlarm();
            } else if(NotificationMannerMode.VIBRATE.getType().equals(notificationManner)) {
                vibrate();
            } else if(NotificationMannerMode.SOUND_VIBRATE.getType().equals(notificationManner)) {
                notificationAlarm();
                vibrate();
            } else {
                notificationAlarm();
                vibrate();
            }
        }
    }

    /**
     * Vibrates only in normal or vibrate ringer mode. The pattern starts at once, runs 300 ms on,
     * 100 ms off, 300 ms on, and -1 means no repeat.
     */
    private void vibrate() {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if(audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL || audio.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
            Vibrator vibrate = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            long[] pattern = {0, 300, 100, 300};
            vibrate.vibrate(pattern, -1);
        }
    }

    /**
     * Plays the default notification sound, tagged with notification usage; any failure is only
     * logged.
     */
    private void notificationAlarm() {
        try {
            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), getSoundSetting());
            AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            r.setAudioAttributes(attributes);
            r.play();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    private Uri getSoundSetting() {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    private NotificationCompat.Builder createNotificationBuilder(PushElement data) {
        // Silent pushes go to their own notification channel
        String channelKey = !"silent".equals(data.type) ? "normal" : "silent";

        // The badge number is the general count norm. The ticker reads "nick : message", with the
        // nick shortened by StringUtils.leftDot to 10, and falls back to the message alone when
        // the nick is blank.
        return new NotificationCompat.Builder(getApplicationContext(), channelKey)
                .setContentTitle(data.title)
                .setSmallIcon(getIcon()) //sub icon
                .setContentText(data.message)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.hds_mint_05))
                .setAutoCancel(true)
                .setNumber(data.norm)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(data.message)
                )
                .setWhen(System.currentTimeMillis())
                .setTicker(StringUtils.isNotBlank(data.nick) ? StringUtils.leftDot(data.nick, 10) + " : " +  data.message : data.message);
    }

    /**
     * Chat notifications go to the "chat" channel, with the chat count as badge number and the
     * bare message as ticker.
     */
    private NotificationCompat.Builder createHelloTalkNotificationBuilder(PushElement data) {
        return new NotificationCompat.Builder(getApplicationContext()
                , "chat")
                .setSmallIcon(getIcon())
                .setAutoCancel(true)
                .setContentTitle(data.title)
                .setContentText(data.message)
                .setNumber(data.chat)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.hds_mint_05))
                .setWhen(System.currentTimeMillis())
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(data.message)
                )
                .setTicker(data.message);
    }

    /**
     * Samsung devices get a separate status bar drawable.
     */
    private int getIcon() {
        if (ManufacturerUtils.isSamsungDevice()) {
            return R.drawable.statusbar_samsung_icon;
        } else {
            return R.drawable.statusbar_icon;
        }
    }


    /**
     * Each constant takes entry i of the values array and the options array, read from the
     * application's resources when the enum is first used, so both arrays need at least four
     * entries. type is the string the stored notification mode is compared against.
     */
    public enum NotificationMannerMode {
        SILENT(
                HelloMarketApplication.getInstance().getResources().getStringArray(R.array.notification_sound_mode_values)[0],
                HelloMarketApplication.getInstance().getResources().getStringArray(R.array.notification_sound_mode_options)[0]),
        SOUND(
                HelloMarketApplication.getInstance().getResources().getStringArray(R.array.notification_sound_mode_values)[1],
                HelloMarketApplication.getInstance().getResources().getStringArray(R.array.notification_sound_mode_options)[1]),
        VIBRATE(
                HelloMarketApplication.getInstance().getResources().getStringArray(R.array.notification_sound_mode_values)[2],
                HelloMarketApplication.getInstance().getResources().getStringArray(R.array.notification_sound_mode_options)[2]),
        SOUND_VIBRATE(
                HelloMarketApplication.getInstance().getResources().getStringArray(R.array.notification_sound_mode_values)[3],
                HelloMarketApplication.getInstance().getResources().getStringArray(R.array.notification_sound_mode_options)[3]);

        String type;
        String name;

        NotificationMannerMode(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public String getType() {
            return type;
        }
    }
}
