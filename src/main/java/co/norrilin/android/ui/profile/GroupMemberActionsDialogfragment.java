/*
 * Builds a list dialog of actions for a group member. Four flags decide which items it shows:
 * whether the viewer is an admin, whether the target is an admin, whether chat is allowed, and
 * isUserUser. newInstance packs the title and the flags into a Bundle, onCreate reads them back,
 * and onCreateDialog picks one of six item lists. A tap passes the raw item index and the same
 * four flags to onActionSelected, and ForFragment forwards these to its target fragment. The
 * receiver must rebuild the same list from the flags to know which action an index means.
 */
package co.norrilin.android.ui.profile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;

public abstract class GroupMemberActionsDialogfragment extends DialogFragment {


    /**
     * Bundle keys written by newInstance and read by onCreate; the title uses the literal key
     * "title" instead.
     */
    private static final String ARG_IS_TARGET_ADMIN = "ARG_IS_TARGET_ADMIN";
    private static final String ARG_IS_USER_ADMIN = "ARG_IS_USER_ADMIN";
    private static final String ARG_IS_ALLOWED_CHAT = "ARG_IS_ALLOWED_CHAT";
    private static final String ARG_IS_USER_USER = "ARG_IS_USER_USER";


    private StringProvider stringProvider;
    private CharSequence title;
    private boolean isTargetAdmin;
    private boolean isUserAdmin;
    private boolean isAllowedChat;
    private boolean isUserUser;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, which holds for instances built by newInstance. A
        // missing boolean key reads as false, which leads to the view-only list.
        title = getArguments().getCharSequence("title");
        isTargetAdmin = getArguments().getBoolean(ARG_IS_TARGET_ADMIN);
        isUserAdmin = getArguments().getBoolean(ARG_IS_USER_ADMIN);
        isAllowedChat = getArguments().getBoolean(ARG_IS_ALLOWED_CHAT);
        isUserUser = getArguments().getBoolean(ARG_IS_USER_USER);
        stringProvider = StringProvider.getInstance();
    }

    // region Dialog
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle(title);


        if(isUserAdmin && isTargetAdmin){
            if(isAllowedChat && isUserUser){
                // Indices depend on the list shown: here 0 is ViewProfile, 1 SendMessage and 2
                // RemoveAdmin. In the list below, without chat, RemoveAdmin sits at 1. So which=1
                // means SendMessage or RemoveAdmin depending on isAllowedChat and isUserUser.
                builder.setItems(new String []{stringProvider.getString("ViewProfile")
                                ,stringProvider.getString("SendMessage")
                                ,stringProvider.getString("RemoveAdmin")},

                        (dialog, which) -> onFullAdminItemSelected(dialog, which )
                );
            }
            else{
                builder.setItems(new String []{stringProvider.getString("ViewProfile")
                                ,stringProvider.getString("RemoveAdmin")},

                        (dialog, which) -> onAdminItemSelected(dialog, which )
                );
            }

        }
        else if(isUserAdmin && !isTargetAdmin){
            if(isAllowedChat && isUserUser){
                builder.setItems(new String []{stringProvider.getString("ViewProfile")
                                ,stringProvider.getString("SendMessage")
                                ,stringProvider.getString("MarkAdmin")
                                ,stringProvider.getString("RemoveMember")},

                        (dialog, which) -> onMemberFullItemSelected(dialog, which )
                );
            }
            else{
                builder.setItems(new String []{stringProvider.getString("ViewProfile")
                                ,stringProvider.getString("MarkAdmin")
                                ,stringProvider.getString("RemoveMember")},

                        (dialog, which) -> onMemberItemSelected(dialog, which )
                );
            }

        }
        else {
            // In all three branches SendMessage appears only when both isAllowedChat and
            // isUserUser are true.
            if(isAllowedChat && isUserUser){
                builder.setItems(new String []{stringProvider.getString("ViewProfile"),stringProvider.getString("SendMessage")},

                 (dialog, which) -> onChatItemSelected(dialog, which )
                );
            }
            else {
                builder.setItems(new String []{stringProvider.getString("ViewProfile")},

                        (dialog, which) -> onViewItemSelected(dialog, which )
                );
            }

        }

        return builder.create();
    }

    /**
     * All six item handlers forward in the same way; which is the position in whichever list was
     * shown, and the dialog is not passed on.
     */
    private void onFullAdminItemSelected(DialogInterface dialog, int which ) {
        onActionSelected(which,isUserAdmin,isTargetAdmin,isAllowedChat,isUserUser);
    }

    private void onAdminItemSelected(DialogInterface dialog, int which ) {
        onActionSelected(which,isUserAdmin,isTargetAdmin,isAllowedChat,isUserUser);
    }

    private void onMemberFullItemSelected(DialogInterface dialog, int which ) {
        onActionSelected(which,isUserAdmin,isTargetAdmin,isAllowedChat,isUserUser);
    }

    private void onMemberItemSelected(DialogInterface dialog, int which ) {
        onActionSelected(which,isUserAdmin,isTargetAdmin,isAllowedChat,isUserUser);
    }

    private void onChatItemSelected(DialogInterface dialog, int which ) {
        onActionSelected(which,isUserAdmin,isTargetAdmin,isAllowedChat,isUserUser);
    }

    private void onViewItemSelected(DialogInterface dialog, int which ) {
        onActionSelected(which,isUserAdmin,isTargetAdmin,isAllowedChat,isUserUser);
    }

    /**
     * Gets the tapped index together with the flags that produced the list, so an implementation
     * can map the index back to an action.
     */
    protected abstract void onActionSelected(int which, boolean isUserAdmin,boolean isTargetAdmin,boolean isAllowedChat,boolean isUserUser);

    // endregion Dialog

    // region Inner classes


    public interface Callback {
        void onActionSelected(int which,boolean isUserAdmin,boolean isTargetAdmin,boolean isAllowedChat,boolean isUserUser);
    }

    /**
     * Needs a target fragment set through setTargetFragment that implements Callback. Otherwise
     * the cast throws ClassCastException, or a null target gives a NullPointerException on the
     * call.
     */
    public static class ForFragment extends GroupMemberActionsDialogfragment {



        @Override
        protected void onActionSelected(int which,boolean isUserAdmin,boolean isTargetAdmin,boolean isAllowedChat,boolean isUserUser) {
            ((Callback)getTargetFragment()).onActionSelected(which,isUserAdmin,isTargetAdmin,isAllowedChat,isUserUser);
        }

        /**
         * isUserAdmin comes before isTargetAdmin here, so swapping them at a call site changes
         * which lists appear.
         */
        static public GroupMemberActionsDialogfragment newInstance(CharSequence title,boolean isUserAdmin,boolean isTargetAdmin,boolean isAllowedChat,boolean isUserUser) {
            Bundle arguments = new Bundle();
            arguments.putCharSequence("title", title);
            arguments.putBoolean(ARG_IS_TARGET_ADMIN, isTargetAdmin);
            arguments.putBoolean(ARG_IS_USER_ADMIN, isUserAdmin);
            arguments.putBoolean(ARG_IS_ALLOWED_CHAT, isAllowedChat);
            arguments.putBoolean(ARG_IS_USER_USER, isUserUser);

            GroupMemberActionsDialogfragment fragment = new ForFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    // endregion
}
