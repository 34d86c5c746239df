/*
 * Base type for the posting screen's binding. It exposes public final references to the share
 * buttons, layouts, image and text views, the mention edit text, list, progress bars, video view
 * and an included label-chooser binding, and it declares setViewModel for the implementing
 * subclass. The constructor only stores what it receives: the subclass resolves each view and
 * passes it in, and the protected view-model field holds whatever setViewModel stores.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPostBinding extends ViewDataBinding {
    // variables
    protected co.norrilin.android.viewmodel.PostingViewModel mViewModel;

    /**
     * Each parameter is assigned to the public field of the same name. Adding or removing a view
     * means changing the parameter list, the assignments and the field declarations together,
     * because each final field must be set exactly once here.
     */
    protected ActivityPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , co.norrilin.android.ui.widget.SharePostingButton shareButton1
        , co.norrilin.android.ui.widget.SharePostingButton shareButton2
        , co.norrilin.android.ui.widget.SharePostingButton shareButton3
        , co.norrilin.android.ui.widget.SharePostingButton shareButton4
        , co.norrilin.android.ui.widget.SharePostingButton shareButton5
        , android.widget.LinearLayout linearLayout1
        , android.widget.LinearLayout linearLayout2
        , android.widget.ImageButton imageButton1
        , android.widget.ImageView imageView1
        , android.widget.ImageView imageView2
        , co.norrilin.android.databinding.LayoutChooseLabelBinding chooseLabelLayout
        , android.widget.LinearLayout linearLayout3
        , android.widget.FrameLayout frameLayout1
        , android.view.View view1
        , android.widget.LinearLayout linearLayout4
        , android.widget.ListView listView
        , co.norrilin.android.ui.widget.MentionEditText mentionEditText
        , android.widget.RelativeLayout relativeLayout1
        , android.widget.LinearLayout linearLayout5
        , android.widget.ProgressBar progressBar1
        , android.widget.ProgressBar progressBar2
        , android.widget.ImageButton imageButton2
        , android.widget.ImageButton imageButton3
        , android.widget.ImageButton imageButton4
        , co.norrilin.android.ui.widget.font.HappyTextView textView1
        , android.widget.LinearLayout linearLayout6
        , co.norrilin.android.ui.widget.font.HappyTextView textView2
        , android.view.View view2
        , co.norrilin.android.ui.widget.font.HappyTextView textView3
        , co.norrilin.android.ui.widget.font.HappyTextView textView4
        , com.makeramen.roundedimageview.RoundedImageView roundedImageView
        , co.norrilin.android.ui.widget.font.HappyDemiTextView demiTextView
        , android.widget.VideoView videoView
        , android.widget.RelativeLayout relativeLayout2
        ) {
        // localFieldCount is forwarded unchanged and fixes how many observable slots the base
        // class keeps for the subclass.
        super(bindingComponent, root, localFieldCount);
        this.shareButton1 = shareButton1;
        this.shareButton2 = shareButton2;
        this.shareButton3 = shareButton3;
        this.shareButton4 = shareButton4;
        this.shareButton5 = shareButton5;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.imageButton1 = imageButton1;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.chooseLabelLayout = chooseLabelLayout;
        // setContainedBinding ties the included label-chooser binding to this one, so its pending
        // bindings run as part of this binding's pass rather than separately.
        setContainedBinding(this.chooseLabelLayout);
        this.linearLayout3 = linearLayout3;
        this.frameLayout1 = frameLayout1;
        this.view1 = view1;
        this.linearLayout4 = linearLayout4;
        this.listView = listView;
        this.mentionEditText = mentionEditText;
        this.relativeLayout1 = relativeLayout1;
        this.linearLayout5 = linearLayout5;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.imageButton2 = imageButton2;
        this.imageButton3 = imageButton3;
        this.imageButton4 = imageButton4;
        this.textView1 = textView1;
        this.linearLayout6 = linearLayout6;
        this.textView2 = textView2;
        this.view2 = view2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.roundedImageView = roundedImageView;
        this.demiTextView = demiTextView;
        this.videoView = videoView;
        this.relativeLayout2 = relativeLayout2;
    }
    /**
     * Abstract so callers can set the view model through this base type; the subclass decides
     * which bits to dirty and when to rebind.
     */
    public abstract void setViewModel(co.norrilin.android.viewmodel.PostingViewModel ViewModel);
    /**
     * These are still ordinary final fields even though they are declared after the constructor;
     * Java permits that order, and the constructor above is their only writer.
     */
    public final co.norrilin.android.ui.widget.SharePostingButton shareButton1;
    public final co.norrilin.android.ui.widget.SharePostingButton shareButton2;
    public final co.norrilin.android.ui.widget.SharePostingButton shareButton3;
    public final co.norrilin.android.ui.widget.SharePostingButton shareButton4;
    public final co.norrilin.android.ui.widget.SharePostingButton shareButton5;
    public final android.widget.LinearLayout linearLayout1;
    public final android.widget.LinearLayout linearLayout2;
    public final android.widget.ImageButton imageButton1;
    public final android.widget.ImageView imageView1;
    public final android.widget.ImageView imageView2;
    /**
     * This field holds a nested binding, not a view; the included layout's root and views are
     * reached through it.
     */
    public final co.norrilin.android.databinding.LayoutChooseLabelBinding chooseLabelLayout;
    public final android.widget.LinearLayout linearLayout3;
    public final android.widget.FrameLayout frameLayout1;
    public final android.view.View view1;
    public final android.widget.LinearLayout linearLayout4;
    public final android.widget.ListView listView;
    public final co.norrilin.android.ui.widget.MentionEditText mentionEditText;
    public final android.widget.RelativeLayout relativeLayout1;
    public final android.widget.LinearLayout linearLayout5;
    public final android.widget.ProgressBar progressBar1;
    public final android.widget.ProgressBar progressBar2;
    public final android.widget.ImageButton imageButton2;
    public final android.widget.ImageButton imageButton3;
    public final android.widget.ImageButton imageButton4;
    public final co.norrilin.android.ui.widget.font.HappyTextView textView1;
    public final android.widget.LinearLayout linearLayout6;
    public final co.norrilin.android.ui.widget.font.HappyTextView textView2;
    public final android.view.View view2;
    public final co.norrilin.android.ui.widget.font.HappyTextView textView3;
    public final co.norrilin.android.ui.widget.font.HappyTextView textView4;
    public final com.makeramen.roundedimageview.RoundedImageView roundedImageView;
    public final co.norrilin.android.ui.widget.font.HappyDemiTextView demiTextView;
    public final android.widget.VideoView videoView;
    public final android.widget.RelativeLayout relativeLayout2;
}
