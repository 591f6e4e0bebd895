/*
 * Immutable value pairing an integer version with non-null content text; equality and hashing use
 * both fields, so two instances built from the same pair behave as the same key in maps and sets.
 */
package com.iflytek.inputmethod.smartengine;

import kotlin.jvm.internal.Intrinsics;

public final class CloudCacheFilter {

    public final int version;

    public final String content;

    public CloudCacheFilter(int version, String content) {
        // Rejecting null here matters because hashCode calls content.hashCode() without its own
        // null check.
        Intrinsics.checkNotNullParameter(content, "content");
        this.version = version;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "CloudCacheFilter(version=" + version + ", content=" + content + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudCacheFilter)) {
            return false;
        }
        CloudCacheFilter other = (CloudCacheFilter) obj;
        if (version != other.version) {
            return false;
        } else if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int res = version;
        // Example: version 2 with content "a" gives 2 * 31 + 97 = 159.
        return res * 31 + this.content.hashCode();
    }
}
