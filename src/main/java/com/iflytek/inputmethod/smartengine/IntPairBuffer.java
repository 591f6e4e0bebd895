/*
 * Collects integer keys and values in two parallel lists and exports each list as an int array
 * capped at 1023 slots, with -1 in the last slot.
 */
package com.iflytek.inputmethod.smartengine;

import java.util.ArrayList;

public class IntPairBuffer {
    public ArrayList<Integer> keys = new ArrayList();
    public ArrayList<Integer> values = new ArrayList();

    public void clear() {
        this.keys.clear();
        this.values.clear();
    }

    public void add(int key, int value) {
        this.keys.add(key);
        this.values.add(value);
    }

    public int[] getKeysArray() {
        int size = this.keys.size();
        // Needs at least one entry, because with none result[size - 1] indexes -1 and throws; with
        // keys [4, 7, 9] the loop copies size - 1 slots and the result is [4, 7, -1].
        if (size > 1023) {
            size = 1023;
        }
        int[] result = new int[size];
        for (int i = 0; i < size - 1; i++) {
            result[i] = this.keys.get(i);
        }
        result[size - 1] = -1;
        return result;
    }

    public int[] getValuesArray() {
        int size = this.values.size();
        if (size > 1023) {
            size = 1023;
        }
        int[] result = new int[size];
        for (int i = 0; i < size - 1; i++) {
            result[i] = this.values.get(i);
        }
        result[size - 1] = -1;
        return result;
    }

    /**
     * Checks only keys, which add keeps the same length as values.
     */
    public boolean isEmpty() {
        return this.keys.isEmpty();
    }
}
