/*
 * Realm accessor pairs for the HellotalkAdviceElement model: each realmGet$ and realmSet$ pair
 * covers one field, four strings plus one linked HellotalkButtonElement.
 */
package io.realm;

import com.milalix.hellomarket.core.net.model.HellotalkButtonElement;

public interface com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxyInterface {
    public String realmGet$memberId();
    public void realmSet$memberId(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public HellotalkButtonElement realmGet$button();
    public void realmSet$button(HellotalkButtonElement value);
}
