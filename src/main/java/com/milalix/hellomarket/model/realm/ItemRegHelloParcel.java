/*
 * Holds an item's delivery settings as a Realm object: who pays, delivery method, parcel division,
 * a parcel CVS string and a fee. ItemRegBase keeps one as its helloParcel field, creating an empty
 * one in its constructor and on demand in getHelloParcel.
 */
package com.milalix.hellomarket.model.realm;

import io.realm.RealmObject;

public class ItemRegHelloParcel extends RealmObject {
    private String deliveryPayer;
    private String deliveryMethod;
    private String deliveryParcelDivision;
    private String deliveryParcelCvs;
    /**
     * A primitive long, so an unset fee reads 0 rather than null, unlike the string fields, which
     * stay null until set.
     */
    private long deliveryFee;

    /**
     * Used by ItemRegBase and by Realm to make an empty parcel, with every string null and the fee
     * 0.
     */
    public ItemRegHelloParcel() {
    }

    public String getDeliveryPayer() {
        return deliveryPayer;
    }

    public void setDeliveryPayer(String deliveryPayer) {
        this.deliveryPayer = deliveryPayer;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public String getDeliveryParcelDivision() {
        return deliveryParcelDivision;
    }

    public void setDeliveryParcelDivision(String deliveryParcelDivision) {
        this.deliveryParcelDivision = deliveryParcelDivision;
    }

    public String getDeliveryParcelCvs() {
        return deliveryParcelCvs;
    }

    public void setDeliveryParcelCvs(String deliveryParcelCvs) {
        this.deliveryParcelCvs = deliveryParcelCvs;
    }

    public long getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(long deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    @Override
    public String toString() {
        return "ItemRegHelloParcel{" +
                "deliveryPayer='" + deliveryPayer + '\'' +
                ", deliveryMethod='" + deliveryMethod + '\'' +
                ", deliveryParcelDivision='" + deliveryParcelDivision + '\'' +
                ", deliveryParcelCvs='" + deliveryParcelCvs + '\'' +
                ", deliveryFee=" + deliveryFee +
                '}';
    }
}
