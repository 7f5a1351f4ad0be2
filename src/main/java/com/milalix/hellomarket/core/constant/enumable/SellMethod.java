package com.milalix.hellomarket.core.constant.enumable;

/**
 * How an item is offered. The code is what the server sends and expects; the name is its label.
 */
public enum SellMethod {
    SELL("Sell", "판매");

    String code;
    String name;

    SellMethod(String code, String name){
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
