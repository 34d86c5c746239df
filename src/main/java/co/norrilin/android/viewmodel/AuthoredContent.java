/*
 * Gives shared read access to the author, group and date of posted content.
 */
package co.norrilin.android.viewmodel;

import java.util.Date;

public interface AuthoredContent {
    UserViewModel getAuthor();
    CoreGroupViewModel getGroup();
    Date getDate();
}
