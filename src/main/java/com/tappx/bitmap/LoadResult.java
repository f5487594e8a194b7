/*
 * Holds either a loaded value or a LoadError, built through success or failure, plus the two
 * listener interfaces that receive each outcome.
 */
package com.tappx.bitmap;

public class LoadResult {
    public final Object value;
    public final LoadError error;

    private LoadResult(Object value) {
        this.value = value;
        error = null;
    }

    private LoadResult(LoadError error) {
        this.value = null;
        this.error = error;
    }

    public static LoadResult success(Object response) {
        return new LoadResult(response);
    }

    public static LoadResult failure(LoadError error) {
        return new LoadResult(error);
    }

    public boolean isSuccess() {
        // Success is judged only by the error being null, so success(null) still counts as a
        // success.
        return error == null;
    }

    public interface SuccessListener {
        void onSuccess(Object response);
    }

    public interface ErrorListener {
        void onError(LoadError error);
    }
}
