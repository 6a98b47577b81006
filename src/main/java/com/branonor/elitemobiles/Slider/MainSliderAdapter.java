/*
 * Supplies a fixed three-image banner slider. Each position loads a PNG from the Slider folder
 * under Config_Url.USER_URL. The count of 3 must match the switch cases, since any other position
 * binds nothing.
 */
package com.branonor.elitemobiles.Slider;

import com.branonor.elitemobiles.Url.Config_Url;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class MainSliderAdapter extends SliderAdapter {
    @Override
    public int getItemCount() {
        return 3;
    }
    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
        switch (position){
            case 0:
                imageSlideViewHolder.bindImageSlide(Config_Url.USER_URL+"Slider/slider1.png");
                break;
            case 1:
                imageSlideViewHolder.bindImageSlide(Config_Url.USER_URL+"Slider/slider2.png");
                break;
            case 2:
                imageSlideViewHolder.bindImageSlide(Config_Url.USER_URL+"Slider/slider3.png");
                break;
        }
    }

}
