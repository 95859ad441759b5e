package dictionary.model;

import app.proto.Checks;

public final class ApiResponse {
    public final String response;

    public ApiResponse(String message) {
        Checks.checkNotNullParameter(message, "response");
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
        if (!Checks.areEqual(response, apiResponse.response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return response.hashCode();
    }

    @Override
    public final String toString() {
        return "ApiResponse(response=" + response + ")";
    }
}
