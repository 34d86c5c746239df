package co.norrilin.android.rx.event;

/**
 * One onTextChanged callback of a text view: the new text and where and how much it changed.
 */
public class TextChangedEvent {
    private final CharSequence text;
    private final int start;
    private final int before;
    private final int count;

    public TextChangedEvent(CharSequence text, int start, int before, int count) {
        this.text = text;
        this.start = start;
        this.before = before;
        this.count = count;
    }

    public CharSequence getText() {
        return text;
    }

    public int getStart() {
        return start;
    }

    public int getBefore() {
        return before;
    }

    public int getCount() {
        return count;
    }
}
