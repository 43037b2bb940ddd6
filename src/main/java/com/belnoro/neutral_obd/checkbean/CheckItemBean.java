/*
 * Holds a title, content text and integer type for one check-list item. Equality and hashing use
 * only the type and content, so two items that differ only in title are equal and fall into the
 * same hash bucket.
 */
package com.belnoro.neutral_obd.checkbean;

public class CheckItemBean {
    public String mTitle=null;
    public String mContent=null;
    public int mItemType = 0;

    public  CheckItemBean(String title, String codecontent, int itemType) {
        super();
        this.mTitle = title;
        this.mContent = codecontent;
        this.mItemType = itemType;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CheckItemBean other = (CheckItemBean) obj;
        if (this.mItemType != other.mItemType) {
            return false;
        }

        if (this.mContent == null) {
            if (other.mContent != null) {
                return false;
            }
        } else if (!this.mContent.equals(other.mContent)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = mItemType;
        // Same fields as equals, with a null content counting as 0: type 2 and null content give
        // 31 * 2 + 0 = 62.
        result = 31 * result + (mContent == null ? 0 : mContent.hashCode());
        return result;
    }

}
