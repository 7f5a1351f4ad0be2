/*
 * Holds a link preview's six text fields as private Realm columns, each read and written through
 * its own getter and setter. Every field is null until its setter is called.
 */
package com.milalix.hellomarket.model.realm;

import io.realm.RealmObject;

/**
 * Open Graph preview of a link sent in a chat message (HellotalkConversationElement.linkPreview).
 */
public class HellotalkLinkPreview extends RealmObject {
    private String title;
    private String description;
    private String image;
    private String url;
    /**
     * redirectUrl is stored next to url as its own column. Nothing in this class derives one from
     * the other.
     */
    private String redirectUrl;
    private String tagTitle;

    /**
     * Realm needs a public constructor with no arguments to create instances when it reads rows.
     */
    public HellotalkLinkPreview() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }
}
