/*
 * Stand-in under a readable name for kotlin.Result (kotlin-stdlib), whose exceptionOrNull Java can't
 * call by its compiled name: a value built by kotlin.ResultKt.createFailure is a Result.Failure.
 */
package app.lang;

public final class Result {

    private Result() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
