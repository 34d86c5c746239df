/*
 * Orders SkillSelected objects by creation time, oldest first, through the raw Comparator
 * interface.
 */
package co.norrilin.android.ui.skill;

import java.util.Comparator;

public class SkillSelectedByCreatedTimeComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        // Objects that are not SkillSelected cause a ClassCastException.
        return compareCreatedTime((SkillSelected) lhs, (SkillSelected) rhs);
    }

    public int compareCreatedTime(SkillSelected lhs, SkillSelected rhs) {
        long lhsCreatedTime = lhs.getCreatedTime();
        long rhsCreatedTime = rhs.getCreatedTime();

        // Compares explicitly instead of subtracting, since a long difference cast to int can
        // overflow; created times 5 and 9 give -1, equal times give 0.
        return lhsCreatedTime < rhsCreatedTime ? -1 : (lhsCreatedTime == rhsCreatedTime ? 0 : 1);
    }
}
