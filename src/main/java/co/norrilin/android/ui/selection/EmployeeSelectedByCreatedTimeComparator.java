/*
 * Orders EmployeeSelected entries by created time, oldest first, which puts selections into pick
 * order.
 */
package co.norrilin.android.ui.selection;

import java.util.Comparator;

/**
 * Raw Comparator: any element that is not an EmployeeSelected throws ClassCastException.
 */
public class EmployeeSelectedByCreatedTimeComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return compareByCreatedTime((EmployeeSelected) a, ((EmployeeSelected) b));
    }

    public int compareByCreatedTime(EmployeeSelected a, EmployeeSelected b) {
        long aTime = a.getCreatedTime();
        long bTime = b.getCreatedTime();
        // Explicit comparisons avoid subtracting two longs, whose difference may not fit in an
        // int.
        if (aTime < bTime) return -1;
        if (aTime == bTime) return 0;
        return 1;
    }
}
