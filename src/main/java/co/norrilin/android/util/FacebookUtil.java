/*
 * Gets a Facebook access token with the publish_actions permission, from either an Activity or a
 * Fragment, and hands it to LoginFacebookListener. If a token already exists, it is passed on
 * straight away. Otherwise a login is started and a callback is registered on the given
 * CallbackManager, which only fires if the host forwards its activity results to that manager. A
 * cancelled login does nothing, and an error prints the stack trace and shows the
 * "FailToShareFacebook" toast.
 */
package co.norrilin.android.util;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import co.norrilin.android.provider.StringProvider;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;
import java.util.List;

public class FacebookUtil {

    public interface LoginFacebookListener {
        void onLoginSuccess(AccessToken accessToken);
    }

    public static void loginWithFacebook(final Activity p_activity,
                                         final CallbackManager p_callbackManager,
                                         final LoginFacebookListener p_listener) {
        // An existing token is passed on as is, whatever permissions it holds. The listener is
        // then called synchronously.
        if (AccessToken.getCurrentAccessToken() == null) {
            List<String> collect = Collections.singletonList("publish_actions");
            LoginManager loginManager = LoginManager.getInstance();
            loginManager.logInWithPublishPermissions(p_activity, collect);
            // The callback is registered after the login starts. The result only arrives later
            // through the CallbackManager, so it is still caught.
            loginManager.registerCallback(p_callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    p_listener.onLoginSuccess(loginResult.getAccessToken());
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException exception) {
                    exception.printStackTrace();
                    Toast.makeText(p_activity,
                            StringProvider.getInstance().getString("FailToShareFacebook"),
                            Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            p_listener.onLoginSuccess(AccessToken.getCurrentAccessToken());
        }
    }

    /**
     * Works the same as the Activity version. The error toast uses the fragment's context, which
     * is null if the fragment has been detached.
     */
    public static void loginWithFacebook(final Fragment p_Fragment,
                                         final CallbackManager p_callbackManager,
                                         final LoginFacebookListener p_listener) {
        if (AccessToken.getCurrentAccessToken() == null) {
            List<String> collect = Collections.singletonList("publish_actions");
            LoginManager loginManager = LoginManager.getInstance();
            loginManager.logInWithPublishPermissions(p_Fragment, collect);
            loginManager.registerCallback(p_callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    p_listener.onLoginSuccess(loginResult.getAccessToken());
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException exception) {
                    exception.printStackTrace();
                    Toast.makeText(p_Fragment.getContext(),
                            StringProvider.getInstance().getString("FailToShareFacebook"),
                            Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            p_listener.onLoginSuccess(AccessToken.getCurrentAccessToken());
        }
    }

}
