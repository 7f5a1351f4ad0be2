/*
 * Holds a variable-layout payload that Realm persists and Jackson fills from JSON, with slots for
 * item and product cards, text, advice, buttons, media URLs and several section objects and lists.
 * Each public getter and setter forwards to its realmGet$/realmSet$ accessor instead of touching
 * the field. A Realm-generated proxy subclass overrides those accessors, so the same getter can
 * read a stored row or a plain field. The constructor seeds some list and item slots so their
 * getters return non-null objects on a new instance, while the other object slots start null.
 */
package com.milalix.hellomarket.core.net.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so the payload may carry
 * keys this class does not declare.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HellotalkExtraElement extends RealmObject implements Serializable,
        com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxyInterface {

    /**
     * Public fields let Jackson bind JSON keys by field name; nothing in this class branches on
     * templateType, so any choice made from its value happens in callers.
     */
    public String templateType;

    /**
     * The constructor does not create product, unlike item, so this returns null on a new instance
     * until setProduct is called or a value is loaded.
     */
    public HellotalkItemElement getProduct() {
        return realmGet$product();
    }

    public void setProduct(HellotalkItemElement product) {
        realmSet$product(product);
    }

    public HellotalkItemElement product;

    public String getTitle() {
        return realmGet$title();
    }

    public String getPrice() {
        return realmGet$price();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public String getTemplateType() {
        return realmGet$templateType();
    }

    /**
     * On a fresh instance this is the empty list created in the constructor, not null, unless
     * setAdvices(null) has been called since.
     */
    public RealmList<HellotalkAdviceElement> getAdvices() {
        return realmGet$advices();
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public String getImageUrl1() {
        return realmGet$imageUrl1();
    }

    public String getImageUrl2() {
        return realmGet$imageUrl2();
    }

    public String getVideoUrl() {
        return realmGet$videoUrl();
    }

    public String getLinkUrl() {
        return realmGet$linkUrl();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setPrice(String price) {
        realmSet$price(price);
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setTemplateType(String templateType) {
        realmSet$templateType(templateType);
    }

    /**
     * For an unmanaged instance this stores the passed reference without copying, so later changes
     * to that list show through getAdvices.
     */
    public void setAdvices(RealmList<HellotalkAdviceElement> advices) {
        realmSet$advices(advices);
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    public void setImageUrl1(String imageUrl1) {
        realmSet$imageUrl1(imageUrl1);
    }

    public void setImageUrl2(String imageUrl2) {
        realmSet$imageUrl2(imageUrl2);
    }

    public void setVideoUrl(String videoUrl) {
        realmSet$videoUrl(videoUrl);
    }

    public void setLinkUrl(String linkUrl) {
        realmSet$linkUrl(linkUrl);
    }

    public String message;
    public String title;
    public String price;
    public RealmList<HellotalkAdviceElement> advices;

    public String imageUrl;
    public String imageUrl1;
    public String imageUrl2;

    public String videoUrl;
    public String linkUrl;

    public void setButtons(RealmList<HellotalkButtonElement> buttons) {
        realmSet$buttons(buttons);
    }

    public void setItem(HellotalkItemElement item) {
        realmSet$item(item);
    }

    public RealmList<HellotalkButtonElement> getButtons() {
        return realmGet$buttons();
    }

    public HellotalkItemElement getItem() {
        return realmGet$item();
    }

    public RealmList<HellotalkButtonElement> buttons;

    public HellotalkItemElement item;

    /**
     * A single advice string, kept separately from the advices list; setting one never changes the
     * other.
     */
    public String getAdvice() {
        return realmGet$advice();
    }

    public void setAdvice(String advice) {
        realmSet$advice(advice);
    }

    public String advice;

    // for header
    public HellotalkHeaderElement getHeader() {
        return realmGet$header();
    }

    public void setHeader(HellotalkHeaderElement header) {
        realmSet$header(header);
    }

    public HellotalkBodyElement getBody() {
        return realmGet$body();
    }

    public void setBody(HellotalkBodyElement body) {
        realmSet$body(body);
    }

    /**
     * Holds slide elements; the constructor seeds it with an empty list, so it starts non-null.
     */
    public RealmList<HellotalkSlideElement> getList() {
        return realmGet$list();
    }

    public void setList(RealmList<HellotalkSlideElement> list) {
        realmSet$list(list);
    }

    public HellotalkHeaderElement header;

    // for body
    public HellotalkBodyElement body;

    // for list
    public RealmList<HellotalkSlideElement> list;


    /**
     * For a proxy the Realm object context is injected first, so the realmSet$ calls below, which
     * the proxy overrides, run with that context in place.
     */
    public HellotalkExtraElement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // buttons, item, advices and list get empty defaults here, while product, header, body,
        // footer, preface and bodies are left null and need null checks.
        realmSet$buttons(new RealmList<>());
        realmSet$item(new HellotalkItemElement());
        realmSet$advices(new RealmList<>());
        realmSet$list(new RealmList<>());
    }

    @Override
    public String realmGet$advice() {
        return advice;
    }

    @Override
    public RealmList realmGet$advices() {
        return advices;
    }

    /**
     * bodies, epilogue, footer and preface have no plain getter or setter in this class; they are
     * read and written only through these realmGet$/realmSet$ accessors.
     */
    @Override
    public RealmList<HellotalkBodyElement> realmGet$bodies() {
        return bodies;
    }

    @Override
    public HellotalkBodyElement realmGet$body() {
        return body;
    }

    @Override
    public RealmList<HellotalkButtonElement> realmGet$buttons() {
        return buttons;
    }

    @Override
    public String realmGet$epilogue() {
        return epilogue;
    }

    /**
     * footer uses the same type as body, HellotalkBodyElement, rather than a type of its own.
     */
    @Override
    public HellotalkBodyElement realmGet$footer() {
        return footer;
    }

    @Override
    public HellotalkHeaderElement realmGet$header() {
        return header;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$imageUrl1() {
        return imageUrl1;
    }

    @Override
    public String realmGet$imageUrl2() {
        return imageUrl2;
    }

    @Override
    public HellotalkItemElement realmGet$item() {
        return item;
    }

    @Override
    public String realmGet$linkUrl() {
        return linkUrl;
    }

    /**
     * The accessor returns a raw RealmList; getList hands the same object back typed as
     * RealmList<HellotalkSlideElement>.
     */
    @Override
    public RealmList realmGet$list() {
        return list;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public HellotalkPrefaceElement realmGet$preface() {
        return preface;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public HellotalkItemElement realmGet$product() {
        return product;
    }

    @Override
    public String realmGet$templateType() {
        return templateType;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$videoUrl() {
        return videoUrl;
    }

    @Override
    public void realmSet$advice(String advice) {
        this.advice = advice;
    }

    @Override
    public void realmSet$advices(RealmList advices) {
        this.advices = advices;
    }

    @Override
    public void realmSet$bodies(RealmList bodies) {
        this.bodies = bodies;
    }

    @Override
    public void realmSet$body(HellotalkBodyElement body) {
        this.body = body;
    }

    @Override
    public void realmSet$buttons(RealmList buttons) {
        this.buttons = buttons;
    }

    @Override
    public void realmSet$epilogue(String epilogue) {
        this.epilogue = epilogue;
    }

    @Override
    public void realmSet$footer(HellotalkBodyElement footer) {
        this.footer = footer;
    }

    @Override
    public void realmSet$header(HellotalkHeaderElement header) {
        this.header = header;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$imageUrl1(String imageUrl1) {
        this.imageUrl1 = imageUrl1;
    }

    @Override
    public void realmSet$imageUrl2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
    }

    @Override
    public void realmSet$item(HellotalkItemElement item) {
        this.item = item;
    }

    @Override
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public void realmSet$list(RealmList list) {
        this.list = list;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$preface(HellotalkPrefaceElement preface) {
        this.preface = preface;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$product(HellotalkItemElement product) {
        this.product = product;
    }

    @Override
    public void realmSet$templateType(String templateType) {
        this.templateType = templateType;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$videoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    // for epilogue
    public String epilogue;

    // for preface
    public HellotalkPrefaceElement preface;


    // for footer
    public HellotalkBodyElement footer;


    /**
     * A list of the same element type as body and footer, held apart from the single body field.
     */
    public RealmList<HellotalkBodyElement> bodies;
}
