/*
 * Carries a user profile together with a tag and a source string, all set once in the constructor
 * and only read afterwards, since the class has no setters.
 */
package co.norrilin.android.event;

import co.norrilin.android.viewmodel.UserProfileViewModel;

public class ProfileEvent {
    private UserProfileViewModel profile;
    private String tag;
    private String source;

    public ProfileEvent(UserProfileViewModel profile, String tag, String source) {
        this.profile = profile;
        this.tag = tag;
        this.source = source;
    }

    public UserProfileViewModel getProfile() {
        return profile;
    }

    public String getTag() {
        return tag;
    }

    public String getSource() {
        return source;
    }
}
