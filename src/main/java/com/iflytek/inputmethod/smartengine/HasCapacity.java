/*
 * Declares one method, getCapacity, through which implementers report an int capacity.
 */
package com.iflytek.inputmethod.smartengine;

public interface HasCapacity {
   int getCapacity();
}
