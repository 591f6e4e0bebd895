package com.iflytek.inputmethod.smartengine;

public class BufferPool {
    /**
     * Eleven power-of-two sizes from 1 to 1024; pools holds one buffer of each, at matching
     * indices.
     */
    public static final int[] SIZES = { 1, 2, 4, 8, 16, 32, 64, 128, 256, 512, 1024 };

    /**
     * Shared static buffers, visible to every instance and every thread.
     */
    public static byte[] smallBuffer = new byte[8 * 1024];

    public static byte[] largeBuffer = new byte[64 * 1024];

    public byte[][] pools;

    public byte[] buffer;

    public byte[] getMaxBuffer() {
        return pools[10];
    }

    /**
     * Returns a shared pooled array, rounded up to the next power of two: 100 gives the 128-byte
     * buffer. Sizes over 1024 are capped at 1024, and sizes of zero or below get the 1-byte one.
     */
    public byte[] getBuffer(int size) {
        if (size > 1024) {
            return pools[10];
        }
        if (size <= 0) {
            return pools[0];
        }
        int index = findSizeIndex(size);

        return pools[index];
    }

    public BufferPool() {
        pools = new byte[11][];
        int size = 1;
        for (int i = 0; i <= 10; ++i) {
            pools[i] = new byte[size];
            size *= 2;
        }
        buffer = new byte[SIZES[7]];
    }

    /**
     * Binary search in SIZES
     * 
     * @param target The value to find
     * @return Index of the exact match, otherwise the index of the next larger size
     */
    public final int findSizeIndex(int target) {
        int start = 0;
        int end = 10;
        int middle;
        int middleNum;
        while (start <= end) {
            // Gets the value of the middle bit
            middle = (start + end) / 2;
            middleNum = SIZES[middle];

            // Middle too large: continue in the left half
            if (middleNum > target) {
                end = middle - 1;
                // Middle too small: continue in the right half
            } else if (middleNum < target) {
                start = middle + 1;
            } else if (middleNum == target) {
                return middle;
            }
        }
        // With no exact match, start ends on the first larger entry; 5 returns index 3, which
        // holds 8.
        return start;
    }
}
