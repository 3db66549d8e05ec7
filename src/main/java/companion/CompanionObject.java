package companion;

import app.router.AppRouter;

/**
 * MainActivity's companion: one of the shared AppRouter instances, with the type it is built with.
 */
public final class CompanionObject extends AppRouter {

    public CompanionObject(int type, int extra) {
        super(type, extra);
    }
}
