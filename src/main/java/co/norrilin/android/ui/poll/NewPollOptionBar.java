package co.norrilin.android.ui.poll;

import co.norrilin.android.ui.widget.PollOptionButton;
import co.norrilin.android.viewmodel.PollOptionViewModel;

/**
 * A poll option's button with the vote count its result bar is drawn from.
 */
public class NewPollOptionBar {
    private final PollOptionButton button;
    private final int voteCount;

    public NewPollOptionBar(PollOptionButton button, PollOptionViewModel option, int voteCount) {
        this.button = button;
        this.voteCount = voteCount;
    }

    public PollOptionButton getButton() {
        return button;
    }

    public int getVoteCount() {
        return voteCount;
    }
}
