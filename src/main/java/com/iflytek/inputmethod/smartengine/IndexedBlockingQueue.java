/*
 * Extends BlockingQueue with index-based insertion and lookup, plus timed and blocking removal
 * methods that take an extra int argument.
 */
package com.iflytek.inputmethod.smartengine;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

public interface IndexedBlockingQueue<E> extends BlockingQueue<E>
{
    /**
     * put token to list
     */
    boolean offerAt(E token, int index);
    
    E elementAt(int index);
    
    E pollIndexedTimed(int unit, long timeout, TimeUnit timTimeUnit) throws InterruptedException;
    
    E takeAt(int unit)
            throws InterruptedException;
}
