/*
 * Stores one keyed setting as a Realm object. The primary key names the setting, value holds it as
 * the string "true" or "false" when it is used as a checkbox, and selectedPosition keeps an int
 * choice.
 */
package com.milalix.hellomarket.model.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Notification extends RealmObject {
    public static String VALUE_FALSE = "false";
    public static String VALUE_TRUE = "true";

    @PrimaryKey
    private String key;
    private String value;
    private int selectedPosition;

    public Notification() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The constant is on the left, so a null value reads as unchecked, and so does any string
     * other than exactly "true", such as "TRUE".
     */
    public boolean isChecked() {
        return VALUE_TRUE.equals(value);
    }

    /**
     * Always writes one of the two constants, so a value set here reads back unchanged through
     * isChecked.
     */
    public void setChecked(boolean checked) {
        if (checked) {
            this.value = VALUE_TRUE;
        } else {
            this.value = VALUE_FALSE;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
