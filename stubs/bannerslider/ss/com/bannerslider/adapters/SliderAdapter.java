// Stand-in for the banner slider library (ss.com.bannerslider), which no registry serves here:
// only the members this app calls. Tells the slider how many slides there are and binds each.
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public abstract class SliderAdapter {
    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder);
}
