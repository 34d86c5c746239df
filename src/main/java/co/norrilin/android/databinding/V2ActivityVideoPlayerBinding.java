/*
 * Base binding for the video player layout; it exposes the layout's PlayerView to the code that
 * inflates it.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class V2ActivityVideoPlayerBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array.
   */
  public final PlayerView playerView;

  protected V2ActivityVideoPlayerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }
}
