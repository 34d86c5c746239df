package co.norrilin.android.ui.widget.chips.picker;

/**
 * One chip of a ChipsPickerView: its text, colours and checked state. The icon shows a check
 * mark while checked and a plus otherwise.
 */
public class Chip {
    public String id;
    public String name;
    public boolean checked;
    public int cornerRadius;
    public int backgroundColor;
    public int selectedBackgroundColor;
    public int textColor;
    public int iconColor;
    public String iconMeasureText = "\u2713";

    public Chip(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getIconText() {
        return checked ? "\u2713" : "+";
    }
}
