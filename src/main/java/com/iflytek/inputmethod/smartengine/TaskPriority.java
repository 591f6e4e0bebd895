/*
 * Five task priorities, each holding a level, a delay and a flag, read through the PriorityPolicy
 * getters.
 */
package com.iflytek.inputmethod.smartengine;

public enum TaskPriority implements PriorityPolicy {
    IMMEDIATE(2, 0, 1),

    HIGH(1, 0, 0),

    NORMAL(0, 0, 0),

    LOW(-1, 10, 0),

    LOWEST(-2, 10, 0);

    public static TaskPriority[] allValues() {
        // Builds a new array on each call, so a caller can change it without affecting other
        // callers.
        return new TaskPriority[]{
                IMMEDIATE,
                HIGH,
                NORMAL,
                LOW,
                LOWEST
        };
    }

    public int flag;
    public int level;
    public int delay;

    private TaskPriority(int level, int delay, int flag) {
        this.flag = flag;
        this.level = level;
        this.delay = delay;
    }

    /**
     * The getters map flag to capacity, level to min level and delay to max level; for example,
     * LOW gives capacity 0, min level -1 and max level 10.
     */
    @Override
    public int getCapacity() {
        return flag;
    }

    @Override
    public int getMinLevel() {
        return level;
    }

    @Override
    public int getMaxLevel() {
        return delay;
    }

}
