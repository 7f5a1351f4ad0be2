package com.milalix.hellomarket.model.realm;

import io.realm.RealmObject;

/**
 * Emoticon carried by a chat message (HellotalkConversationElement.emoticon). Field names double
 * as Realm column names and JSON keys.
 */
public class HellotalkEmoticon extends RealmObject {
    public String resourceName;
    public String previewResourceName;
    public String word;
}
