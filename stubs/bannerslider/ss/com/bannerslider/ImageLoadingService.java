// Stand-in for the banner slider library (ss.com.bannerslider), which no registry serves here:
// only the members this app calls. The slider hands each slide's image to this service.
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);

    void loadImage(int resource, ImageView imageView);

    void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView);
}
