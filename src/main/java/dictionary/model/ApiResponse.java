/*
 * Value object wrapping one non-null response string, with equality, hashing and text form all
 * driven by that string.
 */
package dictionary.model;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse {
    public final String response;

    public ApiResponse(String message) {
        // Rejects null at construction, and the reported parameter name is response even though
        // the Java parameter is message.
        Intrinsics.checkNotNullParameter(message, "response");
        response = message;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApiResponse)) {
            return false;
        }
        ApiResponse apiResponse = (ApiResponse) object;
        if (!Intrinsics.areEqual(response, apiResponse.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // response cannot be null here because the constructor rejects it, so equal objects hash
        // alike.
        return response.hashCode();
    }

    @Override
    public final String toString() {
        return "ApiResponse(response=" + response + ")";
    }
}
