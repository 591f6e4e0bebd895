/*
 * Plain holder for one queued POST: URL, body, id and two caller-chosen ints.
 */
package com.iflytek.inputmethod.smartengine;

public class CloudRequest {
    public String url;
    public byte[] body;
    public int requestId;
    public int kind;
    public int extra;
}
