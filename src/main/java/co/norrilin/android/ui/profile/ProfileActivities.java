/*
 * Immutable pair of a text label and a count, shown as one row by ProfileActivitiesAdapter.
 */
package co.norrilin.android.ui.profile;

public class ProfileActivities {

    private String label;
    private int count;

    public ProfileActivities(String label, int count) {
        this.label = label;
        this.count = count;
    }

    // Getter Methods

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }
}
