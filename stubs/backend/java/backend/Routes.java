/*
 * Stand-in for the app's REST backend, for local runs and tests (not the real service).
 * Routes: the one place where each area's route class is registered; add a line per area.
 */
package backend;

final class Routes {
    private Routes() {
    }

    static void register(Router r, Store s) {
        new AuthRoutes(s).register(r);
        new OrganizationRoutes(s).register(r);
        new UserRoutes(s).register(r);
        new FeedRoutes(s).register(r);
        new CommentRoutes(s).register(r);
        new GroupRoutes(s).register(r);
        new UploadRoutes(s).register(r);
        new PostMenuRoutes(s).register(r);
        new MainHomeRoutes(s).register(r);
        new ProfileRoutes(s).register(r);
        new ComposerRoutes(s).register(r);
        new FeelingRoutes(s).register(r);
        new DetailRoutes(s).register(r);
        new LearningRoutes(s).register(r);
        new SearchRoutes(s).register(r);
        new NotificationRoutes(s).register(r);
        new ChatRoutes(s).register(r);
        new PointsRoutes(s).register(r);
        new RecognitionRoutes(s).register(r);
    }
}
