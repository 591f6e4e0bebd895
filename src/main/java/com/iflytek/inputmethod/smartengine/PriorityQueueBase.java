/*
 * Supplies the lock-guarded array heap, the sift helpers and the BlockingQueue plumbing of a
 * priority queue, leaving offer and poll to a subclass, which must hold lock when it calls tryGrow
 * or dequeue. The smallest element sits at queue[0], and each parent is no greater than its
 * children.
 */
package com.iflytek.inputmethod.smartengine;

import java.util.AbstractQueue;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The shared heap of PriorityTaskQueue: a binary heap in queue[0..size) ordered by the comparator
 * (or the elements' natural order), guarded by lock. Unbounded: puts never block.
 */
public abstract class PriorityQueueBase<E> extends AbstractQueue<E> implements BlockingQueue<E> {
    public final ReentrantLock lock = new ReentrantLock();
    /**
     * Starts with room for 11 elements; slots at index size and above are null.
     */
    public Object[] queue = new Object[11];
    public int size;
    /**
     * Null means natural order: elements are then cast to Comparable, so an element that is not
     * Comparable throws ClassCastException when it is compared.
     */
    public Comparator<? super E> comparator;

    public Comparator<? super E> comparator() {
        return comparator;
    }

    /** Grows the heap array; the caller holds the lock. */
    public void tryGrow(Object[] array, int oldCap) {
        // Small arrays roughly double and larger ones grow by half: 11 becomes 11 + 13 = 24, and
        // 64 becomes 64 + 32 = 96.
        int newCap = oldCap + ((oldCap < 64) ? (oldCap + 2) : (oldCap >> 1));
        // The copy is installed only if queue is still the array the caller saw, so a stale array
        // never replaces one already swapped in.
        if (queue == array) {
            queue = Arrays.copyOf(array, newCap);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> void siftUpComparable(int k, T x, Object[] array) {
        Comparable<? super T> key = (Comparable<? super T>) x;
        while (k > 0) {
            // Parent of slot k in the implicit tree: k = 5 gives (5 - 1) >>> 1 = 2, and the
            // children of p are 2p + 1 and 2p + 2.
            int parent = (k - 1) >>> 1;
            Object e = array[parent];
            // Stops once x is not smaller than its parent, so an element equal to its parent stays
            // below it.
            if (key.compareTo((T) e) >= 0) break;
            // Moves the parent down into the hole instead of swapping; x is written only once,
            // when its slot is found.
            array[k] = e;
            k = parent;
        }
        array[k] = key;
    }

    @SuppressWarnings("unchecked")
    public static <T> void siftUpUsingComparator(int k, T x, Object[] array, Comparator<? super T> cmp) {
        while (k > 0) {
            int parent = (k - 1) >>> 1;
            Object e = array[parent];
            if (cmp.compare(x, (T) e) >= 0) break;
            array[k] = e;
            k = parent;
        }
        array[k] = x;
    }

    /** Removes and returns the head; the caller holds the lock. */
    @SuppressWarnings("unchecked")
    public E dequeue() {
        // n is both the new size and the index of the last element, which is moved to the root and
        // sifted down.
        int n = size - 1;
        // An empty heap returns null and leaves size at 0.
        if (n < 0) return null;
        Object[] array = queue;
        E result = (E) array[0];
        Object x = array[n];
        array[n] = null;
        Comparator<? super E> cmp = comparator;
        int k = 0;
        // Only slots below half have a child: with n = 5, half = 2, so slots 0 and 1 are examined
        // and slots 2..4 are leaves.
        int half = n >>> 1;
        while (k < half) {
            int child = (k << 1) + 1;
            Object c = array[child];
            int right = child + 1;
            // Takes the smaller of the two children; the check right < n keeps the right child
            // inside the shrunken heap.
            if (right < n && (cmp == null
                    ? ((Comparable<Object>) c).compareTo(array[right]) > 0
                    : cmp.compare((E) c, (E) array[right]) > 0)) {
                c = array[child = right];
            }
            if (cmp == null ? ((Comparable<Object>) x).compareTo(c) <= 0 : cmp.compare((E) x, (E) c) <= 0) break;
            array[k] = c;
            k = child;
        }
        // When n is 0 the removed head was the only element, so nothing is put back.
        if (n > 0) array[k] = x;
        size = n;
        return result;
    }

    @Override
    public int size() {
        lock.lock();
        try {
            return size;
        } finally {
            lock.unlock();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<E> iterator() {
        lock.lock();
        try {
            // Iterates over a copy taken under lock, in array order rather than sorted order;
            // later changes to the queue do not show in it.
            return Arrays.asList((E[]) Arrays.copyOf(queue, size)).iterator();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void put(E e) {
        // Both put and the timed offer just call offer(e), and the timeout is ignored.
        offer(e);
    }

    @Override
    public boolean offer(E e, long timeout, TimeUnit unit) {
        return offer(e);
    }

    @Override
    public int remainingCapacity() {
        return Integer.MAX_VALUE;
    }

    @Override
    public int drainTo(Collection<? super E> c) {
        return drainTo(c, Integer.MAX_VALUE);
    }

    @Override
    public int drainTo(Collection<? super E> c, int maxElements) {
        int n = 0;
        E e;
        // Stops after maxElements items or when poll returns null; a maxElements of 0 or less
        // moves nothing and returns 0.
        while (n < maxElements && (e = poll()) != null) {
            c.add(e);
            n++;
        }
        return n;
    }
}
