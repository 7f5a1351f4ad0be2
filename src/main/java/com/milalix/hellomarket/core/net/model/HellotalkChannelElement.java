/*
 * Stores one channel record in Realm, keyed by channelId, linking a HellotalkMemberElement, a
 * HellotalkServerElement and a BizElement with text, counters, timestamps and two flags. The
 * public getters and setters do not touch the fields themselves; each forwards to the matching
 * realmGet$/realmSet$ method, which on a plain instance reads or writes the field and which
 * Realm's proxy subclass overrides on a managed instance so values come from the database. The
 * constructor first binds a proxy to its Realm context and then seeds a server object and both
 * flags.
 */
package com.milalix.hellomarket.core.net.model;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Extending RealmObject makes instances storable in Realm, and the proxy interface fixes the
 * realmGet$/realmSet$ names that every accessor below routes through.
 */
public class HellotalkChannelElement extends RealmObject
        implements com_milalix_hellomarket_core_net_model_HellotalkChannelElementRealmProxyInterface {

    @PrimaryKey
    public String channelId;
    public HellotalkMemberElement member;
    @Ignore
    public String memberIdx;
    public String title;
    public String message;
    public int count;
    public String imageUrl;
    public String linkUrl;
    /**
     * welcomeMessage is stored and printed by toString, but it has no public getter or setter;
     * only realmGet$welcomeMessage and realmSet$welcomeMessage reach it.
     */
    public String welcomeMessage;
    public int deals;
    /**
     * timestamp and timeago are stored independently; nothing in this class derives one from the
     * other.
     */
    public long timestamp;
    public String timeago;
    public String lastMessage;
    public String type;

    /**
     * Reads through realmGet$ rather than the field because on a managed proxy the plain field is
     * not populated with the stored value.
     */
    public String getLastMessage() {
        return realmGet$lastMessage();
    }

    public void setLastMessage(String lastMessage) {
        realmSet$lastMessage(lastMessage);
    }

    /**
     * Non-null on any freshly constructed instance, since the constructor assigns an empty
     * HellotalkServerElement; setServer(null) can still clear it.
     */
    public HellotalkServerElement server;
    /**
     * Both isChecked and needRefresh start false from the constructor and are exposed through
     * isChecked() and isNeedRefresh().
     */
    public boolean isChecked;
    public com.milalix.hellomarket.model.BizElement biz;
    public boolean needRefresh;


    /**
     * The injection step must run first so that, on a proxy, the realmSet$ calls below go through
     * an object already bound to its Realm; on a plain instance the check fails and the three
     * defaults are simply assigned to fields.
     */
    public HellotalkChannelElement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new HellotalkServerElement is built on every construction, so channels do not share
        // one server object.
        realmSet$server(new HellotalkServerElement());
        realmSet$isChecked(false);
        realmSet$needRefresh(false);
    }

    public String getChannelId() {
        return realmGet$channelId();
    }

    public void setChannelId(String channelId) {
        realmSet$channelId(channelId);
    }

    public HellotalkMemberElement getMember() {
        return realmGet$member();
    }

    public void setMember(HellotalkMemberElement member) {
        realmSet$member(member);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public int getCount() {
        return realmGet$count();
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public String getLinkUrl() {
        return realmGet$linkUrl();
    }

    public void setLinkUrl(String linkUrl) {
        realmSet$linkUrl(linkUrl);
    }

    public int getDeals() {
        return realmGet$deals();
    }

    public void setDeals(int deals) {
        realmSet$deals(deals);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public String getTimeago() {
        return realmGet$timeago();
    }

    public void setTimeago(String timeago) {
        realmSet$timeago(timeago);
    }

    public HellotalkServerElement getServer() {
        return realmGet$server();
    }

    public void setServer(HellotalkServerElement server) {
        realmSet$server(server);
    }

    public boolean isChecked() {
        return realmGet$isChecked();
    }

    public void setChecked(boolean checked) {
        realmSet$isChecked(checked);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public com.milalix.hellomarket.model.BizElement getBiz() {
        return realmGet$biz();
    }

    public void setBiz(com.milalix.hellomarket.model.BizElement biz) {
        realmSet$biz(biz);
    }

    public boolean isNeedRefresh() {
        return realmGet$needRefresh();
    }

    public void setNeedRefresh(boolean needRefresh) {
        realmSet$needRefresh(needRefresh);
    }

    /**
     * Built from the realmGet$ values so a managed proxy prints its stored data; member and server
     * print through their own toString, or as "null" when unset. lastMessage, biz, needRefresh and
     * memberIdx are left out.
     */
    @Override
    public String toString() {
        return "HellotalkChannelElement{" +
                "channelId='" + realmGet$channelId() + '\'' +
                ", member=" + realmGet$member() +
                ", title='" + realmGet$title() + '\'' +
                ", message='" + realmGet$message() + '\'' +
                ", count=" + realmGet$count() +
                ", imageUrl='" + realmGet$imageUrl() + '\'' +
                ", linkUrl='" + realmGet$linkUrl() + '\'' +
                ", deals=" + realmGet$deals() +
                ", timestamp=" + realmGet$timestamp() +
                ", timeago='" + realmGet$timeago() + '\'' +
                ", server=" + realmGet$server() +
                ", isChecked=" + realmGet$isChecked() +
                ", welcomeMessage='" + realmGet$welcomeMessage() + '\'' +
                ", type=" + realmGet$type() + '\''+
                '}';
    }

    /**
     * Plain-instance implementations of the proxy interface: each returns its field as is, with no
     * copy or default. On a managed object Realm's proxy overrides these, so a change here affects
     * only unmanaged instances.
     */
    @Override
    public com.milalix.hellomarket.model.BizElement realmGet$biz() {
        return this.biz;
    }

    @Override
    public String realmGet$channelId() {
        return this.channelId;
    }

    @Override
    public int realmGet$count() {
        return this.count;
    }

    @Override
    public int realmGet$deals() {
        return this.deals;
    }

    @Override
    public String realmGet$imageUrl() {
        return this.imageUrl;
    }

    @Override
    public boolean realmGet$isChecked() {
        return this.isChecked;
    }

    @Override
    public String realmGet$lastMessage() {
        return this.lastMessage;
    }

    @Override
    public String realmGet$linkUrl() {
        return this.linkUrl;
    }

    @Override
    public HellotalkMemberElement realmGet$member() {
        return this.member;
    }

    @Override
    public String realmGet$message() {
        return this.message;
    }

    @Override
    public boolean realmGet$needRefresh() {
        return this.needRefresh;
    }

    @Override
    public HellotalkServerElement realmGet$server() {
        return this.server;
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
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$welcomeMessage() {
        return this.welcomeMessage;
    }

    /**
     * Each setter stores its argument unchanged, null included, with no validation or conversion
     * on this path.
     */
    @Override
    public void realmSet$biz(com.milalix.hellomarket.model.BizElement biz) {
        this.biz = biz;
    }

    @Override
    public void realmSet$channelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$deals(int deals) {
        this.deals = deals;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$isChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public void realmSet$lastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public void realmSet$member(HellotalkMemberElement member) {
        this.member = member;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$needRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /**
     * Passing null here undoes the default server the constructor assigned.
     */
    @Override
    public void realmSet$server(HellotalkServerElement server) {
        this.server = server;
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
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$welcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }
}
