package co.norrilin.android.ui.feed;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import co.norrilin.android.R;
import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.databinding.FragmentFeedBinding;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.modelhandler.MainFeedModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.ErrorUtil;
import co.norrilin.android.viewmodel.FeedViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base fragment for a feed list. It answers the option menu, share, highlight and permission
 * callbacks, turning each server result into flag changes on feedAdapter, or into dialogs and
 * toasts.
 */
public abstract class AbstractFeedFragment extends Fragment implements ExternalShareDialogFragment.Callback,
        FeedTimeLineViewModel.Callback,
        FeedTimeLineViewModel.FeedTimeLineCallback, OptionMenuBSDFragment.Callback,
        HighlightAdapter.Callback, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    public FragmentFeedBinding binding;
    public FeedTimeLineViewModel viewModel;
    protected MainFeedModelHandler modelHandler;
    protected FeedListAdapter feedAdapter;

    protected int feedType;
    protected int pageIndex;
    protected boolean isRefreshing;
    protected boolean isLoading;
    protected boolean hasMore;
    protected int lastPosition;
    protected StringProvider stringProvider;
    protected String currentFilter;
    protected boolean isEmpty;
    protected String currentKey;
    protected String currentTitle;
    protected String currentType;
    protected Integer currentId;
    protected boolean fromSavedPostList;
    protected HighlightAdapter highlightAdapter;
    private Context context;
    private int feedPosition;
    private int errorCount;
    private AlertDialog confirmDialog;
    private static final String logTag;
    protected int highlightedPostId;

    /**
     * Each update callback sets one adapter flag for the entry named by action: true on success,
     * false on failure. A non-null ex leaves the flag untouched and skips the adapter
     * notification.
     */
    public void onPinUpdate(String action, boolean isSuccess, Throwable ex) {
        getActivity();
        if (isSuccess) {
            if (ex == null) {
                feedAdapter.setHidden(action, true);
                feedAdapter.notifyFeedChanged();
            }
        } else {
            if (ex == null) {
                feedAdapter.setHidden(action, false);
                feedAdapter.notifyFeedChanged();
            }
        }
    }

    public void onHighlightUpdate(String action, boolean isSuccess, Throwable ex) {
        if (isSuccess) {
            if (ex == null) {
                feedAdapter.setLoved2(action, true);
                feedAdapter.notifyFeedChanged();
            }
        } else {
            if (ex == null) {
                feedAdapter.setLoved2(action, false);
                feedAdapter.notifyFeedChanged();
            }
        }
    }

    public void onLockUpdate(String action, boolean isSuccess, Throwable ex) {
        if (isSuccess) {
            if (ex == null) {
                feedAdapter.setEndorsed(action, true);
                feedAdapter.notifyFeedChanged();
            }
        } else {
            if (ex == null) {
                feedAdapter.setEndorsed(action, false);
                feedAdapter.notifyFeedChanged();
            }
        }
    }

    public void onHideUpdate(String action, boolean isSuccess, Throwable ex) {
        if (isSuccess) {
            if (ex == null) {
                feedAdapter.setReported(action, true);
                feedAdapter.notifyFeedChanged();
            }
        } else {
            if (ex == null) {
                feedAdapter.setReported(action, false);
                feedAdapter.notifyFeedChanged();
            }
        }
    }

    public void onMuteUpdate(String action, boolean isSuccess, Throwable ex) {
        if (isSuccess) {
            if (ex == null) {
                feedAdapter.setVoted(action, true);
                feedAdapter.notifyFeedChanged();
            }
        } else {
            if (ex == null) {
                feedAdapter.setVoted(action, false);
                feedAdapter.notifyFeedChanged();
            }
        }
    }

    public void onFollowUpdate(String action, boolean isSuccess, Throwable ex) {
        if (isSuccess) {
            if (ex == null) {
                feedAdapter.setBookmarked(action, true);
                feedAdapter.notifyFeedChanged();
            }
        } else {
            if (ex == null) {
                feedAdapter.setBookmarked(action, false);
                feedAdapter.notifyFeedChanged();
            }
        }
    }

    /**
     * Same rule as the other update callbacks, with isSuccess passed straight through as the flag.
     */
    public void onMarkUpdate(String action, boolean isSuccess, Throwable ex) {
        if (ex == null) {
            feedAdapter.setRecognized(action, isSuccess);
            feedAdapter.notifyFeedChanged();
        }
    }

    public void onSaveUpdate(String action, boolean isSuccess, Throwable ex) {
        if (isSuccess) {
            if (ex == null) {
                feedAdapter.setPinned(action, true);
                feedAdapter.notifyFeedChanged();
            }
        } else {
            if (ex == null) {
                feedAdapter.setPinned(action, false);
                feedAdapter.notifyFeedChanged();
            }
        }
    }

    public void onShareUpdate(String action, boolean isSuccess, Throwable ex) {
        if (isSuccess) {
            if (ex == null) {
                feedAdapter.setCommentsOpen(action, true);
                feedAdapter.notifyFeedChanged();
            }
        } else {
            if (ex == null) {
                feedAdapter.setCommentsOpen(action, false);
                feedAdapter.notifyFeedChanged();
            }
        }
    }

    /**
     * Reads the enabled flag of one option for the row at position. The menu item id selects the
     * handler.
     */
    private boolean isOptionEnabled(int position, int menuItemId) {
        FeedViewModel model = feedAdapter.getItem(position);
        switch (menuItemId) {
            // Id -1 maps to the block handler here. In the setters below, any unlisted id,
            // including -1, writes the block handler instead.
            case -1:
                return model.getBlockHandler().isEnabled();
            case 0:
                return model.getEditHandler().isEnabled();
            case 1:
                return model.getDeleteHandler().isEnabled();
            case 2:
                return model.getPinHandler().isEnabled();
            case 3:
                return model.getUnpinHandler().isEnabled();
            case 4:
                return model.getReportHandler().isEnabled();
            case 5:
                return model.getMuteHandler().isEnabled();
            case 6:
                return model.getUnmuteHandler().isEnabled();
            case 8:
                return model.getEditListNameHandler().isEnabled();
            case 9:
                return model.getMarkHandler().isEnabled();
            case 10:
                return model.getUnmarkHandler().isEnabled();
            case 11:
                return model.getFollowHandler().isEnabled();
            case 12:
                return model.getUnfollowHandler().isEnabled();
            // Ids with no case, such as 7, are logged and reported as disabled.
            default:
                AppLogger.instance.logWarning(logTag, "Unrecognized click");
                return false;
        }
    }

    /**
     * Writes the enabled flag of one option and then refreshes that row.
     */
    private void setOptionEnabled(int position, int menuItemId, boolean enabled) {
        switch (menuItemId) {
            case 0:
                feedAdapter.getItem(position).getEditHandler().setEnabled(enabled);
                break;
            case 1:
                feedAdapter.getItem(position).getDeleteHandler().setEnabled(enabled);
                break;
            case 2:
                feedAdapter.getItem(position).getPinHandler().setEnabled(enabled);
                break;
            case 3:
                feedAdapter.getItem(position).getUnpinHandler().setEnabled(enabled);
                break;
            case 4:
                feedAdapter.getItem(position).getReportHandler().setEnabled(enabled);
                break;
            case 5:
                feedAdapter.getItem(position).getMuteHandler().setEnabled(enabled);
                break;
            case 6:
                feedAdapter.getItem(position).getUnmuteHandler().setEnabled(enabled);
                break;
            case 8:
                feedAdapter.getItem(position).getEditListNameHandler().setEnabled(enabled);
                break;
            case 9:
                feedAdapter.getItem(position).getMarkHandler().setEnabled(enabled);
                break;
            case 10:
                feedAdapter.getItem(position).getUnmarkHandler().setEnabled(enabled);
                break;
            case 11:
                feedAdapter.getItem(position).getFollowHandler().setEnabled(enabled);
                break;
            case 12:
                feedAdapter.getItem(position).getUnfollowHandler().setEnabled(enabled);
                break;
            // Every id without a case, not only -1, lands on the block handler.
            default:
                feedAdapter.getItem(position).getBlockHandler().setEnabled(enabled);
                break;
        }
        // Refreshes this row after the flag change so the list reflects it.
        feedAdapter.refreshItem(position);
    }

    /**
     * Reads the checked state passed to the option menu. Unknown ids log a warning and return
     * false.
     */
    private boolean isOptionChecked(int position, int menuItemId) {
        FeedViewModel model = feedAdapter.getItem(position);
        switch (menuItemId) {
            case 0:
                return model.getEditHandler().isChecked();
            case 1:
                return model.getDeleteHandler().isChecked();
            case 2:
                return model.getPinHandler().isChecked();
            case 3:
                return model.getUnpinHandler().isChecked();
            case 4:
                return model.getReportHandler().isLocked();
            case 5:
                return model.getMuteHandler().isChecked();
            case 6:
                return model.getUnmuteHandler().isChecked();
            case 8:
                return model.getEditListNameHandler().isChecked();
            case 9:
                return model.getMarkHandler().isChecked();
            case 10:
                return model.getUnmarkHandler().isLocked();
            case 11:
                return model.getFollowHandler().isChecked();
            case 12:
                return model.getUnfollowHandler().isChecked();
            default:
                AppLogger.instance.logWarning(logTag, "Unrecognized click");
                return false;
        }
    }

    /**
     * Writes the checked flag of one option. It uses the same id mapping and the same
     * block-handler default as setOptionEnabled.
     */
    private void setOptionChecked(int position, int menuItemId, boolean checked) {
        switch (menuItemId) {
            case 0:
                feedAdapter.getItem(position).getEditHandler().setChecked(checked);
                break;
            case 1:
                feedAdapter.getItem(position).getDeleteHandler().setChecked(checked);
                break;
            case 2:
                feedAdapter.getItem(position).getPinHandler().setChecked(checked);
                break;
            case 3:
                feedAdapter.getItem(position).getUnpinHandler().setChecked(checked);
                break;
            case 4:
                feedAdapter.getItem(position).getReportHandler().setChecked(checked);
                break;
            case 5:
                feedAdapter.getItem(position).getMuteHandler().setChecked(checked);
                break;
            case 6:
                feedAdapter.getItem(position).getUnmuteHandler().setChecked(checked);
                break;
            case 8:
                feedAdapter.getItem(position).getEditListNameHandler().setChecked(checked);
                break;
            case 9:
                feedAdapter.getItem(position).getMarkHandler().setChecked(checked);
                break;
            case 10:
                feedAdapter.getItem(position).getUnmarkHandler().setChecked(checked);
                break;
            case 11:
                feedAdapter.getItem(position).getFollowHandler().setChecked(checked);
                break;
            case 12:
                feedAdapter.getItem(position).getUnfollowHandler().setChecked(checked);
                break;
            default:
                feedAdapter.getItem(position).getBlockHandler().setChecked(checked);
                break;
        }
        feedAdapter.refreshItem(position);
    }

    /**
     * Writes the selected flag of one option. It uses the same id mapping and the same
     * block-handler default as setOptionEnabled.
     */
    private void setOptionSelected(int position, int menuItemId, boolean selected) {
        switch (menuItemId) {
            case 0:
                feedAdapter.getItem(position).getEditHandler().setSelected(selected);
                break;
            case 1:
                feedAdapter.getItem(position).getDeleteHandler().setSelected(selected);
                break;
            case 2:
                feedAdapter.getItem(position).getPinHandler().setSelected(selected);
                break;
            case 3:
                feedAdapter.getItem(position).getUnpinHandler().setSelected(selected);
                break;
            case 4:
                feedAdapter.getItem(position).getReportHandler().setSelected(selected);
                break;
            case 5:
                feedAdapter.getItem(position).getMuteHandler().setSelected(selected);
                break;
            case 6:
                feedAdapter.getItem(position).getUnmuteHandler().setSelected(selected);
                break;
            case 8:
                feedAdapter.getItem(position).getEditListNameHandler().setSelected(selected);
                break;
            case 9:
                feedAdapter.getItem(position).getMarkHandler().setSelected(selected);
                break;
            case 10:
                feedAdapter.getItem(position).getUnmarkHandler().setSelected(selected);
                break;
            case 11:
                feedAdapter.getItem(position).getFollowHandler().setSelected(selected);
                break;
            case 12:
                feedAdapter.getItem(position).getUnfollowHandler().setSelected(selected);
                break;
            default:
                feedAdapter.getItem(position).getBlockHandler().setSelected(selected);
                break;
        }
        feedAdapter.refreshItem(position);
    }

    /**
     * The flag readers below share one id mapping, from 0 to 12 without 7. Any other id logs a
     * warning and returns false.
     */
    private boolean isOptionVisible(int position, int menuItemId) {
        // The item is dereferenced without a null check for every recognized id, so position must
        // hold an item.
        FeedViewModel model = feedAdapter.getItem(position);
        switch (menuItemId) {
            case 0:
                return model.getEditHandler().isVisible();
            case 1:
                return model.getDeleteHandler().isVisible();
            case 2:
                return model.getPinHandler().isVisible();
            case 3:
                return model.getUnpinHandler().isVisible();
            case 4:
                return model.getReportHandler().isVisible();
            case 5:
                return model.getMuteHandler().isVisible();
            case 6:
                return model.getUnmuteHandler().isVisible();
            case 8:
                return model.getEditListNameHandler().isVisible();
            case 9:
                return model.getMarkHandler().isVisible();
            case 10:
                return model.getUnmarkHandler().isVisible();
            case 11:
                return model.getFollowHandler().isVisible();
            case 12:
                return model.getUnfollowHandler().isVisible();
            default:
                AppLogger.instance.logWarning(logTag, "Unrecognized click");
                return false;
        }
    }

    /**
     * Reads the locked flag of one option for the row at position.
     */
    private boolean isOptionLocked(int position, int menuItemId) {
        FeedViewModel model = feedAdapter.getItem(position);
        switch (menuItemId) {
            case 0:
                return model.getEditHandler().isLocked();
            case 1:
                return model.getDeleteHandler().isLocked();
            case 2:
                return model.getPinHandler().isLocked();
            case 3:
                return model.getUnpinHandler().isLocked();
            case 4:
                return model.getReportHandler().isLocked();
            case 5:
                return model.getMuteHandler().isLocked();
            case 6:
                return model.getUnmuteHandler().isLocked();
            case 8:
                return model.getEditListNameHandler().isLocked();
            case 9:
                return model.getMarkHandler().isLocked();
            case 10:
                return model.getUnmarkHandler().isLocked();
            case 11:
                return model.getFollowHandler().isLocked();
            case 12:
                return model.getUnfollowHandler().isLocked();
            default:
                AppLogger.instance.logWarning(logTag, "Unrecognized click");
                return false;
        }
    }

    /**
     * Reads the pinned flag of one option for the row at position.
     */
    private boolean isOptionPinned(int position, int menuItemId) {
        FeedViewModel model = feedAdapter.getItem(position);
        switch (menuItemId) {
            case 0:
                return model.getEditHandler().isPinned();
            case 1:
                return model.getDeleteHandler().isPinned();
            case 2:
                return model.getPinHandler().isPinned();
            case 3:
                return model.getUnpinHandler().isPinned();
            case 4:
                return model.getReportHandler().isPinned();
            case 5:
                return model.getMuteHandler().isPinned();
            case 6:
                return model.getUnmuteHandler().isPinned();
            case 8:
                return model.getEditListNameHandler().isPinned();
            case 9:
                return model.getMarkHandler().isPinned();
            case 10:
                return model.getUnmarkHandler().isPinned();
            case 11:
                return model.getFollowHandler().isPinned();
            case 12:
                return model.getUnfollowHandler().isPinned();
            default:
                AppLogger.instance.logWarning(logTag, "Unrecognized click");
                return false;
        }
    }

    /**
     * Reads the disabled flag of one option for the row at position.
     */
    private boolean isOptionDisabled(int position, int menuItemId) {
        FeedViewModel model = feedAdapter.getItem(position);
        switch (menuItemId) {
            case 0:
                return model.getEditHandler().isDisabled();
            case 1:
                return model.getDeleteHandler().isDisabled();
            case 2:
                return model.getPinHandler().isDisabled();
            case 3:
                return model.getUnpinHandler().isDisabled();
            case 4:
                return feedAdapter.getItem(position).getReportHandler().isDisabled();
            case 5:
                return model.getMuteHandler().isDisabled();
            case 6:
                return model.getUnmuteHandler().isDisabled();
            case 8:
                return model.getEditListNameHandler().isDisabled();
            case 9:
                return model.getMarkHandler().isDisabled();
            case 10:
                return feedAdapter.getItem(position).getUnmarkHandler().isDisabled();
            case 11:
                return model.getFollowHandler().isDisabled();
            case 12:
                return model.getUnfollowHandler().isDisabled();
            default:
                AppLogger.instance.logWarning(logTag, "Unrecognized click");
                return false;
        }
    }

    /**
     * Reads the hidden flag of one option for the row at position. onHighlight uses this as its
     * unpin visibility.
     */
    private boolean isOptionHidden(int position, int menuItemId) {
        FeedViewModel model = feedAdapter.getItem(position);
        switch (menuItemId) {
            case 0:
                return model.getEditHandler().isHidden();
            case 1:
                return model.getDeleteHandler().isHidden();
            case 2:
                return model.getPinHandler().isHidden();
            case 3:
                return model.getUnpinHandler().isHidden();
            case 4:
                return model.getReportHandler().isHidden();
            case 5:
                return model.getMuteHandler().isHidden();
            case 6:
                return model.getUnmuteHandler().isHidden();
            case 8:
                return model.getEditListNameHandler().isHidden();
            case 9:
                return model.getMarkHandler().isHidden();
            case 10:
                return model.getUnmarkHandler().isHidden();
            case 11:
                return model.getFollowHandler().isHidden();
            case 12:
                return model.getUnfollowHandler().isHidden();
            default:
                AppLogger.instance.logWarning(logTag, "Unrecognized click");
                return false;
        }
    }

    /**
     * Reads the highlighted flag of one option for the row at position. onPin uses this to decide
     * whether to offer highlighting.
     */
    private boolean isOptionHighlighted(int position, int menuItemId) {
        FeedViewModel model = feedAdapter.getItem(position);
        switch (menuItemId) {
            case 0:
                return model.getEditHandler().isHighlighted();
            case 1:
                return model.getDeleteHandler().isHighlighted();
            case 2:
                return model.getPinHandler().isHighlighted();
            case 3:
                return model.getUnpinHandler().isHighlighted();
            case 4:
                return model.getReportHandler().isHighlighted();
            case 5:
                return model.getMuteHandler().isHighlighted();
            case 6:
                return model.getUnmuteHandler().isHighlighted();
            case 8:
                return model.getEditListNameHandler().isHighlighted();
            case 9:
                return model.getMarkHandler().isHighlighted();
            case 10:
                return model.getUnmarkHandler().isHighlighted();
            case 11:
                return model.getFollowHandler().isHighlighted();
            case 12:
                return model.getUnfollowHandler().isHighlighted();
            default:
                AppLogger.instance.logWarning(logTag, "Unrecognized click");
                return false;
        }
    }

    // A null model falls through the guarded cases to the log below.
    private boolean isOptionAllowed(int position, int menuItemId) {
        FeedViewModel model = feedAdapter.getItem(position);
        switch (menuItemId) {
            case 1:
                if (model != null) {
                    return model.getDeleteHandler().isAllowed();
                }
            case 11:
                if (model != null) {
                    return model.getFollowHandler().isAllowed();
                }
            case 12:
                if (model != null) {
                    return model.getUnfollowHandler().isAllowed();
                }
            case 2:
                if (model != null) {
                    return model.getPinHandler().isAllowed();
                }
            case 4:
                if (model != null) {
                    return model.getReportHandler().isAllowed();
                }
            case 10:
                if (model != null) {
                    return model.getUnmarkHandler().isAllowed();
                }
            case 5:
                if (model != null) {
                    return model.getMuteHandler().isAllowed();
                }
            case 0:
                if (model != null) {
                    return model.getEditHandler().isAllowed();
                }
            case 9:
                if (model != null) {
                    return model.getMarkHandler().isAllowed();
                }
                // This break ends the fall-through chain, so a null model stops here instead of
                // running into case 3 and dereferencing it.
                break;
            // Cases 3, 6 and 8 dereference the model without a null check, so they need an item at
            // position.
            case 3:
                return model.getUnpinHandler().isAllowed();
            case 6:
                return model.getUnmuteHandler().isAllowed();
            case 8:
                return model.getEditListNameHandler().isAllowed();
            default:
                break;
        }
        // Unknown ids and a null model both end here, so this warning does not tell the two apart.
        AppLogger.instance.logWarning(logTag, "Unrecognized click");
        return false;
    }

    // A null model falls through the guarded cases to the log below.
    private boolean isOptionAvailable(int position, int menuItemId) {
        FeedViewModel model = feedAdapter.getItem(position);
        switch (menuItemId) {
            case 1:
                if (model != null) {
                    return model.getDeleteHandler().isAvailable();
                }
            case 11:
                if (model != null) {
                    return model.getFollowHandler().isAvailable();
                }
            case 12:
                if (model != null) {
                    return model.getUnfollowHandler().isAvailable();
                }
            case 2:
                if (model != null) {
                    return model.getPinHandler().isAvailable();
                }
            case 4:
                if (model != null) {
                    return model.getReportHandler().isAvailable();
                }
            case 10:
                if (model != null) {
                    return model.getUnmarkHandler().isAvailable();
                }
            case 5:
                if (model != null) {
                    return model.getMuteHandler().isAvailable();
                }
            case 0:
                if (model != null) {
                    return model.getEditHandler().isAvailable();
                }
            case 9:
                if (model != null) {
                    return model.getMarkHandler().isAvailable();
                }
                // This break keeps a null model from falling into case 3, which reads it
                // unguarded.
                break;
            // Cases 3, 6 and 8 have no null check and need an item at position.
            case 3:
                return model.getUnpinHandler().isAvailable();
            case 6:
                return model.getUnmuteHandler().isAvailable();
            case 8:
                return model.getEditListNameHandler().isAvailable();
            default:
                break;
        }
        AppLogger.instance.logWarning(logTag, "Unrecognized click");
        return false;
    }

    // A null model falls through the guarded cases to the log below.
    private boolean isOptionShared(int position, int menuItemId) {
        FeedViewModel model = feedAdapter.getItem(position);
        switch (menuItemId) {
            case 1:
                if (model != null) {
                    return model.getDeleteHandler().isShared();
                }
            case 11:
                if (model != null) {
                    return model.getFollowHandler().isShared();
                }
            case 12:
                if (model != null) {
                    return model.getUnfollowHandler().isShared();
                }
            case 2:
                if (model != null) {
                    return model.getPinHandler().isShared();
                }
            case 4:
                if (model != null) {
                    return model.getReportHandler().isShared();
                }
            case 10:
                if (model != null) {
                    return model.getUnmarkHandler().isShared();
                }
            case 5:
                if (model != null) {
                    return model.getMuteHandler().isShared();
                }
            case 0:
                if (model != null) {
                    return model.getEditHandler().isShared();
                }
            case 9:
                if (model != null) {
                    return model.getMarkHandler().isShared();
                }
                // This break keeps a null model from falling into case 3, which reads it
                // unguarded.
                break;
            // Cases 3, 6 and 8 have no null check and need an item at position.
            case 3:
                return model.getUnpinHandler().isShared();
            case 6:
                return model.getUnmuteHandler().isShared();
            case 8:
                return model.getEditListNameHandler().isShared();
            default:
                break;
        }
        AppLogger.instance.logWarning(logTag, "Unrecognized click");
        return false;
    }

    private void openOptionMenu(int id, int position, int menuItemId) {
        // A plain menu opening passes false for both claim flags.
        showOptionMenu(id, position, menuItemId, false, false);
    }

    /**
     * Builds the option menu sheet from the flags of one row and option id, then shows it. Every
     * flag is read from feedAdapter.getItem(position), so position must hold an item.
     */
    private void showOptionMenu(
            int id,
            int position,
            int menuItemId,
            boolean isClaimAuthor,
            boolean isClaimAssistant
    ) {
        // For id -1 this reads the block handler.
        boolean isManageVisible = isOptionEnabled(position, menuItemId);
        boolean isBlockShowable = false;
        // Only ids 0, 1, 2, 8, 11 and 12 can expose the block entry, and only when the current
        // user is an admin. Other ids keep it false.
        switch (menuItemId) {
            case 0:
            case 1:
            case 11:
            case 12:
            case 8:
            case 2: {
                isBlockShowable = BaseModelHandler.getCurrentUser().isAdmin();
            }
            break;
        }
        OptionMenuBSDFragment optionMenuBSDFragment = OptionMenuBSDFragment.companion.newInstance(
                id,
                isOptionLocked(position, menuItemId),
                isOptionChecked(position, menuItemId),
                isOptionPinned(position, menuItemId),
                isBlockShowable,
                isOptionDisabled(position, menuItemId),
                isManageVisible,
                isOptionHidden(position, menuItemId),
                isClaimAuthor,
                isOptionVisible(position, menuItemId),
                isOptionHighlighted(position, menuItemId),
                isOptionAllowed(position, menuItemId),
                false,
                menuItemId,
                isOptionAvailable(position, menuItemId),
                isOptionShared(position, menuItemId)
        );
        // The callback is set before show so that menu choices reach this fragment.
        optionMenuBSDFragment.setCallback(this);
        // feedPosition is kept after the menu opens. onHighlight, onPin and onUnpin read it later
        // instead of receiving a position, so opening another menu first points those callbacks at
        // the newer row.
        feedPosition = position;
        errorCount = menuItemId;
        // getActivity() must be non-null here, so the fragment has to be attached when the menu
        // opens.
        optionMenuBSDFragment.show(getActivity().getSupportFragmentManager(), "DialogFragment");
    }

    @Override
    public void onHighlight(Integer key) {
        // This value is evaluated once, before the request, and the error handler uses the
        // captured value rather than re-reading the row.
        boolean isUnpinVisible = isOptionHidden(feedPosition, feedAdapter.getMenuType(feedPosition));
        // The progress dialog is created before the request and handed to both handlers, which
        // dismiss it only while it is still showing.
        final ProgressDialog loadProgress = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
            modelHandler.hideItem(key)
                    .a(
                            item -> onHighlightSuccess(loadProgress, key, item),
                            throwable -> onHighlightError(loadProgress, isUnpinVisible, key, throwable)
                    );
    }

    private void onHighlightSuccess(ProgressDialog loadProgress, Integer key, Object item) throws Exception {
        if (loadProgress.isShowing()) {
            loadProgress.dismiss();
        }
        // The spinner is turned on before refresh(true) so the reload is visible to the user.
        mSwipeRefreshLayout.setRefreshing(true);
        refresh(true);
        Toast.makeText(context, stringProvider.getString("Success Highlight Post"), Toast.LENGTH_SHORT).show();
        // The key is recorded only after the request succeeds.
        highlightedPostId = key;
        AnalyticProvider.logPostAction(key, "highlighted post");
    }

    private void onHighlightError(ProgressDialog loadProgress, boolean isUnpinVisible, Integer key, Throwable throwable) throws Exception {
        if (loadProgress.isShowing()) {
            loadProgress.dismiss();
        }
        // Only HTTP errors produce feedback here. Any other throwable just closes the progress
        // dialog.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // A 422 response gets a dialog carrying the server message. Every other HTTP code gets
            // a short toast.
            if (httpException.code() == 422) {
                // Both branches yield the same title. Only the action and the button label below
                // depend on isUnpinVisible.
                final String title = isUnpinVisible ? "Can\u2019t Highlight" : "Can\u2019t Highlight";
                final String message = ErrorUtil.instance.getErrorMessage(throwable);
                showConfirmDialog(title,
                        message,
                        isUnpinVisible? null : () -> pinPostFromDialog(key),
                        isUnpinVisible? "OK" : "Pin Only",
                        null,
                        null);
                // confirmDialog is the one built by the showConfirmDialog call just above. The
                // check keeps an already visible dialog from being shown a second time.
                if (!confirmDialog.isShowing()) {
                    confirmDialog.show();
                }
            } else {
                Toast.makeText(context, ErrorUtil.instance.getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void pinPostFromDialog(Integer key) {
        pinPost(key);
    }

    @Override
    public void onUnhighlight(final Integer key) {
            final ProgressDialog loadProgress = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
            modelHandler.unhideItem(key)
                    .a(
                            item -> onUnhighlightSuccess(loadProgress, key, item),
                            throwable -> onUnhighlightError(loadProgress, throwable)
                    );
    }

    private void onUnhighlightSuccess(ProgressDialog loadProgress, Integer key, Object item) throws Exception {
        if (loadProgress.isShowing()) {
            loadProgress.dismiss();
        }
        mSwipeRefreshLayout.setRefreshing(true);
        refresh(true);
        Toast.makeText(context, stringProvider.getString("Success Unhighlight Post"), Toast.LENGTH_SHORT).show();
        // Unhighlight records the key here as well, the same as highlight and pin do.
        highlightedPostId = key;
        AnalyticProvider.logPostAction(key, "unhighlighted post");
    }

    /**
     * Unlike the highlight and pin error handlers, this one ends every throwable, HTTP or not, in
     * a toast.
     */
    private void onUnhighlightError(ProgressDialog loadProgress, Throwable throwable) throws Exception {
        if (loadProgress.isShowing()) {
            loadProgress.dismiss();
        }
        Toast.makeText(context, ErrorUtil.instance.getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPin(Integer key) {
        // If the highlight option is visible for the row whose menu was opened last, the user
        // chooses between pinning only and highlighting. Otherwise the post is pinned without
        // asking.
        final boolean isHighlightVisible = isOptionHighlighted(feedPosition, feedAdapter.getMenuType(feedPosition));
             if(isHighlightVisible) {
                 // With the labels Pin and Highlight this yields the title "Pin & Highlight",
                 // which is also used as the second button label.
                 String title = String.format(Locale.getDefault(), "%s & %s", "Pin", "Highlight");
                 String message = "If you choose Pin & Highlight, this post will be pinned in this group and highlighted on homepage banner.";
                 // The second choice goes through onHighlight, whose 422 path can in turn offer to
                 // pin.
                 showConfirmDialog(title,
                         message,
                         () -> pinPostOnly(key),
                         "Pin Only",
                         () -> highlightPostOnly(key),
                         title
                 );
                 if (!confirmDialog.isShowing()) {
                     confirmDialog.show();
                 }
             }
             else {
                 pinPost(key);
             }
    }

    private void pinPostOnly(Integer key) {
        pinPost(key);
    }

    private void highlightPostOnly(Integer key) {
        // Reuses the full highlight flow, including its own progress dialog and its read of
        // feedPosition.
        onHighlight(key);
    }

    public void pinPost(final Integer key) {
        final ProgressDialog loadProgress = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
            // The pin request is sent through blockUser with the post key. Success refreshes the
            // feed, and failure goes to onPinError.
            modelHandler.blockUser(key)
                    .a(
                            item -> onPinSuccess(loadProgress, key, item),
                            throwable -> onPinError(loadProgress, throwable)
                    );
    }

    private void onPinSuccess(ProgressDialog loadProgress, Integer key, Object item) throws Exception {
        if (loadProgress.isShowing()) {
            loadProgress.dismiss();
        }
        mSwipeRefreshLayout.setRefreshing(true);
        refresh(true);
        Toast.makeText(context, stringProvider.getString("SuccessPinPost"), Toast.LENGTH_SHORT).show();
        highlightedPostId = key;
        AnalyticProvider.logPostAction(key, "pin post");
    }

    private void onPinError(ProgressDialog loadProgress, Throwable throwable) throws Exception {
        if (loadProgress.isShowing()) {
            loadProgress.dismiss();
        }
        // Only HTTP errors produce feedback. Any other throwable just closes the progress dialog.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // A 422 shows a Can't Pin dialog with the server message and only an OK button. Other
            // HTTP codes fall back to a toast.
            if (httpException.code() == 422) {
                showConfirmDialog("Can\u2019t Pin",
                        ErrorUtil.instance.getErrorMessage(throwable),
                        null,
                        "OK",
                        null,
                        null);
                if (!confirmDialog.isShowing()) {
                    confirmDialog.show();
                }
            } else {
                Toast.makeText(context, ErrorUtil.instance.getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onUnpin(Integer key) {
            // The dialog is built on every call and replaces confirmDialog, but it is shown only
            // when the check below passes.
            showConfirmDialog("UnpinPost",
                    "This post is being highlighted. If you unpin this post, it also will be removed from highlighted post.",
                    () -> unpinPostConfirmed(key),
                    "Unpin",
                    null,
                    "Cancel"
            );
            // Whether to ask for confirmation depends on isOptionAllowed for the last opened
            // menu's row and type. When that is false, the unpin runs at once.
            boolean isHighlightVisible = isOptionAllowed(feedPosition, feedAdapter.getMenuType(feedPosition));
            if (isHighlightVisible) {
                if (!confirmDialog.isShowing()) {
                    confirmDialog.show();
                }
            } else {
                performUnpin(key);
            }
    }

    private void unpinPostConfirmed(Integer key) {
        performUnpin(key);
    }

    private void performUnpin(Integer key) {
        final ProgressDialog loadProgress = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
            // The unpin request goes through unblockUser. A progress dialog is created before it
            // and passed to both handlers.
            modelHandler.unblockUser(key)
                    .a(
                            item -> onUnpinSuccess(loadProgress, key, item),
                            throwable -> onUnpinError(loadProgress, throwable)
                    );
    }
}
