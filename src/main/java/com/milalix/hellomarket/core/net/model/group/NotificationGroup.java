/*
 * Holds notification data read from JSON, skipping undeclared keys. It has two separate lists of
 * notification elements, list and notice, one single notification as data, and a list of popups.
 * Each field starts empty, so absent keys leave empty lists or an empty element.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.NotificationElement;
import com.milalix.hellomarket.core.net.model.NotificationPopupElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationGroup extends BaseElement {
    public List<NotificationElement> list = new ArrayList<>();
    public List<NotificationElement> notice = new ArrayList<>();
    public NotificationElement data = new NotificationElement();
    public List<NotificationPopupElement> popups = new ArrayList<>();
}
