/*
 * Abstract base that holds an Android Context and a SmartResultElement for subclasses; the
 * constructor stores both as given, without checks.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;

import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;

/** @noinspection ALL*/
public abstract class SmartResultTask {

    public Context context;
    public SmartResultElement element;

    public SmartResultTask(Context context, SmartResultElement element) {
        this.context = context;
        this.element = element;
    }
}
