/*
 * A lock-guarded blocking queue whose elements each carry a level from getCapacity, with takers
 * waiting at a chosen level. offer places elements in the inherited heap and wakes one waiter at
 * each level from 0 up to the element's level. offerAt instead hands an element to a per-level
 * side queue, but only while takers wait at that level and that queue holds fewer elements than
 * there are waiters. Taking at a level drains its side queue first, then takes the heap head only
 * when the head's level is at least the requested one. The per-level arrays are all guarded by the
 * base class lock.
 */
package com.iflytek.inputmethod.smartengine;

import java.util.ArrayDeque;
import java.util.Comparator;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A blocking queue with a limited number of levels based on the
 * priority of the elements. Queue is split into one sub-queue for each
 * level.
 *
 */
public class PriorityTaskQueue<E extends HasCapacity> extends
        PriorityQueueBase<E>
        implements IndexedBlockingQueue<E>
{
    /**
     * Per level, the number of threads inside takeAt or pollIndexedTimed; offerAt uses it as the
     * side queue's limit.
     */
    public int[] waitingCounts;
    /**
     * One condition per level, all from the shared lock, so a waiter is woken only by signals
     * aimed at its own level.
     */
    public Condition[] conditions;
    /**
     * Filled only by offerAt and drained by pollLevel ahead of the heap.
     */
    public Queue<E>[] levelQueues;
    public int levelCount;

    /**
     * The argument is the number of levels, not a storage size; valid levels run from 0 to
     * capacity - 1.
     */
    public PriorityTaskQueue(int capacity)
    {
        super();
        initLevels(capacity);
    }

    @Override
    public E peek()
    {
        return elementAt(0);
    }

    /**
     * Zero is accepted, but then checkLevel throws for every level, so no offer or take can run.
     */
    public final void initLevels(int levelCount)
    {
        if (levelCount < 0)
        {
            throw new IllegalArgumentException();
        }
        this.levelCount = levelCount;
        conditions = new Condition[this.levelCount];
        for (int i = 0; i < this.levelCount; ++i)
        {
            conditions[i] = lock.newCondition();
        }
        waitingCounts = new int[this.levelCount];
        levelQueues = new ArrayDeque[this.levelCount];
        for (int i = 0; i < this.levelCount; ++i)
        {
            levelQueues[i] = new ArrayDeque<>(2);
        }
    }

    public final void checkLevel(int level)
    {
        if (level < 0 || level >= levelCount)
        {
            throw new IllegalArgumentException("Level is " + levelCount + ", request is " + level);
        }
    }

    @Override
    public E elementAt(int level)
    {
        // Looks only at the heap head, never at side queues: with a head of level 1, elementAt(1)
        // returns it and elementAt(2) returns null.
        final ReentrantLock lock = this.lock;
        lock.lock();
        try
        {
            if (size == 0)
                return null;
            E ret = (E) queue[0];
            int retLevel = ret.getCapacity();
            if (level > retLevel)
            {
                return null;
            }
            return ret;
        } finally
        {
            lock.unlock();
        }
    }

    @Override
    public boolean offerAt(E element, int level)
    {
        if (element == null)
        {
            throw new NullPointerException();
        }
        checkLevel(level);
        final int elementLevel = element.getCapacity();
        checkLevel(elementLevel);
        final ReentrantLock r = lock;
        r.lock();
        try
        {
            int lockerQuantity = waitingCounts[level];
            Queue<E> queue = levelQueues[level];
            // With two takers waiting at a level, at most two side-queue elements are accepted;
            // with none the call returns false and queues nothing.
            if (lockerQuantity <= 0 || queue.size() >= lockerQuantity)
            {
                return false;
            }
            queue.offer(element);
            conditions[level].signal();
            return true;
        } finally
        {
            r.unlock();
        }
    }

    @Override
    public boolean offer(E element)
    {
        if (element == null)
        {
            throw new NullPointerException();
        }
        final int level = element.getCapacity();
        checkLevel(level);
        final ReentrantLock r = lock;
        r.lock();
        int array_size;
        Object[] array_e;
        // The heap array grows until it has a free slot at index size.
        while ((array_size = size) >= (array_e = queue).length)
        {
            tryGrow(array_e, array_e.length);
        }
        try
        {
            Comparator<? super E> cmp = comparator();
            if (cmp == null)
            {
                siftUpComparable(array_size, element, array_e);
            }
            else
            {
                siftUpUsingComparator(array_size, element, array_e,
                        cmp);
            }
            size = array_size + 1;
            // An element of level L can satisfy takers at any level up to L, so each of those
            // conditions gets one signal.
            for (int i = 0; i <= level; i++)
            {
                conditions[i].signal();
            }
            return true;
        } finally
        {
            r.unlock();
        }
    }

    @Override
    public E take() throws InterruptedException
    {
        return takeAt(0);
    }

    @Override
    public E poll() {
        return pollImmediate(0);
    }

    /**
     * Called only with the lock held; when the head's level is below the request, null is returned
     * and the head stays for lower-level takers.
     */
    public final E pollLevel(int level)
    {
        E ret = levelQueues[level].poll();
        if (ret != null)
        {
            return ret;
        }
        if (size <= 0)
        {
            return null;
        }
        if (level > ((E) queue[0]).getCapacity())
        {
            return null;
        }
        return dequeue();
    }

    public E pollImmediate(int level) {
        checkLevel(level);
        final ReentrantLock r = lock;
        r.lock();
        try
        {
            return pollLevel(level);
        } finally
        {
            r.unlock();
        }
    }

    @Override
    public E poll(long timeout, TimeUnit unit) throws InterruptedException
    {
        return pollIndexedTimed(0, timeout, unit);
    }

    @Override
    public E takeAt(int level) throws InterruptedException
    {
        checkLevel(level);
        ReentrantLock lock = this.lock;
        lock.lockInterruptibly();
        try
        {
            // Counted as waiting before the first poll, so offerAt can target this taker; the
            // finally decrements on return or interruption.
            waitingCounts[level]++;
            E result;
            while ((result = pollLevel(level)) == null)
            {
                // Each wake-up is rechecked by the loop, since another taker may have taken the
                // element first.
                conditions[level].await();
            }
            return result;
        } finally
        {
            waitingCounts[level]--;
            lock.unlock();
        }
    }

    @Override
    public E pollIndexedTimed(int level, long timeout, TimeUnit unit) throws InterruptedException
    {
        checkLevel(level);
        // awaitNanos returns the time left, so the loop keeps one overall deadline; a zero or
        // negative timeout still polls once before returning null.
        long nanos = unit.toNanos( timeout );
        final ReentrantLock r = this.lock;
        r.lockInterruptibly();
        try
        {
            E result;
            waitingCounts[level]++;
            while ( (result = pollLevel(level)) == null)
            {
                if (nanos <= 0)
                    return null;
                nanos = conditions[level].awaitNanos(nanos);
            }
            return result;
        } finally
        {
            waitingCounts[level]--;
            r.unlock();
        }
    }
}
