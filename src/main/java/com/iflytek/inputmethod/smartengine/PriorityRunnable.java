/*
 * Wraps a Runnable with the ordering values of a PriorityPolicy and a sequence number, so a
 * priority queue sorts tasks by level, then priority, then sequence.
 */
package com.iflytek.inputmethod.smartengine;

public class PriorityRunnable implements PriorityPolicy, Runnable, Comparable<PriorityRunnable> {
    public Runnable task;
    public int level;
    public int priority;
    public int threadPriority;
    public long sequence;

    /**
     * Copies capacity into level, min level into priority and max level into threadPriority; with
     * a null policy all three stay 0.
     */
    public PriorityRunnable(Runnable task, PriorityPolicy priorityPolicy) {
        this.task = task;

        if (null != priorityPolicy) {
            this.level = priorityPolicy.getCapacity();
            this.priority = priorityPolicy.getMinLevel();
            this.threadPriority = priorityPolicy.getMaxLevel();
        }
    }

    @Override
    public int getCapacity() {
        return level;
    }

    @Override
    public int getMinLevel() {
        return priority;
    }

    @Override
    public int getMaxLevel() {
        return threadPriority;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public long getSequence() {
        return sequence;
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public int compareTo(PriorityRunnable another) {
        // level and priority order descending, sequence ascending
        int result = level != another.getCapacity() ? (level - another.getCapacity()) :
                (priority != another.getMinLevel() ? (priority - another.getMinLevel()) : (int) (another.getSequence() - sequence));
        // Negated so larger values sort first: level 3 against level 1 gives 2, returned as -2, so
        // the level-3 task comes earlier; with equal level and priority, sequence 5 against 7
        // gives 2, returned -2, so sequence 5 comes first.
        return -result;
    }

    @Override
    public String toString() {
        return "Runnable = " + task
                + ", Level = " + level
                + ", Priority = " + priority
                + ", ThreadPriority = " + threadPriority
                + ", Sequence = " + sequence;
    }
}
