/*
 * Base binding for the download-media bottom sheet. It exposes no views by id and only holds the
 * DownloadMediaViewModel set by the subclass.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaViewModel;

public abstract class V2BsdfragmentDownloadMediaBinding extends ViewDataBinding {
  protected DownloadMediaViewModel mViewModel;

  protected V2BsdfragmentDownloadMediaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
