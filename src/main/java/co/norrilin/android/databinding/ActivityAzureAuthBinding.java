/*
 * Abstract data-binding base for the Azure sign-in screen: it exposes the divider, toolbar and web
 * view captured from the layout and holds the view model the generated subclass binds.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.azure.AzureAuthViewModel;

public abstract class ActivityAzureAuthBinding extends ViewDataBinding {
    protected AzureAuthViewModel mViewModel;
    public final View dividerView;
    public final View toolbarView;
    public final WebView webView;

    /**
     * The three views are handed in by the subclass constructor from its mapBindings array and
     * stored unchanged.
     */
    protected ActivityAzureAuthBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View dividerView, View toolbarView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.toolbarView = toolbarView;
        this.webView = webView;
    }
}
