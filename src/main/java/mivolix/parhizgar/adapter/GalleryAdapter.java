/*
 * Feeds a gallery one thumbnail per drawable id in the given array. The count, the item and the
 * view all index that array directly, and the item id is just the position.
 */
package mivolix.parhizgar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import mivolix.parhizgar.R;

/**
 * Gallery thumbnails: one ImageView per image id, framed by image_border through its 3-pixel
 * padding.
 */
public class GalleryAdapter extends BaseAdapter {

	private Context mContext;
	private int[] images;

	public GalleryAdapter(Context context, int[] images) {
		mContext = context;
		this.images = images;
	}

	public int getCount() {
		return images.length;
	}

	public Object getItem(int position) {
		return images[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call builds a fresh ImageView; the 3-pixel padding
		// leaves image_border visible around the image as a frame.
		ImageView imageView = new ImageView(mContext);
		imageView.setImageResource(images[position]);
		imageView.setBackgroundResource(R.drawable.image_border);
		imageView.setPadding(3, 3, 3, 3);
		return imageView;
	}

}
