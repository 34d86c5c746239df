package co.norrilin.android.model.datamodel.item;

/**
 * The recognition settings the screens read: whether skills are on, and how many receivers one
 * recognition may have.
 */
public class RecognitionConfigItem {

    private final boolean skills;
    private final int maxReceiver;

    public RecognitionConfigItem(boolean skills, int maxReceiver) {
        this.skills = skills;
        this.maxReceiver = maxReceiver;
    }

    public boolean isSkills() {
        return skills;
    }

    public int getMaxReceiver() {
        return maxReceiver;
    }
}
