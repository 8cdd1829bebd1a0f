/*
 * Loads an image URL into an ImageView with Picasso and shows a placeholder until the image
 * arrives. A null or empty URL leaves the view as it is. Picasso's debug indicators are switched
 * on before each load; they mark whether each image came from memory, disk or network.
 */
package ph.gov.norvotra.oneexpertlite.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ph.gov.norvotra.oneexpertlite.R;

public class PhotoUtil {

    public static void loadImage(Context context, ImageView imageView, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.with(context).setIndicatorsEnabled(true);
            Picasso.with(context).load(imageUrl).placeholder(R.drawable.ic_face).into(imageView);
        }
    }

    /**
     * Same as the other overload, but the caller picks the placeholder drawable.
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl, int placeholder) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.with(context).setIndicatorsEnabled(true);
            Picasso.with(context).load(imageUrl).placeholder(placeholder).into(imageView);
        }
    }
}
