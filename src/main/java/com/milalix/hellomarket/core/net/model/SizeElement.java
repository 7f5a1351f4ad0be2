/*
 * Holds a size type, its index and a checked flag, with value-based equality.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.Objects;

public class SizeElement {
    public SizeTypeElement size;
    /**
     * 사이즈 대분류에 따른 index
     */
    public int sizeIdx;
    public boolean isChecked = false;

    /**
     * Two elements are equal only when index, checked flag and size all match; size is compared by
     * reference, since SizeTypeElement defines no equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SizeElement that = (SizeElement) o;
        return sizeIdx == that.sizeIdx &&
                isChecked == that.isChecked &&
                Objects.equals(size, that.size);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sizeIdx, size, isChecked);
    }
}
