/*
 * Builds a row of bottom menu items, each inflated with a text, an image and a dot view, and
 * switches the highlighted item by restyling its text and running either frame and gif animations
 * or a scale animation. The setters only store styling values and resource lists. setData reads
 * them once to build and size the items, so the setters must be called before it, while
 * setSelectItem reads them again on every switch. A click on an item goes through onClick, which
 * throttles taps, into setSelectItem. That method restyles every item, runs the transition from
 * the old position, stores the new one and notifies the listener.
 */
package com.obriren.core.ui.custom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.databinding.CustomBottomMenuViewBinding;
import com.obriren.core.databinding.ItemBottomMenuBinding;
import com.obriren.core.util.GifUtils;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部菜单样式，支持自定义动画，按{@link #setData(int, List, int)}的数量平分宽度，带动画切换
 * <p>
 * 包含文字切换效果
 * <p>
 * @see #setTextList(List)
 * <p>
 * 支持文字大小、颜色、边距相关设置
 * @see #setItemTextSize(int, int)
 * @see #setTextColor(int)
 * @see #setTextMargin(int, int, int, int)
 * @see #setTextOnSelectColor(int)
 * <p>
 * 包含图片自定义和效果
 * <p>
 * @see #setImageList(List) #setImageOnSelectList(List) 的图片
 * @see #setResIdAnimsIn(List) 选中时的帧动画
 * @see #setResIdAnimsOut(List) 取消选中时的gif动画
 * <p>
 * 支持图片的宽高和边距设置
 * @see #setImageMargin(int, int, int, int)
 * @see #setImageWidthAndHeight(int, int)
 */
public class BottomMenuView extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private CustomBottomMenuViewBinding binding;

    /**
     * Views of each built item, added in item order so a list index equals the menu index and the
     * item root's id.
     */
    private List<TextView> textViews = new ArrayList<>();
    private List<ImageView> docViews = new ArrayList<>();
    private List<ImageView> imageViews = new ArrayList<>();

    /**
     * Number of items set by setData; every per-item list is checked against it before use.
     */
    private int size;
    private List<String> titles = new ArrayList<>();
    private List<Integer> resIds = new ArrayList<>();
    private List<Integer> resIdOnSelects = new ArrayList<>();
    private List<Integer> resIdAnimsIn = new ArrayList<>(); /*选中时的动画，要和resIds和resIdOnSelects对应*/
    private List<Integer> resIdAnimsOut = new ArrayList<>(); /*退出时的动画，要和resIds和resIdOnSelects对应*/
    /**
     * Total width in pixels passed to setData; each item gets with / size of it.
     */
    private int with;
    private OnSelectListener listener;
    /**
     * Index of the selected item, -1 until the first selection, which lets setSelectItem tell the
     * initial selection (no transition) from a later switch.
     */
    private int position = -1;
    /**
     * Set by onClick for 500 ms so rapid taps do not start overlapping transitions.
     */
    private boolean lock = false;

    /**
     * Sizes are pixel values and colors are color resource ids resolved through ResUtil; 0 in any
     * of them keeps the item layout's own value.
     */
    private int textSize = 0;
    private int textOnSelectSize = 0;
    private int textColor = 0;
    private int textOnSelectColor = 0;

    private int textMarginLeft = 0;
    private int textMarginTop = 0;
    private int textMarginRight = 0;
    private int textMarginBottom = 0;

    /**
     * Applied only when both width and height are nonzero.
     */
    private int imageWidth = 0;
    private int imageHeight = 0;

    private int imageMarginLeft = 0;
    private int imageMarginTop = 0;
    private int imageMarginRight = 0;
    private int imageMarginBottom = 0;

    /**
     * 选中时触发，返回item的position
     */
    public interface OnSelectListener {
        void onSelect(int index);
    }

    public BottomMenuView(Context context) {
        super(context);
        init(context);
    }

    public BottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // The layout is inflated unattached and then added, so its root becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_bottom_menu_view, this, false);
        addView(binding.getRoot());
    }

    /**
     * Builds size items into menuRoot from the settings stored at that moment; it is called only
     * from setData, so settings changed later reach built items only through setSelectItem's
     * restyling.
     */
    private void initTextViews() {
        if (size == 0) return;
        for (int i = 0; i < size; i++) {
            ItemBottomMenuBinding itemBottomMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_bottom_menu, this, false);
            /*设置文字*/
            if (textMarginLeft != 0 || textMarginTop != 0 || textMarginRight != 0 || textMarginBottom != 0) {
                // The casts require the text and the image to sit directly in a RelativeLayout in
                // the item layout.
                RelativeLayout.LayoutParams textParams = (LayoutParams) itemBottomMenuBinding.textView.getLayoutParams();
                textParams.setMargins(textMarginLeft, textMarginTop, textMarginRight, textMarginBottom);
                itemBottomMenuBinding.textView.setLayoutParams(textParams);
            }
            if (textSize != 0) {
                itemBottomMenuBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            if (textColor != 0) {
                itemBottomMenuBinding.textView.setTextColor(ResUtil.getAppColor(textColor));
            }
            // Titles are applied only if the list length equals size exactly; any other length
            // leaves every item without text.
            if (titles.size() == size) {
                itemBottomMenuBinding.textView.setText(titles.get(i));
            }
            /*设置图片*/
            RelativeLayout.LayoutParams imageParams = (LayoutParams) itemBottomMenuBinding.image.getLayoutParams();
            if (imageMarginLeft != 0 || imageMarginTop != 0 || imageMarginRight != 0 || imageMarginBottom != 0) {
                imageParams.setMargins(imageMarginLeft, imageMarginTop, imageMarginRight, imageMarginBottom);
            }
            if (imageWidth != 0 && imageHeight != 0) {
                imageParams.width = imageWidth;
                imageParams.height = imageHeight;
            }
            itemBottomMenuBinding.image.setLayoutParams(imageParams);
            // Same all-or-nothing rule as the titles: normal images are set only when resIds has
            // exactly size entries.
            if (resIds.size() == size) {
                itemBottomMenuBinding.image.setBackgroundResource(resIds.get(i));
            }
            // The root's id is the item index, which onClick passes straight to setSelectItem.
            itemBottomMenuBinding.getRoot().setId(i);
            itemBottomMenuBinding.getRoot().setOnClickListener(this);
            textViews.add(itemBottomMenuBinding.textView);
            imageViews.add(itemBottomMenuBinding.image);
            docViews.add(itemBottomMenuBinding.docImage);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Integer division: with 1080 and size 4 each item is 270 px; with 1081 the spare
            // pixel stays unused. The LinearLayout params mean menuRoot has to be a LinearLayout.
            layoutParams.width = with / size;
            itemBottomMenuBinding.getRoot().setLayoutParams(layoutParams);
            binding.menuRoot.addView(itemBottomMenuBinding.getRoot());
        }
    }

    @Override
    public void onClick(View v) {
        // After an accepted click, further clicks are dropped for 500 ms, until a callback posted
        // on the root view releases the lock.
        if (lock) {
            return;
        }
        lock = true;
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                lock = false;
            }
        }, 500);
        setSelectItem(v.getId());
    }

    /**
     * 设置文字数据
     *
     * @param size   菜单size
     * @param texts  菜单文案
     * @param widthS 宽度
     */
    public void setData(int size, List<String> texts, int widthS) {
        // Builds the items immediately, so all style and image setters have to be called before
        // this.
        this.size = size;
        this.titles = texts;
        this.with = widthS;
        initTextViews();
    }

    /**
     * 依次设置背景
     *
     * @param imageList 需要跟setData(int, List, int)的size相同
     */
    public void setImageList(List<Integer> imageList) {
        if (imageList == null || imageList.size() == 0) {
            return;
        }
        // Replaces rather than appends, so only the last list counts; null or empty input keeps
        // the previous list.
        resIds.clear();
        resIds.addAll(imageList);
    }

    /**
     * 设置Image Margin 默认不设置
     */
    public void setImageMargin(int left, int top, int right, int bottom) {
        imageMarginLeft = left;
        imageMarginTop = top;
        imageMarginRight = right;
        imageMarginBottom = bottom;
    }

    /**
     * 依次设置选中后的样式
     *
     * @param imageList 需要跟setData(int, List, int)的size相同
     */
    public void setImageOnSelectList(List<Integer> imageList) {
        if (imageList == null || imageList.size() == 0) {
            return;
        }
        resIdOnSelects.clear();
        resIdOnSelects.addAll(imageList);
    }

    /**
     * 设置图片大小
     */
    public void setImageWidthAndHeight(int width, int height) {
        imageWidth = width;
        imageHeight = height;
    }


    /**
     * 设置未选中字体的大小
     */
    public void setItemTextSize(int size) {
        textSize = size;
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 依次设置选中动画 设置{@link #setImageOnSelectList(List)}后可以不设置
     *
     * @param resIdAnims 需要跟setData(int, List, int)的size相同
     */
    public void setResIdAnimsIn(List<Integer> resIdAnims) {
        // Entries must be frame-animation drawables, because setSelectItem casts the resulting
        // background to AnimationDrawable.
        if (resIdAnims == null || resIdAnims.size() == 0) {
            return;
        }
        this.resIdAnimsIn.clear();
        this.resIdAnimsIn.addAll(resIdAnims);
    }

    /**
     * 依次设置未选中的动画 设置{@link #setImageList(List)}后可以不设置
     *
     * @param resIdAnims 需要跟setData(int, List, int)的size相同
     */
    public void setResIdAnimsOut(List<Integer> resIdAnims) {
        // Each entry is played through GifUtils.showGif on the item that is being left.
        if (resIdAnims == null || resIdAnims.size() == 0) {
            return;
        }
        this.resIdAnimsOut.clear();
        this.resIdAnimsOut.addAll(resIdAnims);
    }

    /**
     * 设置选中项是哪个 选中时触发{@link OnSelectListener#onSelect(int)}
     *
     * @param index 需要跟setData(int, List, int)的size限制
     */
    public void setSelectItem(final int index) {
        LogUtils.logError("page：" + index);
        // Reselecting the current item does nothing and does not notify the listener.
        if (index == position) {
            return;
        }
        // index must lie in 0..size-1. The chosen item becomes bold with the select size and
        // color, and all others go back to normal with the base values.
        for (int i = 0; i < size; i++) {
            if (i == index) {
                textViews.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                if (textOnSelectSize != 0) {
                    textViews.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, textOnSelectSize);
                }
                if (textOnSelectColor != 0) {
                    textViews.get(i).setTextColor(ResUtil.getAppColor(textOnSelectColor));
                }
                // When in-animations exist, the selected image is set here only on the very first
                // selection; on later switches the frame animation below sets it.
                if ((resIdAnimsIn.size() == 0 || position == -1) && resIdOnSelects.size() == size) {
                    imageViews.get(i).setBackgroundResource(resIdOnSelects.get(i));
                }
            } else {
                textViews.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                if (textSize != 0) {
                    textViews.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                if (textColor != 0) {
                    textViews.get(i).setTextColor(ResUtil.getAppColor(textColor));
                }
                // When out-animations exist, the old item keeps its selected image here until its
                // gif finishes and resets it.
                if (resIdAnimsOut.size() == 0 && resIds.size() == size) {
                    imageViews.get(i).setBackgroundResource(resIds.get(i));
                }
            }
        }
        // Transitions run only when switching away from an existing selection; the first selection
        // just applies the final images.
        if (position != -1) {
            if (resIdAnimsIn.size() != 0) {
                // Example, moving from 0 to 2: item 2's background becomes its frame animation,
                // plays for 450 ms, then is stopped and replaced by resIdOnSelects entry 2. That
                // list therefore has to be filled whenever in-animations are used.
                imageViews.get(index).setBackgroundResource(resIdAnimsIn.get(index));
                final AnimationDrawable anim = (AnimationDrawable) imageViews.get(index).getBackground();
                anim.start();
                imageViews.get(index).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        anim.stop();
                        imageViews.get(index).setBackgroundResource(resIdOnSelects.get(index));
                    }
                }, 450);
                if (resIdAnimsOut.size() != 0) {
                    // Keeps the old index because position is overwritten before the gif finishes.
                    final int last = position;
                    GifUtils.showGif(context, resIdAnimsOut.get(last), imageViews.get(last), new GifUtils.GifListener() {
                        @Override
                        public void onFinish() {
                            // Resets the old item to its normal image only if resIds covers every
                            // item.
                            if (resIds.size() == size) {
                                imageViews.get(last).setBackgroundResource(resIds.get(last));
                            }
                        }
                    });
                }
            } else {
                // Without in-animations, the new image grows from 1 to 1.2 while the old one
                // shrinks from 1.2 to 1, together over 150 ms. The first selection skips this, so
                // the first selected item is not enlarged.
                ObjectAnimator scaleYIn = ObjectAnimator.ofFloat(imageViews.get(index), "scaleY", 1f, 1.2f);
                ObjectAnimator scaleXIn = ObjectAnimator.ofFloat(imageViews.get(index), "scaleX", 1f, 1.2f);
                ObjectAnimator scaleYOut = ObjectAnimator.ofFloat(imageViews.get(position), "scaleY", 1.2f, 1f);
                ObjectAnimator scaleXOut = ObjectAnimator.ofFloat(imageViews.get(position), "scaleX", 1.2f, 1f);
                AnimatorSet in = new AnimatorSet();
                in.playTogether(scaleXIn, scaleYIn, scaleYOut, scaleXOut);
                in.setDuration(150);
                in.start();
            }
        }

        // Stored before notifying, so a listener that calls back with the same index hits the
        // early return.
        position = index;
        if (listener != null) {
            listener.onSelect(index);
        }
    }

    /**
     * 设置字体颜色
     */
    public void setTextColor(int color) {
        textColor = color;
    }

    /**
     * Appends to the current titles list; setData replaces that list with its own argument, and
     * items read titles only while they are being built.
     */
    public void setTextList(List<String> texts) {
        if (texts == null || texts.size() == 0) {
            return;
        }
        this.titles.addAll(texts);
    }

    /**
     * 设置text Margin 默认不设置
     */
    public void setTextMargin(int left, int top, int right, int bottom) {
        textMarginLeft = left;
        textMarginTop = top;
        textMarginRight = right;
        textMarginBottom = bottom;
    }

    /**
     * 设置选中之后item的颜色
     */
    public void setTextOnSelectColor(int color) {
        textOnSelectColor = color;
    }

    /**
     * 如果不选中的文字和选中之后的文字大小不一致，可以这样设置
     *
     * @param size       未选中的文字大小
     * @param selectSize 选中的文字大小
     */
    public void setItemTextSize(int size, int selectSize) {
        // Sets both sizes, whereas the one-argument overload changes only the unselected size.
        textSize = size;
        textOnSelectSize = selectSize;
    }
}
