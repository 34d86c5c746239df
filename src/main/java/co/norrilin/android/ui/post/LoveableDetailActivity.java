/*
 * Adds a love button and a love total to a detail screen, hiding the total at zero and choosing
 * singular or plural wording, and reports through onPostShown whether either counter is visible.
 */
package co.norrilin.android.ui.post;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import co.norrilin.android.R;
import co.norrilin.android.ui.widget.NewLoveButton;

public abstract class LoveableDetailActivity extends BaseDetailActivity {

    @BindView(R.id.love_button) protected NewLoveButton mLoveButton;

    @BindView(R.id.total_loves) protected TextView mTotalLoves;

    @Override
    public void setContentView(int layoutId) {
        super.setContentView(layoutId);
    }

    protected void updateLoveCount(int loveCount) {
        // Counts above 1 use the plural string, exactly 1 uses the singular one, and anything else
        // hides the label; both formats receive the count twice, so 3 yields format(plural, 3, 3).
        if (loveCount > 1) {
            mTotalLoves.setVisibility(View.VISIBLE);
            mTotalLoves.setText(String.format(stringProvider.getString("TotalLikePluralAndroid"), loveCount, loveCount));

        } else if (loveCount == 1) {
            mTotalLoves.setVisibility(View.VISIBLE);
            mTotalLoves.setText(String.format(stringProvider.getString("TotalLikeAndroid"), loveCount, loveCount));

        } else {
            mTotalLoves.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onPostShown() {
        onRefreshFlag(this.mTotalLoves.getVisibility() == View.VISIBLE || this.isCommentCountVisible());
    }

    protected void updateLoveButton(boolean loved) {
        // Skipped while finishing or before binding; both selected and loved are set here, whereas
        // setLoved below changes only the loved state.
        if (isFinishing() || mLoveButton == null) return;
        mLoveButton.setSelected(loved);
        mLoveButton.setLoved(loved);
    }

    protected boolean isLoved() {
        return mLoveButton.isLoved();
    }

    protected void setLoved(boolean loved) {
        mLoveButton.setLoved(loved);
    }

}
