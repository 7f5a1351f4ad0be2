/*
 * Stores one record in Realm keyed by msgId, holding sender, text, timing, file size, run time,
 * state and optional extra, emoticon and link-preview objects; the same class is also a Jackson
 * deserialization target and a Serializable value. Every getter and setter forwards to a
 * realmGet$/realmSet$ method, which on a plain instance touches the field and on a managed Realm
 * proxy is overridden to use stored data. Two converters move link-preview data between the stored
 * HellotalkLinkPreview and an OGData: one builds a fresh OGData from the preview, the other copies
 * an OGData's six fields into the preview, creating it first when absent.
 */
package com.milalix.hellomarket.core.net.model;

import com.milalix.hellomarket.model.realm.HellotalkEmoticon;
import com.milalix.hellomarket.model.realm.HellotalkLinkPreview;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import me.lanvonix.opengraphview.network.model.OGData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson 1.x skips JSON properties that have no matching field instead of
 * failing the whole parse, so extra keys are dropped silently.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HellotalkConversationElement extends RealmObject implements Serializable,
        com_milalix_hellomarket_core_net_model_HellotalkConversationElementRealmProxyInterface {

    @PrimaryKey
    public String msgId;
    public String type;
    public String message;
    public HellotalkExtraElement data;
    public String memberId;
    public String nickname;
    public String imageUrl;
    public int count;
    public long timestamp;
    public String timeago;
    public long fileSize;
    public long runTime;
    public String channelId;
    public int messageState;
    public String reqId;
    public String storageType;
    /**
     * Both emoticon and linkPreview start null because the constructor seeds no defaults; callers
     * must null-check them, though convertLinkPreviewToOGData handles a missing preview itself.
     */
    public HellotalkEmoticon emoticon;
    public HellotalkLinkPreview linkPreview;

    /**
     * Each getter reads through realmGet$ rather than the field, since on a managed proxy the
     * plain field does not hold the stored value.
     */
    public String getMemberId() {
        return realmGet$memberId();
    }

    public String getMsgId() {
        return realmGet$msgId();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public HellotalkExtraElement getData() {
        return realmGet$data();
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public int getCount() {
        return realmGet$count();
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public String getTimeago() {
        return realmGet$timeago();
    }

    public long getFileSize() {
        return realmGet$fileSize();
    }

    public long getRunTime() {
        return realmGet$runTime();
    }

    public String getChannelId() {
        return realmGet$channelId();
    }

    public int getMessageState() {
        return realmGet$messageState();
    }

    public String getReqId() {
        return realmGet$reqId();
    }

    public String getStorageType() {
        return realmGet$storageType();
    }

    /**
     * On a managed instance these setters write to Realm and therefore must run inside a write
     * transaction; on a plain instance they only assign the field.
     */
    public void setMsgId(String msgId) {
        realmSet$msgId(msgId);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setData(HellotalkExtraElement data) {
        this.realmSet$data(data);
    }

    public void setMemberId(String memberId) {
        realmSet$memberId(memberId);
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public void setTimeago(String timeago) {
        realmSet$timeago(timeago);
    }

    public void setFileSize(long fileSize) {
        realmSet$fileSize(fileSize);
    }

    public void setRunTime(long runTime) {
        realmSet$runTime(runTime);
    }

    public void setChannelId(String channelId) {
        realmSet$channelId(channelId);
    }

    public void setMessageState(int messageState) {
        realmSet$messageState(messageState);
    }

    public void setReqId(String reqId) {
        realmSet$reqId(reqId);
    }

    public void setStorageType(String storageType) {
        realmSet$storageType(storageType);
    }


    public HellotalkEmoticon getEmoticon() {
        return realmGet$emoticon();
    }

    public void setEmoticon(HellotalkEmoticon emoticon) {
        realmSet$emoticon(emoticon);
    }

    public HellotalkLinkPreview getLinkPreview() {
        return realmGet$linkPreview();
    }

    public void setLinkPreview(HellotalkLinkPreview linkPreview) {
        realmSet$linkPreview(linkPreview);
    }

    /**
     * Only binds a proxy to its Realm context; no defaults are set, so every reference field stays
     * null and every number 0 until assigned.
     */
    public HellotalkConversationElement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Never returns null: with no stored preview it yields an empty OGData, otherwise a new OGData
     * holding the preview's url, title, description, image, redirectUrl and tagTitle. The result
     * is a separate object, so setting values on it does not change the stored preview.
     */
    public OGData convertLinkPreviewToOGData(){
        if(realmGet$linkPreview() == null){
            return new OGData();
        }
        OGData ogData = new OGData();
        ogData.setUrl(realmGet$linkPreview().getUrl());
        ogData.setTitle(realmGet$linkPreview().getTitle());
        ogData.setDescription(realmGet$linkPreview().getDescription());
        ogData.setImage(realmGet$linkPreview().getImage());
        ogData.setRedirectUrl(realmGet$linkPreview().getRedirectUrl());
        ogData.setTagTitle(realmGet$linkPreview().getTagTitle());

        return ogData;
    }

    /**
     * A null argument is a no-op that leaves any existing preview untouched. Otherwise all six
     * preview fields are overwritten with whatever the matching OGData getters return, null
     * included, so a value missing from the OGData clears the stored one.
     */
    public void convertOGDataToLinkPreview(OGData ogData) {
        if(ogData == null){
            return;
        }
        // Creates the preview on first use so the six setter calls below have an object to write
        // into; on a managed instance this assignment, like the writes after it, needs a Realm
        // write transaction.
        if(realmGet$linkPreview() == null) realmSet$linkPreview(new HellotalkLinkPreview());

        // Each line re-reads realmGet$linkPreview() instead of caching it, so every write targets
        // whatever object the record holds after the assignment above.
        realmGet$linkPreview().setUrl(ogData.getUrl());
        realmGet$linkPreview().setTitle(ogData.getTitle());
        realmGet$linkPreview().setDescription(ogData.getDescription());
        realmGet$linkPreview().setImage(ogData.getImage());
        realmGet$linkPreview().setRedirectUrl(ogData.getRedirectUrl());
        realmGet$linkPreview().setTagTitle(ogData.getTagTitle());
    }

    /**
     * Prints identifiers, text and timing; fileSize, runTime, channelId, messageState, emoticon
     * and linkPreview are left out, and data prints through its own toString or as "null".
     */
    @Override
    public String toString() {
        return "HellotalkConversationElement{" +
                "msgId='" + realmGet$msgId() + '\'' +
                ", type='" + realmGet$type() + '\'' +
                ", message='" + realmGet$message() + '\'' +
                ", data=" + realmGet$data() +
                ", memberId='" + realmGet$memberId() + '\'' +
                ", nickname='" + realmGet$nickname() + '\'' +
                ", imageUrl='" + realmGet$imageUrl() + '\'' +
                ", count=" + realmGet$count() +
                ", timestamp=" + realmGet$timestamp() +
                ", timeago='" + realmGet$timeago() + '\'' +
                ", reqId='" + realmGet$reqId() + '\'' +
                ", storageType='" + realmGet$storageType() + '\'' +
                '}';
    }

    /**
     * Plain-instance versions of the proxy accessors, returning each field as is; a managed Realm
     * proxy overrides them to read stored values.
     */
    @Override
    public String realmGet$channelId() {
        return this.channelId;
    }

    @Override
    public int realmGet$count() {
        return this.count;
    }

    @Override
    public HellotalkExtraElement realmGet$data() {
        return this.data;
    }

    @Override
    public HellotalkEmoticon realmGet$emoticon() {
        return this.emoticon;
    }

    @Override
    public long realmGet$fileSize() {
        return this.fileSize;
    }

    @Override
    public String realmGet$imageUrl() {
        return this.imageUrl;
    }

    @Override
    public HellotalkLinkPreview realmGet$linkPreview() {
        return this.linkPreview;
    }

    @Override
    public String realmGet$memberId() {
        return this.memberId;
    }

    @Override
    public String realmGet$message() {
        return this.message;
    }

    @Override
    public int realmGet$messageState() {
        return this.messageState;
    }

    @Override
    public String realmGet$msgId() {
        return this.msgId;
    }

    @Override
    public String realmGet$nickname() {
        return this.nickname;
    }

    @Override
    public String realmGet$reqId() {
        return this.reqId;
    }

    @Override
    public long realmGet$runTime() {
        return this.runTime;
    }

    @Override
    public String realmGet$storageType() {
        return this.storageType;
    }

    @Override
    public String realmGet$timeago() {
        return this.timeago;
    }

    @Override
    public long realmGet$timestamp() {
        return this.timestamp;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    /**
     * Each setter stores its argument unchanged, null included, with no checks; a managed proxy
     * overrides them to write to Realm.
     */
    @Override
    public void realmSet$channelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$data(HellotalkExtraElement data) {
        this.data = data;
    }

    @Override
    public void realmSet$emoticon(HellotalkEmoticon emoticon) {
        this.emoticon = emoticon;
    }

    @Override
    public void realmSet$fileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Passing null drops the preview, after which convertLinkPreviewToOGData returns an empty
     * OGData.
     */
    @Override
    public void realmSet$linkPreview(HellotalkLinkPreview linkPreview) {
        this.linkPreview = linkPreview;
    }

    @Override
    public void realmSet$memberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$messageState(int messageState) {
        this.messageState = messageState;
    }

    @Override
    public void realmSet$msgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$reqId(String reqId) {
        this.reqId = reqId;
    }

    @Override
    public void realmSet$runTime(long runTime) {
        this.runTime = runTime;
    }

    @Override
    public void realmSet$storageType(String storageType) {
        this.storageType = storageType;
    }

    @Override
    public void realmSet$timeago(String timeago) {
        this.timeago = timeago;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
