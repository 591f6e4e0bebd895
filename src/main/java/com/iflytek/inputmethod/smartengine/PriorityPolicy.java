/*
 * Extends HasCapacity with maximum and minimum level accessors.
 */
package com.iflytek.inputmethod.smartengine;

/** @noinspection ALL*/
public interface PriorityPolicy extends HasCapacity{
    int getMaxLevel();
    int getMinLevel();
}
