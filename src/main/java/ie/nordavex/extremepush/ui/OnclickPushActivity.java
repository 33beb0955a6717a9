package ie.nordavex.extremepush.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.push.PushActionRouter;

/**
 * Target of a notification tap: PushActionRouter works out what the tap does and which activity
 * it opens; this screen shows nothing and closes.
 */
public final class OnclickPushActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent target = new PushActionRouter(null).handleIntent(this, getIntent());
		if (target != null) startActivity(target);
		finish();
	}
}
