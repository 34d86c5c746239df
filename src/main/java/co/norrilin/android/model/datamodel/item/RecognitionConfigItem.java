package co.norrilin.android.model.datamodel.item;

/**
 * The recognition settings the screens read: whether values are grouped, whether skills are on,
 * and how many receivers one recognition may have. Setters return this so they chain.
 */
public class RecognitionConfigItem {

    private boolean groupedValues;
    private boolean skills;
    private int maxReceiver;

    public boolean isGroupedValues() {
        return groupedValues;
    }

    public RecognitionConfigItem setGroupedValues(boolean groupedValues) {
        this.groupedValues = groupedValues;
        return this;
    }

    public boolean isSkills() {
        return skills;
    }

    public RecognitionConfigItem setSkills(boolean skills) {
        this.skills = skills;
        return this;
    }

    public int getMaxReceiver() {
        return maxReceiver;
    }

    public RecognitionConfigItem setMaxReceiver(int maxReceiver) {
        this.maxReceiver = maxReceiver;
        return this;
    }
}
