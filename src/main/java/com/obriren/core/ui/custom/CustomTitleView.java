/*
 * Builds a segmented title bar: a rounded background, one sliding highlight image, and a row of
 * equally wide text items, each with a hidden dot view. setData stores the size, titles, width and
 * optional resource ids, then rebuilds everything through initTextViews. A tap on a text maps its
 * id back to an index, and setSelectItem bolds that text, slides the highlight there and notifies
 * the listener. The texts and the highlight are placed with the same itemWith and centerMargin, so
 * the slide distance lines up with the text layout.
 */
package com.obriren.core.ui.custom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.databinding.CustomTitleViewBinding;
import com.obriren.core.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 带动画切换的TitleView
 */
public class CustomTitleView extends RelativeLayout implements View.OnClickListener {
    private Context context;

    private int size;
    private List<TextView> textViews = new ArrayList<>();
    private List<ImageView> docViews = new ArrayList<>();
    /**
     * Read by index while building, so it needs at least size entries.
     */
    private List<String> titles;
    private int with;
    private OnSelectListener listener;
    private CustomTitleViewBinding binding;
    /**
     * Starts at 0 because the highlight is laid out over the first item, so setSelectItem(0) right
     * after setData does nothing.
     */
    private int position = 0;
    private ImageView selectBg;

    /**
     * Resource ids; 0 means the built-in color, background, highlight drawable or text size is
     * used.
     */
    private int textColorId = 0;
    private int backgroundId = 0;
    private int selectedId = 0;

    private int textSizeId = 0;

    private int topMargin;
    private int bottomMargin;
    private int leftMargin;
    private int rightMargin;
    private int centerMargin;
    private int itemWith;
    private int itemHeight;

    /**
     * 选中时触发，返回item的position
     */
    public interface OnSelectListener {
        void onSelect(int index);
    }

    public CustomTitleView(Context context) {
        super(context);
        init(context);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_title_view, this, false);
        addView(binding.getRoot());
    }

    private void initTextViews() {
        if (size == 0) return;
        topMargin = getResources().getDimensionPixelSize(R.dimen.x8);
        bottomMargin = getResources().getDimensionPixelSize(R.dimen.x8);
        leftMargin = getResources().getDimensionPixelSize(R.dimen.x8);
        rightMargin = getResources().getDimensionPixelSize(R.dimen.x8);
        centerMargin = getResources().getDimensionPixelSize(R.dimen.x30);
        // Width left after the two side margins and the size-1 gaps, split evenly. Example: width
        // 1000 px, side margins 8 px, gap 30 px and 3 items give 1000-16-60 = 924, so each item is
        // 308 px.
        int totalWith = with - leftMargin - rightMargin - centerMargin * (size - 1);
        itemWith = totalWith / size;
        itemHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        // a second setData replaces the items of the first
        binding.titleRoot.removeAllViews();
        textViews.clear();
        docViews.clear();
        // Reset together with the views so that position agrees with the highlight, which is
        // placed over the first item.
        position = 0;

        /*设置背景*/
        {
            // Added first so it is drawn beneath the texts; it starts with no translation,
            // matching position 0.
            selectBg = new ImageView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWith, itemHeight);
            params.topMargin = topMargin;
            params.bottomMargin = bottomMargin;
            params.leftMargin = leftMargin;
            params.rightMargin = 0;
            selectBg.setLayoutParams(params);
            if (selectedId == 0) {
                selectBg.setImageResource(R.drawable.shape_white_r31_bg);
            } else {
                selectBg.setImageResource(selectedId);
            }
            if (backgroundId == 0) {
                binding.titleRoot.setBackgroundResource(R.drawable.shape_grey_f7_r31_bg);
            } else {
                binding.titleRoot.setBackgroundResource(backgroundId);
            }
            binding.titleRoot.addView(selectBg);
        }

        for (int i = 0; i < size; i++) {
            /*设置文字，id为1000+下标*/
            {
                TextView textView = new TextView(context);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWith, itemHeight);
                params.topMargin = topMargin;
                params.bottomMargin = bottomMargin;
                // Same spacing the highlight slides by; with the numbers above, item 2 starts at 8
                // + 2*(308+30) = 684 px.
                params.leftMargin = leftMargin + i * (itemWith + centerMargin);
                params.rightMargin = 0;
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER);
                if (textSizeId == 0) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.x54));
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(textSizeId));
                }
                if (textColorId == 0) {
                    textView.setTextColor(ResUtil.getAppColor(R.color.black_33));
                } else {
                    textView.setTextColor(ResUtil.getAppColor(textColorId));
                }
                textView.setText(titles.get(i));
                // The id 1000+i serves both the dot's alignment rules and onClick, which subtracts
                // 1000 to get the index back.
                textView.setId(1000 + i);
                textView.setOnClickListener(this);
                binding.titleRoot.addView(textView);
                textViews.add(textView);
            }

            /*设置红点*/
            {
                int dotSize = getResources().getDimensionPixelSize(R.dimen.x24);
                ImageView imageView = new ImageView(context);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dotSize, dotSize);
                // Aligned to the text's top-right corner and pulled inward by the margins; it
                // starts hidden and is exposed through getDocViews.
                params.addRule(RelativeLayout.ALIGN_TOP, 1000 + i);
                params.addRule(RelativeLayout.ALIGN_RIGHT, 1000 + i);
                params.topMargin = getResources().getDimensionPixelSize(R.dimen.x54);
                params.rightMargin = getResources().getDimensionPixelSize(R.dimen.x54);
                imageView.setLayoutParams(params);
                imageView.setVisibility(GONE);
                imageView.setImageResource(R.drawable.shape_doc_bg);
                binding.titleRoot.addView(imageView);
                docViews.add(imageView);
            }
        }
    }


    /**
     * Returns the field itself, in item order, so callers can show or hide single dots.
     */
    public List<ImageView> getDocViews() {
        return docViews;
    }

    @Override
    public void onClick(View v) {
        setSelectItem(v.getId() - 1000);
    }

    /**
     * 设置文字数据
     *
     * @param size   菜单size
     * @param texts  菜单文案
     * @param widthS 宽度
     */
    public void setData(int size, List<String> texts, int widthS) {
        this.size = size;
        this.titles = texts;
        this.with = widthS;
        initTextViews();
    }

    public void setData(int size, List<String> texts, int widthS, int textColorId, int backgroundId, int selectedId, int textSizeId) {
        this.size = size;
        this.titles = texts;
        this.with = widthS;
        this.textColorId = textColorId;
        this.backgroundId = backgroundId;
        this.selectedId = selectedId;
        this.textSizeId = textSizeId;
        initTextViews();
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 设置选中项是哪个 选中时触发 {@link OnSelectListener#onSelect(int)}
     *
     * @param index 需要跟setData(int, List, int)的size限制
     */
    public void setSelectItem(final int index) {
        // A same-index call returns without animating or notifying.
        if (index == position) {
            return;
        }
        for (int i = 0; i < size; i++) {
            if (i == index) {
                textViews.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                textViews.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
        // Slides from the old slot offset to the new one in 150 ms; with the numbers above, going
        // from item 0 to 2 moves from 0 to 676 px.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(selectBg, "translationX", position * (itemWith + centerMargin), index * (itemWith + centerMargin));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator);
        animatorSet.setDuration(150);
        animatorSet.start();
        position = index;

        if (listener != null) {
            listener.onSelect(index);
        }
    }
}
