/*
 * The activity has no layout of its own: the alert dialog is its only content.
 */
package ie.nordavex.extremepush.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.norrivia.luckydays.R;

/** Asks the user to turn location on, opening the location settings on "yes". */
public final class LocationDialogActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Any dismissal, after yes, no or a back press, finishes the activity; no only closes the
		// dialog, since its listener is null.
		new AlertDialog.Builder(this)
			.setMessage(R.string.push_location_prompt)
			.setPositiveButton(android.R.string.yes, (dialog, which) ->
				startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
			.setNegativeButton(android.R.string.no, null)
			.setOnDismissListener(dialog -> finish())
			.show();
	}
}
