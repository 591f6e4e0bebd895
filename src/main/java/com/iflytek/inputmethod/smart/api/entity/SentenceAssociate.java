/*
 * Wraps the parameters of a sentence-association request, and its update methods write into the
 * current RequestParam. Those updates do nothing when requestParam is null, which can happen
 * through the one-argument constructor or setRequestParam(null).
 */
package com.iflytek.inputmethod.smart.api.entity;

/**
 * 句联请求参数
 */
public class SentenceAssociate {

    public RequestParam requestParam;

    /**
     * Starts with an empty RequestParam so that update calls take effect at once.
     */
    public SentenceAssociate() {
        this.requestParam = new RequestParam();
    }

    public SentenceAssociate(RequestParam requestParam) {
        this.requestParam = requestParam;
    }

    public RequestParam getRequestParam() {
        return requestParam;
    }

    public void setRequestParam(RequestParam requestParam) {
        this.requestParam = requestParam;
    }

    public void updateExtra(Object extra) {
        if (requestParam != null) {
            this.requestParam.setExtra(extra);
        }
    }

    /**
     * Sets input and resId on the existing object rather than replacing it, so any extra already
     * set is kept.
     */
    public void updateInput(String input, int resId) {
        if (requestParam != null) {
            this.requestParam.setInput(input);
            this.requestParam.setResId(resId);
        }
    }

    /**
     * A mutable holder whose fields are null, 0 and null until set.
     */
    public static class RequestParam {

        public String input;

        public int resId;

        public Object extra;

        public Object getExtra() {
            return extra;
        }

        public String getInput() {
            return input;
        }

        public int getResId() {
            return resId;
        }

        public void setExtra(Object extra) {
            this.extra = extra;
        }

        public void setInput(String input) {
            this.input = input;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }
    }
}
