package co.norrilin.android.ui.post;

import android.view.View;

/**
 * Click listener that holds fourteen values fixed when it is constructed. Every click forwards the
 * same values, so later changes in the activity are not seen.
 */
public final class _$$Lambda$BaseDetailActivity$_EIJBV39DCYwEsnIOEPGihAqp3Y implements android.view.View.OnClickListener {

    private final BaseDetailActivity activity;
    private final int index;
    private final boolean flag1;
    private final boolean flag2;
    private final boolean flag3;
    private final boolean flag4;
    private final boolean flag5;
    private final boolean flag6;
    private final boolean flag7;
    private final boolean flag8;
    private final boolean flag9;
    private final boolean flag10;
    private final int number;
    private final boolean flag11;
    private final boolean flag12;

    public _$$Lambda$BaseDetailActivity$_EIJBV39DCYwEsnIOEPGihAqp3Y(BaseDetailActivity baseDetailActivity, int n, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, int n2, boolean z11, boolean z12) {
        this.activity = baseDetailActivity;
        this.index = n;
        this.flag1 = z;
        this.flag2 = z2;
        this.flag3 = z3;
        this.flag4 = z4;
        this.flag5 = z5;
        this.flag6 = z6;
        this.flag7 = z7;
        this.flag8 = z8;
        this.flag9 = z9;
        this.flag10 = z10;
        this.number = n2;
        this.flag11 = z11;
        this.flag12 = z12;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes the stored values in constructor order, then the clicked view last.
        BaseDetailActivity._lambda$_EIJBV39DCYwEsnIOEPGihAqp3Y(this.activity, this.index, this.flag1, this.flag2, this.flag3, this.flag4, this.flag5, this.flag6, this.flag7, this.flag8, this.flag9, this.flag10, this.number, this.flag11, this.flag12, view);
    }
}
