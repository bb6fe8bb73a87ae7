/*
 * Shows a titled list of text lines read from a raw resource. onCreate takes the title from the
 * "title" extra and asks textFile() for the resource id. readLines turns that resource into one
 * entry per line, and an ArrayAdapter binds them using mRowLayout and mRowText. Subclasses pick a
 * different file and row layout by overriding textFile() and reassigning those two fields before
 * onCreate runs. When "typeShow" is "payamak", a tap passes the tapped line to a messaging intent,
 * and any failure to start it ends in a toast.
 */
package mivolix.parhizgar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Text section: the title and the raw file named by "textFile", one row per paragraph. With
 * "typeShow" set to "payamak", a tap on a row opens the messaging app with that row's text.
 */
public class ShowTextTPActivity extends Activity {

	String mTitle;
	String mBZarBdFont = "BZarBd.ttf";
	/**
	 * These two are read only in onCreate, so a subclass must set them in an initializer or
	 * constructor, as ZiyaratNameTPActivity does.
	 */
	int mRowLayout = R.layout.item_show_text;
	int mRowText = R.id.item_text;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.show_text);

		Typeface mBZarBdFace = Typeface.createFromAsset(getAssets(),
				"font/" + mBZarBdFont);

		mTitle = getIntent().getStringExtra("title");

		TextView pageTitle = (TextView) findViewById(R.id.page_title);
		pageTitle.setTypeface(mBZarBdFace);
		pageTitle.setText(mTitle);

		// This list is both the adapter's data and the click handler's source, so a tapped
		// position always indexes the line shown in that row.
		final List<String> paragraphs = readLines(textFile());
		ListView listView = (ListView) findViewById(R.id.show_text_list);
		listView.setAdapter(new ArrayAdapter<String>(this, mRowLayout,
				mRowText, paragraphs));

		// With the constant first, a missing "typeShow" extra (null) gives false, and the list is
		// left without a click listener.
		if ("payamak".equals(getIntent().getStringExtra("typeShow"))) {
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					try {
						Intent sendIntent = new Intent(Intent.ACTION_VIEW);
						sendIntent.putExtra("sms_body", paragraphs.get(position));
						sendIntent.setType("vnd.android-dir/mms-sms");
						startActivity(sendIntent);
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(),
								getString(R.string.error_send_sms),
								Toast.LENGTH_LONG).show();
						e.printStackTrace();
					}
				}
			});
		}
	}

	/**
	 * The raw file that this screen shows.
	 */
	int textFile() {
		// Gives 0 when the extra is absent.
		return getIntent().getIntExtra("textFile", 0);
	}

	/**
	 * The lines of a UTF-8 raw resource, one entry per line.
	 */
	private List<String> readLines(int rawId) {
		List<String> lines = new ArrayList<String>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					getResources().openRawResource(rawId), "UTF-8"));
			String line;
			// readLine strips line terminators, so a blank line becomes an empty row and an empty
			// file gives an empty list.
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lines;
	}

}
