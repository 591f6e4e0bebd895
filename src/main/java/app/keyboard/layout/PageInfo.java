/*
 * Describes one page of a paged list within a category: which category, which page of it, and its
 * start and end indexes. Equality, hashing and text output cover all four fields.
 */
package app.keyboard.layout;

import kaomoji.ChoiceItem;

/**
 * 分页信息
 */
public final class PageInfo {
    /** 所属分类 */
    public final ChoiceItem category;
    /** 第几页 */
    public final int pageInCategory;
    /** 起始索引 */
    public final int startIndex;
    /** 结束索引 */
    public final int endIndex;

    public PageInfo(ChoiceItem category, int pageInCategory, int startIndex, int endIndex) {
        // A null category is rejected here, which hashCode relies on when it calls
        // category.hashCode().
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.pageInCategory = pageInCategory;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PageInfo)) return false;
        PageInfo that = (PageInfo) other;
        // Categories are compared by reference rather than equals, so two pages are equal only
        // when they share the same ChoiceItem instance.
        if (this.category != that.category) return false;
        if (this.pageInCategory != that.pageInCategory) return false;
        if (this.startIndex != that.startIndex) return false;
        return this.endIndex == that.endIndex;
    }

    @Override
    public final int hashCode() {
        int result = this.category.hashCode();
        // Fields are folded in declaration order with factor 31. For example, category hash h,
        // page 2 and indexes 0 and 20 give ((h*31+2)*31+0)*31+20.
        result = result * 31 + this.pageInCategory;
        result = result * 31 + this.startIndex;
        result = result * 31 + this.endIndex;
        return result;
    }

    @Override
    public final String toString() {
        return "PageInfo(category=" + this.category + ", pageInCategory=" + this.pageInCategory + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ")";
    }
}
