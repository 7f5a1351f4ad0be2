/*
 * Notification setting entry that can hold a list of child settings of the same type, which gives
 * a nested settings tree.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.List;

public class ConfigNotiElement extends BaseElement {

    public List<ConfigNotiElement> list;

    public String type;
    public String name;
    public String attr;

    public boolean all;

    // 활성화/비활성화, true: 활성
    public boolean value;

    // 업데이트 시간
    public String updatedTime;

    public String time;

    // 알림음
    public String sound;
}
