/*
 * Stand-in for ShapedImageView of the library cn.gavinliu.android.lib:ShapedImageView, which no
 * registry here serves: a plain ImageView, without the shaped clipping, that a layout can inflate
 * and Picasso can fill.
 */
package cn.gavinliu.android.lib.shapedimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShapedImageView extends ImageView {

    /**
     * attrs goes only to ImageView, so shape attributes in a layout have no effect here, while the
     * library's view applies them.
     */
    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
