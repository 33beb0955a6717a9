package app.inbox;

import java.io.IOException;

/** Outcome of a push-server request. */
public interface ConnectionListener
{
	void onResponse(int statusCode, String responseBody);

	void onFailure(int statusCode, String body, IOException e);
}
