package co.norrilin.android.event;

/**
 * Posted on RxBus when the profile period filter closes: the period picked, and whether it was
 * applied (else canceled).
 */
public class ProfileFilterEvent {

    private final String period;
    private final boolean applied;

    public ProfileFilterEvent(String period, boolean applied) {
        this.period = period;
        this.applied = applied;
    }

    public String getPeriod() {
        return period;
    }

    public String getSelectedPeriod() {
        return period;
    }

    public boolean isApplied() {
        return applied;
    }

    public boolean isCanceled() {
        return !applied;
    }
}
