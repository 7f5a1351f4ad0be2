/*
 * Declares a realmGet$ and realmSet$ pair for each stored property of a nested content record that
 * hangs off a message's data link. It mixes plain String properties such as titles, prices and
 * URLs with single links to other model objects and four ordered to-many collections. Each setter
 * takes exactly the type its getter returns, so a caller can swap any property or whole collection
 * through this interface alone. Several slots share one element type, so an object's type does not
 * tell which slot it fills.
 */
package io.realm;

import com.milalix.hellomarket.core.net.model.HellotalkBodyElement;
import com.milalix.hellomarket.core.net.model.HellotalkHeaderElement;
import com.milalix.hellomarket.core.net.model.HellotalkItemElement;
import com.milalix.hellomarket.core.net.model.HellotalkPrefaceElement;

public interface com_milalix_hellomarket_core_net_model_HellotalkExtraElementRealmProxyInterface {
    public String realmGet$templateType();
    public void realmSet$templateType(String value);
    /**
     * advices, bodies, buttons and list are RealmList collections of other model objects, and
     * their element types are written with fully qualified names.
     */
    public RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement> realmGet$advices();
    public void realmSet$advices(RealmList<com.milalix.hellomarket.core.net.model.HellotalkAdviceElement> value);
    public RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement> realmGet$bodies();
    public void realmSet$bodies(RealmList<com.milalix.hellomarket.core.net.model.HellotalkBodyElement> value);
    public RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement> realmGet$buttons();
    public void realmSet$buttons(RealmList<com.milalix.hellomarket.core.net.model.HellotalkButtonElement> value);
    /**
     * Despite its generic name, list holds only HellotalkSlideElement entries.
     */
    public RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement> realmGet$list();
    public void realmSet$list(RealmList<com.milalix.hellomarket.core.net.model.HellotalkSlideElement> value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public HellotalkPrefaceElement realmGet$preface();
    public void realmSet$preface(HellotalkPrefaceElement value);
    /**
     * advice is a single String, separate from the advices collection above, so the two can be set
     * independently.
     */
    public String realmGet$advice();
    public void realmSet$advice(String value);
    public String realmGet$epilogue();
    public void realmSet$epilogue(String value);
    public HellotalkHeaderElement realmGet$header();
    public void realmSet$header(HellotalkHeaderElement value);
    /**
     * body and footer share the type HellotalkBodyElement, just as item and product share
     * HellotalkItemElement.
     */
    public HellotalkBodyElement realmGet$body();
    public void realmSet$body(HellotalkBodyElement value);
    public HellotalkBodyElement realmGet$footer();
    public void realmSet$footer(HellotalkBodyElement value);
    public HellotalkItemElement realmGet$item();
    public void realmSet$item(HellotalkItemElement value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$videoUrl();
    public void realmSet$videoUrl(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    /**
     * imageUrl, imageUrl1 and imageUrl2 are three separate String properties rather than a
     * collection, so each has its own getter and setter.
     */
    public String realmGet$imageUrl1();
    public void realmSet$imageUrl1(String value);
    public String realmGet$imageUrl2();
    public void realmSet$imageUrl2(String value);
    public String realmGet$linkUrl();
    public void realmSet$linkUrl(String value);
    public HellotalkItemElement realmGet$product();
    public void realmSet$product(HellotalkItemElement value);
}
