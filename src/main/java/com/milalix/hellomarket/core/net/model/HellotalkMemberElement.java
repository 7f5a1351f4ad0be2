/*
 * Describes a member as stored by Realm: id, nick, phone number, image and link URLs, a type
 * string and four boolean flags. Public getters and setters forward to realmGet$/realmSet$, so a
 * Realm proxy subclass can serve stored values through them. The constructor sets valid and exists
 * to true, so a member built locally counts as valid and existing until told otherwise. Both block
 * flags keep the Java default of false.
 */
package com.milalix.hellomarket.core.net.model;

import io.realm.RealmObject;
import io.realm.com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HellotalkMemberElement extends RealmObject
        implements com_milalix_hellomarket_core_net_model_HellotalkMemberElementRealmProxyInterface {

    public String getMemberId() {
        return realmGet$memberId();
    }

    public void setMemberId(String memberId) {
        realmSet$memberId(memberId);
    }

    public String getNick() {
        return realmGet$nick();
    }

    public void setNick(String nick) {
        realmSet$nick(nick);
    }

    /**
     * blockToMe and blockFromMe are stored and set independently, and neither setter touches the
     * other, so callers that care about both directions must read both.
     */
    public boolean isBlockToMe() {
        return realmGet$blockToMe();
    }

    public void setBlockToMe(boolean blockToMe) {
        realmSet$blockToMe(blockToMe);
    }

    public boolean isBlockFromMe() {
        return realmGet$blockFromMe();
    }

    public void setBlockFromMe(boolean blockFromMe) {
        realmSet$blockFromMe(blockFromMe);
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public void setPhoneNumber(String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public String getLinkUrl() {
        return realmGet$linkUrl();
    }

    public void setLinkUrl(String linkUrl) {
        realmSet$linkUrl(linkUrl);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * RealmObject already defines isValid(), which reports whether the Realm object itself is
     * still usable; this method instead returns the stored valid field, which the constructor sets
     * to true.
     */
    public boolean isMemberValid() {
        return realmGet$valid();
    }

    public void setValid(boolean valid) {
        realmSet$valid(valid);
    }

    /**
     * Starts true through the constructor and stays true unless setExists(false) is called or a
     * stored or parsed value replaces it.
     */
    public boolean isExists() {
        return realmGet$exists();
    }

    public void setExists(boolean exists) {
        realmSet$exists(exists);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public String memberId;
    public boolean blockFromMe;
    public boolean blockToMe;
    public boolean exists;
    public String imageUrl;
    public String linkUrl;
    public String nick;
    public String phoneNumber;
    public String type;
    public boolean valid;

    /**
     * Context injection for a proxy comes before the realmSet$ calls below, so those overridden
     * setters run with the context in place.
     */
    public HellotalkMemberElement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // valid and exists start true instead of the Java default false, so a freshly built member
        // passes both checks before any data arrives.
        realmSet$valid(true);
        realmSet$exists(true);
    }

    @Override
    public boolean realmGet$blockFromMe() {
        return blockFromMe;
    }

    @Override
    public boolean realmGet$blockToMe() {
        return blockToMe;
    }

    @Override
    public boolean realmGet$exists() {
        return exists;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$linkUrl() {
        return linkUrl;
    }

    @Override
    public String realmGet$memberId() {
        return memberId;
    }

    @Override
    public String realmGet$nick() {
        return nick;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public boolean realmGet$valid() {
        return valid;
    }

    @Override
    public void realmSet$blockFromMe(boolean blockFromMe) {
        this.blockFromMe = blockFromMe;
    }

    @Override
    public void realmSet$blockToMe(boolean blockToMe) {
        this.blockToMe = blockToMe;
    }

    @Override
    public void realmSet$exists(boolean exists) {
        this.exists = exists;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public void realmSet$memberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public void realmSet$nick(String nick) {
        this.nick = nick;
    }

    @Override
    public void realmSet$phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$valid(boolean valid) {
        this.valid = valid;
    }
}
