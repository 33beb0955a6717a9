/*
 * Callback that receives a raw, untyped List of results.
 */
package app.inbox;

import java.util.List;

public interface ListCallback
{
	void onResult(List list);
}
