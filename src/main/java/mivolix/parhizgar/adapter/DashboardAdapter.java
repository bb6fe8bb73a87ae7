/*
 * Lists dashboard labels in item_dashboard rows. The BNazanin typeface is loaded once in the
 * constructor, then applied to each row view that the base ArrayAdapter builds or recycles.
 */
package mivolix.parhizgar.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import mivolix.parhizgar.R;

/**
 * Dashboard rows: each label in an item_dashboard row, in the BNazanin font.
 */
public class DashboardAdapter extends ArrayAdapter<String> {

	String mBNazaninFont = "BNazanin.ttf";
	Typeface mBNazaninFace;

	public DashboardAdapter(Context context, String[] items) {
		super(context, R.layout.item_dashboard, R.id.item_dashboard_img, items);
		mBNazaninFace = Typeface.createFromAsset(context.getAssets(), "font/"
				+ mBNazaninFont);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base adapter returns the TextView with id item_dashboard_img, which makes the cast
		// hold. The typeface is set on every call, so recycled views keep it too.
		TextView label = (TextView) super.getView(position, convertView, parent);
		label.setTypeface(mBNazaninFace);
		return label;
	}

}
