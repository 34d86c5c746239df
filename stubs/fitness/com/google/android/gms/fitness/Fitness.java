/*
 * Stand-in for Google Fitness (com.google.android.gms.fitness), which no registry here serves and
 * which is a sign-in service: only the OAuth scope this app asks for at Google sign-in.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Scope;

public final class Fitness {

    /** Read access to the user's activity data. */
    public static final Scope SCOPE_ACTIVITY_READ = new Scope("https://www.googleapis.com/auth/fitness.activity.read");

    private Fitness() {
    }
}
