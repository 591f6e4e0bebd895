/*
 * Carries blacklist and hotword strings with their versions and moves them through an Android
 * Bundle. toBundle writes only non-empty fields under four fixed keys, and fromBundle reads the
 * same keys back. fromBundle substitutes an empty string for any absent key, so a null field comes
 * back as "" after a round trip. copyTo copies the four fields while holding a class-wide lock.
 */
package com.iflytek.inputmethod.smart.api.entity;

import android.os.Bundle;
import android.text.TextUtils;

import com.iflytek.inputmethod.smart.api.interfaces.IPinyinCloudAttachResult;

public class PinyinCloudAttachResult implements IPinyinCloudAttachResult {
    /**
     * A zero-length array shared by every instance as a monitor. Within this class only copyTo
     * synchronizes on it, so concurrent copyTo calls run one at a time.
     */
    public static final byte[] lock = new byte[0];

    public String blackListStr;
    public String blackListVer;
    public String hotwordStr;
    public String hotwordVer;

    @Override
    public String getBlackListStr() {
        return blackListStr;
    }

    @Override
    public String getBlackListTimeStamp() {
        return hotwordStr;
    }

    @Override
    public String getBlackListVer() {
        return blackListVer;
    }

    @Override
    public String getHotwordVer() {
        return hotwordVer;
    }

    public void setBlackListStr(String blackListStr) {
        this.blackListStr = blackListStr;
    }

    public void setBlackListTimeStamp(String blackListTimeStamp) {
        this.hotwordStr = blackListTimeStamp;
    }

    public void setBlackListVer(String blackListVer) {
        this.blackListVer = blackListVer;
    }

    public void setHotwordVer(String hotwordVer) {
        this.hotwordVer = hotwordVer;
    }

    /**
     * Assigns the four String references into target. Strings are immutable, so target shares the
     * values but does not see later changes to this object's fields.
     */
    public void copyTo(PinyinCloudAttachResult target) {
        synchronized (lock) {
            target.blackListStr = this.blackListStr;
            target.blackListVer = this.blackListVer;
            target.hotwordStr = this.hotwordStr;
            target.hotwordVer = this.hotwordVer;
        }
    }

    public Bundle toBundle() {
        Bundle data = new Bundle();
        // TextUtils.isEmpty is true for both null and "", so neither is written into the Bundle.
        if (!TextUtils.isEmpty(blackListStr)) {
            data.putString("key_blackliststr", blackListStr);
        }
        if (!TextUtils.isEmpty(blackListVer)) {
            data.putString("key_blacklistver", blackListVer);
        }
        if (!TextUtils.isEmpty(hotwordStr)) {
            data.putString("key_hotwordstr", hotwordStr);
        }
        if (!TextUtils.isEmpty(hotwordVer)) {
            data.putString("key_hotwordver", hotwordVer);
        }
        return data;
    }

    /**
     * data must be non-null. Each key missing from it leaves its field as "", never null.
     */
    public void fromBundle(Bundle data) {
        this.blackListStr = data.getString("key_blackliststr", "");
        this.blackListVer = data.getString("key_blacklistver", "");
        this.hotwordStr = data.getString("key_hotwordstr", "");
        this.hotwordVer = data.getString("key_hotwordver", "");
    }
}
