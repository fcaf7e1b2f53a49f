package app.tasks;

/** Sign-in option flags read before a sign-in task starts. */
public final class SignInOptions {
    public static int flags;
}
