/*
 * Carries the status, message, count, page and result fields shared by the response models that
 * extend it.
 */
package com.milalix.hellomarket.core.net.model;

import androidx.annotation.Nullable;

public class BaseElement {
    public int status;
    public String message;
    public long count;
    public int page;
    public BaseResultElement result;

    @Override
    public String toString() {
        // page is left out of this text.
        return "BaseElement{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", count=" + count +
                ", result=" + result +
                '}';
    }

    /** Object 오버라이드 모음 */
    @Override
    public boolean equals(@Nullable Object obj) {
        // Delegates to Object, so two elements are equal only when they are the same instance.
        return super.equals(obj);
    }
}
