// Stand-in for the banner slider library (ss.com.bannerslider), which no registry serves here:
// only the members this app calls. A ViewFlipper that makes one image slide per adapter item, has
// the adapter bind each through the service given to init(), and flips through them.
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class Slider extends ViewFlipper {
    private static ImageLoadingService imageLoadingService;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(4000);
        setAutoStart(true);
    }

    public static void init(ImageLoadingService service) {
        imageLoadingService = service;
    }

    public void setAdapter(SliderAdapter adapter) {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ImageView slide = new ImageView(getContext());
            slide.setScaleType(ImageView.ScaleType.CENTER_CROP);
            adapter.onBindImageSlide(position, new ImageSlideViewHolder(slide, imageLoadingService));
            addView(slide, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
