package com.milalix.hellomarket.model.realm;

import io.realm.RealmObject;

/**
 * Realm-stored emoticon seeded from the emoticon resource arrays: the image resource, its preview
 * resource and the word it stands for.
 */
public class Emoticon extends RealmObject {
    private String resourceName;
    private String previewResourceName;
    private String word;

    public Emoticon() {
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setPreviewResourceName(String previewResourceName) {
        this.previewResourceName = previewResourceName;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
