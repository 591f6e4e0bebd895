/*
 * Exposes an array of enum constants as an indexed list whose size is the array length and whose
 * get reads a slot after an index check. Lookups never scan the array: contains, indexOf and
 * lastIndexOf look only at the slot matching the element's ordinal and compare by identity.
 */
package enums;

import java.io.Serializable;

import checks.NullChecks;

import collections.AbstractIndexedList;
import collections.ArrayLookups;
import collections.IndexChecks;

public final class ItemList extends AbstractIndexedList implements EnumEntries, Serializable {
    public final Enum[] entries;

    public ItemList(Enum[] entries) {
        NullChecks.checkParameterNotNull(entries, "entries");
        // The array is stored as given, so later writes to the caller's array show through this
        // list.
        this.entries = entries;
    }

    // An enum constant is contained only if it sits at its own ordinal in the entries array.
    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        NullChecks.checkParameterNotNull(entry, "element");
        Enum found = (Enum) ArrayLookups.getOrNull(entry.ordinal(), this.entries);
        return found == entry;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.entries.length);
        return this.entries[index];
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        NullChecks.checkParameterNotNull(entry, "element");
        int ordinal = entry.ordinal();
        Enum found = (Enum) ArrayLookups.getOrNull(ordinal, this.entries);
        // Identity, not equality, decides the match: with entries [A, B], a constant of another
        // enum whose ordinal is 1 finds B, which is a different object, so the result is -1.
        if (found == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        NullChecks.checkParameterNotNull(entry, "element");
        // Gives the same answer as indexOf, because only the slot at the element's ordinal is ever
        // checked.
        return indexOf((Enum) element);
    }
}
