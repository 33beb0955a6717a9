package ie.nordavex.extremepush.api.model.events;

/** The page of an in-app message redeemed its action. */
public final class WebViewRedeemEvent
{
	public final String mActionId;

	public WebViewRedeemEvent(String actionId)
	{
		this.mActionId = actionId;
	}
}
