/*
 * Declares the abstract binding for the login layout. It has a protected view model field that it
 * never assigns, and seven public view references that a subclass passes in: a button, divider,
 * password field, button row, footer, title and subtitle. Each reference is final and set once in
 * the constructor, after the base class receives the root view and the observable slot count.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.PasswordEditText;
import co.norrilin.android.v2.ui.auth.login.LoginViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2ActivityLoginBinding extends ViewDataBinding {

    protected LoginViewModel viewModel;

    public final Button loginButton;
    public final View dividerView;
    public final PasswordEditText passwordEditText;
    public final LinearLayout buttonLayout;
    public final View footerView;
    public final TextFont titleText;
    public final TextFont subtitleText;

    protected V2ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button loginButton
        , View dividerView
        , PasswordEditText passwordEditText
        , LinearLayout buttonLayout
        , View footerView
        , TextFont titleText
        , TextFont subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.dividerView = dividerView;
        this.passwordEditText = passwordEditText;
        this.buttonLayout = buttonLayout;
        this.footerView = footerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
