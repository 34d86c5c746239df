package co.norrilin.android.v2.ui.base;

/**
 * The navigator of a dialog-based screen; its calls go on to the host activity.
 */
public interface BaseNavigatorDialog extends BaseNavigator {
}
