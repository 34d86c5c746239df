package co.norrilin.android.v2.util.videotrimmer.interfaces;

import co.norrilin.android.v2.util.videotrimmer.view.RangeSeekBarView;

/**
 * Told when a thumb of a RangeSeekBarView is set, pressed, dragged and released; index 0 is the
 * start thumb and 1 the end thumb, value a percentage (0 to 100) of the bar's width.
 */
public interface OnRangeSeekBarListener {
    void onRangeSeekStart(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onRangeSeekMove(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onRangeSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value);

    void onRangeSeekEnd(RangeSeekBarView rangeSeekBarView, int index, float value);
}
