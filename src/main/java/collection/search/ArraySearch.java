/*
 * Binary searches the first size elements of an ascending int or long array, and holds shared
 * empty int, object and long arrays.
 */
package collection.search;

/**
 * 升序数组二分查找
 *
 * - binarySearchInt(size, value, array): 在前 size 个元素中找 value, 找到返回 idx,未找到
 *   返回 ~insertIdx(负数);array 必须升序
 * - binarySearchLong(array, size, value): LongArray 过载
 */
public abstract class ArraySearch {

    /**
     * With duplicate values any one matching index may be returned.
     */
    public static int binarySearchInt(int size, int value, int[] array) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "array");
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high overflows int.
            int mid = (low + high) >>> 1;
            int cur = array[mid];
            if (cur < value)       low = mid + 1;
            else if (cur > value)  high = mid - 1;
            else                   return mid;
        }
        // Not found gives -(insertion point + 1), always negative: 5 in [1,3,7] ends with low 2
        // and returns -3, and size 0 returns -1.
        return ~low;
    }

    /**
     * LongArray 过载.
     */
    public static int binarySearchLong(long[] array, int size, long value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(array, "array");
        int low = 0, high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long cur = array[mid];
            if (cur < value)      low = mid + 1;
            else if (cur > value) high = mid - 1;
            else                  return mid;
        }
        return ~low;
    }

    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final long[] EMPTY_LONGS = new long[0];
}
