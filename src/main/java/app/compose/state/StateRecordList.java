/*
 * Sorted array map from long keys to values, with keys and values held in parallel arrays and size
 * giving the used length. Lookups binary search the keys. replaceIfPresent overwrites a value in
 * place, while withEntry returns a new list instead of growing this one. withEntry expects an
 * absent key, which SnapshotValueHolder ensures by trying replaceIfPresent first.
 */
package app.compose.state;

public final class StateRecordList {


    public final int size;
    public final long[] keys;
    public final Object[] values;

    public StateRecordList(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }


    // Binary search over the sorted keys; returns -(insertionPoint + 1) when absent.
    public final int binarySearchKey(long key) {
        int low = 0;
        int high = this.size - 1;
        if (high == -1) {
            return -1;
        }
        if (high == 0) {
            long onlyKey = this.keys[0];
            // A smaller key has insertion point 0 and returns -1; a larger key has insertion point
            // 1 and returns -2.
            return onlyKey == key ? 0 : onlyKey > key ? -1 : -2;
        }
        // Example with keys 3, 7, 9 and key 8: mid 1 gives -1, so low becomes 2; mid 2 gives 1, so
        // high becomes 1; the loop ends and returns -(2 + 1) = -3.
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long difference = this.keys[mid] - key;
            if (difference < 0) {
                low = mid + 1;
            } else {
                if (difference <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    public final Object getValueForKey(long key) {
        int binarySearchKey = binarySearchKey(key);
        // A missing key and a key holding null both give null.
        if (binarySearchKey < 0) {
            return null;
        }
        return this.values[binarySearchKey];
    }

    public final boolean replaceIfPresent(long key, Object obj) {
        int binarySearchKey = binarySearchKey(key);
        if (binarySearchKey < 0) {
            return false;
        }
        this.values[binarySearchKey] = obj;
        return true;
    }


    // Builds a new list holding the non-null entries plus the given one, kept sorted by key.
    public final StateRecordList withEntry(long key, Object value) {
        int oldSize = this.size;
        int count = 0;
        for (Object record : this.values) {
            if (record != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] keys = new long[newSize];
        Object[] values = new Object[newSize];
        if (newSize > 1) {
            int writeIndex = 0;
            int readIndex = 0;
            // Example with keys 2 and 5 and new key 4: 2 is copied, then 5 is larger, so 4 is
            // written at index 1 and the loop breaks; the second loop copies 5, giving 2, 4, 5.
            // With key 9 instead, this loop copies both entries and the new entry lands at index
            // count.
            while (writeIndex < newSize && readIndex < oldSize) {
                long oldKey = this.keys[readIndex];
                Object oldValue = this.values[readIndex];
                if (oldKey > key) {
                    keys[writeIndex] = key;
                    values[writeIndex] = value;
                    writeIndex++;
                    break;
                }
                // Entries holding null are not carried into the new list.
                if (oldValue != null) {
                    keys[writeIndex] = oldKey;
                    values[writeIndex] = oldValue;
                    writeIndex++;
                }
                readIndex++;
            }
            if (readIndex == oldSize) {
                keys[count] = key;
                values[count] = value;
            } else {
                while (writeIndex < newSize) {
                    long oldKey = this.keys[readIndex];
                    Object oldValue = this.values[readIndex];
                    if (oldValue != null) {
                        keys[writeIndex] = oldKey;
                        values[writeIndex] = oldValue;
                        writeIndex++;
                    }
                    readIndex++;
                }
            }
        } else {
            keys[0] = key;
            values[0] = value;
        }
        return new StateRecordList(newSize, keys, values);
    }


}
