/*
 * Loads an image from a URL into an ImageView through Glide, bound to the application context
 * rather than to a screen, in one of three forms: plain center-cropped, circular, or with rounded
 * corners. The two shaped forms ask Glide for a Bitmap and override the target's setResource, so
 * the decoded bitmap is wrapped in a RoundedBitmapDrawable before it reaches the view.
 */
package com.lanritor.huoyunsiji.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanritor.huoyunsiji.MyApplication;
import com.lanritor.huoyunsiji.R;

/**
 * 根据url加载并缩放图片大小(固定ImageView大小)
 */

public class ImageUtils {
    /**
     * 加载图片
     */
    public static void setImage(ImageView iv, String imgUrl) {
        // If the load fails, the view shows the launcher icon instead of the image.
        Glide.with(MyApplication.APPLICATION).load(imgUrl).centerCrop().error(MyApplication.APPLICATION.getResources().getDrawable(R.mipmap.ic_launcher)).into(iv);
    }

    /**
     * 加载圆形图片
     */
    public static void setCircleImage(final ImageView imageView, String imgUrl) {
        // No error drawable is set here, unlike the plain setImage above.
        Glide.with(MyApplication.APPLICATION).asBitmap().load(imgUrl).centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(MyApplication.APPLICATION.getResources(), resource);
                circularBitmapDrawable.setCircular(true);

                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    /**
     * 加载圆角图片
     */
    public static void setImage(final ImageView imageView, final int radius, String imgUrl) {
        Glide.with(MyApplication.APPLICATION).asBitmap().load(imgUrl).centerCrop().into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(MyApplication.APPLICATION.getResources(), resource);
                // radius is passed straight to setCornerRadius, so it is in pixels, not dp.
                circularBitmapDrawable.setCornerRadius(radius);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }
}
