/*
 * Shows a contact screen whose title comes from the launching intent's "title" extra. It styles
 * the title, the two text views and the send button with fonts loaded from the assets font folder.
 * Tapping the button opens the messaging app with a fixed recipient and an empty body. If starting
 * that app throws, the exception is caught, a long toast is shown and the stack trace is printed.
 */
package mivolix.parhizgar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ErtebatTPActivity extends Activity {

	EditText txtMessage;
	Button btnSendSMS;

	String sendError = "\u00d9\u201e\u00d8\u00b7\u00d9?\u00d8\u00a7 \u00d9\u2026\u00d8\u00aa\u00d9\u2020 \u00d8\u00b1\u00d8\u00a7 \u00d9\u02c6\u00d8\u00a7\u00d8\u00b1\u00d8\u00af \u00d9\u2020\u00d9\u2026\u00d8\u00a7\u00db\u0152\u00db\u0152\u00d8\u00af";
	String mTitle;
	String mBZarBdFont = "BZarBd.ttf";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		// The no-title feature is requested before setContentView because window features must be
		// set before any content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.ertebat);

		// Font files are read from assets/font/, so the name in mBZarBdFont must match a file
		// there or createFromAsset fails.
		Typeface mBZarBdFace = Typeface.createFromAsset(getAssets(),
				"font/" + mBZarBdFont);

		// ParhizgarActivity supplies the tapped menu label as this extra.
		mTitle = getIntent().getStringExtra("title");
		
		TextView pageTitle = (TextView) findViewById(R.id.page_title_ertebat);
		pageTitle.setTypeface(mBZarBdFace);
		pageTitle.setText(mTitle);
		TextView text1 = (TextView) findViewById(R.id.text_ertebat1);
		TextView text2 = (TextView) findViewById(R.id.text_ertebat2);
		btnSendSMS = (Button) findViewById(R.id.btn_send_sms);
		

		String BNazaninFont = "BNazanin.ttf";
		Typeface bNazaninFace = Typeface.createFromAsset(getAssets(), "font/"
				+ BNazaninFont);
		text1.setTypeface(bNazaninFace);
		text1.setText(text1.getText());
		text2.setTypeface(bNazaninFace);
		text2.setText(text2.getText());

		btnSendSMS.setTypeface(bNazaninFace);
		btnSendSMS.setText(btnSendSMS.getText().toString());

		btnSendSMS.setOnClickListener(new View.OnClickListener() {
			

			public void onClick(View v) {
				
				try {
					// Opens the messaging app with the recipient prefilled
					Intent sendIntent = new Intent(Intent.ACTION_VIEW);
					// The "address" and "sms_body" extras, together with the mms-sms MIME type,
					// prefill the recipient and the message text, and the body is left empty for
					// the user to type.
					sendIntent.putExtra("address", "5550100");
					sendIntent.putExtra("sms_body", "");
					sendIntent.setType("vnd.android-dir/mms-sms");
					startActivity(sendIntent);
				} catch (Exception e) {
					// Any exception lands here, such as ActivityNotFoundException when no app
					// handles the intent. The toast uses the application context because this
					// inside the anonymous listener is not the Activity.
					Toast.makeText(getApplicationContext(),
							"\u00d9\u00be\u00db\u0152\u00d8\u00a7\u00d9\u2026\u00da\u00a9 \u00d8\u00a7\u00d8\u00b1\u00d8\u00b3\u00d8\u00a7\u00d9\u201e \u00d9\u2020\u00d8\u00b4\u00d8\u00af\u00d8\u0152 \u00d9\u201e\u00d8\u00b7\u00d9?\u00d8\u00a7 \u00d8\u00af\u00d9\u02c6\u00d8\u00a8\u00d8\u00a7\u00d8\u00b1\u00d9\u2021 \u00d8\u00b3\u00d8\u00b9\u00db\u0152 \u00da\u00a9\u00d9\u2020\u00db\u0152\u00d8\u00af", Toast.LENGTH_LONG)
							.show();
					e.printStackTrace();
				}
			}
		});

	}

	
}
