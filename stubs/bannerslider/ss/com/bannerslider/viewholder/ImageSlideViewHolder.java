// Stand-in for the banner slider library (ss.com.bannerslider), which no registry serves here:
// only the members this app calls. One slide: binding a URL loads it through the slider's service.
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.ImageLoadingService;

public class ImageSlideViewHolder {
    private final ImageView imageView;
    private final ImageLoadingService imageLoadingService;

    public ImageSlideViewHolder(ImageView imageView, ImageLoadingService imageLoadingService) {
        this.imageView = imageView;
        this.imageLoadingService = imageLoadingService;
    }

    public void bindImageSlide(String url) {
        imageLoadingService.loadImage(url, imageView);
    }
}
