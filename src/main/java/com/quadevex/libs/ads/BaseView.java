/*
 * FrameLayout base for ad containers. It reads a text color, background color and background shape
 * from XML attributes and can show centered placeholder text. It also accepts the ad view as a
 * child and collapses its own height with an animation. Subclasses call initBaseTextView to add
 * the placeholder and setAdView to add the ad, and size themselves with the dp-to-pixel helpers.
 */
package com.quadevex.libs.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadevex.libs.ads.anim.AnimUtils;

public abstract class BaseView extends FrameLayout {
    /**
     * Set only from XML attributes. When the view is built in code it stays 0, which is
     * transparent, so the placeholder text is invisible unless setTextColor is called after
     * initBaseTextView.
     */
    private int textColor;
    private TextView textView;

    public BaseView(Context context) {
        super(context);
        init(null,0);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs,0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs,defStyleAttr);
    }

    public void closeBaseView(){
        // Skipped when the view is unmeasured or already collapsed, since there is no height to
        // shrink.
        if(getMeasuredHeight()>0) {
            // getInstance returns a fresh instance with no listener, so no completion callback
            // fires for this collapse.
            AnimUtils.getInstance().changeViewHeightwithAnim(this, getMeasuredHeight(), 0);
        }
    }

    public float getDensity(){
        return getContext().getResources().getDisplayMetrics().density;
    }

    /**
     * Rounds to the nearest pixel: 52 dp at density 2.625 gives 136.5 + 0.5 = 137 px.
     */
    public int getHeightinPx(int heightinDp) {
        float pxs = heightinDp * getDensity();
        return (int) (pxs + 0.5f);
    }

    public int getScreenWidth(){
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenWidthinDp(){
        // Truncates toward zero: 1080 px at density 2.625 is 411.4 dp, which is returned as 411.
        float dp= getScreenWidth()/(getDensity());
        return (int)(dp);
    }
    public int getWidthinPx(int widthinDp) {
        float pxs = widthinDp * getDensity();
        return (int) (pxs + 0.5f);
    }

    private int getColor(int color){
        return getResources().getColor(color);
    }

    public void initBaseTextView(){
        textView = new TextView(getContext());
        textView.setText("Advertisement here..");
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        addView(textView);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Clears any existing children before the subclass adds its own.
        removeAllViews();
        if(attrs!=null) {
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.BaseView, defStyle, 0);
            // Falls back to the library's color resources when the attribute is not set.
            textColor = a.getColor(R.styleable.BaseView_textColor,getColor(R.color.textColor));
            int backgroundcolor = a.getColor(R.styleable.BaseView_backgroundColor,getColor(R.color.holder_background));
            Drawable bg = a.getDrawable(R.styleable.BaseView_backgroundShape);
            setBackgroundcolor(backgroundcolor);
            // When a shape is given, it replaces the plain background color set just above.
            if(bg!=null) {
                setBackgroundShape(bg);
            }
            a.recycle();

        }

    }

    /**
     * Removes only the placeholder. The field still refers to the detached view, so setText and
     * setTextColor keep acting on it.
     */
    public void removeTextView(){
        if(textView!=null){
            removeView(textView);
        }
    }

    /**
     * A null view is ignored.
     */
    public void setAdView(View view) {
        if(view !=null) {
            addView(view);
        }
    }

    public void setBackgroundShape(Drawable bgShape){
        setBackground(bgShape);
    }

    public void setBackgroundcolor(int color){
        setBackgroundColor(color);
    }

    public void setText(String text){
        if(textView!=null){
            textView.setText(text);
        }
    }

    public void setTextColor(int color){
        if(textView!=null){
            textView.setTextColor(color);
        }
    }





}
