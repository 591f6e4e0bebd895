/*
 * Marker interface with no methods, so implementing it adds no behaviour and no obligations.
 */
package com.iflytek.inputmethod.service.smart.personalization.func;

public interface IXFFuncPersonalizationStateListener {
}
